/*
 * Base class for the app's fragments, built on QMUIFragment. N inflates the subclass layout, binds
 * ButterKnife to it and calls initView. Y calls initWidgets on each run but calls lazyLoad only on
 * the first, tracked by needsLazyLoad. The class also keeps a one-second info tip, forwards
 * request code 1025 to onPermissionSettingBack, and in onDestroy unregisters from EventBus and
 * cancels its dialogs.
 */
package storage.box.qeight.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Fragment
 */

public abstract class BaseFragment extends QMUIFragment {

    /**
     * Cleared after the first lazyLoad, so later Y calls on the same instance skip it.
     */
    private boolean needsLazyLoad = true;
    protected FragmentActivity activity;

    private QMUITipDialog tipDialog;
    private QMUITipDialog waitDialog;

    @Override
    protected View N() {
        // activity is taken here, so subclasses can use it from initView onward.
        activity = getActivity();

        // The layout is inflated without a parent. Views are bound before initView so that
        // subclasses can use the bound fields.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void Y(View view) {
        // super.Y runs before the subclass hooks.
        super.Y(view);
        initWidgets();
        if (needsLazyLoad) {
            lazyLoad();
            needsLazyLoad = false;
        }
    }

    /**
     * 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected void initView() {

    }

    /**
     * 根视图创建后初始化控件
     */
    protected void initWidgets() {

    }

    /**
     * 懒加载
     */
    protected void lazyLoad() {

    }

    /**
     * 〈p〉(显示提示框).〈/p〉〈p〉
     */
    protected void showTipDialog(View view, String tips) {
        // Only one tip is tracked. The previous tip is closed first, and the new one closes itself
        // after one second through the view's handler.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(tips);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    // 打开系统权限设置后的回调
    protected void onPermissionSettingBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限打开设置的返回码，这里只是举个栗子哈。
        if (requestCode == 1025) {
            onPermissionSettingBack();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so subclasses that never use EventBus need no
        // override.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Cancelled and cleared so neither dialog outlives the fragment.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (waitDialog != null) {
            waitDialog.cancel();
            waitDialog = null;
        }
    }
}

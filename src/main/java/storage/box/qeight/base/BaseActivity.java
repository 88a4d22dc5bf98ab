/*
 * Base class for the app's activities. onCreate runs a fixed setup: status bar style, the context
 * fields, the enter transition, beforeSetContentView, the subclass layout, ButterKnife binding,
 * then initData. finish plays the matching back transition. Two QMUI dialogs are kept: a
 * short-lived tip shared by the error, warning and success helpers, and a separate progress
 * dialog. onDestroy releases both dialogs along with any EventBus registration, and request code
 * 1025 from onActivityResult is forwarded to onPermissionSettingBack.
 */
package storage.box.qeight.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import storage.box.qeight.R;

/**
 * 基类Activity
 */

public abstract class BaseActivity extends b {
    // 上下文对象
    protected Context context;
    /**
     * Set to this in onCreate together with context, so both stay null until onCreate has run.
     */
    protected BaseActivity activity;

    /**
     * Holds the most recent tip from showErrorTip, showWarningTip or showSuccessTip. Only one tip
     * is tracked at a time.
     */
    private QMUITipDialog tipDialog;
    /**
     * The loading dialog is kept apart from tipDialog, so showing a tip doesn't close it. It is
     * dismissed only by dismissProgressDialog or onDestroy.
     */
    private QMUITipDialog progressDialog;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限打开设置的返回码，这里只是举个栗子哈。
        if (requestCode == 1025) {
            // Only request code 1025 reaches this hook. All other codes are left to super and to
            // subclasses.
            onPermissionSettingBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isImmersiveEnabled defaults to true, which gives a translucent status bar. A subclass
        // that returns false gets light status bar mode instead.
        if (isImmersiveEnabled()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        context = this;
        activity = this;

        // From here on the order matters. beforeSetContentView runs before any view exists,
        // ButterKnife can bind only after setContentView, and initData runs last so it can use the
        // bound views.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // 初始化试图之前的操作
        beforeSetContentView();
        // 设置试图layout
        setContentView(getLayoutId());
        // 绑定butterknife
        ButterKnife.bind(this);
        // 初始化数据
        initData();
    }

    /**
     * 初始化试图之前的操作
     */
    protected void beforeSetContentView() {

    }

    @Override
    protected void onDestroy() {
        // The registration check lets subclasses that never registered with EventBus skip the
        // unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Both dialogs are cancelled and cleared, so neither keeps a reference to this activity
        // after it is destroyed.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * 布局文件ID
     *
     * @return id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * Read once in onCreate. Override it to return false for a light, non-translucent status bar.
     */
    protected boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * 显示处理失败提示
     *
     * @param tip 提示内容
     */
    protected void showErrorTip(View view, String tip) {
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        // The tip dialog closes itself after one second. All tip variants share the tipDialog
        // field, so a tip still showing is dismissed before its reference is replaced.
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * 显示处理中提示
     */
    protected void showProgressDialog(String text) {
        // Each call creates and shows a new dialog and keeps only the newest in the field. Call
        // dismissProgressDialog first if one is showing.
        progressDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        progressDialog = builder.create();
        progressDialog.show();
    }

    /**
     * 显示警告提示
     *
     * @param tip 提示内容
     */
    protected void showWarningTip(View view, String tip) {
        // Same flow as showErrorTip but with the info icon. The view only supplies the handler
        // that runs the one-second dismissal.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * 显示处理成功提示
     *
     * @param tip 提示内容
     */
    protected void showSuccessTip(View view, String tip) {
        // Same as the other tips apart from the success icon.
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tip);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(this::dismissTipDialog, 1000);
    }

    /**
     * 隐藏进度条
     */
    protected void dismissProgressDialog() {
        // Dismisses the dialog without clearing the field. The null check covers calls made before
        // any showProgressDialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void dismissTipDialog() {
        // Does nothing when no tip has been created yet or the current tip is already closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    // 打开系统权限设置后的回调
    protected void onPermissionSettingBack() {
        // The default only logs. Subclasses override it to react when request code 1025 comes
        // back.
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }
}

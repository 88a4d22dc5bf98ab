/*
 * Feedback screen with a text box and a contact number box. Submit checks both fields: if either
 * is empty it shows a warning and the screen stays open; otherwise it shows a success tip, clears
 * the text and closes.
 */
package storage.box.qeight.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;
import storage.box.qeight.base.BaseActivity;

public class FeedbackActivity extends BaseActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {

        topBar.setTitle("建议反馈");
        // The back arrow just finishes the activity.
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick({
            R.id.btnSubmit})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btnSubmit:
                // Both fields are required. TextUtils.isEmpty counts null or zero length as empty,
                // so a lone space passes the check.
                if (TextUtils.isEmpty(etphonenum.getText()) ||TextUtils.isEmpty(etContent.getText())){
                    showWarningTip(etContent,"请先填写意见或者联系方式");
                    return;
                }

                showSuccessTip(etContent,"提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }

    private void onBackClick(View view){
        finish();
    }
}

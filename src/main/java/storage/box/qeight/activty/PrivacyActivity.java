/*
 * Shows the privacy policy or the user agreement in a WebView, chosen by the "type" extra. The
 * agreement always comes from a bundled asset. The policy is fetched from the server and falls
 * back to a bundled asset when the request fails or returns no text. After each page finishes
 * loading, two JavaScript functions in it are called with the company and app names from
 * resources.
 */
package storage.box.qeight.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import io.reactivex.observers.DefaultObserver;
import l.f.i.p;

import storage.box.qeight.R;
import storage.box.qeight.base.BaseActivity;
import storage.box.qeight.entity.PolicyModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, which selects the policy.
        int type= getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client is set before any load, so onPageFinished also fires for the first page;
        // JavaScript must be on for these calls to run.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both results are ignored; a page without setCompany or textModify simply leaves
                // its text unchanged.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();
        }else {
            topBar.setTitle( "用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void loadPolicy(){
        showProgressDialog("加载中...");
        p.n("api/getPolicy")
                .d("umengid","storage.box.qeight")
                .b(PolicyModel.class)
                .g(h_2.c(this))
                .a(new DefaultObserver<PolicyModel>() {
                    @Override
                    public void onNext(PolicyModel policyModel) {
                        dismissProgressDialog();
                        // The server text is used only with code 200, a non-null obj and a
                        // non-empty privContent; every other case falls back to the bundled
                        // policy.
                        if (policyModel.code == 200 && policyModel.obj != null) {
                            String content = policyModel.obj.privContent;
                            if (!TextUtils.isEmpty(content)){
                                // Html.fromHtml(...).toString() keeps the text left after parsing
                                // as HTML, so entity-escaped markup such as &lt;p&gt; turns into
                                // real <p> tags for the WebView.
                                webView.loadDataWithBaseURL(null,Html.fromHtml(content).toString(),"text/html", "UTF-8", null);
                                return;
                            }
                        }
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissProgressDialog();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows onNext, so the dismissal here repeats the one above.
                        dismissProgressDialog();
                    }
                });
    }

    private void onBackClick(View view){
        finish();
    }
}

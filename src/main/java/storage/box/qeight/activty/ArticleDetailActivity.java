/*
 * Shows one article passed in by intent. A background thread downloads the article's page with
 * Jsoup, widens every image to full width, removes every link target and the reply-read blocks,
 * then passes the HTML of the single-content elements to the web view on the UI thread. A progress
 * dialog opens before the fetch and is dismissed both on success and on an IOException.
 */
package storage.box.qeight.activty;

import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import storage.box.qeight.R;
import storage.box.qeight.ad.AdBaseActivity;
import storage.box.qeight.entity.ArticleModel;
import storage.box.qeight.view.ProgressWebView;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        // Callers must put an ArticleModel under the "model" extra; its url is the page loaded
        // below.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
    }

    private void loadArticle(String url) {
        showProgressDialog("加载中...");
        // Jsoup.connect().get() blocks on the network, which Android refuses to do on the main
        // thread, so the fetch runs on its own thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    Elements singleContent = document.getElementsByClass("single-content");
                    Elements imgs = document.getElementsByTag("img");
                    for (Element img : imgs){
                        img.removeAttr("style");
                        img.attr("width","100%").attr("height","auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links){
                        link.removeAttr("href");
                    }
                    Elements replies = document.getElementsByClass("reply-read");
                    if (replies != null) {
                        replies.remove();
                    }
                    // singleContent was selected before the edits but holds the same nodes, so
                    // this HTML already carries the image, link and reply changes made above.
                    String content = singleContent.html();
                    // Posting through topBar moves the dialog and web view calls onto the UI
                    // thread, the only thread allowed to touch views.
                    topBar.post(()->{
                        dismissProgressDialog();
                        webView.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
                    });
                } catch (IOException e) {
                    topBar.post(()->{
                        dismissProgressDialog();
                        showErrorTip(topBar,"加载失败，请重试！");
                    });
                }
            }
        }.start();

    }
}

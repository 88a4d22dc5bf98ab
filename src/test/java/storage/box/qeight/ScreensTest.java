/*
 * Tests three content screens: PrivacyActivity's policy and agreement pages,
 * ArticleDetailActivity's fetched article, and FeedbackActivity's form checks. privacy and article
 * build the activity, wait until its WebView is given content or the error tip appears, and return
 * the WebView shadow for reading. Tests that need the network start an AppServer on port 8765 and
 * stop it in finally.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.AppServer;
import storage.box.qeight.activty.ArticleDetailActivity;
import storage.box.qeight.activty.FeedbackActivity;
import storage.box.qeight.activty.PrivacyActivity;
import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * type picks the page: 0 for the policy, 1 for the agreement.
     */
    private static ShadowWebView privacy(int type) {
        Activity activity = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Either kind of load ends the wait, since the page may come as HTML data or as a bundled
        // asset URL.
        Driver.runUntil(() -> web.getLastLoadDataWithBaseURL() != null || web.getLastLoadedUrl() != null);
        return web;
    }

    private static ShadowWebView article(String page) {
        Intent intent = new Intent().putExtra("model", new ArticleModel(AdConfig.BASE_URL + "article/" + page));
        Activity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // A page that yields no HTML shows "加载失败，请重试！", which also ends the wait.
        Driver.runUntil(() -> web.getLastLoadDataWithBaseURL() != null || Driver.dialogTexts().contains("加载失败，请重试！"));
        return web;
    }

    @Test
    public void policyComesFromTheServerOrTheBundledPage() throws Exception {
        // Without a server, the policy falls back to the bundled asset. With one, the served text
        // is loaded as data.
        assertEquals("file:///android_asset/privacy_policy.html", privacy(0).getLastLoadedUrl());
        AppServer server = new AppServer(8765, new File("stubs/server/ads-on.json"));
        server.start();
        try {
            assertTrue(privacy(0).getLastLoadDataWithBaseURL().data.contains("本应用不会收集您的个人信息"));
        } finally {
            server.stop();
        }

        ShadowWebView agreement = privacy(1);
        assertEquals("file:///android_asset/user_agreement.html", agreement.getLastLoadedUrl());
        // The shadow WebView never finishes a page by itself, so onPageFinished is called by hand.
        // The app then runs textModify with the app's name.
        agreement.getWebViewClient().onPageFinished(null, agreement.getLastLoadedUrl());
        assertEquals("textModify('收纳盒')", agreement.getLastEvaluatedJavascript());
    }

    @Test
    public void articleShowsItsCleanedContentOrTheErrorTip() throws Exception {
        AppServer server = new AppServer(8765, new File("stubs/server/ads-on.json"));
        server.start();
        try {
            // Page 1 must come back with its image set to full width and with links and the
            // reply-read and site-footer parts removed.
            String content = article("1.html").getLastLoadDataWithBaseURL().data;
            assertTrue(content.contains("<img src=\"expiry-shelf.jpg\" width=\"100%\" height=\"auto\">"));
            assertFalse(content.contains("href") || content.contains("reply-read") || content.contains("site-footer"));
            // No HTML is loaded for 9.html, so the wait ended on the error tip.
            assertEquals(null, article("9.html").getLastLoadDataWithBaseURL());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackWarnsOnAnEmptyFieldAndClosesOnSuccess() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        // Content alone is refused with a warning and the screen stays open. With a phone number
        // added, the submit succeeds, clears the content field and finishes.
        content.setText("希望增加提醒");
        Driver.click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(Driver.dialogTexts().contains("请先填写意见或者联系方式"));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etphonenum)).setText("13800000000");
        Driver.click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(Driver.dialogTexts().contains("提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }
}

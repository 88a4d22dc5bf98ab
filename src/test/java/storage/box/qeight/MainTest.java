/*
 * Tests MainActivity's navigation. Each bottom tab must show its fragment, each home grid entry
 * must start its screen with the expected extras, and tab2's icons must pass through the ad step
 * before opening their list. start turns ads off and builds a fresh MainActivity before each test.
 * open clicks a grid row and returns the intent that click started; visibleFragment finds the
 * fragment now showing.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import storage.box.qeight.activty.AddActivity;
import storage.box.qeight.activty.ArticleDetailActivity;
import storage.box.qeight.activty.FeedbackActivity;
import storage.box.qeight.activty.PrivacyActivity;
import storage.box.qeight.activty.ShowDailyActivity;
import storage.box.qeight.activty.SimplePlayer;
import storage.box.qeight.activty.SnActivity;
import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.ad.AdSdkManager;
import storage.box.qeight.entity.ArticleModel;
import storage.box.qeight.entity.SnModel;
import storage.box.qeight.fragment.Tab1Fragment;
import storage.box.qeight.fragment.Tab2Frament;
import storage.box.qeight.fragment.Tab3Frament;
import storage.box.qeight.fragment.Tab4Fragment;
import storage.box.qeight.fragment.TestFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MainTest {
    /**
     * Rebuilt before each test by start, and rebuilt again in homeEntriesOpenTheirScreens after an
     * item is saved.
     */
    private MainActivity main;

    @Before
    public void start() {
        AdConfig.adDisabled = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent open(int position) {
        RecyclerView grid = main.findViewById(R.id.rv);
        // A row outside the laid-out ones has no view holder, so the wait comes before the click.
        Driver.runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        Driver.click(grid.findViewHolderForAdapterPosition(position).itemView);
        // getNextStartedActivity takes the intent off the queue, so each call sees only what its
        // own click started, or null if it started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private Fragment visibleFragment() {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last visible fragment in the manager's list; the result is null when none
            // is visible.
            visible = fragment.isVisible() ? fragment : visible;
        }
        return visible;
    }

    @Test
    public void eachTabShowsItsFragment() {
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};
        Class<?>[] shown = {Tab1Fragment.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, TestFragment.class};
        // Tabs are clicked from tab5 back to tab1. After each click that tab must be selected and
        // its fragment must be the visible one.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Driver.click(main.findViewById(tabs[i]));
            assertEquals(shown[i], visibleFragment().getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        // Expected by position: 2 opens ShowDailyActivity with type 1, 7 PrivacyActivity with type
        // 1, 8 FeedbackActivity, 9 SimplePlayer with the sample raw resource URI, and 10 the first
        // article under BASE_URL.
        Intent intent = open(2);
        assertEquals(ShowDailyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", -1));
        intent = open(7);
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("type", -1));
        assertEquals(FeedbackActivity.class.getName(), open(8).getComponent().getClassName());
        intent = open(9);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals("android.resource://storage.box.qeight/" + R.raw.sample, intent.getStringExtra("rawId"));
        intent = open(10);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AdConfig.BASE_URL + "article/1.html", ((ArticleModel) intent.getSerializableExtra("model")).url);

        // A type 2 item is saved and MainActivity rebuilt so the grid is built with it. Position
        // 11 then opens AddActivity carrying that item's id and type.
        SnModel stored = new SnModel();
        stored.setName("牛奶");
        stored.setType(2);
        stored.setGqtime("2026-12-20");
        stored.save();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        intent = open(11);
        assertEquals(AddActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(stored.getId(), intent.getLongExtra("id", -1));
        assertEquals(2, intent.getIntExtra("type", -1));
    }

    @Test
    public void showAdRunsLazyLoadAfterTheAdOrAtOnceWithAdsOff() {
        // With ads off, iv1 starts its screen at once, with type 1.
        Driver.click(main.findViewById(R.id.tab2));
        View tab2 = visibleFragment().getView();
        Driver.click(tab2.findViewById(R.id.iv1));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));

        // Ads are switched on and the SDK initialised. The callbacks are empty because only the
        // init state is awaited.
        AdConfig.adDisabled = false;
        AdSdkManager.initSdk(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        Driver.runUntil(TTAdSdk::isInitSuccess);
        Driver.click(tab2.findViewById(R.id.iv2));
        // With ads on, a dialog shows and nothing starts until it closes. After it closes,
        // SnActivity starts with type 2.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        Driver.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SnActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", -1));
    }
}

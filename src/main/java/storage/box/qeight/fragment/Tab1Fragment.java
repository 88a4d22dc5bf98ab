/*
 * Builds the home grid each time the tab resumes: a full-width banner, ten fixed entries from
 * NAMES and ICONS, then every stored SnModel. Every row is an SnModel, and negative types mark the
 * fixed ones, so one adapter and one click handler serve the whole list. A stored item opens its
 * edit screen. A fixed entry is dispatched by its grid position to a category list, the policy
 * pages, feedback, a bundled video or an article page.
 */
package storage.box.qeight.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.activty.AddActivity;
import storage.box.qeight.activty.ArticleDetailActivity;
import storage.box.qeight.activty.FeedbackActivity;
import storage.box.qeight.activty.PrivacyActivity;
import storage.box.qeight.activty.ShowDailyActivity;
import storage.box.qeight.activty.SimplePlayer;
import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.b.MixedTabAdapter;
import storage.box.qeight.base.BaseFragment;
import storage.box.qeight.entity.ArticleModel;
import storage.box.qeight.entity.SnModel;

/**
 * 首页: a banner, the five storage categories, the app's other screens, then the stored items.
 */
public class Tab1Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * NAMES and ICONS are paired by index and must stay the same length; the first five indexes
     * are passed on as the category number.
     */
    private static final String[] NAMES = {"零食", "药品", "水果", "物品", "其他",
            "隐私政策", "用户协议", "建议反馈", "视频", "文章"};
    private static final int[] ICONS = {R.mipmap.ic_snack, R.mipmap.ic_medicine, R.mipmap.ic_fruit,
            R.mipmap.ic_item, R.mipmap.ic_other, R.mipmap.ic_privacy, R.mipmap.ic_agreement,
            R.mipmap.ic_feedback, R.mipmap.ic_video, R.mipmap.ic_article};

    private final MixedTabAdapter adapter = new MixedTabAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void initView() {
        topbar.setTitle(R.string.app_name);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        // The banner spans the whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the banner, taking all 3 columns; every other row takes one, so
                // entries fill rows of three.
                return position == 0 ? 3 : 1;
            }
        });
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so items added or edited in AddActivity appear when the user
        // returns.
        List<SnModel> items = new ArrayList<>();
        SnModel banner = new SnModel();
        banner.setType(-1);
        banner.setPicmip(R.mipmap.banner);
        items.add(banner);
        for (int i = 0; i < NAMES.length; i++) {
            SnModel entry = new SnModel();
            entry.setType(-2);
            entry.setName(NAMES[i]);
            entry.setPicmip(ICONS[i]);
            items.add(entry);
        }
        // Stored rows come after the 11 fixed rows, so the first stored item sits at position 11.
        items.addAll(LitePal.findAll(SnModel.class));
        adapter.setList(items);
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        SnModel item = adapter.getItem(position);
        // Stored items have type 0 or more; the banner (-1) and the icon entries (-2) fall through
        // to the position switch.
        if (item.getType() >= 0) {
            AddActivity.startEdit(activity, item.getType(), item.getId());
            return;
        }
        // position 1..10 are the entries of NAMES
        switch (position) {
            // Position p shows NAMES[p - 1], so for example position 3 opens the list for category
            // 2; the banner at position 0 matches no case and does nothing.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                ShowDailyActivity.start(activity, position - 1);
                break;
            case 6:
                PrivacyActivity.start(activity, 0);
                break;
            case 7:
                PrivacyActivity.start(activity, 1);
                break;
            case 8:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case 9:
                startActivity(new Intent(activity, SimplePlayer.class)
                        .putExtra("title", "物品收纳小技巧")
                        .putExtra("rawId", "android.resource://" + activity.getPackageName() + "/" + R.raw.sample));
                break;
            case 10:
                startActivity(new Intent(activity, ArticleDetailActivity.class)
                        .putExtra("model", new ArticleModel(AdConfig.BASE_URL + "article/1.html")));
                break;
        }
    }
}

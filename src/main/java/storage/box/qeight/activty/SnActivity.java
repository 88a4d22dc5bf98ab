/*
 * Lists SnModel records in a vertical list, filtered by the gqtimestr column against today's date
 * according to the "type" extra given to start. All work happens once in initData: the query runs,
 * its result goes to the adapter and the banner is shown; nothing refreshes the list afterwards.
 */
package storage.box.qeight.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.ad.AdBaseActivity;
import storage.box.qeight.b.ExpiryAdapter;
import storage.box.qeight.d.DateUtils;
import storage.box.qeight.entity.SnModel;

public class SnActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    private List<SnModel> items;
    ExpiryAdapter adapter = new ExpiryAdapter();

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SnActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sn;
    }

    @Override
    protected void initData() {
        // Defaults to 0, which matches no case below, so items keeps its null start value and no
        // title is set.
        int type = getIntent().getIntExtra("type", 0);
        topbar.addLeftBackImageButton().setOnClickListener((v)->onBackClick(v));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        switch (type) {
            case 1:
                topbar.setTitle("RECEIVE");
                // BETWEEN includes both ends: if today maps to T and ten days later to T10, rows
                // with T ≤ gqtimestr ≤ T10 are kept. Both bounds are passed as strings.
                items = LitePal.where("gqtimestr between ? and ? ", DateUtils.toTimestamp(DateUtils.getToday())
                        + "", DateUtils.toTimestamp(DateUtils.getDaysLater(10)) + "").find(SnModel.class);
                break;
            case 2:
                topbar.setTitle("OMITTED");
                // Strictly before today's value, so a record dated exactly today is listed under
                // RECEIVE, not here.
                items = LitePal.where("gqtimestr < ?  ", DateUtils.toTimestamp(DateUtils.getToday()) + "").find(SnModel.class);
                break;
            case 3:
                topbar.setTitle("ALL");
                items = LitePal.findAll(SnModel.class);
                break;
        }
        adapter.setList(items);
        adapter.setEmptyView(R.layout.empty);
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

}

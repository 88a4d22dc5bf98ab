/*
 * Shows up to four SnModel records from LitePal and two counts of records based on their gqtimestr
 * value, and routes three taps through an ad before opening SnActivity. onClick stores which
 * control was tapped in selectedIndex and calls showAd. lazyLoad later posts to the top bar and,
 * if selectedIndex is set, starts SnActivity with that index. onResume reloads the list and both
 * counts each time the fragment resumes.
 */
package storage.box.qeight.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.activty.SnActivity;
import storage.box.qeight.ad.AdFragment;
import storage.box.qeight.b.ExpiryAdapter;
import storage.box.qeight.entity.SnModel;
import storage.box.qeight.d.DateUtils;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv1)
    TextView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv2)
    TextView iv2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rv)
    RecyclerView rv;
    ExpiryAdapter adapter = new ExpiryAdapter();
    /**
     * -1 means nothing chosen, and 1, 2 or 3 stand for the iv1, iv2 and more taps. It is only set
     * in onClick and never set back to -1, so each later lazyLoad opens SnActivity with the last
     * value.
     */
    int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);
    }

    @Override
    protected void lazyLoad() {
        // The start runs later on the main thread through the top bar's post, not inside lazyLoad
        // itself.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedIndex != -1) {
                    SnActivity.start(activity, selectedIndex);
                }
            }
        });
    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                selectedIndex = 1;
                break;
            case R.id.iv2:
                selectedIndex = 2;
                break;
            case R.id.more:
                selectedIndex = 3;
                break;
            default:
                // Any other id leaves selectedIndex unchanged and shows no ad.
                return;
        }
        showAd();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 列表最多显示4条
        List<SnModel> all = LitePal.findAll(SnModel.class);
        if (all.size() > 4) {
            // subList keeps rows 0 to 3. With four or fewer rows the whole list is passed as it
            // is.
            all = all.subList(0, 4);
        }
        adapter.setList(all);

        // 早于今天的数量
        long count = LitePal.where("gqtimestr < ?  ",
                DateUtils.toTimestamp(DateUtils.getToday()) + "").count(SnModel.class);
        // count is the number of rows whose gqtimestr is below today's timestamp, which is passed
        // as a string argument.
        tv2.setText(count + "");

        // 今天到10天后之间的数量
        count = LitePal.where("gqtimestr between ? and ? ",
                DateUtils.toTimestamp(DateUtils.getToday()) + "", DateUtils.toTimestamp(DateUtils.getDaysLater(10)) + "").count(SnModel.class);
        // SQL between includes both ends, so rows equal to today's or to the ten-days-later
        // timestamp are counted here. Rows below today's are counted in tv2 instead.
        tv1.setText(count + "");
    }
}

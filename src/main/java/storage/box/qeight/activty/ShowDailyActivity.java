/*
 * Shows the stored SnModel records of one category, chosen by the "type" extra, in a three-column
 * grid and lets the user add, edit or delete them. Tapping an item opens AddActivity in edit mode,
 * the add button opens it for a new record, and a long press asks for confirmation before removing
 * the record from the LitePal database and the adapter. The list is reloaded from the database in
 * initData, on every onResume and whenever an UpdateEvent arrives through EventBus, so changes
 * made on other screens show here.
 */
package storage.box.qeight.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.ad.AdBaseActivity;
import storage.box.qeight.b.ShowDailyAdapter;
import storage.box.qeight.c.GridSpacingItemDecoration;
import storage.box.qeight.entity.SnModel;
import storage.box.qeight.entity.UpdateEvent;

public class ShowDailyActivity extends AdBaseActivity {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.back)
    QMUIAlphaImageButton back;
    /**
     * Category code from the launch intent; it picks the heading text and the rows loadList
     * fetches, and is passed on to AddActivity.
     */
    private int type;
    public List<SnModel> items;

    private ShowDailyAdapter adapter;

    /**
     * Queries the SnModel rows whose type column equals the current type, passed as a string
     * argument, and hands the whole result to the adapter in place of what it showed before.
     */
    private void loadList() {
        items = LitePal.where("type=?", type + "").find(SnModel.class);
        adapter.setList(items);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns true so the long press is consumed and the item click does not also open the edit
     * screen.
     */
    private boolean showDeleteDialog(final BaseQuickAdapter baseAdapter, View view, final int position) {
        QMUIDialog.MessageDialogBuilder builder=new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("确定要删除吗？");
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // The id is read before removeAt, so the database row and the adapter entry are
                // the same record; after removeAt, position would point at the following item.
                LitePal.delete(SnModel.class,adapter.getItem(position).getId());
                adapter.removeAt(position);
                Toast.makeText(activity,"删除成功",Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });
        builder.show();
        return true;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        AddActivity.startEdit(activity, type, adapter.getItem(position).getId());
    }

    private void onAddClick(View view) {
        AddActivity.start(context, type);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ShowDailyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_daily;
    }

    @Override
    protected void initData() {
        // Defaults to -1 when no extra is given; no case below matches, so the heading keeps the
        // layout's text and the query looks for rows with type -1.
        type = getIntent().getIntExtra("type", -1);
        EventBus.getDefault().register(this);
        switch (type) {
            case 0:
                tvTop.setText("SNACK STORAGE");
                break;
            case 1:
              tvTop.setText("MEDICINE STORAGE");
                break;
            case 2:
              tvTop.setText("FRUIT STORAGE");
                break;
            case 3:
             tvTop.setText("ITEM STORAGE");
                break;
            case 4:
              tvTop.setText("OTHER STORAGE");
                break;
        }
        back.setOnClickListener((v)->onBackClick(v));
        list1.setLayoutManager(new GridLayoutManager(activity, 3));
        // Spacing is converted from dp to pixels so gaps scale with screen density, for example 16
        // dp becomes 32 px at density 2.0.
        list1.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 14)));
        adapter = new ShowDailyAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemLongClickListener((baseAdapter, view, position) -> showDeleteDialog(baseAdapter, view, position));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        add.setOnClickListener((view)->onAddClick(view));
        loadList();
        // The adapter shows this layout whenever its list is empty.
        adapter.setEmptyView(R.layout.empty_view);
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so a record added or edited in AddActivity appears on return.
        loadList();
    }


    //事件响应方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(UpdateEvent updateEvent) {
        // Any non-null event triggers a reload; its contents are not read.
        if (updateEvent != null) {
            loadList();
        }
    }
}

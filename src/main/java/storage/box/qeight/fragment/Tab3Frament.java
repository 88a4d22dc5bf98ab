/*
 * Shows a horizontal row of type tabs and a horizontal list of the YcdelModel records stored in
 * LitePal for the chosen type, and opens AddycActivity to add or edit a record. typeId holds the
 * chosen tab position and drives every list query. pendingAction and selectedId record what to
 * open. Clicks set pendingAction, and handlePendingAction, posted from lazyLoad, starts the
 * matching screen and clears the flag. The list reloads in initView, on each tab click and on
 * every onResume.
 */
package storage.box.qeight.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.activty.AddycActivity;
import storage.box.qeight.ad.AdFragment;
import storage.box.qeight.b.ShowDressAdapter;
import storage.box.qeight.b.TypeTabAdapter;
import storage.box.qeight.entity.TabModel;
import storage.box.qeight.entity.YcdelModel;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;

    /**
     * typeId is the tab position, used as the typeid in queries. pendingAction is -1 for none, 1
     * for add and 2 for edit.
     */
    private int typeId = 0, pendingAction = -1;
    /**
     * Id of the tapped record, read only when pendingAction is 2.
     */
    private long selectedId = -1;
    private TypeTabAdapter tabAdapter;
    private ShowDressAdapter ycAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        //装载数据
        tabAdapter = new TypeTabAdapter(TabModel.getData());
        rv.setAdapter(tabAdapter);
        // Taps are taken on the bgv child view, not on the whole item.
        tabAdapter.addChildClickViewIds(R.id.bgv);
        tabAdapter.setOnItemChildClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));

        //记录列表
        rv1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        ycAdapter = new ShowDressAdapter();
        rv1.setAdapter(ycAdapter);
        ycAdapter.setOnItemClickListener((adapter, view, position) -> onYcItemClick(adapter, view, position));

        //点击添加
        add.setOnClickListener(view -> onAddClick(view));

        loadYcList();

        // The empty layout shows whenever the current type has no records.
        ycAdapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * 按当前类型加载列表数据
     */
    private void loadYcList() {
        // typeId is passed as a string argument, so tab position 0 matches records whose typeid is
        // 0.
        List<YcdelModel> all = LitePal.where("typeid = ?", typeId + "")
                .find(YcdelModel.class);
        ycAdapter.setList(all);
    }

    /**
     * 标签列表项点击
     */
    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        tabAdapter.setSelectedPosition(position);
        // This path shows no ad. The flag stays 1 until handlePendingAction next runs, and it then
        // starts an add for this tab's type.
        pendingAction = 1;       // 标记待跳转
        // Tab positions serve as type ids, so the order of TabModel.getData() decides which
        // records each tab shows.
        typeId = position;
        loadYcList();
    }

    /**
     * 记录列表项点击
     */
    private void onYcItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position must be within the adapter's current list, and the id is read from that
        // record.
        selectedId = ycAdapter.getItem(position).getId();
        pendingAction = 2;
        showAd();
    }

    /**
     * 添加按钮点击
     */
    private void onAddClick(View view) {
        // Marks an add under the chosen type, which lazyLoad() opens after the ad.
        pendingAction = 1;
        showAd();
    }

    /**
     * 执行待跳转
     */
    @Override
    protected void lazyLoad() {
        // Posting to the add button runs the action on the main thread after lazyLoad has
        // returned.
        add.post(() -> handlePendingAction());
    }

    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    AddycActivity.startAdd(activity, typeId);
                    break;
                case 2:
                    AddycActivity.startEdit(activity, selectedId);
                    break;
            }
        }
        // The reset runs even when there was no action, so each flag opens at most one screen.
        pendingAction = -1; // 重置
    }

    /**
     * Fragment 可见时更新数据显示
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads so that records changed while another screen was on top appear.
        loadYcList();
    }

}

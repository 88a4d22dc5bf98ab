/*
 * A tab list in which one position, selectedPosition, is highlighted. Every row gets its two
 * images and two titles from its TabModel. convert then compares the row's position with
 * selectedPosition and applies either the selected look (the item's background and white text) or
 * the normal look (bg_nor and black text).
 */
package storage.box.qeight.b;

import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import storage.box.qeight.R;
import storage.box.qeight.entity.TabModel;

public class TypeTabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0; // 保存当前选中的位置

    public TypeTabAdapter(List<TabModel> data) {
        super(R.layout.item_type, data);

    }

    // 从外部设置选中状态
    public void setSelectedPosition(int position) {
        // Any position is accepted. A position that matches no row leaves every row unselected.
        selectedPosition = position;
        notifyDataSetChanged(); // 通知适配器数据已改变
    }

    @Override
    protected void convert(BaseViewHolder holder, final TabModel item) {
        holder.setImageResource(R.id.bgv2, item.bgv2);
        holder.setImageResource(R.id.img, item.img);
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.title2, item.title2);

        ImageButton bgv = holder.getView(R.id.bgv);
        TextView title = holder.getView(R.id.title);
        TextView title2 = holder.getView(R.id.title2);

        // Both branches set the background and both text colours, so a recycled row doesn't keep
        // its previous look.
        if (holder.getAdapterPosition() == selectedPosition) {
            bgv.setImageResource(item.bgv);
            title.setTextColor(Color.WHITE);
            title2.setTextColor(Color.WHITE);
        } else {
            title.setTextColor(Color.BLACK);
            title2.setTextColor(Color.BLACK);
            bgv.setImageResource(R.mipmap.bg_nor);
        }
    }
}

/*
 * Binds each SnModel to an item_show_daily row. Its name goes into title, and Glide loads its
 * picture into img using the adapter's context.
 */
package storage.box.qeight.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import storage.box.qeight.R;
import storage.box.qeight.entity.SnModel;

public class ShowDailyAdapter extends BaseQuickAdapter<SnModel, BaseViewHolder> {
    public ShowDailyAdapter() {
        super(R.layout.item_show_daily);
    }

    @Override
    protected void convert(BaseViewHolder holder, SnModel item) {
        holder.setText(R.id.title, item.getName());
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.img));
    }
}

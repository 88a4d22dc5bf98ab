/*
 * Binds SnModel rows whose type picks one of three looks. Type -1 shows only the iv image from a
 * resource. Type -2 shows the name with a resource image in iv1. Any other type shows the name
 * with a picture that Glide loads into iv1.
 */
package storage.box.qeight.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import storage.box.qeight.R;
import storage.box.qeight.entity.SnModel;

public class MixedTabAdapter extends BaseQuickAdapter<SnModel, BaseViewHolder> {

    public MixedTabAdapter() {
        super(R.layout.item_tab1);
    }

    @Override
    protected void convert(BaseViewHolder holder, SnModel item) {
        int type = item.getType();
        // Each branch sets the visibility of all three views, because a recycled row may still
        // carry the settings of another type.
        if (type == -1) {
            holder.setVisible(R.id.iv, true);
            holder.setGone(R.id.tv, true);
            holder.setGone(R.id.iv1, true);

            holder.setImageResource(R.id.iv, item.getPicmip());
        } else {
            holder.setVisible(R.id.iv, false);
            holder.setVisible(R.id.tv, true);
            holder.setVisible(R.id.iv1, true);

            if (type == -2) {
                holder.setText(R.id.tv, item.getName());

                holder.setImageResource(R.id.iv1, item.getPicmip());
            } else {
                holder.setText(R.id.tv, item.getName());

                Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.iv1));
            }
        }
    }
}

/*
 * Binds each YcdelModel to an item_show_dress row. Its name goes into title, and Glide loads its
 * picture into img using the adapter's context.
 */
package storage.box.qeight.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import storage.box.qeight.R;
import storage.box.qeight.entity.YcdelModel;

public class ShowDressAdapter extends BaseQuickAdapter<YcdelModel, BaseViewHolder> {

    public ShowDressAdapter() {
        super(R.layout.item_show_dress);
    }

    @Override
    protected void convert(BaseViewHolder holder, YcdelModel item) {
        holder.setText(R.id.title, item.getName());
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.img));
    }
}

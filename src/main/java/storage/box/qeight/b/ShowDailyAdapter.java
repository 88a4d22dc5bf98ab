package storage.box.qeight.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.a;

import storage.box.qeight.R;
import storage.box.qeight.entity.SnModel;

/**
 * Adapter for the daily list. Each row shows the model's name as the title and loads its picture
 * into the image view with Glide.
 */
public class ShowDailyAdapter extends a<SnModel, BaseViewHolder> {
    public ShowDailyAdapter() {
        super(R.layout.item_show_daily);
    }

    @Override
    protected void j(BaseViewHolder holder, SnModel item) {
        holder.setText(R.id.title, item.getName());
        Glide.with(q()).load(item.getPic()).into((ImageView) holder.getView(R.id.img));
    }
}

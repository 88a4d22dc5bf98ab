package storage.box.qeight.b;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.a;

import java.util.List;

import storage.box.qeight.R;

/**
 * Each item is a drawable resource id that is set directly on the image view.
 */
public class ImageListAdapter extends a<Integer, BaseViewHolder> {

    public ImageListAdapter(List<Integer> pic) {
        super(R.layout.item_tab, pic);
    }

    @Override
    protected void j(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img, item);
    }
}

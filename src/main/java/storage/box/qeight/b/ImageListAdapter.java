/*
 * Shows a fixed list of image resource ids, one per item_tab row, by setting each id on the row's
 * img view. The list is passed to the constructor.
 */
package storage.box.qeight.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import storage.box.qeight.R;

public class ImageListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageListAdapter(List<Integer> pic) {
        super(R.layout.item_tab, pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.img, item);
    }
}

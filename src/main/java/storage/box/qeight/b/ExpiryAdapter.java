/*
 * Binds the rows of an expiry list. Each SnModel's picture is loaded by Glide and its name is set.
 * Then DateUtils.daysUntil of gqtime picks three things: the number shown in tv2 and tv4, the
 * colour of that number, and the suffix text in tv3.
 */
package storage.box.qeight.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import storage.box.qeight.R;
import storage.box.qeight.d.DateUtils;
import storage.box.qeight.entity.SnModel;

public class ExpiryAdapter extends BaseQuickAdapter<SnModel, BaseViewHolder> {
    public ExpiryAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder holder, SnModel item) {
        Glide.with(getContext()).load(item.getPic()).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv1, item.getName());

        // Positive counts and zero share one pair of colours. Below zero, tv2 and tv4 both switch
        // to color_fa.
        long value = DateUtils.daysUntil(item.getGqtime());
        // This is the default suffix for positive counts. The other two branches replace it before
        // tv3 is set.
        String but = "天后过期";
        if (value > 0) {
            holder.setTextColorRes(R.id.tv2, R.color.color_7f);
            holder.setTextColorRes(R.id.tv4, R.color.color_ddd);

            holder.setText(R.id.tv2, value + "");
            holder.setText(R.id.tv4, value + "");
        } else if (value == 0) {
            holder.setTextColorRes(R.id.tv2, R.color.color_7f);
            holder.setTextColorRes(R.id.tv4, R.color.color_ddd);

            holder.setText(R.id.tv2, "今天");
            holder.setText(R.id.tv4, "今天");
            but = "过期";
        } else {
            holder.setTextColorRes(R.id.tv2, R.color.color_fa);
            holder.setTextColorRes(R.id.tv4, R.color.color_fa);

            // Example: -3 is shown as 3 with the suffix 天前过期. A value of 0 shows 今天 with 过期
            // instead of a number.
            value = value * -1;
            holder.setText(R.id.tv2, value + "");
            holder.setText(R.id.tv4, value + "");
            but = "天前过期";

        }
        holder.setText(R.id.tv3, but);
    }
}

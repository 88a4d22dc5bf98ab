/*
 * Looks up each of the five views of ShowDailyActivity by id under the given root and assigns it
 * to the matching field; Utils.findRequiredViewAsType throws, naming the field, when a view is
 * missing or has another type. unbind does nothing, so the fields keep their views.
 */
package storage.box.qeight.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import storage.box.qeight.R;

public class ShowDailyActivity_ViewBinding implements Unbinder {


    public ShowDailyActivity_ViewBinding(ShowDailyActivity target, View view) {
        target.list1= Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        target.bannerView= Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.add= Utils.findRequiredViewAsType(view, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
        target.tvTop= Utils.findRequiredViewAsType(view, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.back= Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}

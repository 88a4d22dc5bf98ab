/*
 * Assigns the top bar, list and both banner containers of SnActivity from the given root by id;
 * Utils.findRequiredViewAsType throws, naming the field, if any of them is missing or of the wrong
 * type, and unbind does nothing.
 */
package storage.box.qeight.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;

public class SnActivity_ViewBinding implements Unbinder {

    public SnActivity_ViewBinding(SnActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

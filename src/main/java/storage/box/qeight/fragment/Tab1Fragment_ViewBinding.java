/*
 * Assigns Tab1Fragment's top bar and grid from the inflated view; both are required, so a layout
 * missing either fails at bind time. Nothing is released on unbind.
 */
package storage.box.qeight.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;

/**
 * Binds the home tab's top bar and grid.
 */
public class Tab1Fragment_ViewBinding implements Unbinder {
    public Tab1Fragment_ViewBinding(Tab1Fragment target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

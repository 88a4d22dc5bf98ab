/*
 * Fills Tab3Frament's head, rv, rv1 and add fields from its inflated layout using ButterKnife's
 * required-view helpers, which throw when an id is absent or the view has the wrong type. No click
 * listeners are set here, because Tab3Frament wires its own.
 */
package storage.box.qeight.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import storage.box.qeight.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(Tab3Frament target, View view) {
        target.head = Utils.findRequiredViewAsType(view, R.id.head, "field 'head'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.add = Utils.findRequiredViewAsType(view, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}

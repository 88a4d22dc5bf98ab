/*
 * Fills AddActivity's form fields from the inflated layout. It routes clicks on the picture, the
 * date text and the save button to onViewClick, which tells them apart by view id.
 */
package storage.box.qeight.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;

/**
 * Binds the form's views and routes the picture, date and save clicks to onViewClick.
 */
public class AddActivity_ViewBinding implements Unbinder {
    public AddActivity_ViewBinding(final AddActivity target, View view) {
        // These fields are declared in PictureFormActivity but assigned here on the target, so
        // they must stay visible within the package.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etName = Utils.findRequiredViewAsType(view, R.id.etName, "field 'etName'", EditText.class);
        target.ivPic = Utils.findRequiredViewAsType(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        // One listener serves all three views, since onViewClick switches on the clicked view's
        // id.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        };
        target.ivPic.setOnClickListener(listener);
        target.tvDate.setOnClickListener(listener);
        // The save button has no field; it is looked up only to attach the listener, and the
        // lookup fails at bind time if the layout lacks it.
        Utils.findRequiredView(view, R.id.btnSave, "method 'onViewClick'").setOnClickListener(listener);
    }

    @Override
    public void unbind() {
    }
}

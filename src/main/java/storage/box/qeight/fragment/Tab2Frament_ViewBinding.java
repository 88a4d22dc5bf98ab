/*
 * Fills Tab2Frament's view fields from its inflated layout and sends taps on iv1, iv2 and more to
 * its onClick. Each lookup uses ButterKnife's required-view helpers, which throw when an id is
 * missing or the view has the wrong type, and the field name goes into the message.
 */
package storage.box.qeight.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // iv1 is looked up once as a plain View, so the same object is cast into the field and
        // also gets the click listener.
        View iv1 = Utils.findRequiredView(view, R.id.iv1, "field 'iv1' and method 'onClick'");
        target.iv1 = Utils.castView(iv1, R.id.iv1, "field 'iv1'", TextView.class);
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a fast double tap reaches onClick once.
        iv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
        View iv2 = Utils.findRequiredView(view, R.id.iv2, "field 'iv2' and method 'onClick'");
        target.iv2 = Utils.castView(iv2, R.id.iv2, "field 'iv2'", TextView.class);
        iv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(view, R.id.tv2, "field 'tv2'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        // more has no field, so only its click is wired.
        Utils.findRequiredView(view, R.id.more, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nothing is released here, and the target keeps its view references.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Wires MainActivity's five tab views into its tabs list in tab1..tab5 order and sends each tab's
 * click to onTabClick.
 */
package storage.box.qeight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the five tabs and routes their clicks to onTabClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity target, View view) {
        // This order sets each tab's index, which MainActivity matches against its fragments
        // array; a view missing from the layout fails here at bind time rather than later.
        target.tabs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(view, R.id.tab1, "field 'tabs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.tab2, "field 'tabs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.tab3, "field 'tabs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.tab4, "field 'tabs'", TextView.class),
                Utils.findRequiredViewAsType(view, R.id.tab5, "field 'tabs'", TextView.class));
        for (TextView tab : target.tabs) {
            // The debouncing listener drops a click that arrives while an earlier one is still
            // pending, so a rapid double tap runs onTabClick once.
            tab.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onTabClick(clicked);
                }
            });
        }
    }

    @Override
    public void unbind() {
    }
}

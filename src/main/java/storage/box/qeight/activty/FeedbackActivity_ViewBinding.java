/*
 * Wires FeedbackActivity to its layout: three views are looked up by id into its fields, and
 * clicks on the submit button go to onViewClick through a debouncing listener; unbind clears
 * nothing.
 */
package storage.box.qeight.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etphonenum = Utils.findRequiredViewAsType(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);
    // The submit button has no field of its own: only its click is wired.
    Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      // ButterKnife's debouncer runs doClick for the first click and ignores further clicks until
      // its re-enable message runs on the main thread, so a quick double tap submits once.
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}

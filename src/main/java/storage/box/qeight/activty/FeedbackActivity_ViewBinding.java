package storage.box.qeight.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;

/**
 * Binds the two text fields and routes clicks on btnSubmit to onViewClick.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etphonenum = c.c(source, R.id.etphonenum, "field 'etphonenum'", EditText.class);
    View view;
    // Holds only the submit button, which has no field of its own and is used just to attach the
    // listener.
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}

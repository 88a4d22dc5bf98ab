/*
 * Fills ArticleDetailActivity's three view fields from the inflated layout, looking each one up by
 * id and casting it to the field's type; ButterKnife throws if a required view is missing.
 */
package storage.box.qeight.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import storage.box.qeight.R;
import storage.box.qeight.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  /**
   * Nothing is cleared here, so the bound fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Finds a WebPageView's web view container, web view and close view by id under a source view and
 * stores them in its fields; unbind nulls all three and the target, and throws if run again.
 */
package com.fenletor.goqueue.ribs.usher.web_page;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class WebPageView_ViewBinding implements Unbinder {
  private WebPageView target;

  public WebPageView_ViewBinding(WebPageView target) {
    this(target, target);
  }

  public WebPageView_ViewBinding(WebPageView target, View source) {
    this.target = target;

    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_webPage_webViewContainer, "field 'webViewContainer'", ViewGroup.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_usher_webPage, "field 'webView'", WebView.class);
    // close is looked up as a plain View, so any view type at this id is accepted.
    target.close = Utils.findRequiredView(source, R.id.view_usher_webPage_close, "field 'close'");
  }

  @Override
  public void unbind() {
    WebPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewContainer = null;
    target.webView = null;
    target.close = null;
  }
}

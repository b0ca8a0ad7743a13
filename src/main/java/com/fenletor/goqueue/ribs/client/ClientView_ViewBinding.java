/*
 * Looks up each child view of a ClientView by resource id and stores it in the matching field,
 * then clears those fields on unbind. Every lookup happens eagerly in the constructor, and unbind
 * can run only once per binding.
 */
package com.fenletor.goqueue.ribs.client;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.client.ui.BackButton;
import com.fenletor.goqueue.ribs.client.ui.CallAssistButton;

public final class ClientView_ViewBinding implements Unbinder {
  private ClientView target;

  /**
   * The view itself serves as the search root, so all ids are looked up among ClientView's own
   * descendants.
   */
  public ClientView_ViewBinding(ClientView target) {
    this(target, target);
  }

  public ClientView_ViewBinding(ClientView target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes Butterknife throw an IllegalStateException
    // that names the quoted field.
    target.background = Utils.findRequiredViewAsType(source, R.id.imageView_client_background, "field 'background'", AppCompatImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.viewGroup_client_back, "field 'backButton'", BackButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.viewGroup_client, "field 'container'", FrameLayout.class);
    // footer and blockedView are bound as plain View with no cast, so any view type at those ids
    // is accepted.
    target.footer = Utils.findRequiredView(source, R.id.view_client_bottom, "field 'footer'");
    target.clientIcon = Utils.findRequiredViewAsType(source, R.id.imageView_client, "field 'clientIcon'", AppCompatImageView.class);
    target.callAssist = Utils.findRequiredViewAsType(source, R.id.view_client_callAssistButton, "field 'callAssist'", CallAssistButton.class);
    target.blockedView = Utils.findRequiredView(source, R.id.view_client_blocked, "field 'blockedView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_client, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ClientView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of clearing the fields again.
    this.target = null;

    target.background = null;
    target.backButton = null;
    target.container = null;
    target.footer = null;
    target.clientIcon = null;
    target.callAssist = null;
    target.blockedView = null;
    target.progressBar = null;
  }
}

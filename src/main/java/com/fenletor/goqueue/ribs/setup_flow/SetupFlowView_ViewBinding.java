/*
 * Binds the progress bar of a SetupFlowView to its layout view and releases it on unbind. The
 * one-argument constructor searches the view itself.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class SetupFlowView_ViewBinding implements Unbinder {
  private SetupFlowView target;

  public SetupFlowView_ViewBinding(SetupFlowView target) {
    this(target, target);
  }

  public SetupFlowView_ViewBinding(SetupFlowView target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_setup_flow, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    SetupFlowView target = this.target;
    // Because target is cleared before the field, a second unbind finds null and throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}

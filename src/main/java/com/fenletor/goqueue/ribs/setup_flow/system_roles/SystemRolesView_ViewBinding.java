/*
 * Looks up the usher and client image views of a SystemRolesView by id and assigns them to its
 * fields. On unbind it nulls them, so the view no longer holds them.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class SystemRolesView_ViewBinding implements Unbinder {
  private SystemRolesView target;

  public SystemRolesView_ViewBinding(SystemRolesView target) {
    this(target, target);
  }

  public SystemRolesView_ViewBinding(SystemRolesView target, View source) {
    this.target = target;

    // Throws if either id is absent from source or if the view found there is not an
    // AppCompatImageView.
    target.usher = Utils.findRequiredViewAsType(source, R.id.imageView_systemRoles_usher, "field 'usher'", AppCompatImageView.class);
    target.client = Utils.findRequiredViewAsType(source, R.id.imageView_systemRoles_client, "field 'client'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SystemRolesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usher = null;
    target.client = null;
  }
}

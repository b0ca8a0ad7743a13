/*
 * Wires the three child views of an EnterButton into its icon, titleTc and titleEn fields at
 * construction, looking each one up by id in a source view and checking its type, and clears those
 * fields again on unbind.
 */
package com.fenletor.goqueue.ribs.client.pax.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class EnterButton_ViewBinding implements Unbinder {
  private EnterButton target;

  public EnterButton_ViewBinding(EnterButton target) {
    this(target, target);
  }

  public EnterButton_ViewBinding(EnterButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_pax_enter, "field 'icon'", AppCompatImageView.class);
    target.titleTc = Utils.findRequiredViewAsType(source, R.id.textView_pax_enter_tc, "field 'titleTc'", AppCompatTextView.class);
    target.titleEn = Utils.findRequiredViewAsType(source, R.id.textView_pax_enter_en, "field 'titleEn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EnterButton target = this.target;
    // unbind works only once; a second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.titleTc = null;
    target.titleEn = null;
  }
}

/*
 * Connects a KeypadFunctionButton to its two text views through ButterKnife. A constructor looks
 * each view up by id and stores it in the button's fields, and unbind() later clears them.
 */
package com.fenletor.goqueue.ribs.client.keypad.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class KeypadFunctionButton_ViewBinding implements Unbinder {
  private KeypadFunctionButton target;

  /**
   * Uses the button itself as the search root, so both ids must be found inside the button's own
   * view hierarchy.
   */
  public KeypadFunctionButton_ViewBinding(KeypadFunctionButton target) {
    this(target, target);
  }

  public KeypadFunctionButton_ViewBinding(KeypadFunctionButton target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent under source or if the view found is not an
    // AppCompatTextView.
    target.titleTc = Utils.findRequiredViewAsType(source, R.id.textView_client_keypad_functionButton_tc, "field 'titleTc'", AppCompatTextView.class);
    target.titleEn = Utils.findRequiredViewAsType(source, R.id.textView_client_keypad_functionButton_en, "field 'titleEn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    KeypadFunctionButton target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTc = null;
    target.titleEn = null;
  }
}

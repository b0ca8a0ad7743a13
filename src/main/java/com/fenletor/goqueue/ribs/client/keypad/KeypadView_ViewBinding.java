/*
 * Binds `KeypadView`'s fields to views and dimensions from its layout, and clears the view
 * references on `unbind`. The constructor looks up the reset and backspace buttons and the ten
 * digit buttons by id, each as a required view of a given type. It then reads two padding
 * dimensions from the view's resources. `unbind` may run only once; after it, the view fields are
 * null.
 */
package com.fenletor.goqueue.ribs.client.keypad;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.client.keypad.ui.KeypadButton;
import com.fenletor.goqueue.ribs.client.keypad.ui.KeypadFunctionButton;

public final class KeypadView_ViewBinding implements Unbinder {

  private KeypadView target;

  public KeypadView_ViewBinding(KeypadView target) {
    // With one argument, the target view itself is the root searched for child ids.
    this(target, target);
  }

  public KeypadView_ViewBinding(KeypadView target, View view) {
    this.target = target;

    target.resetButton = Utils.findRequiredViewAsType(view, R.id.client_keypad_reset, "field 'resetButton'", KeypadFunctionButton.class);
    target.backspaceButton = Utils.findRequiredViewAsType(view, R.id.client_keypad_backspace, "field 'backspaceButton'", KeypadFunctionButton.class);
    // Entries are added in id order 0 through 9 and every lookup is required, so all ten are
    // present, and a button's list index matches its digit, e.g. index 7 holds `client_keypad_7`.
    target.numericButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(view, R.id.client_keypad_0, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_1, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_2, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_3, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_4, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_5, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_6, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_7, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_8, "field 'numericButtons'", KeypadButton.class),
        Utils.findRequiredViewAsType(view, R.id.client_keypad_9, "field 'numericButtons'", KeypadButton.class));

    Context context = view.getContext();
    Resources res = context.getResources();
    // `getDimensionPixelSize` converts the dimension to whole pixels for the current display
    // density.
    target.keypadPaddingVertical = res.getDimensionPixelSize(R.dimen.client_keypad_padding_vertical);
    target.keypadPaddingHorizontal = res.getDimensionPixelSize(R.dimen.client_keypad_padding_horizontal);
  }

  @Override
  public void unbind() {
    KeypadView target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two padding integers keep their values.
    target.resetButton = null;
    target.backspaceButton = null;
    target.numericButtons = null;
  }
}

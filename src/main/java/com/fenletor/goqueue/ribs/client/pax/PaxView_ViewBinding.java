/*
 * Binds a PaxView's seven child views through ButterKnife: two title texts, two terms texts, the
 * pax text, the keypad and the enter button. A constructor finds each view by id and stores it in
 * the matching field, and unbind() sets every field back to null.
 */
package com.fenletor.goqueue.ribs.client.pax;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.client.keypad.KeypadView;
import com.fenletor.goqueue.ribs.client.pax.ui.EnterButton;

public final class PaxView_ViewBinding implements Unbinder {
  private PaxView target;

  /**
   * Searches inside the view itself, so every id must belong to PaxView's own layout.
   */
  public PaxView_ViewBinding(PaxView target) {
    this(target, target);
  }

  public PaxView_ViewBinding(PaxView target, View source) {
    this.target = target;

    // Lookups run in field order. The first id that is missing or of the wrong class throws, which
    // leaves the later fields unset.
    target.titleTc = Utils.findRequiredViewAsType(source, R.id.textView_client_pax_titleTc, "field 'titleTc'", AppCompatTextView.class);
    target.titleEn = Utils.findRequiredViewAsType(source, R.id.textView_client_pax_titleEn, "field 'titleEn'", AppCompatTextView.class);
    target.termsTc = Utils.findRequiredViewAsType(source, R.id.textView_client_pax_termsTc, "field 'termsTc'", AppCompatTextView.class);
    target.termsEn = Utils.findRequiredViewAsType(source, R.id.textView_client_pax_termsEn, "field 'termsEn'", AppCompatTextView.class);
    target.pax = Utils.findRequiredViewAsType(source, R.id.textView_client_pax, "field 'pax'", AppCompatTextView.class);
    target.keypadView = Utils.findRequiredViewAsType(source, R.id.viewGroup_client_pax_keypad, "field 'keypadView'", KeypadView.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.button_client_pax_enter, "field 'enterButton'", EnterButton.class);
  }

  @Override
  public void unbind() {
    PaxView target = this.target;
    // Stops a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the view's references to its children once unbinding is done.
    target.titleTc = null;
    target.titleEn = null;
    target.termsTc = null;
    target.termsEn = null;
    target.pax = null;
    target.keypadView = null;
    target.enterButton = null;
  }
}

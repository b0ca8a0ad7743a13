/*
 * Finds the back button's icon and its two title text views inside a source view and stores them
 * in the BackButton's fields, then nulls those fields on unbind. Each binding can be unbound only
 * once.
 */
package com.fenletor.goqueue.ribs.client.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class BackButton_ViewBinding implements Unbinder {
  private BackButton target;

  /**
   * The button itself is the search root, so its child views must already be inflated into it
   * before this runs.
   */
  public BackButton_ViewBinding(BackButton target) {
    this(target, target);
  }

  public BackButton_ViewBinding(BackButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imageView_client_backButton, "field 'icon'", AppCompatImageView.class);
    target.titleTc = Utils.findRequiredViewAsType(source, R.id.textView_client_backButton_tc, "field 'titleTc'", AppCompatTextView.class);
    target.titleEn = Utils.findRequiredViewAsType(source, R.id.textView_client_backButton_en, "field 'titleEn'", AppCompatTextView.class);
  }

  /**
   * Clearing this.target first makes a second unbind throw instead of repeating silently.
   */
  @Override public void unbind() {
    BackButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.titleTc = null;
    target.titleEn = null;
  }
}

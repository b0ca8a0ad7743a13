/*
 * Finds the label text view inside a CategoryButton by id and stores it in the button's label
 * field; unbind clears the field and the held target.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class CategoryButton_ViewBinding implements Unbinder {
  private CategoryButton target;

  public CategoryButton_ViewBinding(CategoryButton target) {
    this(target, target);
  }

  public CategoryButton_ViewBinding(CategoryButton target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.textView_usher_categorySelector_categoryButton, "field 'label'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CategoryButton target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}

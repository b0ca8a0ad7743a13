/*
 * Copies resource values into a CategorySelectorView: three dimensions converted to whole pixels
 * and one divider drawable, all read through the given context. No child views are bound, so
 * unbind has nothing to release.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class CategorySelectorView_ViewBinding implements Unbinder {

  public CategorySelectorView_ViewBinding(CategorySelectorView contentView) {
    this(contentView, contentView.getContext());
  }

  /**
   * @deprecated Use {@link #CategorySelectorView_ViewBinding(CategorySelectorView, Context)} for direct creation.
   */
  @Deprecated
  public CategorySelectorView_ViewBinding(CategorySelectorView contentView,
      View source) {
    // Resources are resolved through the source view's context, not through the content view's
    // context.
    this(contentView, source.getContext());
  }

  public CategorySelectorView_ViewBinding(CategorySelectorView categorySelectorView,
      Context context) {
    Resources r = context.getResources();
    // getDimensionPixelSize converts each dimension to a whole number of pixels for the current
    // display density; for example, 48dp at density 2.0 gives 96.
    categorySelectorView.categoryGroupWidth = r.getDimensionPixelSize(R.dimen.usher_categorySelector_radioGroup_width);
    categorySelectorView.headerHeight = r.getDimensionPixelSize(R.dimen.usher_categorySelector_timePeriod_height);
    categorySelectorView.buttonHeight = r.getDimensionPixelSize(R.dimen.usher_categorySelector_button_height);
    categorySelectorView.radioGroupDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_categoryselector_categories);
  }

  @Override
  public void unbind() {
  }
}

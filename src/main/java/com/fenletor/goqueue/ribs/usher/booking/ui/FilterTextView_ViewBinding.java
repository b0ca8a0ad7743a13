/*
 * Reads the filter bar's text size, horizontal padding and a medium-weight font into a
 * FilterTextView's fields. All three constructors funnel into the Context one.
 */
package com.fenletor.goqueue.ribs.usher.booking.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.Unbinder;

import com.fenletor.goqueue.R;

public final class FilterTextView_ViewBinding implements Unbinder {
  public FilterTextView_ViewBinding(FilterTextView target) {
    // Uses the view's own context, so a view can bind itself.
    this(target, target.getContext());
  }

  @Deprecated
  public FilterTextView_ViewBinding(FilterTextView target, View source) {
    this(target, source.getContext());
  }

  public FilterTextView_ViewBinding(FilterTextView target, Context context) {
    Resources res = context.getResources();
    // getDimensionPixelSize returns whole pixels for the current display density.
    target.textSize = res.getDimensionPixelSize(R.dimen.usher_booking_filtersBar_textSize);
    target.paddingHorizontal = res.getDimensionPixelSize(R.dimen.usher_booking_filtersBar_filter_padding_horizontal);
    // ResourcesCompat.getFont throws Resources.NotFoundException if the font cannot be retrieved.
    target.font = ResourcesCompat.getFont(context, R.font.noto_sans_cjk_tc_medium);
  }

  @Override
  public void unbind() {}
}

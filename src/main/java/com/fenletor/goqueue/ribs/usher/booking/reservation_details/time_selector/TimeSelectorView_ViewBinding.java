/*
 * Binds a TimeSelectorView to its layout and resources. The constructor looks up five child views
 * by id and stores them on the view, then reads pixel dimensions, three dividers and a format
 * string from the view's context. unbind clears the view references once and refuses a second
 * call.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class TimeSelectorView_ViewBinding implements Unbinder {
  private TimeSelectorView target;

  /**
   * The view acts as its own lookup root, so every id must be found inside it.
   */
  public TimeSelectorView_ViewBinding(TimeSelectorView target) {
    this(target, target);
  }

  public TimeSelectorView_ViewBinding(TimeSelectorView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes Utils.findRequiredView throw, with the quoted
    // field name in the message, so construction fails rather than leaving a null child.
    target.banner = Utils.findRequiredView(source, R.id.viewGroup_usher_booking_reservationDetails_timeSelector_banner, "field 'banner'");
    // The typed variant also casts, so a view of another class at that id fails instead of being
    // stored.
    target.bannerIconView = Utils.findRequiredViewAsType(source, R.id.imageView_usher_booking_reservationDetails_timeSelector_banner, "field 'bannerIconView'", AppCompatImageView.class);
    target.bannerTextView = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_timeSelector_banner, "field 'bannerTextView'", AppCompatTextView.class);
    target.reset = Utils.findRequiredView(source, R.id.view_usher_booking_reservationDetails_timeSelector_banner_reset, "field 'reset'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_usher_booking_reservationDetails_timeSelector, "field 'scrollView'", ScrollView.class);
    Context context = source.getContext();
    Resources res = context.getResources();

    // getDimensionPixelSize converts each dimension to whole pixels for the current display by
    // rounding, and a non-zero size never rounds down to zero.
    target.bannerHeight = res.getDimensionPixelSize(R.dimen.usher_booking_reservationDetails_timeSelector_banner_height);
    target.categoriesPaddingVertical = res.getDimensionPixelSize(R.dimen.usher_categorySelector_padding_vertical);
    target.categoriesPaddingHorizontal = res.getDimensionPixelSize(R.dimen.usher_categorySelector_padding_horizontal);
    target.buttonWidth = res.getDimensionPixelSize(R.dimen.usher_categorySelector_radioGroup_width);
    target.timePeriodHeaderHeight = res.getDimensionPixelSize(R.dimen.usher_categorySelector_timePeriod_height);
    target.buttonHeight = res.getDimensionPixelSize(R.dimen.usher_categorySelector_button_height);
    target.timeSlotPaddingHorizontal = res.getDimensionPixelSize(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlots_padding_horizontal);
    target.timeSlotPaddingVertical = res.getDimensionPixelSize(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlots_padding_vertical);
    target.timeSlotWidth = res.getDimensionPixelSize(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlot_width);
    target.timeSlotHeight = res.getDimensionPixelSize(R.dimen.usher_booking_reservationDetails_timeSelector_timeSlot_height);
    target.timePeriodsDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_categoryselector_timeperiods);
    target.categoriesDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_categoryselector_categories);
    target.timeSlotsDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_booking_reservationdetails_timeselector_timeslots);
    target.timePeriodAndCategoryFormat = res.getString(R.string.usher_timePeriodAndCategory_format);
  }

  @Override
  public void unbind() {
    TimeSelectorView target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view references are cleared; the dimensions, drawables and format string read
    // from resources stay on the view.
    target.banner = null;
    target.bannerIconView = null;
    target.bannerTextView = null;
    target.reset = null;
    target.scrollView = null;
  }
}

/*
 * Looks up the child views of a QuotaSettingsView by resource id and stores them in its fields,
 * then reads four pixel sizes from resources. Later, unbind nulls the view fields and succeeds
 * only once per binding.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui.StopBookingsBanner;
import com.fenletor.goqueue.ribs.usher.ui.CancelButton;
import com.fenletor.goqueue.ribs.usher.ui.EnterButton;
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup;

public final class QuotaSettingsView_ViewBinding implements Unbinder {
  private QuotaSettingsView target;

  /**
   * Uses the view itself as the root to search, so it must already contain its inflated layout
   * children.
   */
  public QuotaSettingsView_ViewBinding(QuotaSettingsView target) {
    this(target, target);
  }

  public QuotaSettingsView_ViewBinding(QuotaSettingsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that exception's message.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_quotaSettings_calendar, "field 'calendar'", MaterialCalendarView.class);
    target.selectedDate = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_quotaSettings_selectedDate, "field 'selectedDate'", AppCompatTextView.class);
    target.timePeriodGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_booking_quotaSettings_timePeriods, "field 'timePeriodGroup'", RadioGroup.class);
    target.stopBookingsBanner = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_quotaSettings_stopBookingsBanner, "field 'stopBookingsBanner'", StopBookingsBanner.class);
    target.timeSlotQuotaFieldGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_booking_quotaSettings_timeSlotQuotaFields, "field 'timeSlotQuotaFieldGroup'", FlexboxLayout.class);
    target.enter = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_quotaSettings_enter, "field 'enter'", EnterButton.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_quotaSettings_cancel, "field 'cancel'", CancelButton.class);
    // blockView is looked up as a plain View, so no type check is made for it.
    target.blockView = Utils.findRequiredView(source, R.id.view_usher_booking_quotaSettings_block, "field 'blockView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_booking_quotaSettings, "field 'progressBar'", ContentLoadingProgressBar.class);

    // Dimensions come from the source view's context and are converted to whole pixels by
    // getDimensionPixelSize. They are ints, so unbind leaves them alone.
    Resources res = source.getContext().getResources();
    target.timePeriodButtonWidth = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_timePeriod_width);
    target.timePeriodButtonHeight = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_timePeriod_height);
    target.timeSlotQuotaFieldWidth = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_quotaField_width);
    target.timeSlotQuotaFieldHeight = res.getDimensionPixelSize(R.dimen.usher_booking_quotaSettings_quotaField_height);
  }

  @Override
  public void unbind() {
    QuotaSettingsView target = this.target;
    // A second unbind finds target already null and throws, so the caller must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above makes any later unbind fail.
    this.target = null;

    target.calendar = null;
    target.selectedDate = null;
    target.timePeriodGroup = null;
    target.stopBookingsBanner = null;
    target.timeSlotQuotaFieldGroup = null;
    target.enter = null;
    target.cancel = null;
    target.blockView = null;
    target.progressBar = null;
  }
}

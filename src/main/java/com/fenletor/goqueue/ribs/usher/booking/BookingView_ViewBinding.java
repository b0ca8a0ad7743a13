/*
 * Binds BookingView's view fields to child views found by resource id under a source view, and
 * reads one dimension and one string resource, all inside the constructor. Required lookups throw
 * when the id is missing or the view has the wrong type. Optional lookups and plain findViewById
 * calls instead leave the field null, so a layout without those views can still bind. unbind
 * releases the view references and rejects a second call.
 */
package com.fenletor.goqueue.ribs.usher.booking;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.IconButton;
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup;
import com.fenletor.goqueue.ribs.usher.ui.SettingsButton;

public final class BookingView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks this binding as cleared.
   */
  private BookingView target;

  public BookingView_ViewBinding(BookingView target) {
    // Uses the target itself as the lookup root, which works only when BookingView is the view
    // that contains all these ids.
    this(target, target);
  }

  public BookingView_ViewBinding(BookingView target, View source) {
    this.target = target;

    target.calendar = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_calendar, "field 'calendar'", MaterialCalendarView.class);
    target.backTodayButton = Utils.findRequiredView(source, R.id.view_usher_booking_backTodayButton, "field 'backTodayButton'");
    target.date = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_date, "field 'date'", AppCompatTextView.class);
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_weekDay, "field 'weekDay'", AppCompatTextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_sum, "field 'sum'", AppCompatTextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_create, "field 'create'", AppCompatImageView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_searchButton, "field 'searchButton'", IconButton.class);
    target.filtersButton = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_filtersButton, "field 'filtersButton'", IconButton.class);
    // An optional lookup returns null when the id is absent, but still checks the type when the
    // view is found.
    target.weekDayGroup = Utils.findOptionalViewAsType(source, R.id.viewGroup_usher_booking_weekDay, "field 'weekDayGroup'", RadioGroup.class);
    // Plain findViewById returns null when the id is missing, like the optional lookups, but gives
    // no field name in any error.
    target.expandButton = source.findViewById(R.id.view_usher_booking_expand);
    target.collapseButton = source.findViewById(R.id.view_usher_booking_collapse);
    target.expandableCalendarBlock = source.findViewById(R.id.view_usher_booking_expandableCalendar_block);
    target.expandableCalendar = source.findViewById(R.id.viewGroup_usher_booking_expandableCalendar);
    target.actionGroup = Utils.findOptionalViewAsType(source, R.id.radioGroup_usher_booking_action, "field 'actionGroup'", RadioGroup.class);
    target.settingsButton = Utils.findOptionalViewAsType(source, R.id.view_usher_booking_settings, "field 'settingsButton'", SettingsButton.class);
    target.filtersBar = Utils.findRequiredView(source, R.id.viewGroup_usher_booking_filtersBar, "field 'filtersBar'");
    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_booking_filtersBar_filter, "field 'filterGroup'", FlexboxLayout.class);
    target.cleanFilters = Utils.findRequiredView(source, R.id.view_usher_booking_filtersBar_clean, "field 'cleanFilters'");
    target.reservations = Utils.findRequiredViewAsType(source, R.id.recyclerView_usher_booking_reservations, "field 'reservations'", RecyclerView.class);
    target.blockView = Utils.findRequiredView(source, R.id.view_usher_booking_reservations_block, "field 'blockView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_reservations_booking, "field 'progressBar'", ContentLoadingProgressBar.class);

    // Resources come from the source view's context, so they follow that context's current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels for the display density, and any
    // non-zero size gives at least one pixel.
    target.filterHeight = res.getDimensionPixelSize(R.dimen.usher_booking_filtersBar_filter_height);
    target.settingsString = res.getString(R.string.usher_booking_settings);
  }

  @Override
  public void unbind() {
    BookingView target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; filterHeight and settingsString keep their values
    // after unbind.
    target.calendar = null;
    target.backTodayButton = null;
    target.date = null;
    target.weekDay = null;
    target.sum = null;
    target.create = null;
    target.searchButton = null;
    target.filtersButton = null;
    target.weekDayGroup = null;
    target.expandButton = null;
    target.collapseButton = null;
    target.expandableCalendarBlock = null;
    target.expandableCalendar = null;
    target.actionGroup = null;
    target.settingsButton = null;
    target.filtersBar = null;
    target.filterGroup = null;
    target.cleanFilters = null;
    target.reservations = null;
    target.blockView = null;
    target.progressBar = null;
  }
}

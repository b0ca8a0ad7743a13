/*
 * Binds the reservation-details screen's widgets and string resources to fields of a
 * ReservationDetailsView using Butter Knife. The constructor finds each view by id inside the
 * source view, checking that it exists and has the expected type, then reads six strings from the
 * source's resources. unbind clears the view fields and the target reference, so a second unbind
 * fails. The one-argument constructor searches the view's own hierarchy, while the two-argument
 * form lets another view serve as the root for id lookups.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ui.ReservationDetailsTab;
import com.fenletor.goqueue.ribs.usher.ui.RadioButton;
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup;
import com.fenletor.goqueue.ribs.usher.ui.TextField;
import com.fenletor.goqueue.ribs.usher.ui.TextFieldLayout;

public final class ReservationDetailsView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ReservationDetailsView target;

  public ReservationDetailsView_ViewBinding(ReservationDetailsView target) {
    // With the target as its own source, ids are searched only within the ReservationDetailsView's
    // own hierarchy.
    this(target, target);
  }

  public ReservationDetailsView_ViewBinding(ReservationDetailsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field, for example "field
    // 'title'", when the id is missing or the view has another type. A layout change therefore
    // shows up here, at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_title, "field 'title'", AppCompatTextView.class);
    target.ref = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_ref, "field 'ref'", AppCompatTextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_remark, "field 'remark'", AppCompatTextView.class);
    // Each text input is bound as two separate fields, an outer layout and its inner editor:
    // nameLayout/name, telLayout/tel and memberLayout/member.
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_usher_booking_reservationDetails_name, "field 'nameLayout'", TextFieldLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.editText_usher_booking_reservationDetails_name, "field 'name'", TextField.class);
    target.telLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_usher_booking_reservationDetails_tel, "field 'telLayout'", TextFieldLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.editText_usher_booking_reservationDetails_tel, "field 'tel'", TextField.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_usher_booking_reservationDetails_member, "field 'memberLayout'", TextFieldLayout.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.editText_usher_booking_reservationDetails_member, "field 'member'", TextField.class);
    // The titles group and each of its three buttons (Mr, Ms, Mrs) are bound as separate fields,
    // each with its own required lookup.
    target.titles = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_booking_reservationDetails_titles, "field 'titles'", RadioGroup.class);
    target.titleMr = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_title_mr, "field 'titleMr'", RadioButton.class);
    target.titleMs = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_title_ms, "field 'titleMs'", RadioButton.class);
    target.titleMrs = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_title_mrs, "field 'titleMrs'", RadioButton.class);
    // minus and plus are bound as plain Views with no type check, while pax between them must be
    // an AppCompatEditText.
    target.minus = Utils.findRequiredView(source, R.id.view_usher_booking_reservationDetails_minus, "field 'minus'");
    target.pax = Utils.findRequiredViewAsType(source, R.id.editText_usher_booking_reservationDetails_pax, "field 'pax'", AppCompatEditText.class);
    target.plus = Utils.findRequiredView(source, R.id.view_usher_booking_reservationDetails_plus, "field 'plus'");
    // Unlike every other lookup here, this one is optional. Plain findViewById returns null when
    // the layout lacks the id, so statusDivider may be null and any code that uses it must allow
    // for that.
    target.statusDivider = source.findViewById(R.id.view_usher_booking_reservationDetails_divider_status);
    // The status section binds a title, a group and four buttons: waiting, arrived, cancelled and
    // no-show.
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_reservationDetails_status, "field 'statusTitle'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_booking_reservationDetails_status, "field 'status'", RadioGroup.class);
    target.statusWaiting = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_status_waiting, "field 'statusWaiting'", RadioButton.class);
    target.statusArrived = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_status_arrived, "field 'statusArrived'", RadioButton.class);
    target.statusCancelled = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_status_cancelled, "field 'statusCancelled'", RadioButton.class);
    target.statusNoShowed = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_booking_reservationDetails_status_noShowed, "field 'statusNoShowed'", RadioButton.class);
    // Three ReservationDetailsTab buttons sit in the tabs group: date, time and special requests.
    // tabViewContainer is the FrameLayout that holds the content area.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_booking_reservationDetails_tab, "field 'tabs'", RadioGroup.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tabButton_usher_booking_reservationDetails_date, "field 'date'", ReservationDetailsTab.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tabButton_usher_booking_reservationDetails_time, "field 'time'", ReservationDetailsTab.class);
    target.specialRequests = Utils.findRequiredViewAsType(source, R.id.tabButton_usher_booking_reservationDetails_specialRequests, "field 'specialRequests'", ReservationDetailsTab.class);
    target.tabViewContainer = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_booking_reservationDetails_content, "field 'tabViewContainer'", FrameLayout.class);
    // enter, cancel and blockView are bound as untyped Views, while progressBar must be a
    // ContentLoadingProgressBar.
    target.enter = Utils.findRequiredView(source, R.id.view_usher_booking_reservationDetails_enter, "field 'enter'");
    target.cancel = Utils.findRequiredView(source, R.id.view_usher_booking_reservationDetails_cancel, "field 'cancel'");
    target.blockView = Utils.findRequiredView(source, R.id.view_usher_booking_reservationDetails_block, "field 'blockView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_booking_reservationDetails, "field 'progressBar'", ContentLoadingProgressBar.class);

    // Strings are resolved through the source's context, so they follow that context's locale and
    // configuration at bind time.
    Context context = source.getContext();
    Resources resources = context.getResources();
    // These six strings are read once here, and unbind does not clear them.
    target.remoteReservation = resources.getString(R.string.usher_booking_reservation_remote);
    target.remoteEdited = resources.getString(R.string.usher_booking_reservation_remoteEdited);
    target.remoteCancelled = resources.getString(R.string.usher_booking_reservation_remoteCancelled);
    target.deselectString = resources.getString(R.string.usher_booking_reservationDetails_timeSelector_timeSlot_deselect);
    target.selectedTimeSlotFormat = resources.getString(R.string.usher_booking_reservationDetails_timeSelector_selectedTimeSlot_format);
    target.specialRequestsSummaryFormat = resources.getString(R.string.usher_specialRequests_summary_format);
  }

  @Override
  public void unbind() {
    ReservationDetailsView target = this.target;
    // A second call, or a call after the target was dropped, throws IllegalStateException instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds on to the
    // view.
    this.target = null;

    // Only the view fields are nulled; the resource strings set in the constructor stay on the
    // target.
    target.title = null;
    target.ref = null;
    target.remark = null;
    target.nameLayout = null;
    target.name = null;
    target.telLayout = null;
    target.tel = null;
    target.memberLayout = null;
    target.member = null;
    target.titles = null;
    target.titleMr = null;
    target.titleMs = null;
    target.titleMrs = null;
    target.minus = null;
    target.pax = null;
    target.plus = null;
    target.statusDivider = null;
    target.statusTitle = null;
    target.status = null;
    target.statusWaiting = null;
    target.statusArrived = null;
    target.statusCancelled = null;
    target.statusNoShowed = null;
    target.tabs = null;
    target.date = null;
    target.time = null;
    target.specialRequests = null;
    target.tabViewContainer = null;
    target.enter = null;
    target.cancel = null;
    target.blockView = null;
    target.progressBar = null;
  }
}

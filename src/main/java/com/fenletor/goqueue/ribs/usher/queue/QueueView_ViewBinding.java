/*
 * Connects QueueView's fields to its child views, drawables and strings. The constructor looks up
 * each view by its ID inside the source view and casts it to the field's type, then reads two
 * divider drawables and several strings from the source context's resources. unbind nulls only the
 * view fields and marks the binding as used, so a second unbind fails. The drawable and string
 * fields are set once at binding time and keep their values after unbind.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup;
import com.fenletor.goqueue.ribs.usher.ui.SettingsButton;

public final class QueueView_ViewBinding implements Unbinder {
    /**
     * Holds the view while bound and becomes null after unbind; that null is the only record that
     * unbinding has already happened.
     */
    private QueueView target;

    /**
     * QueueView is itself the View that contains the children, so the target also serves as the
     * root for the ID lookups.
     */
    public QueueView_ViewBinding(QueueView target) {
        this(target, target);
    }

    public QueueView_ViewBinding(QueueView target, View source) {
        this.target = target;

        // Required lookups throw an IllegalStateException naming the field if the ID is missing
        // from the layout or the view has another type, so binding fails at once rather than
        // leaving a null field.
        target.timePeriodSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_usher_queue_timePeriod, "field 'timePeriodSpinner'", AppCompatSpinner.class);
        target.displayAllTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_displayAll, "field 'displayAllTitle'", AppCompatTextView.class);
        target.displayAllSwitch = Utils.findRequiredViewAsType(source, R.id.switchButton_usher_queue_displayAll, "field 'displayAllSwitch'", SwitchButton.class);
        target.displayAllTouchView = Utils.findRequiredView(source, R.id.view_usher_queue_displayAll_touchArea, "field 'displayAllTouchView'");
        target.queues = Utils.findRequiredViewAsType(source, R.id.recyclerView_usher_queue_queues, "field 'queues'", RecyclerView.class);
        target.queueName = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_selectedQueue_name, "field 'queueName'", AppCompatTextView.class);
        target.queueLabel = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_selectedQueue_label, "field 'queueLabel'", AppCompatTextView.class);
        target.waiting = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_selectedQueue_waitingSum, "field 'waiting'", AppCompatTextView.class);
        target.skipAllCalledTicket = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_skipAllCalledTicket, "field 'skipAllCalledTicket'", AppCompatTextView.class);
        target.showHistory = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_showHistory, "field 'showHistory'", AppCompatTextView.class);
        target.requestTicket = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_requestTicket, "field 'requestTicket'", AppCompatImageView.class);
        // Optional lookups leave the field null when the layout has no view with this ID, so
        // QueueView must check actionGroup and settingsButton for null before using them.
        target.actionGroup = Utils.findOptionalViewAsType(source, R.id.radioGroup_usher_queue_action, "field 'actionGroup'", RadioGroup.class);
        // Like actionGroup, this is optional: a layout without the settings view gives a null
        // settingsButton instead of an error.
        target.settingsButton = Utils.findOptionalViewAsType(source, R.id.view_usher_queue_settings, "field 'settingsButton'", SettingsButton.class);
        target.ticketTimestampHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_tickets_header_timestamp, "field 'ticketTimestampHeader'", AppCompatTextView.class);
        target.ticketTelHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_tickets_header_tel, "field 'ticketTelHeader'", AppCompatTextView.class);
        target.ticketMemberHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_tickets_header_member, "field 'ticketMemberHeader'", AppCompatTextView.class);
        target.ticketRemoteQueueHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_tickets_header_remoteQueue, "field 'ticketRemoteQueueHeader'", AppCompatTextView.class);
        target.specialRequestsHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_tickets_header_specialRequests, "field 'specialRequestsHeader'", AppCompatTextView.class);
        target.tickets = Utils.findRequiredViewAsType(source, R.id.recyclerView_usher_queue_tickets, "field 'tickets'", RecyclerView.class);

        // Resources are resolved through the source view's context, so the drawables and strings
        // follow that context's configuration, such as its locale and theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getDrawable returns a Drawable for this resource, read once when binding
        // and kept after unbind.
        target.queuesDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_queue_queues);
        target.ticketsDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_queue_tickets);
        target.nonTimePeriodFilterString = res.getString(R.string.usher_queue_timePeriod_nonFilter);
        target.displayAllQueuesTitle = res.getString(R.string.usher_queue_queues_title);
        target.notApplicableString = res.getString(R.string.usher_notApplicable);
        // Loaded as a raw resource string; it is not formatted here, so QueueView applies its
        // arguments when it uses it.
        target.paxFormat = res.getString(R.string.usher_ticket_pax_format);
        target.settingsString = res.getString(R.string.usher_queue_settings);
        target.serviceDisabledString = res.getString(R.string.usher_queue_settingsButton_serviceDisabled);
        target.sufficientSeatString = res.getString(R.string.usher_queue_settingsButton_sufficientSeat);
        target.breakTimeString = res.getString(R.string.usher_queue_settingsButton_breakTime);
        target.remoteQueuingDisabledString = res.getString(R.string.usher_queue_settingsButton_remoteQueuingDisabled);
        // Resource strings are read a single time, so a configuration change after binding is not
        // reflected in these fields.
        target.skipAllTicketConfirmMessageString = res.getString(R.string.usher_queue_skipAllTicket_confirmMessage);
    }

    @Override
    public void unbind() {
        QueueView target = this.target;
        // Guards against unbinding twice: target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as used even if a later step
        // throws.
        this.target = null;

        // Only view references are released; queuesDivider, ticketsDivider and the string fields
        // keep their values.
        target.timePeriodSpinner = null;
        target.displayAllTitle = null;
        target.displayAllSwitch = null;
        target.displayAllTouchView = null;
        target.queues = null;
        target.queueName = null;
        target.queueLabel = null;
        target.waiting = null;
        target.skipAllCalledTicket = null;
        target.showHistory = null;
        target.requestTicket = null;
        target.actionGroup = null;
        target.settingsButton = null;
        target.ticketTimestampHeader = null;
        target.ticketTelHeader = null;
        target.ticketMemberHeader = null;
        target.ticketRemoteQueueHeader = null;
        target.specialRequestsHeader = null;
        target.tickets = null;
    }
}

/*
 * Binds the history screen's views and resources onto a HistoryView by resource id, and later
 * clears the view references. The constructor looks up each child view under a source root,
 * casting where a concrete type is needed. It then reads one dimension, one drawable and ten
 * strings from the source's resources. unbind may run only once: it drops the target and nulls
 * every view field, but leaves the resource values in place. The layout holding these ids must
 * already be under the source when binding starts.
 */
package com.fenletor.goqueue.ribs.usher.queue.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.EditText;

public final class HistoryView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private HistoryView target;

  public HistoryView_ViewBinding(HistoryView target) {
    // Uses the target itself as the view root, so the target must already contain the layout.
    this(target, target);
  }

  public HistoryView_ViewBinding(HistoryView target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException, with
    // the quoted field name in the message; earlier fields stay assigned when a later lookup
    // fails.
    target.tilte = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_title, "field 'tilte'", AppCompatTextView.class);
    // A plain lookup returns a View without a type check, so this field accepts any view class
    // under the id.
    target.jumpTo = Utils.findRequiredView(source, R.id.view_usher_queue_history_jumpTo, "field 'jumpTo'");
    target.ticketNoTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tickets_header_ticketNo, "field 'ticketNoTitle'", AppCompatTextView.class);
    target.paxHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tickets_header_pax, "field 'paxHeader'", AppCompatTextView.class);
    target.timestampHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tickets_header_timestamp, "field 'timestampHeader'", AppCompatTextView.class);
    target.telHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tickets_header_tel, "field 'telHeader'", AppCompatTextView.class);
    target.statusHeader = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tickets_header_status, "field 'statusHeader'", AppCompatTextView.class);
    target.tickets = Utils.findRequiredViewAsType(source, R.id.recyclerView_usher_queue_history_tickets, "field 'tickets'", RecyclerView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_detail_title, "field 'detailTitle'", AppCompatTextView.class);
    target.ticketNo = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_ticketNo, "field 'ticketNo'", AppCompatTextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_member, "field 'member'", AppCompatTextView.class);
    target.edit = Utils.findRequiredView(source, R.id.imageView_usher_queue_history_edit, "field 'edit'");
    target.paxTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_pax_title, "field 'paxTitle'", AppCompatTextView.class);
    target.pax = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_pax, "field 'pax'", AppCompatTextView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_category_title, "field 'categoryTitle'", AppCompatTextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_category, "field 'category'", AppCompatTextView.class);
    target.telTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tel_title, "field 'telTitle'", AppCompatTextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_tel, "field 'tel'", AppCompatTextView.class);
    target.ivrs = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_history_ivrs, "field 'ivrs'", AppCompatImageView.class);
    target.remoteQueueTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_history_remoteQueue_title, "field 'remoteQueueTitle'", AppCompatTextView.class);
    target.remoteQueue = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_remoteQueue, "field 'remoteQueue'", AppCompatTextView.class);
    target.separateLine = Utils.findRequiredView(source, R.id.view_usher_queue_history_details_separateLine, "field 'separateLine'");
    target.timeline = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_queue_history_timeline, "field 'timeline'", LinearLayout.class);
    target.revert = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_history_revert, "field 'revert'", AppCompatTextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_history_close, "field 'close'", AppCompatTextView.class);
    target.blockView = Utils.findRequiredView(source, R.id.view_usher_queue_history_block, "field 'blockView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_queue_history, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.jumpToBlockView = Utils.findRequiredView(source, R.id.view_usher_queue_history_jumpTo_block, "field 'jumpToBlockView'");
    target.jumpToFocus = Utils.findRequiredView(source, R.id.view_usher_queue_history_jumpTo_focus, "field 'jumpToFocus'");
    // This EditText is the app's own class from the ui package, not the platform widget, so the
    // view under this id must be of that class.
    target.jumpToField = Utils.findRequiredViewAsType(source, R.id.editText_usher_queue_history_jumpTo, "field 'jumpToField'", EditText.class);
    target.jumpToNoMatchFound = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_history_noMatchFound, "field 'jumpToNoMatchFound'", AppCompatTextView.class);
    target.jumpToCancel = Utils.findRequiredView(source, R.id.imageView_usher_queue_history_jumpTo_cancel, "field 'jumpToCancel'");
    // A ConstraintLayout Group lets one visibility change apply to all the views it references.
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group_usher_queue_history_1, "field 'group1'", Group.class);

    // Resources come from the source view's context, so they resolve against that context's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding so that a nonzero size gives at least one pixel.
    target.activatedTextSize = res.getDimensionPixelSize(R.dimen.usher_queue_history_timeline_activated_textSize);
    // ContextCompat resolves the drawable with the context's theme on every platform level.
    target.ticketsDivider = ContextCompat.getDrawable(context, R.drawable.divider_usher_queue_history_tickets);
    // The format strings are stored unformatted; nothing here fills their placeholders.
    target.paxFormat = res.getString(R.string.usher_ticket_pax_format);
    target.timePeriodAndCategoryFormat = res.getString(R.string.usher_timePeriodAndCategory_format);
    target.categoriesSeparator = res.getString(R.string.usher_categories_separator);
    target.notApplicableString = res.getString(R.string.usher_notApplicable);
    target.positiveString = res.getString(R.string.usher_positive);
    target.negativeString = res.getString(R.string.usher_negative);
    // The four timeline labels are read once at bind time; a later configuration change does not
    // refresh them unless a new binding is made.
    target.createdString = res.getString(R.string.usher_queue_history_timeline_created);
    target.calledString = res.getString(R.string.usher_queue_history_timeline_called);
    target.seatedString = res.getString(R.string.usher_queue_history_timeline_seated);
    target.skippedString = res.getString(R.string.usher_queue_history_timeline_skipped);
  }

  @Override
  public void unbind() {
    HistoryView target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the dimension, drawable and strings read in the constructor
    // stay on the target. From here on, any use of a view field sees null.
    target.tilte = null;
    target.jumpTo = null;
    target.ticketNoTitle = null;
    target.paxHeader = null;
    target.timestampHeader = null;
    target.telHeader = null;
    target.statusHeader = null;
    target.tickets = null;
    target.detailTitle = null;
    target.ticketNo = null;
    target.member = null;
    target.edit = null;
    target.paxTitle = null;
    target.pax = null;
    target.categoryTitle = null;
    target.category = null;
    target.telTitle = null;
    target.tel = null;
    target.ivrs = null;
    target.remoteQueueTitle = null;
    target.remoteQueue = null;
    target.separateLine = null;
    target.timeline = null;
    target.revert = null;
    target.close = null;
    target.blockView = null;
    target.progressBar = null;
    target.jumpToBlockView = null;
    target.jumpToFocus = null;
    target.jumpToField = null;
    target.jumpToNoMatchFound = null;
    target.jumpToCancel = null;
    target.group1 = null;
  }
}

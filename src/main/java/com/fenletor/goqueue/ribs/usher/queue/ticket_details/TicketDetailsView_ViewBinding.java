/*
 * Binds a TicketDetailsView's fields to the child views of its layout and reads four strings from
 * resources; unbind later clears the view fields again. The constructor looks up every view by id
 * inside the source view and fails at once if one is missing or has the wrong type. It also groups
 * the digit and function keys into ordered arrays and resolves the strings through the source's
 * Context. Each binding supports a single unbind; a second call throws.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui.DigitKey;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui.FunctionKey;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.ui.TabButton;
import com.fenletor.goqueue.ribs.usher.ui.EnterButton;
import com.fenletor.goqueue.ribs.usher.ui.RadioButton;
import com.fenletor.goqueue.ribs.usher.ui.RadioGroup;

/**
 * Keeps the bound view only until unbind, which sets this field to null and so marks the binding
 * as spent.
 */
public final class TicketDetailsView_ViewBinding implements Unbinder {
  private TicketDetailsView target;

  /**
   * Uses the view as its own lookup root, so every id must be found within the TicketDetailsView's
   * own hierarchy.
   */
  public TicketDetailsView_ViewBinding(TicketDetailsView target) {
    this(target, target);
  }

  /**
   * Each findRequired lookup throws IllegalStateException, naming the field from its description
   * string, when the id is absent under source or the view is not of the requested class. A failed
   * lookup stops the constructor partway, leaving the fields assigned before it already set on
   * target.
   */
  public TicketDetailsView_ViewBinding(TicketDetailsView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_title, "field 'title'", AppCompatTextView.class);
    target.ticketNo = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_no, "field 'ticketNo'", AppCompatTextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_member, "field 'member'", AppCompatTextView.class);
    target.paxLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_usher_queue_ticketDetails_pax, "field 'paxLayout'", TextInputLayout.class);
    target.pax = Utils.findRequiredViewAsType(source, R.id.editText_usher_queue_ticketDetails_pax, "field 'pax'", AppCompatEditText.class);
    target.telLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_usher_queue_ticketDetails_tel, "field 'telLayout'", TextInputLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.editText_usher_queue_ticketDetails_tel, "field 'tel'", AppCompatEditText.class);
    target.ivrsTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_ivrs, "field 'ivrsTitle'", AppCompatTextView.class);
    target.ivrsRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_queue_ticketDetails_ivrs, "field 'ivrsRadioGroup'", RadioGroup.class);
    target.ivrsCantoneseButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_ivrs_cantonese, "field 'ivrsCantoneseButton'", RadioButton.class);
    target.ivrsEnglishButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_ivrs_english, "field 'ivrsEnglishButton'", RadioButton.class);
    target.fastPassTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_fastPass, "field 'fastPassTitle'", AppCompatTextView.class);
    target.fastPassRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_queue_ticketDetails_fastPass, "field 'fastPassRadioGroup'", RadioGroup.class);
    target.nonFastPassButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_fastPass_negative, "field 'nonFastPassButton'", RadioButton.class);
    target.fastPassButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_fastPass_positive, "field 'fastPassButton'", RadioButton.class);
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_ticketDetails_status, "field 'statusTitle'", AppCompatTextView.class);
    target.statusRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_queue_ticketDetails_status, "field 'statusRadioGroup'", RadioGroup.class);
    target.waitingStatusButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_status_waiting, "field 'waitingStatusButton'", RadioButton.class);
    target.calledStatusButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_status_called, "field 'calledStatusButton'", RadioButton.class);
    target.seatedStatusButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_status_seated, "field 'seatedStatusButton'", RadioButton.class);
    target.skippedStatusButton = Utils.findRequiredViewAsType(source, R.id.radioButton_usher_queue_ticketDetails_status_skipped, "field 'skippedStatusButton'", RadioButton.class);
    // keypadBackground is bound as a plain View with no type check. Any view carrying this id is
    // accepted, and the same holds for tabsSeparateLine and blockView.
    target.keypadBackground = Utils.findRequiredView(source, R.id.view_usher_queue_ticketDetails_keypad, "field 'keypadBackground'");
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_usher_queue_ticketDetails_tab, "field 'tabRadioGroup'", RadioGroup.class);
    target.categorySelectorButton = Utils.findRequiredViewAsType(source, R.id.tabButton_usher_queue_ticketDetails_category, "field 'categorySelectorButton'", TabButton.class);
    target.specialRequestsSelectorButton = Utils.findRequiredViewAsType(source, R.id.tabButton_usher_queue_ticketDetails_specialRequests, "field 'specialRequestsSelectorButton'", TabButton.class);
    target.tabsSeparateLine = Utils.findRequiredView(source, R.id.view_usher_queue_ticketDetails_divider_dark, "field 'tabsSeparateLine'");
    // The type check is against FrameLayout, so any view whose class extends FrameLayout is
    // accepted under this id.
    target.tabViewContainer = Utils.findRequiredViewAsType(source, R.id.scrollView_usher_queue_ticketDetails, "field 'tabViewContainer'", FrameLayout.class);
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_ticketDetails_enter, "field 'enterButton'", EnterButton.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_ticketDetails_cancel, "field 'cancelButton'", AppCompatTextView.class);
    target.blockView = Utils.findRequiredView(source, R.id.view_usher_queue_ticketDetails_block, "field 'blockView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_queue_ticketDetails, "field 'progressBar'", ContentLoadingProgressBar.class);
    // The keys are listed 1 through 9, then 0. Index i holds the key for digit i+1, and index 9
    // holds the zero key; for example, the key with id digitKey_usher_queue_ticketDetails_5 ends
    // up at index 4. Each lookup is required and throws rather than returning null, so the null
    // filter never drops an entry and the array always has ten elements.
    target.digitKeys = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_1, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_2, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_3, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_4, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_5, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_6, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_7, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_8, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_9, "field 'digitKeys'", DigitKey.class),
        Utils.findRequiredViewAsType(source, R.id.digitKey_usher_queue_ticketDetails_0, "field 'digitKeys'", DigitKey.class));
    // Index 0 is the reset key and index 1 the backspace key. Both lookups are required, so the
    // array always holds exactly two entries.
    target.functionKeys = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.functionKey_usher_queue_ticketDetails_reset, "field 'functionKeys'", FunctionKey.class),
        Utils.findRequiredViewAsType(source, R.id.functionKey_usher_queue_ticketDetails_backspace, "field 'functionKeys'", FunctionKey.class));

    // The strings are read from the source view's Context at bind time, so they match the
    // configuration in effect then. This binding does not refresh them afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.requestTicketTitle = res.getString(R.string.usher_queue_ticketDetails_requestTicket);
    target.ticketModifyingTitle = res.getString(R.string.usher_queue_ticketDetails_ticketModifying);
    // The two format strings are stored raw, with their placeholders unfilled; filling them is
    // left to the view that uses them.
    target.timePeriodAndCategoryFormat = res.getString(R.string.usher_timePeriodAndCategory_format);
    target.specialRequestsSummaryFormat = res.getString(R.string.usher_specialRequests_summary_format);
  }

  /**
   * Reads target into a local and clears the field before touching the view. A second call then
   * finds null and throws instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    TicketDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the reference to every bound view, including both key arrays, so these fields no
    // longer hold the child views after unbind. The four resource strings are not cleared and stay
    // on the view.
    target.title = null;
    target.ticketNo = null;
    target.member = null;
    target.paxLayout = null;
    target.pax = null;
    target.telLayout = null;
    target.tel = null;
    target.ivrsTitle = null;
    target.ivrsRadioGroup = null;
    target.ivrsCantoneseButton = null;
    target.ivrsEnglishButton = null;
    target.fastPassTitle = null;
    target.fastPassRadioGroup = null;
    target.nonFastPassButton = null;
    target.fastPassButton = null;
    target.statusTitle = null;
    target.statusRadioGroup = null;
    target.waitingStatusButton = null;
    target.calledStatusButton = null;
    target.seatedStatusButton = null;
    target.skippedStatusButton = null;
    target.keypadBackground = null;
    target.tabRadioGroup = null;
    target.categorySelectorButton = null;
    target.specialRequestsSelectorButton = null;
    target.tabsSeparateLine = null;
    target.tabViewContainer = null;
    target.enterButton = null;
    target.cancelButton = null;
    target.blockView = null;
    target.progressBar = null;
    target.digitKeys = null;
    target.functionKeys = null;
  }
}

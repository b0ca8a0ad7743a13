/*
 * Renders the ticket-printed dialog and reports taps on it, acting as the presenter for
 * TicketPrintedInteractor. After inflation, ButterKnife fills the lateinit view fields. updateView
 * then copies colors, text sizes, the logo and the tc/en message from a TicketPrintedViewModel,
 * and clickDialog exposes dialog clicks as an Observable. Both methods need binding done first.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.util.TicketPrintedViewModel
import com.fenletor.goqueue.textSizeInSp
import io.reactivex.Observable

class TicketPrintedView
/**
 * Generates the (Context) and (Context, AttributeSet) constructors that XML inflation calls.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TicketPrintedInteractor.TicketPrintedPresenter {

    @BindView(R.id.viewGroup_client_ticketPrinted_dialog)
    lateinit var dialog: ViewGroup

    @BindView(R.id.imageView_client_ticketPrinted)
    lateinit var icon: AppCompatImageView

    @BindView(R.id.textView_client_ticketPrinted_tc)
    lateinit var messageTc: AppCompatTextView

    @BindView(R.id.textView_client_ticketPrinted_en)
    lateinit var messageEn: AppCompatTextView

    @BindView(R.id.viewGroup_client_ticketPrinted_ticket)
    lateinit var ticket: RelativeLayout

    @BindView(R.id.imageView_client_ticketPrinted_ticket_icon)
    lateinit var ticketLogo: AppCompatImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding here, once the children exist, fills the fields; reading them earlier throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
    }

    override fun updateView(viewModel: TicketPrintedViewModel) {
        // run makes backgroundColor, textColor and textSize resolve against dialogStyle; both
        // messages share one color but take separate tc and en sizes.
        viewModel.dialogStyle.run {
            dialog.setBackgroundColor(backgroundColor)
            messageTc.setTextColor(textColor)
            messageTc.textSizeInSp(textSize.tc)
            messageEn.setTextColor(textColor)
            messageEn.textSizeInSp(textSize.en)
        }
        icon.setImageDrawable(viewModel.logo)
        ticketLogo.setImageDrawable(viewModel.logo)
        messageTc.text = viewModel.message.tc
        messageEn.text = viewModel.message.en
    }

    // Emits once per click; each subscription sets its own click listener on dialog.
    override fun clickDialog(): Observable<Any> =
        RxView.clicks(dialog)
}

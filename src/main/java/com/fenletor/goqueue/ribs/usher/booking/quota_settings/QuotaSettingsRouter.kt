/*
 * Manages one optional child of the quota-settings RIB, a message dialog. attachMessageDialog
 * first removes any dialog already showing, then builds a new one over this view, attaches it as a
 * child and stretches it over the whole view. detachMessageDialog undoes both the attach and the
 * view insertion. willDetach calls it, so no dialog outlives the screen.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings



import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogBuilder
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogRouter
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog

class QuotaSettingsRouter(
        view: QuotaSettingsView,
        interactor: QuotaSettingsInteractor,
        component: QuotaSettingsBuilder.Component,
        private val messageDialogBuilder: MessageDialogBuilder
) : ViewRouter<QuotaSettingsView, QuotaSettingsInteractor>(view, interactor, component) {
    /**
     * Non-null only while a dialog is attached, so at most one dialog exists at a time.
     */
    private var messageDialogRouter: MessageDialogRouter? = null
    override fun willDetach() {
        super.willDetach()
        detachMessageDialog()
    }

    fun attachMessageDialog(dialog: MessageDialog) {
        detachMessageDialog()
        val router = messageDialogBuilder.build(view, dialog)
        messageDialogRouter = router
        attachChild(router)
        // Pin the dialog to all four edges of this view.
        view.addViewAndConstraints(router.view) {
            leftToLeftOf(router.view, view)
            topToTopOf(router.view, view)
            rightToRightOf(router.view, view)
            bottomToBottomOf(router.view, view)
        }
    }

    fun detachMessageDialog() {
        messageDialogRouter?.let {
            detachChild(it)
            // The child's view must be removed separately from detaching its router. Clearing the
            // field makes repeated calls harmless.
            view.removeView(it.view)
            messageDialogRouter = null
        }
    }
}

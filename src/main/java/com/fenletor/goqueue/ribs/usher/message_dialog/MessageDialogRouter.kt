/*
 * Ties the message dialog's view and interactor to its Dagger component as one view-owning router.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog

import com.uber.rib.core.ViewRouter

class MessageDialogRouter(
    view : MessageDialogView,
    interactor : MessageDialogInteractor,
    component : MessageDialogBuilder.Component
) :
    ViewRouter<MessageDialogView, MessageDialogInteractor>(view, interactor, component)

/*
 * Builds a MessageDialogInteractor without any component by assigning its presenter, dialog and
 * listener fields directly, so a caller can supply any objects for them.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog;

import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog;

public class TestMessageDialogInteractor {

    private TestMessageDialogInteractor() {}

    public static MessageDialogInteractor create(
            MessageDialogInteractor.MessageDialogPresenter presenter,
            MessageDialog dialog,
            MessageDialogInteractor.Listener listener
    ) {
        // Arguments are not checked, so null values are stored as given.
        MessageDialogInteractor interactor = new MessageDialogInteractor();

        interactor.presenter = presenter;
        interactor.dialog = dialog;
        interactor.listener = listener;

        return interactor;
    }
}

/*
 * Builds a DialogInteractor by assigning its fields directly, with no component or provider
 * involved, so the caller supplies every dependency.
 */
package com.fenletor.goqueue.ribs.client.dialog;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.style.ClientStyle;

import io.reactivex.Observable;

public class TestDialogInteractor {
  /**
   * The class cannot be instantiated and only offers the static create method.
   */
  private TestDialogInteractor() {}

  public static DialogInteractor create(
      DialogInteractor.DialogPresenter presenter,
      Drawable logo,
      Label message,
      boolean dismissible,
      Observable<SystemStatus> systemStatus,
      QueueConfig queueConfig,
      ClientStyle.DialogStyle dialogStyle,
      ClientStyle.CallAssistStyle callAssistStyle,
      DialogInteractor.Listener listener) {
    // Arguments are stored as given with no null checks. dismissible is a primitive, so no
    // unboxing is involved.
    DialogInteractor interactor = new DialogInteractor();
    interactor.presenter = presenter;
    interactor.logo = logo;
    interactor.message = message;
    interactor.dismissible = dismissible;
    interactor.systemStatus = systemStatus;
    interactor.queueConfig = queueConfig;
    interactor.dialogStyle = dialogStyle;
    interactor.callAssistStyle = callAssistStyle;
    interactor.listener = listener;
    return interactor;
  }
}

/*
 * Supplies a MessageDialogInteractor.Listener to Dagger: get pulls the QueueInteractor from its
 * provider and passes it to QueueBuilder.Module.messageDialogListener$app_release, and the
 * returned object is what the message dialog receives.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueBuilder_Module_MessageDialogListener$app_releaseFactory implements Factory<MessageDialogInteractor.Listener> {
  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_MessageDialogListener$app_releaseFactory(
      Provider<QueueInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MessageDialogInteractor.Listener get() {
    // Each call asks the provider anew, so sharing one interactor depends entirely on how the
    // provider handed to create is scoped.
    return messageDialogListener$app_release(interactorProvider.get());
  }

  public static QueueBuilder_Module_MessageDialogListener$app_releaseFactory create(
      Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_MessageDialogListener$app_releaseFactory(interactorProvider);
  }

  public static MessageDialogInteractor.Listener messageDialogListener$app_release(
      QueueInteractor interactor) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // rather than injecting null.
    return Preconditions.checkNotNull(QueueBuilder.Module.messageDialogListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a HistoryInteractor.Listener to Dagger by taking the QueueInteractor from its provider
 * and handing it to QueueBuilder.Module.historyListener$app_release, whose result becomes the
 * listener.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.queue.history.HistoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueBuilder_Module_HistoryListener$app_releaseFactory implements Factory<HistoryInteractor.Listener> {
  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_HistoryListener$app_releaseFactory(
      Provider<QueueInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryInteractor.Listener get() {
    // The interactor is fetched again on each get call, so whether callers share one interactor is
    // decided by the provider passed to create, not here.
    return historyListener$app_release(interactorProvider.get());
  }

  public static QueueBuilder_Module_HistoryListener$app_releaseFactory create(
      Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_HistoryListener$app_releaseFactory(interactorProvider);
  }

  public static HistoryInteractor.Listener historyListener$app_release(QueueInteractor interactor) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(QueueBuilder.Module.historyListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a HistoryInteractor.Listener by calling the module companion's
 * historyListener$app_release with the interactor taken from interactorProvider. get() resolves
 * the interactor and calls the module on every invocation and keeps no cache of its own. The
 * static proxy does the same work for a caller that already holds both objects.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.queue.history.HistoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from QueueBuilder.Module.Companion for
 * com.fenletor.goqueue.ribs.usher.queue.history.HistoryInteractor.Listener.
 */
public final class QueueBuilder_Module_Companion_HistoryListener$app_releaseFactory implements Factory<HistoryInteractor.Listener> {
  private final QueueBuilder.Module.Companion module;

  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_Companion_HistoryListener$app_releaseFactory(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryInteractor.Listener get() {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.historyListener$app_release(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static QueueBuilder_Module_Companion_HistoryListener$app_releaseFactory create(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_Companion_HistoryListener$app_releaseFactory(module, interactorProvider);
  }

  /** Proxies {@link QueueBuilder.Module.Companion#historyListener$app_release}. */
  public static HistoryInteractor.Listener historyListener$app_release(QueueBuilder.Module.Companion instance, QueueInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.historyListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a TicketDetailsInteractor.Listener by resolving the interactor from interactorProvider
 * and passing it to the module companion's ticketDetailsListener$app_release. Nothing is cached
 * here: each get() resolves the interactor and calls the module again. The static create method
 * and the static proxy give the same behaviour without a direct constructor call or a stored
 * provider.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from QueueBuilder.Module.Companion for
 * com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor.Listener.
 */
public final class QueueBuilder_Module_Companion_TicketDetailsListener$app_releaseFactory implements Factory<TicketDetailsInteractor.Listener> {
  private final QueueBuilder.Module.Companion module;

  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_Companion_TicketDetailsListener$app_releaseFactory(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketDetailsInteractor.Listener get() {
    // The interactor is resolved before the module call; a null listener is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.ticketDetailsListener$app_release(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueueBuilder_Module_Companion_TicketDetailsListener$app_releaseFactory create(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_Companion_TicketDetailsListener$app_releaseFactory(module, interactorProvider);
  }

  /** Proxies {@link QueueBuilder.Module.Companion#ticketDetailsListener$app_release}. */
  public static TicketDetailsInteractor.Listener ticketDetailsListener$app_release(QueueBuilder.Module.Companion instance, QueueInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.ticketDetailsListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

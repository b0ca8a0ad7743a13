/*
 * Supplies a TicketDetailsInteractor.Listener to Dagger by fetching the QueueInteractor from its
 * provider and passing it to QueueBuilder.Module.ticketDetailsListener$app_release, so ticket
 * detail events go to whatever listener that module method returns.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueBuilder_Module_TicketDetailsListener$app_releaseFactory implements Factory<TicketDetailsInteractor.Listener> {
  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_TicketDetailsListener$app_releaseFactory(
      Provider<QueueInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketDetailsInteractor.Listener get() {
    // The interactor provider is resolved again on each get, so instance sharing comes from the
    // provider given to create, not from this factory.
    return ticketDetailsListener$app_release(interactorProvider.get());
  }

  public static QueueBuilder_Module_TicketDetailsListener$app_releaseFactory create(
      Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_TicketDetailsListener$app_releaseFactory(interactorProvider);
  }

  public static TicketDetailsInteractor.Listener ticketDetailsListener$app_release(
      QueueInteractor interactor) {
    // If the module hands back null, this throws a NullPointerException with the message instead
    // of injecting it.
    return Preconditions.checkNotNull(QueueBuilder.Module.ticketDetailsListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

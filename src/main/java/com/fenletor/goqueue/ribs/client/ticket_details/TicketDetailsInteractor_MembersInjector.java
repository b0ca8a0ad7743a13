/*
 * Fills the dependency fields of an existing TicketDetailsInteractor. An instance built by create
 * holds one provider per field, and injectMembers reads each provider and writes its value into
 * the interactor, including the presenter of the base Interactor class. Each public static inject
 * method sets one field, and DaggerTicketDetailsBuilder_Component calls these directly instead of
 * going through an instance. Fields are assigned directly, so the interactor's fields must be
 * visible within the package.
 */
package com.fenletor.goqueue.ribs.client.ticket_details;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDetailsInteractor_MembersInjector implements MembersInjector<TicketDetailsInteractor> {
  // This provider is read twice per injectMembers call, once for each presenter field.
  private final Provider<TicketDetailsInteractor.TicketDetailPresenter> presenterProvider;

  private final Provider<ClientStyle.TicketDetailStyle> ticketDetailsStyleProvider;

  private final Provider<Map<String, Label>> labelsProvider;

  private final Provider<Relay<Integer>> backgroundColorProvider;

  private final Provider<Ticket> ticketProvider;

  private final Provider<Information[]> informationProvider;

  public TicketDetailsInteractor_MembersInjector(
      Provider<TicketDetailsInteractor.TicketDetailPresenter> presenterProvider,
      Provider<ClientStyle.TicketDetailStyle> ticketDetailsStyleProvider,
      Provider<Map<String, Label>> labelsProvider,
      Provider<Relay<Integer>> backgroundColorProvider, Provider<Ticket> ticketProvider,
      Provider<Information[]> informationProvider) {
    this.presenterProvider = presenterProvider;
    this.ticketDetailsStyleProvider = ticketDetailsStyleProvider;
    this.labelsProvider = labelsProvider;
    this.backgroundColorProvider = backgroundColorProvider;
    this.ticketProvider = ticketProvider;
    this.informationProvider = informationProvider;
  }

  // Providers are stored, not read, so nothing is fetched until injectMembers runs.
  public static MembersInjector<TicketDetailsInteractor> create(
      Provider<TicketDetailsInteractor.TicketDetailPresenter> presenterProvider,
      Provider<ClientStyle.TicketDetailStyle> ticketDetailsStyleProvider,
      Provider<Map<String, Label>> labelsProvider,
      Provider<Relay<Integer>> backgroundColorProvider, Provider<Ticket> ticketProvider,
      Provider<Information[]> informationProvider) {
    return new TicketDetailsInteractor_MembersInjector(presenterProvider, ticketDetailsStyleProvider, labelsProvider, backgroundColorProvider, ticketProvider, informationProvider);
  }

  @Override
  public void injectMembers(TicketDetailsInteractor instance) {
    // Each get call may return a new object, so the base and subclass presenter fields point at
    // the same presenter only if presenterProvider returns one instance every time. Fields are set
    // in this order, and an exception from any provider leaves the fields before it already set.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTicketDetailsStyle(instance, ticketDetailsStyleProvider.get());
    injectLabels(instance, labelsProvider.get());
    injectBackgroundColor(instance, backgroundColorProvider.get());
    injectTicket(instance, ticketProvider.get());
    injectInformation(instance, informationProvider.get());
  }

  // Writes only the TicketDetailsInteractor field, while the base Interactor presenter is set
  // through Interactor_MembersInjector.
  public static void injectPresenter(TicketDetailsInteractor instance,
      TicketDetailsInteractor.TicketDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTicketDetailsStyle(TicketDetailsInteractor instance,
      ClientStyle.TicketDetailStyle ticketDetailsStyle) {
    instance.ticketDetailsStyle = ticketDetailsStyle;
  }

  public static void injectLabels(TicketDetailsInteractor instance, Map<String, Label> labels) {
    instance.labels = labels;
  }

  public static void injectBackgroundColor(TicketDetailsInteractor instance,
      Relay<Integer> backgroundColor) {
    instance.backgroundColor = backgroundColor;
  }

  public static void injectTicket(TicketDetailsInteractor instance, Ticket ticket) {
    instance.ticket = ticket;
  }

  // Only the array reference is stored, so the interactor shares the array with whoever passed it
  // in.
  public static void injectInformation(TicketDetailsInteractor instance, Information[] information) {
    instance.information = information;
  }
}

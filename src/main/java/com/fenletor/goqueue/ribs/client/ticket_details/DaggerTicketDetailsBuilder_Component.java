/*
 * Wires the ticket details screen together: a Builder collects the interactor, view, ticket,
 * information array and parent component, checks that each is present, and creates the component.
 * At construction the component wraps those values in providers, treats the view as the presenter,
 * and prepares a cached router factory. inject fills a TicketDetailsInteractor from the stored
 * ticket and information, the presenter, and three values fetched from the parent component.
 * ticketdetailsRouter builds the router on its first call and returns that same router afterwards.
 */
package com.fenletor.goqueue.ribs.client.ticket_details;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTicketDetailsBuilder_Component implements TicketDetailsBuilder.Component {
  // ticket and information are kept as plain fields because injectTicketDetailsInteractor writes
  // them straight into the interactor, with no provider around them.
  private final Ticket ticket;

  private final Information[] information;

  // The parent is queried on every inject call for the style, labels and background color, and
  // those values are not cached here.
  private final TicketDetailsBuilder.ParentComponent parentComponent;

  private Provider<TicketDetailsView> viewProvider;

  private Provider<TicketDetailsInteractor.TicketDetailPresenter> presenter$app_releaseProvider;

  private Provider<TicketDetailsBuilder.Component> componentProvider;

  private Provider<TicketDetailsInteractor> interactorProvider;

  private Provider<TicketDetailsRouter> router$app_releaseProvider;

  // Fields are assigned before initialize runs. initialize hands this to a provider while the
  // constructor is still running, which works because nothing reads that provider until the router
  // is first requested.
  private DaggerTicketDetailsBuilder_Component(TicketDetailsBuilder.ParentComponent parentComponentParam, TicketDetailsInteractor interactorParam, TicketDetailsView viewParam, Ticket ticketParam, Information[] informationParam) {
    this.parentComponent = parentComponentParam;
    this.ticket = ticketParam;
    this.information = informationParam;
    initialize(parentComponentParam, interactorParam, viewParam, ticketParam, informationParam);
  }

  public static TicketDetailsBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TicketDetailsBuilder.ParentComponent parentComponentParam,
      final TicketDetailsInteractor interactorParam, final TicketDetailsView viewParam,
      final Ticket ticketParam, final Information[] informationParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view also serves as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component provides itself, so the router is given this same component object.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes router creation lazy and one-time: the module factory runs on the first
    // ticketdetailsRouter call, and that result is returned on every later call.
    this.router$app_releaseProvider = DoubleCheck.provider(TicketDetailsBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, (Factory) interactorProvider));
  }

  @Override
  public void inject(TicketDetailsInteractor interactor) {
    injectTicketDetailsInteractor(interactor);
  }

  @Override
  public TicketDetailsRouter ticketdetailsRouter() {
    return router$app_releaseProvider.get();
  }

  private TicketDetailsInteractor injectTicketDetailsInteractor(
      TicketDetailsInteractor instance) {
    // The presenter is written twice, once into the base Interactor field and once into the
    // TicketDetailsInteractor field. Because the provider is a DoubleCheck over the view, both
    // fields receive the view object.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    TicketDetailsInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // Each parent value is checked for null at inject time, so a parent returning null makes
    // inject throw a NullPointerException with this message, leaving the fields written before it
    // already set.
    TicketDetailsInteractor_MembersInjector.injectTicketDetailsStyle(instance, Preconditions.checkNotNull(parentComponent.ticketDetailStyle(), "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectLabels(instance, Preconditions.checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectBackgroundColor(instance, Preconditions.checkNotNull(parentComponent.backgroundColor(), "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectTicket(instance, ticket);
    TicketDetailsInteractor_MembersInjector.injectInformation(instance, information);
    return instance;
  }

  // Every setter rejects null at once, and build then checks that all five were set, so a missing
  // value fails at build time rather than inside the component. Setters may be called in any
  // order, and calling one twice keeps the last value.
  private static final class Builder implements TicketDetailsBuilder.Component.Builder {
    private TicketDetailsInteractor interactor;

    private TicketDetailsView view;

    private Ticket ticket;

    private Information[] information;

    private TicketDetailsBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(TicketDetailsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(TicketDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder ticket(Ticket ticket) {
      this.ticket = Preconditions.checkNotNull(ticket);
      return this;
    }

    @Override
    public Builder information(Information[] information) {
      this.information = Preconditions.checkNotNull(information);
      return this;
    }

    @Override
    public Builder parentComponent(TicketDetailsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TicketDetailsBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TicketDetailsInteractor.class);
      Preconditions.checkBuilderRequirement(view, TicketDetailsView.class);
      Preconditions.checkBuilderRequirement(ticket, Ticket.class);
      Preconditions.checkBuilderRequirement(information, Information[].class);
      Preconditions.checkBuilderRequirement(parentComponent, TicketDetailsBuilder.ParentComponent.class);
      return new DaggerTicketDetailsBuilder_Component(parentComponent, interactor, view, ticket, information);
    }
  }
}

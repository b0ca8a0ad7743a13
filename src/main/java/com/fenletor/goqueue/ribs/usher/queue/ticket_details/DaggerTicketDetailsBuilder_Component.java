/*
 * Dagger component for the ticket details screen. Its Builder collects the interactor, view,
 * ticket and parent component, and the constructor wires every provider once in initialize. The
 * router and the two selector listeners are each built lazily by module factories from the
 * interactor and memoized, so one component hands out one of each. Methods such as domainUrl and
 * timePeriods forward to the parent component and reject a null answer. The inject method fills
 * the interactor's fields from the presenter, the stored ticket and parent values, and the
 * component passes itself into the router factory as its component argument.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector.CategorySelectorInteractor;
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTicketDetailsBuilder_Component implements TicketDetailsBuilder.Component {
  // Wraps the view given to the builder; it is also what the presenter provider hands out.
  private Provider<TicketDetailsView> viewProvider;

  private Provider<TicketDetailsBuilder.Component> componentProvider;

  private Provider<TicketDetailsInteractor> interactorProvider;

  private Provider<TicketDetailsRouter> router$app_releaseProvider;

  private Provider<TicketDetailsInteractor.TicketDetailsPresenter> presenter$app_releaseProvider;

  private Provider<CategorySelectorInteractor.Listener> categorySelectorListener$app_releaseProvider;

  private Provider<SpecialRequestsSelectorInteractor.Listener>
      specialRequestsSelectorListener$app_releaseProvider;

  // Kept outside any provider and injected as given, so it may be null because the builder never
  // checks it.
  private final Ticket ticket;

  private final TicketDetailsBuilder.ParentComponent parentComponent;

  private DaggerTicketDetailsBuilder_Component(
      TicketDetailsBuilder.ParentComponent parentComponentParam,
      TicketDetailsInteractor interactorParam,
      TicketDetailsView viewParam,
      Ticket ticketParam) {
    this.parentComponent = parentComponentParam;
    this.ticket = ticketParam;
    initialize(parentComponentParam, interactorParam, viewParam, ticketParam);
  }

  public static TicketDetailsBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final TicketDetailsBuilder.ParentComponent parentComponentParam,
      final TicketDetailsInteractor interactorParam,
      final TicketDetailsView viewParam,
      final Ticket ticketParam) {
    // The presenter is the view instance itself, cast from the view provider; viewProvider is
    // assigned inside this expression so the router factory below can reuse it.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(viewParam)));;
    // Lets the router factory receive this component as its component argument.
    this.componentProvider = InstanceFactory.create(this);;
    this.interactorProvider = InstanceFactory.create(interactorParam);;
    // Factories copy the provider references when created, so componentProvider, viewProvider and
    // interactorProvider must be assigned above before this line; DoubleCheck then makes the first
    // get build the router and every later get return it.
    this.router$app_releaseProvider = DoubleCheck.provider(TicketDetailsBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));;
    // Both listeners come from the interactor, each built once on first request.
    this.categorySelectorListener$app_releaseProvider = DoubleCheck.provider(TicketDetailsBuilder_Module_CategorySelectorListener$app_releaseFactory.create(interactorProvider));;
    this.specialRequestsSelectorListener$app_releaseProvider = DoubleCheck.provider(TicketDetailsBuilder_Module_SpecialRequestsSelectorListener$app_releaseFactory.create(interactorProvider));;
  }

  @Override
  public void inject(TicketDetailsInteractor interactor) {
    injectTicketDetailsInteractor(interactor);
  }

  @Override
  public TicketDetailsRouter ticketdetailsRouter() {
    // Returns the same router on every call for this component, building it on first use.
    return router$app_releaseProvider.get();
  }

  @Override
  public String domainUrl() {
    return Preconditions.checkNotNull(
        parentComponent.domainUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TimePeriod[] timePeriods() {
    return Preconditions.checkNotNull(
        parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Category[] categories() {
    return Preconditions.checkNotNull(
        parentComponent.categories(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Map<String, String> categoryFullNames() {
    return Preconditions.checkNotNull(
        parentComponent.categoryFullNames(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CategorySelectorInteractor.Listener categorySelectorListener() {
    return categorySelectorListener$app_releaseProvider.get();
  }

  @Override
  public SpecialRequestsConfig specialRequestsConfig() {
    return Preconditions.checkNotNull(
        parentComponent.specialRequests(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SpecialRequestsSelectorInteractor.Listener specialRequestsSelectorListener() {
    return specialRequestsSelectorListener$app_releaseProvider.get();
  }

  // Sets fields in a fixed order: presenter first through the base Interactor injector and again
  // through the TicketDetailsInteractor injector, both with the one memoized presenter, then the
  // parent values, the ticket and the listener.
  private TicketDetailsInteractor injectTicketDetailsInteractor(TicketDetailsInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    TicketDetailsInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_releaseProvider.get());
    // Parent values are fetched anew on each injection rather than cached, and a null from any of
    // them throws before the later fields are set.
    TicketDetailsInteractor_MembersInjector.injectConfig(
        instance,
        Preconditions.checkNotNull(
            parentComponent.config(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectWebAPI(
        instance,
        Preconditions.checkNotNull(
            parentComponent.webAPI(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectQueues(
        instance,
        Preconditions.checkNotNull(
            parentComponent.queues(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectCategories(
        instance,
        Preconditions.checkNotNull(
            parentComponent.categories(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectTimePeriods(
        instance,
        Preconditions.checkNotNull(
            parentComponent.timePeriods(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectCurrentTimePeriods(
        instance,
        Preconditions.checkNotNull(
            parentComponent.currentTimePeriods(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectCategoryRelations(
        instance,
        Preconditions.checkNotNull(
            parentComponent.categoryRelations(),
            "Cannot return null from a non-@Nullable component method"));
    TicketDetailsInteractor_MembersInjector.injectCategoryFullNames(
        instance,
        Preconditions.checkNotNull(
            parentComponent.categoryFullNames(),
            "Cannot return null from a non-@Nullable component method"));
    // The ticket skips the null check applied to the parent values.
    TicketDetailsInteractor_MembersInjector.injectTicket(instance, ticket);
    TicketDetailsInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.ticketDetailsListener(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Setters for interactor, view and parent component reject null at once; build then requires
  // that each of those three was set.
  private static final class Builder implements TicketDetailsBuilder.Component.Builder {
    private TicketDetailsInteractor interactor;

    private TicketDetailsView view;

    private Ticket ticket;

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
      // No null check here, and build does not require a ticket, so a component can be made
      // without one.
      this.ticket = ticket;
      return this;
    }

    @Override
    public Builder parentComponent(TicketDetailsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TicketDetailsBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if its setter was never called; a
      // later setter call replaces an earlier value.
      Preconditions.checkBuilderRequirement(interactor, TicketDetailsInteractor.class);
      Preconditions.checkBuilderRequirement(view, TicketDetailsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TicketDetailsBuilder.ParentComponent.class);
      return new DaggerTicketDetailsBuilder_Component(parentComponent, interactor, view, ticket);
    }
  }
}

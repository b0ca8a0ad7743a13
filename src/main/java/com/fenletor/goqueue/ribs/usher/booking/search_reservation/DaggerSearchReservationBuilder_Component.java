/*
 * Assembles the search-reservation scope. Its Builder collects the interactor, view and parent
 * component, and build passes them to the component, which wires providers so the view also serves
 * as presenter and the router is made once from this component, the view and the interactor.
 * inject fills the interactor's fields from that presenter and from parent-component accessors,
 * which are asked again on every inject call. searchreservationRouter hands back the same router
 * every time.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchReservationBuilder_Component implements SearchReservationBuilder.Component {
  /**
   * Kept because the parent accessors are read at injection time, not captured into providers.
   */
  private final SearchReservationBuilder.ParentComponent parentComponent;

  private Provider<SearchReservationView> viewProvider;

  private Provider<SearchReservationBuilder.Component> componentProvider;

  private Provider<SearchReservationInteractor> interactorProvider;

  private Provider<SearchReservationInteractor.SearchReservationPresenter> presenter$app_releaseProvider;

  private Provider<SearchReservationRouter> router$app_releaseProvider;

  private DaggerSearchReservationBuilder_Component(SearchReservationBuilder.ParentComponent parentComponent, SearchReservationInteractor interactor, SearchReservationView view) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactor, view);
  }

  public static SearchReservationBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchReservationBuilder.ParentComponent parentComponent,
      final SearchReservationInteractor interactor, final SearchReservationView view) {
    // Must be assigned before the presenter and router providers, which are built from this field
    // and would otherwise capture null.
    viewProvider = InstanceFactory.create(view);
    // The view doubles as the presenter.
    presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // The router receives this very component, wrapped as an instance provider.
    componentProvider = InstanceFactory.create((SearchReservationBuilder.Component) this);
    interactorProvider = InstanceFactory.create(interactor);
    // DoubleCheck caches the first router built, so every later get returns that same object; the
    // factory captures the three providers assigned above, which is why this line comes last.
    router$app_releaseProvider = DoubleCheck.provider(SearchReservationBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(SearchReservationInteractor interactor) {
    injectSearchReservationInteractor(interactor);
  }

  @Override
  public SearchReservationRouter searchreservationRouter() {
    // The first call creates the router from the component, view and interactor; later calls
    // return the cached one.
    return router$app_releaseProvider.get();
  }

  private SearchReservationInteractor injectSearchReservationInteractor(
      SearchReservationInteractor instance) {
    // The presenter is written twice, into the base Interactor field and into the
    // SearchReservationInteractor field; both receive the same cached view.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    SearchReservationInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // Each parent accessor is called anew on every injection, and a null result throws
    // NullPointerException with this message rather than leaving the field null.
    SearchReservationInteractor_MembersInjector.injectObjectMapper(instance, Preconditions.checkNotNull(parentComponent.objectMapper(), "Cannot return null from a non-@Nullable component method"));
    SearchReservationInteractor_MembersInjector.injectTimeFormatter(instance, Preconditions.checkNotNull(parentComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method"));
    SearchReservationInteractor_MembersInjector.injectBooking(instance, Preconditions.checkNotNull(parentComponent.booking(), "Cannot return null from a non-@Nullable component method"));
    SearchReservationInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.searchReservationListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs; setters may be called in any order, but build must come
   * last.
   */
  private static final class Builder implements SearchReservationBuilder.Component.Builder {
    private SearchReservationBuilder.ParentComponent parentComponent;

    private SearchReservationInteractor interactor;

    private SearchReservationView view;

    @Override
    public Builder interactor(SearchReservationInteractor interactor) {
      // A null argument throws at once; calling the setter again replaces the earlier value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SearchReservationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SearchReservationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SearchReservationBuilder.Component build() {
      // If any setter was never called, build throws IllegalStateException naming the missing
      // type, checked in the order interactor, view, parent component.
      Preconditions.checkBuilderRequirement(interactor, SearchReservationInteractor.class);
      Preconditions.checkBuilderRequirement(view, SearchReservationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SearchReservationBuilder.ParentComponent.class);
      return new DaggerSearchReservationBuilder_Component(parentComponent, interactor, view);
    }
  }
}

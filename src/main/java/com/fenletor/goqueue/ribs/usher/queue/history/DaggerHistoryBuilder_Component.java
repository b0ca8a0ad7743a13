/*
 * Assembles the history screen's object graph from three inputs given to a builder: a parent
 * component, an interactor and a view. The builder checks that all three are present. The
 * constructor then wires the providers once in initialize. After that, inject fills the
 * interactor's fields and historyRouter hands out the router. The view doubles as the presenter,
 * and the router is made from this component, the view and the interactor; the remaining six
 * services are pulled from the parent component each time inject runs.
 */
package com.fenletor.goqueue.ribs.usher.queue.history;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHistoryBuilder_Component implements HistoryBuilder.Component {
  /**
   * Source of the six services copied into the interactor; it is read on every inject call, and
   * nothing from it is cached in this class.
   */
  private final HistoryBuilder.ParentComponent parentComponent;

  private Provider<HistoryView> viewProvider;

  private Provider<HistoryInteractor.HistoryPresenter> presenterProvider;

  private Provider<HistoryBuilder.Component> componentProvider;

  private Provider<HistoryInteractor> interactorProvider;

  private Provider<HistoryRouter> routerProvider;

  private DaggerHistoryBuilder_Component(
      HistoryBuilder.ParentComponent parentComponentParam,
      HistoryInteractor interactorParam,
      HistoryView viewParam) {
    this.parentComponent = parentComponentParam;
    // All providers are set up here, so neither inject nor historyRouter can meet an unset
    // provider.
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static HistoryBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final HistoryBuilder.ParentComponent parentComponentParam,
      final HistoryInteractor interactorParam,
      final HistoryView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself acts as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Wraps this component itself so the router factory can receive it; the factory reads it only
    // when the router is first requested, after construction has finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck memoizes, so the first historyRouter() call builds one router and every later
    // call returns that same instance.
    this.routerProvider = DoubleCheck.provider((Provider) HistoryBuilder_Module_Router$app_releaseFactory.create(componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(HistoryInteractor interactor) {
    injectHistoryInteractor(interactor);
  }

  @Override
  public HistoryRouter historyRouter() {
    return routerProvider.get();
  }

  private HistoryInteractor injectHistoryInteractor(HistoryInteractor instance) {
    // The presenter goes into both the base Interactor field and HistoryInteractor's own field;
    // the memoized provider makes both the same view object.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HistoryInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each parent value is checked: a null return throws NullPointerException with this message
    // instead of leaving the field empty.
    HistoryInteractor_MembersInjector.injectWebAPI(instance, Preconditions.checkNotNull(parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method"));
    HistoryInteractor_MembersInjector.injectObjectMapper(instance, Preconditions.checkNotNull(parentComponent.objectMapper(), "Cannot return null from a non-@Nullable component method"));
    HistoryInteractor_MembersInjector.injectTimePeriods(instance, Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method"));
    HistoryInteractor_MembersInjector.injectCategories(instance, Preconditions.checkNotNull(parentComponent.categories(), "Cannot return null from a non-@Nullable component method"));
    HistoryInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.historyListener(), "Cannot return null from a non-@Nullable component method"));
    HistoryInteractor_MembersInjector.injectTickets(instance, Preconditions.checkNotNull(parentComponent.historyTickets(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements HistoryBuilder.Component.Builder {
    private HistoryInteractor interactor;

    private HistoryView view;

    private HistoryBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(HistoryInteractor interactor) {
      // A null argument fails here at once rather than later at build time.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(HistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(HistoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public HistoryBuilder.Component build() {
      // Any of the three left unset makes build throw IllegalStateException naming the missing
      // type; the order of these checks decides which one is reported first.
      Preconditions.checkBuilderRequirement(interactor, HistoryInteractor.class);
      Preconditions.checkBuilderRequirement(view, HistoryView.class);
      Preconditions.checkBuilderRequirement(parentComponent, HistoryBuilder.ParentComponent.class);
      return new DaggerHistoryBuilder_Component(parentComponent, interactor, view);
    }
  }
}

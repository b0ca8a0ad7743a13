/*
 * Assembles the queue screen's dependencies. A Builder collects the interactor, view and parent
 * component, and build() rejects any that is missing before the constructor runs initialize()
 * once. initialize() wraps the given instances and creates caching providers for the router, the
 * child listeners and the ticket-history stream, all sharing the single interactor. Values owned
 * by the parent component are instead fetched again on every call and checked against null.
 * Callers obtain the component from builder(), then call inject() on the interactor so its
 * presenter, context, config and services are set before it runs.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Queue;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.usher.UsherView;
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor;
import com.fenletor.goqueue.ribs.usher.queue.history.HistoryInteractor;
import com.fenletor.goqueue.ribs.usher.queue.settings.SettingsInteractor;
import com.fenletor.goqueue.ribs.usher.queue.ticket_details.TicketDetailsInteractor;
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource;
import com.fenletor.goqueue.ribs.usher.web_page.WebPageInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

/**
 * Each accessor either returns a binding cached in this component or forwards to the parent
 * component on every call.
 */
public final class DaggerQueueBuilder_Component implements QueueBuilder.Component {
  /**
   * Always yields the view given to the builder, and also backs the presenter binding.
   */
  private Provider<QueueView> viewProvider;

  /**
   * Yields this component itself, which the router factory takes as its first argument.
   */
  private Provider<QueueBuilder.Component> componentProvider;

  private Provider<QueueInteractor> interactorProvider;

  private Provider<UsherView> usherViewProvider;

  /**
   * Caching provider: the first get() builds the router and later calls return that same instance.
   */
  private Provider<QueueRouter> router$app_releaseProvider;

  /**
   * Presenter binding; it wraps viewProvider, so it resolves to the view instance.
   */
  private Provider<QueueInteractor.QueuePresenter> presenter$app_releaseProvider;

  /**
   * Not cached: each get() asks the parent component again.
   */
  private Provider<QueueDataSource> queueDataSourceProvider;

  private Provider<TicketDetailsInteractor.Listener> ticketDetailsListener$app_releaseProvider;

  /**
   * The ticket-history stream is built once from the data source and handed out by
   * historyTickets().
   */
  private Provider<Observable<Ticket[]>> refreshQueueHistory$app_releaseProvider;

  private Provider<HistoryInteractor.Listener> historyListener$app_releaseProvider;

  private Provider<SettingsInteractor.Listener> settingsListener$app_releaseProvider;

  private Provider<MessageDialogInteractor.Listener> messageDialogListener$app_releaseProvider;

  private Provider<WebPageInteractor.Listener> webPageListener$app_releaseProvider;

  /**
   * Holds every binding this component does not build itself; the accessors below forward to it on
   * each call.
   */
  private final QueueBuilder.ParentComponent parentComponent;

  /**
   * Private: instances come only from Builder.build(), which has already checked all three
   * arguments for null.
   */
  private DaggerQueueBuilder_Component(
      QueueBuilder.ParentComponent parentComponent,
      QueueInteractor interactorParam,
      QueueView viewParam) {
    this.parentComponent = parentComponent;
    // Every provider must be set before any accessor runs, which is why initialize() is called
    // inside the constructor.
    initialize(parentComponent, interactorParam, viewParam);
  }

  /**
   * Entry point: set interactor, view and parent component on the returned builder, then call
   * build().
   */
  public static QueueBuilder.Component.Builder builder() {
    return new DaggerQueueBuilder_Component.Builder();
  }

  /**
   * Order matters where one provider feeds another: viewProvider must exist before the presenter
   * wrapper, and the component, view, interactor and usher-view providers must exist before the
   * router factory. Each DoubleCheck wrapper defers its factory call until the first get() and
   * caches the result. For example, calling ticketDetailsListener() twice yields one listener
   * object, while the parent-backed providers stay uncached.
   */
  private void initialize(
      final QueueBuilder.ParentComponent parentComponent,
      final QueueInteractor interactorParam,
      final QueueView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The unchecked cast means the QueueView passed to the builder is exactly what the presenter
    // provider returns.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Wrapping this before initialize() finishes causes no trouble, because the router factory
    // only calls get() when the router is first requested.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Delegating provider: reads usherView() from the parent at each get() and throws if the
    // parent returns null.
    this.usherViewProvider = new ParentComponentUsherViewProvider(parentComponent);
    // Built on the first queueRouter() call from the component, view, interactor and usher view,
    // then reused.
    this.router$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_Router$app_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider, usherViewProvider));
    // This listener and the ones below are all built from the same interactor instance and cached
    // after their first request.
    this.ticketDetailsListener$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_TicketDetailsListener$app_releaseFactory.create(
                interactorProvider));
    this.queueDataSourceProvider = new ParentComponentQueueDataSourceProvider(parentComponent);
    // Derived from the parent's data source on first request and then reused, so every
    // historyTickets() caller shares one Observable object.
    this.refreshQueueHistory$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_RefreshQueueHistory$app_releaseFactory.create(
                queueDataSourceProvider));
    this.historyListener$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_HistoryListener$app_releaseFactory.create(
                interactorProvider));
    this.settingsListener$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_SettingsListener$app_releaseFactory.create(
                interactorProvider));
    this.messageDialogListener$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_MessageDialogListener$app_releaseFactory.create(
                interactorProvider));
    this.webPageListener$app_releaseProvider =
        DoubleCheck.provider(
            QueueBuilder_Module_WebPageListener$app_releaseFactory.create(
                interactorProvider));
  }

  @Override
  public void inject(QueueInteractor interactor) {
    // Must run before the interactor is used, because it fills all of the interactor's injected
    // fields.
    injectQueueInteractor(interactor);
  }

  @Override
  public QueueRouter queueRouter() {
    // The first call constructs the router; later calls return the same object.
    return router$app_releaseProvider.get();
  }

  /**
   * Collects the three required inputs. Setters reject null immediately, and build() rejects any
   * input that was never set.
   */
  private static final class Builder implements QueueBuilder.Component.Builder {
    private QueueInteractor interactor;

    private QueueView view;

    private QueueBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(QueueInteractor interactor) {
      // Fails fast with a NullPointerException here rather than later in build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(QueueView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(QueueBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public QueueBuilder.Component build() {
      // Each check throws an IllegalStateException naming the missing type; for example, building
      // with no view set fails on QueueView before any component exists.
      Preconditions.checkBuilderRequirement(interactor, QueueInteractor.class);
      Preconditions.checkBuilderRequirement(view, QueueView.class);
      Preconditions.checkBuilderRequirement(parentComponent, QueueBuilder.ParentComponent.class);
      return new DaggerQueueBuilder_Component(parentComponent, interactor, view);
    }
  }

  @Override
  public Config config() {
    // Forwarded, not cached: each call asks the parent and throws a NullPointerException with the
    // message below if the parent returns null. The other parent-backed accessors follow the same
    // rule.
    return Preconditions.checkNotNull(parentComponent.config(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Queue[] queues() {
    return Preconditions.checkNotNull(parentComponent.queues(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<TimePeriod[]> currentTimePeriods() {
    return Preconditions.checkNotNull(parentComponent.currentTimePeriods(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SpecialRequestsConfig specialRequests() {
    return Preconditions.checkNotNull(parentComponent.specialRequests(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String domainUrl() {
    return Preconditions.checkNotNull(parentComponent.domainUrl(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Map<String, Category[]> categoryRelations() {
    return Preconditions.checkNotNull(parentComponent.categoryRelations(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Map<String, String> categoryFullNames() {
    return Preconditions.checkNotNull(parentComponent.categoryFullNames(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TicketDetailsInteractor.Listener ticketDetailsListener() {
    // Returns the cached listener, so repeated calls give the same object.
    return ticketDetailsListener$app_releaseProvider.get();
  }

  @Override
  public ObjectMapper objectMapper() {
    return Preconditions.checkNotNull(parentComponent.objectMapper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TimePeriod[] timePeriods() {
    return Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Category[] categories() {
    return Preconditions.checkNotNull(parentComponent.categories(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Ticket[]> historyTickets() {
    // Returns the cached history stream rather than building a fresh one per call.
    return refreshQueueHistory$app_releaseProvider.get();
  }

  @Override
  public HistoryInteractor.Listener historyListener() {
    return historyListener$app_releaseProvider.get();
  }

  @Override
  public WebAPI webAPI() {
    return Preconditions.checkNotNull(parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<SystemStatus> systemStatus() {
    return Preconditions.checkNotNull(parentComponent.systemStatus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SettingsInteractor.Listener settingsListener() {
    return settingsListener$app_releaseProvider.get();
  }

  @Override
  public MessageDialogInteractor.Listener messageDialogListener() {
    return messageDialogListener$app_releaseProvider.get();
  }

  @Override
  public QueueConfig.WebPageConfig webPageConfig() {
    return Preconditions.checkNotNull(parentComponent.webPageConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WebPageInteractor.Listener webPageListener() {
    return webPageListener$app_releaseProvider.get();
  }

  /**
   * Sets fields in a fixed order: the presenter first through the base Interactor injector, then
   * through QueueInteractor's own injector, then the values supplied by the parent. Each parent
   * value is fetched at inject time and checked. A null aborts the method partway with a
   * NullPointerException, leaving the fields set before it already filled.
   */
  private QueueInteractor injectQueueInteractor(QueueInteractor instance) {
    // Both presenter injections receive the same object, because the presenter provider caches its
    // value.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    QueueInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    QueueInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectDomainUrl(instance, Preconditions.checkNotNull(parentComponent.domainUrl(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(parentComponent.config(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectWebPageConfig(instance, Preconditions.checkNotNull(parentComponent.webPageConfig(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectObjectMapper(instance, Preconditions.checkNotNull(parentComponent.objectMapper(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectWebAPI(instance, Preconditions.checkNotNull(parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectQueueDataSource(instance, Preconditions.checkNotNull(parentComponent.queueDataSource(), "Cannot return null from a non-@Nullable component method"));
    QueueInteractor_MembersInjector.injectSystemStatus(instance, Preconditions.checkNotNull(parentComponent.systemStatus(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it was given, now populated.
    return instance;
  }

  /**
   * Adapter that lets the parent's queueDataSource() act as a Provider; nothing is cached, so each
   * get() calls the parent.
   */
  private static class ParentComponentQueueDataSourceProvider implements Provider<QueueDataSource> {
    private final QueueBuilder.ParentComponent parentComponent;

    ParentComponentQueueDataSourceProvider(QueueBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public QueueDataSource get() {
      return Preconditions.checkNotNull(parentComponent.queueDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the usher view, which the router factory needs as its last input.
   */
  private static class ParentComponentUsherViewProvider implements Provider<UsherView> {
    private final QueueBuilder.ParentComponent parentComponent;

    ParentComponentUsherViewProvider(QueueBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public UsherView get() {
      return Preconditions.checkNotNull(parentComponent.usherView(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

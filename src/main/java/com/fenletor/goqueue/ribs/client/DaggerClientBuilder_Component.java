/*
 * Wires up a ClientInteractor, its client screen and its child screens from three inputs: a
 * ClientView, the interactor itself and a parent component. The nested Builder collects those
 * inputs. The private constructor stores the parent and calls initialize, which creates one lazily
 * evaluated, memoized provider per dependency. Later providers are built from earlier ones, so
 * config feeds categories, style, queue config and labels, and each relay feeds a read-only
 * Observable. The accessor methods give child screens these shared instances, and inject fills the
 * interactor's fields from the same providers. System status, time periods, context, user
 * interaction and the MQTT streams are read straight from the parent on every request.
 */
package com.fenletor.goqueue.ribs.client;

import android.graphics.drawable.Drawable;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.ScreenStack;
import com.fenletor.goqueue.ribs.client.category.CategoryInteractor;
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor;
import com.fenletor.goqueue.ribs.client.pax.PaxInteractor;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.TicketPrintingFlowInteractor;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;
import com.fenletor.goqueue.ribs.client.time_period.TimePeriodInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; apart from the parent reference, every field is assigned
 * once, during construction, by initialize.
 */
public final class DaggerClientBuilder_Component implements ClientBuilder.Component {
  /**
   * Wraps the interactor passed to the builder; the router and the pax, time-period, category,
   * dialog and ticket-printing-flow listener factories all receive this provider.
   */
  private Provider<ClientInteractor> interactorProvider;

  private Provider<ClientView> viewProvider;

  /**
   * Not a separate object: initialize points it at the view provider, so the presenter it returns
   * is the ClientView given to the builder.
   */
  private Provider<ClientInteractor.ClientPresenter> presenter$app_releaseProvider;

  /**
   * Wraps this component itself so that the router factory can receive it.
   */
  private Provider<ClientBuilder.Component> componentProvider;

  private Provider<ClientRouter> router$app_releaseProvider;

  /**
   * Observable side of resetRelay; children that subscribe through reset() are fed from the relay
   * that inject stores in the interactor.
   */
  private Provider<Observable<Object>> reset$app_releaseProvider;

  private Provider<PaxInteractor.Listener> paxListener$app_releaseProvider;

  private Provider<String> domainUrl$app_releaseProvider;

  private Provider<TimePeriodInteractor.Listener> timePeriodListener$app_releaseProvider;

  private Provider<ClientStyle> clientStyle$app_releaseProvider;

  /**
   * Not memoized: each get asks the parent for its Components, and each memoized provider built on
   * top of it calls it at most once.
   */
  private Provider<Components> componentsProvider;

  private Provider<CategoryInteractor.Listener> categoryListener$app_releaseProvider;

  private Provider<ClientStyle.TicketDetailStyle> ticketDetailStyle$app_releaseProvider;

  private Provider<ObjectMapper> objectMapper$app_releaseProvider;

  private Provider<Relay<Integer>> backgroundColor$app_releaseProvider;

  private Provider<Config> config$app_releaseProvider;

  private Provider<Category[]> categories$app_releaseProvider;

  private Provider<DialogInteractor.Listener> dialogListener$app_releaseProvider;

  private Provider<QueueConfig> queueConfig$app_releaseProvider;

  private Provider<Map<String, Label>> labels$app_releaseProvider;

  /**
   * Writable relay handed to the interactor; the Observable below is derived from this same
   * memoized instance.
   */
  private Provider<Relay<String>> awaitingPrintingCallbackTokenRelay$app_releaseProvider;

  private Provider<Observable<String>> awaitingPrintingCallbackToken$app_releaseProvider;

  /**
   * Same relay/Observable pairing as the token above, for ticket printing callbacks.
   */
  private Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackRelay$app_releaseProvider;

  private Provider<Observable<TicketPrintingCallback>> ticketPrintingCallback$app_releaseProvider;

  private Provider<Drawable> logo$app_releaseProvider;

  private Provider<WebAPI> webAPI$app_releaseProvider;

  private Provider<Drawable> clientBackground$app_releaseProvider;

  private Provider<ClientStyle.DialogStyle> dialogStyle$app_releaseProvider;

  private Provider<ClientStyle.CallAssistStyle> callAssistStyle$app_releaseProvider;

  private Provider<Relay<Boolean>> loading$app_releaseProvider;

  private Provider<Relay<Object>> resetRelay$app_releaseProvider;

  private Provider<ScreenStack> screenStack$app_releaseProvider;

  private Provider<TicketPrintingFlowInteractor.Listener> ticketPrintingFlowListener$app_releaseProvider;

  /**
   * Kept for accessors and injections that query the parent directly on each call instead of going
   * through a provider.
   */
  private final ClientBuilder.ParentComponent parentComponent;

  /**
   * Each assignment passes the current value of earlier fields to a factory, so the order matters:
   * moving the categories line above the config line, for example, would hand its factory a null
   * provider. DoubleCheck makes each wrapped provider call its factory at most once and return
   * that same object afterwards, so nothing is built here, only on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ClientBuilder.ParentComponent parentComponent,
      final ClientInteractor interactorParam, final ClientView viewParam) {

    this.viewProvider = InstanceFactory.create(viewParam);
    // The unchecked cast lets the view provider double as the presenter provider, with no new
    // object created.
    this.presenter$app_releaseProvider =
        DoubleCheck.provider(
            (Provider<ClientInteractor.ClientPresenter>) (Provider) viewProvider);
    this.componentsProvider =
        new ComponentsProvider(
            parentComponent);
    // Config is the source for categories, clientStyle, queueConfig and labels below; because it
    // is memoized, all of them derive from one Config object.
    this.config$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Config$app_releaseFactory.create(
                componentsProvider));
    this.objectMapper$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_ObjectMapper$app_releaseFactory.create(
                componentsProvider));
    this.categories$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Categories$app_releaseFactory.create(
                config$app_releaseProvider));
    this.webAPI$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_WebAPI$app_releaseFactory.create(
                componentsProvider));
    this.logo$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Logo$app_releaseFactory.create(
                componentsProvider));
    this.clientBackground$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_ClientBackground$app_releaseFactory.create(
                componentsProvider));
    // The screen stack is built from the view, not from the parent's components.
    this.screenStack$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_ScreenStack$app_releaseFactory.create(
                viewProvider));
    // These relay factories take no inputs; memoizing them is what lets inject and the accessors
    // share one relay per component.
    this.loading$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Loading$app_releaseFactory.create());
    this.resetRelay$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_ResetRelay$app_releaseFactory.create());
    this.backgroundColor$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_BackgroundColor$app_releaseFactory.create());
    this.awaitingPrintingCallbackTokenRelay$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_AwaitingPrintingCallbackTokenRelay$app_releaseFactory.create());
    this.ticketPrintingCallbackRelay$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_TicketPrintingCallbackRelay$app_releaseFactory.create());
    // Wraps this before the constructor returns. That is workable because the router factory runs
    // only on the first clientRouter call, after initialize has finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.router$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Router$app_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider, screenStack$app_releaseProvider));
    // reset() is derived from resetRelay, so values the interactor pushes into its injected relay
    // reach subscribers of the Observable.
    this.reset$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Reset$app_releaseFactory.create(
                resetRelay$app_releaseProvider));
    this.paxListener$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_PaxListener$app_releaseFactory.create(
                interactorProvider));
    this.domainUrl$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_DomainUrl$app_releaseFactory.create(
                componentsProvider));
    this.timePeriodListener$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_TimePeriodListener$app_releaseFactory.create(
                interactorProvider));
    this.clientStyle$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_ClientStyle$app_releaseFactory.create(
                config$app_releaseProvider));
    this.categoryListener$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_CategoryListener$app_releaseFactory.create(
                interactorProvider));
    // The three style sub-providers read the memoized clientStyle, so they all come from the same
    // ClientStyle object.
    this.ticketDetailStyle$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_TicketDetailStyle$app_releaseFactory.create(
                clientStyle$app_releaseProvider));
    this.dialogListener$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_DialogListener$app_releaseFactory.create(
                interactorProvider));
    this.queueConfig$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_QueueConfig$app_releaseFactory.create(
                config$app_releaseProvider));
    this.labels$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_Labels$app_releaseFactory.create(
                config$app_releaseProvider));
    this.awaitingPrintingCallbackToken$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_AwaitingPrintingCallbackToken$app_releaseFactory.create(
                awaitingPrintingCallbackTokenRelay$app_releaseProvider));
    this.ticketPrintingCallback$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_TicketPrintingCallback$app_releaseFactory.create(
                ticketPrintingCallbackRelay$app_releaseProvider));
    this.dialogStyle$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_DialogStyle$app_releaseFactory.create(
                clientStyle$app_releaseProvider));
    this.callAssistStyle$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_CallAssistStyle$app_releaseFactory.create(
                clientStyle$app_releaseProvider));
    this.ticketPrintingFlowListener$app_releaseProvider =
        DoubleCheck.provider(
            ClientBuilder_Module_TicketPrintingFlowListener$app_releaseFactory.create(
                interactorProvider));
  }

  @Override
  public void inject(ClientInteractor interactor) {
    // Delegates to injectClientInteractor and discards the returned instance.
    injectClientInteractor(interactor);
  }

  @Override
  public ClientRouter clientRouter() {
    // The first call builds the router from this component, the view, the interactor and the
    // screen stack; later calls return that same router.
    return router$app_releaseProvider.get();
  }

  @Override
  public Observable<Object> reset() {
    return reset$app_releaseProvider.get();
  }

  @Override
  public PaxInteractor.Listener paxListener() {
    return paxListener$app_releaseProvider.get();
  }

  @Override
  public Observable<TimePeriod[]> currentTimePeriods() {
    // Not cached: each call asks the parent and throws NullPointerException with this message if
    // the parent returns null.
    return Preconditions.checkNotNull(
        parentComponent.currentTimePeriods(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String domainUrl() {
    return domainUrl$app_releaseProvider.get();
  }

  @Override
  public TimePeriodInteractor.Listener timePeriodListener() {
    return timePeriodListener$app_releaseProvider.get();
  }

  @Override
  public ClientStyle clientStyle() {
    return clientStyle$app_releaseProvider.get();
  }

  @Override
  public ScreenStack screenStack() {
    return screenStack$app_releaseProvider.get();
  }

  @Override
  public Relay<Boolean> loading() {
    return loading$app_releaseProvider.get();
  }

  @Override
  public CategoryInteractor.Listener categoryListener() {
    return categoryListener$app_releaseProvider.get();
  }

  @Override
  public ClientStyle.TicketDetailStyle ticketDetailStyle() {
    return ticketDetailStyle$app_releaseProvider.get();
  }

  @Override
  public Relay<Integer> backgroundColor() {
    return backgroundColor$app_releaseProvider.get();
  }

  @Override
  public DialogInteractor.Listener dialogListener() {
    return dialogListener$app_releaseProvider.get();
  }

  @Override
  public QueueConfig queueConfig() {
    return queueConfig$app_releaseProvider.get();
  }

  @Override
  public Map<String, Label> labels() {
    return labels$app_releaseProvider.get();
  }

  @Override
  public Observable<String> awaitingPrintingCallbackToken() {
    return awaitingPrintingCallbackToken$app_releaseProvider.get();
  }

  @Override
  public Observable<TicketPrintingCallback> ticketPrintingCallback() {
    return ticketPrintingCallback$app_releaseProvider.get();
  }

  @Override
  public Observable<SystemStatus> systemStatus() {
    // Same pass-through as currentTimePeriods: fresh from the parent on every call and
    // null-checked.
    return Preconditions.checkNotNull(
        parentComponent.systemStatus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientStyle.DialogStyle dialogStyle() {
    return dialogStyle$app_releaseProvider.get();
  }

  @Override
  public ClientStyle.CallAssistStyle callAssistStyle() {
    return callAssistStyle$app_releaseProvider.get();
  }

  @Override
  public TicketPrintingFlowInteractor.Listener ticketPrintingFlowListener() {
    return ticketPrintingFlowListener$app_releaseProvider.get();
  }

  @Override
  public Drawable logo() {
    return logo$app_releaseProvider.get();
  }

  /**
   * Each get either builds the object on first use or returns the cached one, so the interactor
   * and the accessors share instances. Parent values are fetched fresh and null-checked; if any
   * parent method returns null, NullPointerException stops the injection partway, with earlier
   * fields already set.
   */
  private ClientInteractor injectClientInteractor(ClientInteractor instance) {
    // The same presenter is set both in the base interactor's field and in ClientInteractor's own
    // field; because the provider is memoized, both receive the identical ClientView.
    Interactor_MembersInjector.injectPresenter(
        instance, presenter$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectPresenter(
        instance, presenter$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectContext(
        instance,
        Preconditions.checkNotNull(
            parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    ClientInteractor_MembersInjector.injectUserInteraction(
        instance,
        Preconditions.checkNotNull(
            parentComponent.userInteraction(),
            "Cannot return null from a non-@Nullable component method"));
    ClientInteractor_MembersInjector.injectConfig(instance, config$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectObjectMapper(
        instance, objectMapper$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectCategories(
        instance, categories$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectWebAPI(instance, webAPI$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectLogo(instance, logo$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectClientBackground(
        instance, clientBackground$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectScreenStack(
        instance, screenStack$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectLoading(instance, loading$app_releaseProvider.get());
    // Injects the writable relay, whereas reset() gives children only the Observable derived from
    // it.
    ClientInteractor_MembersInjector.injectReset(instance, resetRelay$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectBackgroundColor(
        instance, backgroundColor$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectSystemStatus(
        instance,
        Preconditions.checkNotNull(
            parentComponent.systemStatus(),
            "Cannot return null from a non-@Nullable component method"));
    ClientInteractor_MembersInjector.injectMqttConnection(
        instance,
        Preconditions.checkNotNull(
            parentComponent.mqttConnection(),
            "Cannot return null from a non-@Nullable component method"));
    ClientInteractor_MembersInjector.injectMqttSubscriber(
        instance,
        Preconditions.checkNotNull(
            parentComponent.mqttSubscriber(),
            "Cannot return null from a non-@Nullable component method"));
    ClientInteractor_MembersInjector.injectMqttPublisher(
        instance,
        Preconditions.checkNotNull(
            parentComponent.mqttPublisher(),
            "Cannot return null from a non-@Nullable component method"));
    // The relay again; awaitingPrintingCallbackToken() exposes the Observable built from this same
    // instance.
    ClientInteractor_MembersInjector.injectAwaitingPrintingCallbackToken(
        instance, awaitingPrintingCallbackTokenRelay$app_releaseProvider.get());
    ClientInteractor_MembersInjector.injectTicketPrintingCallback(
        instance, ticketPrintingCallbackRelay$app_releaseProvider.get());
    return instance;
  }

  /**
   * Each call returns a fresh Builder, and each build then makes a new component with its own set
   * of memoized objects.
   */
  public static ClientBuilder.Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ClientBuilder.Component.Builder {
    private ClientInteractor interactor;

    private ClientView view;

    private ClientBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(ClientInteractor interactor) {
      // A null argument is rejected at once with NullPointerException rather than at build.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(ClientView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ClientBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ClientBuilder.Component build() {
      // Each check throws IllegalStateException naming the class if its setter was never called,
      // so all three inputs are required.
      Preconditions.checkBuilderRequirement(interactor, ClientInteractor.class);
      Preconditions.checkBuilderRequirement(view, ClientView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ClientBuilder.ParentComponent.class);
      return new DaggerClientBuilder_Component(parentComponent, interactor, view);
    }
  }

  /**
   * Adapts the parent's components() accessor to the Provider interface so that the module
   * factories can depend on it.
   */
  private static class ComponentsProvider implements Provider<Components> {
    private final ClientBuilder.ParentComponent parentComponent;

    ComponentsProvider(ClientBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Components get() {
      // The parent is queried on each call; the memoized providers built on this one are what
      // limit how often that happens.
      return Preconditions.checkNotNull(
          parentComponent.components(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Private, so instances are created only through the Builder, after its checks.
   */
  private DaggerClientBuilder_Component(
      ClientBuilder.ParentComponent parentComponentParam,
      ClientInteractor interactorParam,
      ClientView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }
}

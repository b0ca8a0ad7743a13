/*
 * Builds the dependency graph for the root screen. A Builder collects the interactor, view,
 * activity, user-interaction stream and parent component, and checks that each one is set. It then
 * constructs the component, whose constructor runs initialize to create one provider per binding.
 * Most providers are wrapped in DoubleCheck, so each binding is created on its first get() and the
 * same object is returned after that. Because of this, the observable factories receive the same
 * relay instances that inject writes into a RootInteractor. The accessor methods hand these shared
 * objects to child screens.
 */
package com.fenletor.goqueue.ribs.root;

import android.content.Context;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.uber.rib.core.RibActivity;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorInteractor;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.initialize.InitializeInteractor;
import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorInteractor;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor;
import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DaggerRootBuilder_Component implements RootBuilder.Component {
  /**
   * Held directly rather than behind a provider. userInteraction() returns exactly the stream that
   * was given to the builder.
   */
  private final Observable<Object> userInteraction;

  private Provider<Observable<BatteryStatus>> batteryProvider;

  private Provider<Observable<Network>> networkProvider;

  private Provider<Components> componentsProvider;

  private Provider<Observable<TimePeriod[]>> currentTimePeriodsProvider;

  private Provider<Relay<TimePeriod[]>> currentTimePeriodsRelayProvider;

  private Provider<TimePeriod[]> timePeriodsProvider;

  private Provider<Observable<SystemStatus>> systemStatusProvider;

  private Provider<Observable<Boolean>> mqttConnectionProvider;

  private Provider<Relay<MQTTMessage>> mqttSubscriberRelayProvider;

  private Provider<Observable<MQTTMessage>> mqttSubscriberProvider;

  private Provider<Config> configProvider;

  private Provider<Observable<String>> speakProvider;

  private Provider<RootBuilder.Component> componentProvider;

  private Provider<RootInteractor> interactorProvider;

  private Provider<RootInteractor.RootPresenter> presenterProvider;

  private Provider<RootView> viewProvider;

  private Provider<RootRouter> routerProvider;

  private Provider<RibActivity> ribActivityProvider;

  private Provider<Context> contextProvider;

  private Provider<BatteryMonitorInteractor.Listener> batteryMonitorListenerProvider;

  private Provider<Relay<BatteryStatus>> batteryRelayProvider;

  private Provider<NetworkMonitorInteractor.Listener> networkMonitorListenerProvider;

  private Provider<Relay<Network>> networkRelayProvider;

  private Provider<TextToSpeechInteractor.Listener> textToSpeechListenerProvider;

  private Provider<Relay<String>> textToSpeechRelayProvider;

  private Provider<SetupFlowInteractor.Listener> setupFlowListenerProvider;

  private Provider<InitializeInteractor.Listener> initializeListenerProvider;

  private Provider<Relay<SystemStatus>> systemStatusRelayProvider;

  private Provider<Relay<MQTTMessage>> mqttPublisherRelayProvider;

  private Provider<Relay<Boolean>> mqttConnectionRelayProvider;

  /**
   * Only Builder.build calls this constructor, and build has already rejected any missing
   * argument. The setters have already rejected null ones.
   */
  private DaggerRootBuilder_Component(
      RootBuilder.ParentComponent parentComponentParam,
      RootInteractor interactorParam,
      RootView viewParam,
      RibActivity ribActivityParam,
      Observable<Object> userInteractionParam) {
    this.userInteraction = userInteractionParam;
    initialize(parentComponentParam, interactorParam, viewParam, ribActivityParam, userInteractionParam);
  }

  public static RootBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory captures the provider fields it depends
   * on at the moment it is created. For example, batteryProvider is built from
   * batteryRelayProvider, which is assigned earlier. If those two lines were swapped, the factory
   * would hold null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RootBuilder.ParentComponent parentComponentParam,
      final RootInteractor interactorParam,
      final RootView viewParam,
      final RibActivity ribActivityParam,
      final Observable<Object> userInteractionParam) {

    // InstanceFactory wraps the already-built view, so get() returns that exact object.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
    // Bindings with no inputs are assigned first, so the factories below can capture them.
    // DoubleCheck makes each one a single shared instance; for example, the battery relay behind
    // batteryProvider is the same one injectRootInteractor hands to the interactor.
    this.componentsProvider = DoubleCheck.provider(RootBuilder_Module_Components$app_releaseFactory.create());
    this.batteryRelayProvider = DoubleCheck.provider(RootBuilder_Module_BatteryRelay$app_releaseFactory.create());
    this.networkRelayProvider = DoubleCheck.provider(RootBuilder_Module_NetworkRelay$app_releaseFactory.create());
    this.textToSpeechRelayProvider = DoubleCheck.provider(RootBuilder_Module_TextToSpeech$app_releaseFactory.create());
    this.systemStatusRelayProvider = DoubleCheck.provider(RootBuilder_Module_SystemStatusRelay$app_releaseFactory.create());
    this.mqttConnectionRelayProvider = DoubleCheck.provider(RootBuilder_Module_MqttConnectionRelay$app_releaseFactory.create());
    this.mqttSubscriberRelayProvider = DoubleCheck.provider(RootBuilder_Module_MqttSubscriberRelay$app_releaseFactory.create());
    this.mqttPublisherRelayProvider = DoubleCheck.provider(RootBuilder_Module_MqttPublisherRelay$app_releaseFactory.create());
    // The component registers itself as a binding so the router factory can receive it as an
    // input.
    this.componentProvider = InstanceFactory.<RootBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<RootInteractor>create(interactorParam);
    // The router is the only binding here built through the Module.Companion instance. Its
    // component, view and interactor inputs are all assigned above, and nothing is built until the
    // first call to rootRouter().
    this.routerProvider = DoubleCheck.provider(RootBuilder_Module_Companion_Router$app_releaseFactory.create(RootBuilder.Module.Companion, componentProvider, viewProvider, interactorProvider));
    // Each listener factory captures interactorProvider, which returns the interactor passed to
    // the builder.
    this.batteryMonitorListenerProvider = DoubleCheck.provider(RootBuilder_Module_BatteryMonitorListener$app_releaseFactory.create(interactorProvider));
    this.networkMonitorListenerProvider = DoubleCheck.provider(RootBuilder_Module_NetworkMonitorListener$app_releaseFactory.create(interactorProvider));
    this.setupFlowListenerProvider = DoubleCheck.provider(RootBuilder_Module_SetupFlowListener$app_releaseFactory.create(interactorProvider));
    this.initializeListenerProvider = DoubleCheck.provider(RootBuilder_Module_InitializeListener$app_releaseFactory.create(interactorProvider));
    this.batteryProvider = DoubleCheck.provider(RootBuilder_Module_Battery$app_releaseFactory.create(batteryRelayProvider));
    this.networkProvider = DoubleCheck.provider(RootBuilder_Module_Network$app_releaseFactory.create(networkRelayProvider));
    // The current-time-periods relay is assigned just before the observable factory on the next
    // line, which captures it.
    this.currentTimePeriodsRelayProvider = DoubleCheck.provider(RootBuilder_Module_CurrentTimePeriodsRelay$app_releaseFactory.create());
    this.currentTimePeriodsProvider = DoubleCheck.provider(RootBuilder_Module_CurrentTimePeriods$app_releaseFactory.create(currentTimePeriodsRelayProvider));
    this.systemStatusProvider = DoubleCheck.provider(RootBuilder_Module_SystemStatus$app_releaseFactory.create(systemStatusRelayProvider));
    this.mqttConnectionProvider = DoubleCheck.provider(RootBuilder_Module_MqttConnection$app_releaseFactory.create(mqttConnectionRelayProvider));
    this.mqttSubscriberProvider = DoubleCheck.provider(RootBuilder_Module_MqttSubscriber$app_releaseFactory.create(mqttSubscriberRelayProvider));
    // Config is derived from the shared Components instance, so componentsProvider must already be
    // assigned at this point.
    this.configProvider = DoubleCheck.provider(RootBuilder_Module_Config$app_releaseFactory.create(componentsProvider));
    this.speakProvider = DoubleCheck.provider(RootBuilder_Module_Speak$app_releaseFactory.create(textToSpeechRelayProvider));
    this.textToSpeechListenerProvider = DoubleCheck.provider(RootBuilder_Module_TextToSpeechListener$app_releaseFactory.create(interactorProvider));
    this.ribActivityProvider = InstanceFactory.create(ribActivityParam);
    // The activity itself serves as the context.
    this.contextProvider = DoubleCheck.provider((Provider) ribActivityProvider);
    // Assigned last because it captures configProvider. The resulting chain is components, then
    // config, then time periods, and each link is computed once.
    this.timePeriodsProvider = DoubleCheck.provider(RootBuilder_Module_TimePeriods$app_releaseFactory.create(configProvider));
  }

  @Override
  public void inject(RootInteractor interactor) {
    // Fills the interactor's injected fields, and the returned instance is discarded.
    injectRootInteractor(interactor);
  }

  @Override
  public RootRouter rootRouter() {
    // The first call builds the router and caches it, and every later call returns that same
    // router.
    return routerProvider.get();
  }

  @Override
  public BatteryMonitorInteractor.Listener batteryMonitorListener() {
    return batteryMonitorListenerProvider.get();
  }

  @Override
  public NetworkMonitorInteractor.Listener networkMonitorListener() {
    return networkMonitorListenerProvider.get();
  }

  @Override
  public SetupFlowInteractor.Listener setupFlowListener() {
    return setupFlowListenerProvider.get();
  }

  @Override
  public InitializeInteractor.Listener initializeListener() {
    return initializeListenerProvider.get();
  }

  @Override
  public Observable<BatteryStatus> battery() {
    return batteryProvider.get();
  }

  @Override
  public Observable<Network> network() {
    return networkProvider.get();
  }

  @Override
  public Components components() {
    return componentsProvider.get();
  }

  @Override
  public Observable<Object> userInteraction() {
    // Returns the builder's stream unchanged. No provider or caching is involved.
    return userInteraction;
  }

  @Override
  public Observable<TimePeriod[]> currentTimePeriods() {
    return currentTimePeriodsProvider.get();
  }

  @Override
  public Observable<SystemStatus> systemStatus() {
    return systemStatusProvider.get();
  }

  @Override
  public Observable<Boolean> mqttConnection() {
    return mqttConnectionProvider.get();
  }

  @Override
  public Observable<MQTTMessage> mqttSubscriber() {
    return mqttSubscriberProvider.get();
  }

  @Override
  public Relay<MQTTMessage> mqttPublisher() {
    // Returns the publisher relay itself rather than an Observable. Callers can therefore push
    // messages into the same instance that injectRootInteractor gives the interactor.
    return mqttPublisherRelayProvider.get();
  }

  @Override
  public Config config() {
    return configProvider.get();
  }

  @Override
  public Observable<String> speak() {
    return speakProvider.get();
  }

  @Override
  public TextToSpeechInteractor.Listener textToSpeechListener() {
    return textToSpeechListenerProvider.get();
  }

  @Override
  public Context context() {
    // Returns the RibActivity passed to the builder, which the preceding cast exposes as the
    // Context.
    return contextProvider.get();
  }

  @Override
  public TimePeriod[] timePeriods() {
    // Computed from config on the first call and cached, so every caller shares one array object.
    return timePeriodsProvider.get();
  }

  @Override
  public Relay<TimePeriod[]> currentTimePeriodsRelay() {
    // Shares the relay behind currentTimePeriods(). injectRootInteractor does not inject this
    // relay.
    return currentTimePeriodsRelayProvider.get();
  }

  /**
   * Assigns the presenter and relays through member injectors. Because every provider here is
   * cached, the interactor holds the same relay objects that the exposed observables were built
   * from.
   */
  private RootInteractor injectRootInteractor(RootInteractor instance) {
    // The presenter is set twice: once through the base Interactor injector and once through
    // RootInteractor's own injector. Both calls receive the same cached view.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RootInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RootInteractor_MembersInjector.injectComponents(instance, componentsProvider.get());
    RootInteractor_MembersInjector.injectBattery(instance, batteryRelayProvider.get());
    RootInteractor_MembersInjector.injectNetwork(instance, networkRelayProvider.get());
    RootInteractor_MembersInjector.injectTextToSpeech(instance, textToSpeechRelayProvider.get());
    RootInteractor_MembersInjector.injectStatus(instance, systemStatusRelayProvider.get());
    RootInteractor_MembersInjector.injectMqttConnection(instance, mqttConnectionRelayProvider.get());
    RootInteractor_MembersInjector.injectMqttSubscriber(instance, mqttSubscriberRelayProvider.get());
    RootInteractor_MembersInjector.injectMqttPublisher(instance, mqttPublisherRelayProvider.get());
    return instance;
  }

  /**
   * Collects the five constructor inputs. Each field stays null until its setter is called, and
   * calling a setter again overwrites the earlier value.
   */
  private static final class Builder implements RootBuilder.Component.Builder {
    private RootInteractor interactor;

    private RootBuilder.ParentComponent parentComponent;

    private RootView view;

    private RibActivity ribActivity;

    private Observable<Object> userInteraction;

    @Override
    public Builder interactor(RootInteractor interactor) {
      // Rejects null immediately by throwing NullPointerException rather than deferring the
      // failure to build(). The other four setters follow the same rule.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RootBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(RootView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder ribActivity(RibActivity ribActivity) {
      this.ribActivity = Preconditions.checkNotNull(ribActivity);
      return this;
    }

    @Override
    public Builder userInteraction(Observable<Object> userInteraction) {
      this.userInteraction = Preconditions.checkNotNull(userInteraction);
      return this;
    }

    /**
     * If any of the five inputs was never set, this throws IllegalStateException naming the
     * missing type, and no component is created.
     */
    @Override
    public RootBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, RootInteractor.class);
      Preconditions.checkBuilderRequirement(view, RootView.class);
      Preconditions.checkBuilderRequirement(ribActivity, RibActivity.class);
      Preconditions.checkBuilderRequirement(userInteraction, Observable.class);
      Preconditions.checkBuilderRequirement(parentComponent, RootBuilder.ParentComponent.class);
      return new DaggerRootBuilder_Component(parentComponent, interactor, view, ribActivity, userInteraction);
    }
  }
}

/*
 * Builds the object graph for the usher screen with Dagger. A Builder takes the interactor, the
 * view and a parent component, and the graph is wired from these three. Configuration, web API,
 * repository, formatters and sound relay are derived from the parent's `Components` and `Context`
 * through factories that run once, on first request. Battery, network, MQTT and user-interaction
 * streams are fetched from the parent on every call. `inject` pushes these values into an
 * `UsherInteractor`, and the accessor methods serve them to child parts, so children share the
 * cached instances.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.BookingConfig;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.Queue;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SpecialRequestsConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.TimePeriod;
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus;
import com.fenletor.goqueue.ribs.lock_screen.LockScreenInteractor;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;
import com.fenletor.goqueue.ribs.sound_player.SoundPlayerInteractor;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;
import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoInteractor;
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource;
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource;
import com.fenletor.goqueue.ribs.usher.util.UsherRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Unchecked and raw-type warnings are suppressed for the raw `Provider` cast that turns the view
 * provider into the presenter provider.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerUsherBuilder_Component implements UsherBuilder.Component {
  // Kept for the accessors that forward to the parent on each call rather than through a cached
  // provider.
  private final UsherBuilder.ParentComponent parentComponent;

  // Held directly so `usherView()` returns it without going through a provider.
  private final UsherView view;

  private Provider<UsherInteractor> interactorProvider;

  private Provider<UsherView> viewProvider;

  private Provider<UsherInteractor.UsherPresenter> presenterProvider;

  private Provider<Config> configProvider;

  private Provider<Components> componentsProvider;

  private Provider<Context> contextProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<WebAPI> webAPIProvider;

  private Provider<DateTimeFormatter> timeFormatterProvider;

  // A single cached repository backs both `queueDataSource()` and `bookingDataSource()`.
  private Provider<UsherRepository> usherRepositoryProvider;

  private Provider<Boolean> isAcPowerProvider;

  private Provider<Boolean> bookingEnabledProvider;

  private Provider<Relay<Sound>> soundPlayerProvider;

  // Wraps this component so that the router factory can receive it.
  private Provider<UsherBuilder.Component> componentProvider;

  private Provider<UsherRouter> routerProvider;

  private Provider<SystemInfoInteractor.Listener> systemInfoListenerProvider;

  private Provider<QueueConfig.WebPageConfig> webPageConfigProvider;

  private Provider<Queue[]> queuesProvider;

  private Provider<Category[]> categoriesProvider;

  private Provider<String> domainUrlProvider;

  private Provider<Map<String, Category[]>> categoryRelationsProvider;

  private Provider<Map<String, String>> categoryFullNamesProvider;

  private Provider<BookingConfig> bookingConfigProvider;

  private Provider<TimePeriod[]> timePeriodsProvider;

  private Provider<Map<String, String>> timePeriodIconURLsProvider;

  private Provider<SpecialRequestsConfig> specialRequestsProvider;

  private Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private Provider<DateTimeFormatter> dateFormatterProvider;

  private Provider<String> lockScreenPasswordProvider;

  private Provider<LockScreenInteractor.Listener> lockScreenListenerProvider;

  private Provider<io.reactivex.Observable<Sound>> playProvider;

  private Provider<SoundPlayerInteractor.Listener> soundPlayerListenerProvider;

  // Reached only through `Builder.build()`, which has already rejected null arguments.
  // `initialize` must run here, because every provider field is null until then.
  private DaggerUsherBuilder_Component(
      UsherBuilder.ParentComponent parentComponentParam,
      UsherInteractor interactorParam,
      UsherView viewParam) {
    this.parentComponent = parentComponentParam;
    this.view = viewParam;
    initialize(parentComponentParam, interactorParam, viewParam);

  }

  public static UsherBuilder.Component.Builder builder() {
    return new DaggerUsherBuilder_Component.Builder();
  }

  // Each provider is created after the providers it is passed to. For example,
  // `componentsProvider` comes before `configProvider`, and `contextProvider` comes before the
  // formatters. Otherwise a factory would capture null and fail on its first `get()`.
  // `DoubleCheck` makes each provider lazy and memoized: the factory runs on the first `get()`,
  // and later calls return that same object. As a result, config is read from `Components` once
  // per component.
  private void initialize(final UsherBuilder.ParentComponent parentComponentParam,
      final UsherInteractor interactorParam, final UsherView viewParam) {

    // The builder-supplied instances are wrapped as constant providers so that factories can take
    // them like any other dependency.
    this.interactorProvider = InstanceFactory.create(interactorParam);

    this.viewProvider = InstanceFactory.create(viewParam);

    // The view itself acts as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);

    // Not cached itself; each `get()` asks the parent and rejects null. The cached consumers call
    // it only on their own first use.
    this.componentsProvider = new ParentComponentsProvider(parentComponentParam);

    this.configProvider = DoubleCheck.provider(UsherBuilder_Module_Config$app_releaseFactory.create(componentsProvider));

    this.objectMapperProvider = DoubleCheck.provider(UsherBuilder_Module_ObjectMapper$app_releaseFactory.create(componentsProvider));

    this.webAPIProvider = DoubleCheck.provider(UsherBuilder_Module_WebAPI$app_releaseFactory.create(componentsProvider));

    this.contextProvider = new ParentContextProvider(parentComponentParam);

    this.timeFormatterProvider = DoubleCheck.provider(UsherBuilder_Module_TimeFormatter$app_releaseFactory.create(contextProvider));

    // Needs both `componentsProvider` and `timeFormatterProvider`, so both must already exist.
    this.usherRepositoryProvider = DoubleCheck.provider(UsherBuilder_Module_UsherRepository$app_releaseFactory.create(componentsProvider, timeFormatterProvider));

    this.isAcPowerProvider = DoubleCheck.provider(UsherBuilder_Module_IsAcPower$app_releaseFactory.create(componentsProvider));

    // Taken from the derived `Config`, unlike `isAcPower`, which comes straight from `Components`.
    this.bookingEnabledProvider = DoubleCheck.provider(UsherBuilder_Module_BookingEnabled$app_releaseFactory.create(configProvider));

    // Has no inputs. The one relay it yields goes to the interactor and is also the source for
    // `playProvider`.
    this.soundPlayerProvider = DoubleCheck.provider(UsherBuilder_Module_SoundPlayer$app_releaseFactory.create());

    // `this` is passed while `initialize` is still running. The router's `DoubleCheck` calls its
    // factory only when the router is first requested, so nothing reads the component at this
    // point.
    this.componentProvider = InstanceFactory.create((UsherBuilder.Component) this);

    // The router is built once from the component, view and interactor, and later calls to
    // `usherRouter()` return it.
    this.routerProvider = DoubleCheck.provider(UsherBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));

    this.systemInfoListenerProvider = DoubleCheck.provider(UsherBuilder_Module_SystemInfoListener$app_releaseFactory.create(interactorProvider));

    this.webPageConfigProvider = DoubleCheck.provider(UsherBuilder_Module_WebPageConfig$app_releaseFactory.create(configProvider));

    this.queuesProvider = DoubleCheck.provider(UsherBuilder_Module_Queues$app_releaseFactory.create(configProvider));

    this.categoriesProvider = DoubleCheck.provider(UsherBuilder_Module_Categories$app_releaseFactory.create(configProvider));

    this.domainUrlProvider = DoubleCheck.provider(UsherBuilder_Module_DomainUrl$app_releaseFactory.create(componentsProvider));

    // Categories feed relations, and relations feed full names, so all three rest on the same
    // cached config read.
    this.categoryRelationsProvider = DoubleCheck.provider(UsherBuilder_Module_CategoryRelations$app_releaseFactory.create(categoriesProvider));

    this.categoryFullNamesProvider = DoubleCheck.provider(UsherBuilder_Module_CategoryFullNames$app_releaseFactory.create(contextProvider, categoryRelationsProvider));

    this.bookingConfigProvider = DoubleCheck.provider(UsherBuilder_Module_BookingConfig$app_releaseFactory.create(configProvider));

    this.timePeriodsProvider = DoubleCheck.provider(UsherBuilder_Module_TimePeriods$app_releaseFactory.create(configProvider));

    // Icon URLs are derived from both the domain URL and the time periods, so both providers must
    // exist first.
    this.timePeriodIconURLsProvider = DoubleCheck.provider(UsherBuilder_Module_TimePeriodIconURLs$app_releaseFactory.create(domainUrlProvider, timePeriodsProvider));

    this.specialRequestsProvider = DoubleCheck.provider(UsherBuilder_Module_SpecialRequests$app_releaseFactory.create(configProvider));

    this.dateTimeFormatterProvider = DoubleCheck.provider(UsherBuilder_Module_DateTimeFormatter$app_releaseFactory.create(contextProvider));

    this.dateFormatterProvider = DoubleCheck.provider(UsherBuilder_Module_DateFormatter$app_releaseFactory.create(contextProvider));

    this.lockScreenPasswordProvider = DoubleCheck.provider(UsherBuilder_Module_LockScreenPassword$app_releaseFactory.create(configProvider));

    this.lockScreenListenerProvider = DoubleCheck.provider(UsherBuilder_Module_LockScreenListener$app_releaseFactory.create(interactorProvider));

    // Derived from the same memoized relay that is injected into the interactor as `soundPlayer`.
    this.playProvider = DoubleCheck.provider(UsherBuilder_Module_Play$app_releaseFactory.create(soundPlayerProvider));

    this.soundPlayerListenerProvider = DoubleCheck.provider(UsherBuilder_Module_SoundPlayerListener$app_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(UsherInteractor interactor) {
    // Fills the given interactor's fields from this graph; the result of the helper is discarded.
    injectUsherInteractor(interactor);
  }

  @Override
  public UsherRouter usherRouter() {
    return routerProvider.get();
  }

  @Override
  public boolean isAcPower() {
    // Unboxes the cached `Boolean` from the provider.
    return isAcPowerProvider.get();
  }

  @Override
  public Observable<BatteryStatus> battery() {
    // Forwarded to the parent on every call, not cached. A null from the parent throws
    // `NullPointerException` with the given message. The other stream accessors below behave the
    // same way.
    return Preconditions.checkNotNull(
        parentComponent.battery(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Network> network() {
    return Preconditions.checkNotNull(
        parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SystemInfoInteractor.Listener systemInfoListener() {
    return systemInfoListenerProvider.get();
  }

  @Override
  public Observable<Boolean> mqttConnection() {
    return Preconditions.checkNotNull(
        parentComponent.mqttConnection(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Config config() {
    return configProvider.get();
  }

  @Override
  public QueueConfig.WebPageConfig webPageConfig() {
    return webPageConfigProvider.get();
  }

  @Override
  public Queue[] queues() {
    return queuesProvider.get();
  }

  @Override
  public Observable<TimePeriod[]> currentTimePeriods() {
    return Preconditions.checkNotNull(
        parentComponent.currentTimePeriods(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<SystemStatus> systemStatus() {
    return Preconditions.checkNotNull(
        parentComponent.systemStatus(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QueueDataSource queueDataSource() {
    // Returns the same repository object as `bookingDataSource()`, typed as the queue interface.
    return usherRepositoryProvider.get();
  }

  @Override
  public String domainUrl() {
    return domainUrlProvider.get();
  }

  @Override
  public Map<String, Category[]> categoryRelations() {
    return categoryRelationsProvider.get();
  }

  @Override
  public Map<String, String> categoryFullNames() {
    return categoryFullNamesProvider.get();
  }

  @Override
  public BookingConfig bookingConfig() {
    return bookingConfigProvider.get();
  }

  @Override
  public BookingDataSource bookingDataSource() {
    return usherRepositoryProvider.get();
  }

  @Override
  public ObjectMapper objectMapper() {
    return objectMapperProvider.get();
  }

  @Override
  public TimePeriod[] timePeriods() {
    return timePeriodsProvider.get();
  }

  @Override
  public WebAPI webAPI() {
    return webAPIProvider.get();
  }

  @Override
  public UsherView usherView() {
    return view;
  }

  @Override
  public Map<String, String> timePeriodIconURLs() {
    return timePeriodIconURLsProvider.get();
  }

  @Override
  public Category[] categories() {
    return categoriesProvider.get();
  }

  @Override
  public SpecialRequestsConfig specialRequests() {
    return specialRequestsProvider.get();
  }

  @Override
  public DateTimeFormatter dateTimeFormatter() {
    return dateTimeFormatterProvider.get();
  }

  @Override
  public DateTimeFormatter dateFormatter() {
    return dateFormatterProvider.get();
  }

  @Override
  public DateTimeFormatter timeFormatter() {
    return timeFormatterProvider.get();
  }

  @Override
  public String lockScreenPassword() {
    return lockScreenPasswordProvider.get();
  }

  @Override
  public LockScreenInteractor.Listener lockScreenListener() {
    return lockScreenListenerProvider.get();
  }

  @Override
  public Context context() {
    // Calls the parent directly rather than through `contextProvider`, with the same null check.
    return Preconditions.checkNotNull(
        parentComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Observable<Sound> play() {
    return playProvider.get();
  }

  @Override
  public SoundPlayerInteractor.Listener soundPlayerListener() {
    return soundPlayerListenerProvider.get();
  }

  // Assigns each injected field in turn. The cached values come from providers, and the streams
  // are fetched from the parent at injection time. If a parent value is null, injection stops with
  // `NullPointerException` and the fields already assigned keep their values.
  private UsherInteractor injectUsherInteractor(UsherInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    UsherInteractor_MembersInjector.injectConfig(instance, configProvider.get());
    UsherInteractor_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    UsherInteractor_MembersInjector.injectWebAPI(instance, webAPIProvider.get());
    UsherInteractor_MembersInjector.injectUsherRepository(instance, usherRepositoryProvider.get());
    // The battery stream is taken fresh from the parent here, not from a provider, so each
    // injection asks again.
    UsherInteractor_MembersInjector.injectBattery(instance,Preconditions.checkNotNull(parentComponent.battery(), "Cannot return null from a non-@Nullable component method"));
    UsherInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    UsherInteractor_MembersInjector.injectIsAcPower(instance, isAcPowerProvider.get());
    UsherInteractor_MembersInjector.injectIsBookingEnabled(instance, bookingEnabledProvider.get());
    UsherInteractor_MembersInjector.injectMqttConnection(instance, Preconditions.checkNotNull(parentComponent.mqttConnection(), "Cannot return null from a non-@Nullable component method"));
    // The subscriber and publisher are taken only at injection time; this component has no
    // accessor for them.
    UsherInteractor_MembersInjector.injectMqttSubscriber(instance, Preconditions.checkNotNull(parentComponent.mqttSubscriber(), "Cannot return null from a non-@Nullable component method"));
    UsherInteractor_MembersInjector.injectMqttPublisher(instance, Preconditions.checkNotNull(parentComponent.mqttPublisher(), "Cannot return null from a non-@Nullable component method"));
    UsherInteractor_MembersInjector.injectUserInteraction(instance, Preconditions.checkNotNull(parentComponent.userInteraction(), "Cannot return null from a non-@Nullable component method"));
    // The same relay instance that `play()` is built from.
    UsherInteractor_MembersInjector.injectSoundPlayer(instance, soundPlayerProvider.get());
    // Receives the same view instance as the first step, because `presenterProvider` is memoized.
    UsherInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Collects the three required inputs before the component can be constructed.
  private static final class Builder implements UsherBuilder.Component.Builder {
    private UsherInteractor interactor;

    private UsherView view;

    private UsherBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(UsherInteractor interactor) {
      // Rejects null at once, so the failure points at the caller that passed it.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(UsherView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(UsherBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public UsherBuilder.Component build() {
      // Fails with `IllegalStateException` if any of the three inputs was never set.
      Preconditions.checkBuilderRequirement(interactor, UsherInteractor.class);
      Preconditions.checkBuilderRequirement(view, UsherView.class);
      Preconditions.checkBuilderRequirement(parentComponent, UsherBuilder.ParentComponent.class);
      return new DaggerUsherBuilder_Component(parentComponent, interactor, view);
    }
  }

  // Adapts the parent's `components()` accessor into a `Provider` that factories can depend on.
  private static class ParentComponentsProvider implements Provider<Components> {
    private final UsherBuilder.ParentComponent parentComponent;

    ParentComponentsProvider(UsherBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Components get() {
      return Preconditions.checkNotNull(
          parentComponent.components(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapts the parent's `context()` accessor for the formatter factories and the category
  // full-names factory.
  private static class ParentContextProvider implements Provider<Context> {
    private final UsherBuilder.ParentComponent parentComponent;

    ParentContextProvider(UsherBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          parentComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

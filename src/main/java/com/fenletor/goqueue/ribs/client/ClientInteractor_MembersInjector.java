/*
 * Fills the dependency fields of a ClientInteractor from nineteen providers held by one injector
 * object. The constructor, or create, stores the providers. injectMembers then pulls a value from
 * each provider and passes it to a static setter that writes the matching field directly. The
 * presenter is set twice: once through Interactor_MembersInjector for the base Interactor, and
 * once into ClientInteractor's own presenter field. Each static setter can also be called alone to
 * set a single field without building the whole injector.
 */
package com.fenletor.goqueue.ribs.client;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jakewharton.rxrelay2.Relay;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.MQTTMessage;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.ScreenStack;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.util.TicketPrintingCallback;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ClientInteractor_MembersInjector implements MembersInjector<ClientInteractor> {
  /**
   * Providers are only stored here and are not queried until injectMembers runs, so a provider
   * that builds a new object on each get() yields fresh values for every injected instance.
   */
  private final Provider<ClientInteractor.ClientPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Observable<Object>> userInteractionProvider;

  private final Provider<Config> configProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The array the provider returns is assigned to the interactor as is, so the interactor and the
   * provider's other users share that same array object.
   */
  private final Provider<Category[]> categoriesProvider;

  private final Provider<WebAPI> webAPIProvider;

  /**
   * logoProvider and clientBackgroundProvider have the same type, Provider<Drawable>, so only
   * their position in the constructor tells them apart.
   */
  private final Provider<Drawable> logoProvider;

  private final Provider<Drawable> clientBackgroundProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<Relay<Boolean>> loadingProvider;

  private final Provider<Relay<Object>> resetProvider;

  private final Provider<Relay<Integer>> backgroundColorProvider;

  private final Provider<Observable<SystemStatus>> systemStatusProvider;

  private final Provider<Observable<Boolean>> mqttConnectionProvider;

  private final Provider<Observable<MQTTMessage>> mqttSubscriberProvider;

  private final Provider<Relay<MQTTMessage>> mqttPublisherProvider;

  private final Provider<Relay<String>> awaitingPrintingCallbackTokenProvider;

  private final Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackProvider;

  /**
   * No argument is checked for null here; a null provider fails with a NullPointerException only
   * later, when injectMembers calls get() on it.
   */
  public ClientInteractor_MembersInjector(
      Provider<ClientInteractor.ClientPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<Observable<Object>> userInteractionProvider,
      Provider<Config> configProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Category[]> categoriesProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<Drawable> logoProvider,
      Provider<Drawable> clientBackgroundProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<Relay<Boolean>> loadingProvider,
      Provider<Relay<Object>> resetProvider,
      Provider<Relay<Integer>> backgroundColorProvider,
      Provider<Observable<SystemStatus>> systemStatusProvider,
      Provider<Observable<Boolean>> mqttConnectionProvider,
      Provider<Observable<MQTTMessage>> mqttSubscriberProvider,
      Provider<Relay<MQTTMessage>> mqttPublisherProvider,
      Provider<Relay<String>> awaitingPrintingCallbackTokenProvider,
      Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.configProvider = configProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.categoriesProvider = categoriesProvider;
    this.webAPIProvider = webAPIProvider;
    this.logoProvider = logoProvider;
    this.clientBackgroundProvider = clientBackgroundProvider;
    this.screenStackProvider = screenStackProvider;
    this.loadingProvider = loadingProvider;
    this.resetProvider = resetProvider;
    this.backgroundColorProvider = backgroundColorProvider;
    this.systemStatusProvider = systemStatusProvider;
    this.mqttConnectionProvider = mqttConnectionProvider;
    this.mqttSubscriberProvider = mqttSubscriberProvider;
    this.mqttPublisherProvider = mqttPublisherProvider;
    this.awaitingPrintingCallbackTokenProvider = awaitingPrintingCallbackTokenProvider;
    this.ticketPrintingCallbackProvider = ticketPrintingCallbackProvider;
  }

  /**
   * Arguments are positional and must follow the constructor's order exactly. Swapping two
   * providers of the same type, such as logoProvider and clientBackgroundProvider, still compiles
   * but puts the background drawable into logo and the logo into clientBackground.
   */
  public static MembersInjector<ClientInteractor> create(
      Provider<ClientInteractor.ClientPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<Observable<Object>> userInteractionProvider,
      Provider<Config> configProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Category[]> categoriesProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<Drawable> logoProvider,
      Provider<Drawable> clientBackgroundProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<Relay<Boolean>> loadingProvider,
      Provider<Relay<Object>> resetProvider,
      Provider<Relay<Integer>> backgroundColorProvider,
      Provider<Observable<SystemStatus>> systemStatusProvider,
      Provider<Observable<Boolean>> mqttConnectionProvider,
      Provider<Observable<MQTTMessage>> mqttSubscriberProvider,
      Provider<Relay<MQTTMessage>> mqttPublisherProvider,
      Provider<Relay<String>> awaitingPrintingCallbackTokenProvider,
      Provider<Relay<TicketPrintingCallback>> ticketPrintingCallbackProvider) {
    return new ClientInteractor_MembersInjector(
        presenterProvider,
        contextProvider,
        userInteractionProvider,
        configProvider,
        objectMapperProvider,
        categoriesProvider,
        webAPIProvider,
        logoProvider,
        clientBackgroundProvider,
        screenStackProvider,
        loadingProvider,
        resetProvider,
        backgroundColorProvider,
        systemStatusProvider,
        mqttConnectionProvider,
        mqttSubscriberProvider,
        mqttPublisherProvider,
        awaitingPrintingCallbackTokenProvider,
        ticketPrintingCallbackProvider);
  }

  /**
   * Fields are written in the order listed, with the base Interactor's presenter first. If a
   * provider throws partway through, the fields before it are already set and the rest keep their
   * old values.
   */
  @Override
  public void injectMembers(ClientInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // presenterProvider.get() is called a second time for ClientInteractor's own field; whether
    // both calls return one object depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    // A null instance fails at the first field write in injectPresenter, before any of the later
    // providers are queried.
    injectContext(instance, contextProvider.get());
    injectUserInteraction(instance, userInteractionProvider.get());
    injectConfig(instance, configProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectLogo(instance, logoProvider.get());
    injectClientBackground(instance, clientBackgroundProvider.get());
    injectScreenStack(instance, screenStackProvider.get());
    injectLoading(instance, loadingProvider.get());
    injectReset(instance, resetProvider.get());
    injectBackgroundColor(instance, backgroundColorProvider.get());
    injectSystemStatus(instance, systemStatusProvider.get());
    injectMqttConnection(instance, mqttConnectionProvider.get());
    injectMqttSubscriber(instance, mqttSubscriberProvider.get());
    injectMqttPublisher(instance, mqttPublisherProvider.get());
    injectAwaitingPrintingCallbackToken(instance, awaitingPrintingCallbackTokenProvider.get());
    injectTicketPrintingCallback(instance, ticketPrintingCallbackProvider.get());
  }

  /**
   * Each setter assigns the field with no null check, so a null value is stored as given; the
   * ClientInteractor fields therefore need to be visible from this package.
   */
  public static void injectPresenter(ClientInteractor instance,
      ClientInteractor.ClientPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(ClientInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectUserInteraction(ClientInteractor instance,
      Observable<Object> userInteraction) {
    instance.userInteraction = userInteraction;
  }

  public static void injectConfig(ClientInteractor instance, Config config) {
    instance.config = config;
  }

  public static void injectObjectMapper(ClientInteractor instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectCategories(ClientInteractor instance, Category[] categories) {
    instance.categories = categories;
  }

  public static void injectWebAPI(ClientInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectLogo(ClientInteractor instance, Drawable logo) {
    instance.logo = logo;
  }

  public static void injectClientBackground(ClientInteractor instance,
      Drawable clientBackground) {
    instance.clientBackground = clientBackground;
  }

  public static void injectScreenStack(ClientInteractor instance, ScreenStack screenStack) {
    instance.screenStack = screenStack;
  }

  /**
   * The relays are stored as the same objects the providers return, so values the interactor
   * pushes into them reach whoever else holds that relay.
   */
  public static void injectLoading(ClientInteractor instance, Relay<Boolean> loading) {
    instance.loading = loading;
  }

  public static void injectReset(ClientInteractor instance, Relay<Object> reset) {
    instance.reset = reset;
  }

  public static void injectBackgroundColor(ClientInteractor instance,
      Relay<Integer> backgroundColor) {
    instance.backgroundColor = backgroundColor;
  }

  public static void injectSystemStatus(ClientInteractor instance,
      Observable<SystemStatus> systemStatus) {
    instance.systemStatus = systemStatus;
  }

  public static void injectMqttConnection(ClientInteractor instance,
      Observable<Boolean> mqttConnection) {
    instance.mqttConnection = mqttConnection;
  }

  public static void injectMqttSubscriber(ClientInteractor instance,
      Observable<MQTTMessage> mqttSubscriber) {
    instance.mqttSubscriber = mqttSubscriber;
  }

  /**
   * mqttPublisher is a Relay and mqttSubscriber a plain Observable, so the interactor can push
   * MQTT messages only through the publisher.
   */
  public static void injectMqttPublisher(ClientInteractor instance,
      Relay<MQTTMessage> mqttPublisher) {
    instance.mqttPublisher = mqttPublisher;
  }

  public static void injectAwaitingPrintingCallbackToken(ClientInteractor instance,
      Relay<String> awaitingPrintingCallbackToken) {
    instance.awaitingPrintingCallbackToken = awaitingPrintingCallbackToken;
  }

  public static void injectTicketPrintingCallback(ClientInteractor instance,
      Relay<TicketPrintingCallback> ticketPrintingCallback) {
    instance.ticketPrintingCallback = ticketPrintingCallback;
  }
}

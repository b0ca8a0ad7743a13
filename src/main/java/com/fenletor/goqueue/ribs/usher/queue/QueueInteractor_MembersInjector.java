/*
 * Fills the injectable fields of an already constructed QueueInteractor from nine providers.
 * injectMembers first sets the presenter held by the base interactor through
 * Interactor_MembersInjector, then assigns each QueueInteractor field through the static inject
 * methods, which the component can also call one by one. Every field is written directly, with no
 * null checks, so each provider must yield a usable value before the interactor starts working.
 * Assignment goes straight to the fields, so they must stay visible from this package; making any
 * of them private breaks these methods.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import android.content.Context;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ObjectMapper;
import com.fenletor.goqueue.WebAPI;
import com.fenletor.goqueue.model.Config;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class QueueInteractor_MembersInjector implements MembersInjector<QueueInteractor> {
  /**
   * Shared by two injection steps in injectMembers: one for the base interactor's presenter and
   * one for QueueInteractor's own presenter field.
   */
  private final Provider<QueueInteractor.QueuePresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  /**
   * A plain String binding, so Dagger tells it apart from any other String binding only by how the
   * component declares it.
   */
  private final Provider<String> domainUrlProvider;

  private final Provider<Config> configProvider;

  private final Provider<QueueConfig.WebPageConfig> webPageConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<QueueDataSource> queueDataSourceProvider;

  /**
   * The Observable itself is stored as given; nothing here subscribes to it, so any subscription
   * happens in QueueInteractor.
   */
  private final Provider<Observable<SystemStatus>> systemStatusProvider;

  public QueueInteractor_MembersInjector(
      Provider<QueueInteractor.QueuePresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<String> domainUrlProvider,
      Provider<Config> configProvider, Provider<QueueConfig.WebPageConfig> webPageConfigProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<WebAPI> webAPIProvider,
      Provider<QueueDataSource> queueDataSourceProvider,
      Provider<Observable<SystemStatus>> systemStatusProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.domainUrlProvider = domainUrlProvider;
    this.configProvider = configProvider;
    this.webPageConfigProvider = webPageConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.webAPIProvider = webAPIProvider;
    this.queueDataSourceProvider = queueDataSourceProvider;
    this.systemStatusProvider = systemStatusProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class's
   * constructor.
   */
  public static MembersInjector<QueueInteractor> create(
      Provider<QueueInteractor.QueuePresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<String> domainUrlProvider,
      Provider<Config> configProvider, Provider<QueueConfig.WebPageConfig> webPageConfigProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<WebAPI> webAPIProvider,
      Provider<QueueDataSource> queueDataSourceProvider,
      Provider<Observable<SystemStatus>> systemStatusProvider) {
    return new QueueInteractor_MembersInjector(presenterProvider, contextProvider, domainUrlProvider, configProvider, webPageConfigProvider, objectMapperProvider, webAPIProvider, queueDataSourceProvider, systemStatusProvider);
  }

  @Override
  public void injectMembers(QueueInteractor instance) {
    // The base interactor's presenter must be set for its own lifecycle code, so this step runs
    // before the QueueInteractor fields are filled.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // presenterProvider.get is called again here; the two presenter fields hold the same object
    // only if the provider returns the same instance each time.
    injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectDomainUrl(instance, domainUrlProvider.get());
    injectConfig(instance, configProvider.get());
    injectWebPageConfig(instance, webPageConfigProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectWebAPI(instance, webAPIProvider.get());
    injectQueueDataSource(instance, queueDataSourceProvider.get());
    // Each provider is resolved once per injectMembers call, in this order, so a failing provider
    // leaves every field after it unset.
    injectSystemStatus(instance, systemStatusProvider.get());
  }

  /**
   * Writes only QueueInteractor's own presenter field; the base interactor's presenter is set
   * separately by Interactor_MembersInjector.
   */
  public static void injectPresenter(QueueInteractor instance,
      QueueInteractor.QueuePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(QueueInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectDomainUrl(QueueInteractor instance, String domainUrl) {
    instance.domainUrl = domainUrl;
  }

  public static void injectConfig(QueueInteractor instance, Config config) {
    instance.config = config;
  }

  public static void injectWebPageConfig(QueueInteractor instance,
      QueueConfig.WebPageConfig webPageConfig) {
    instance.webPageConfig = webPageConfig;
  }

  public static void injectObjectMapper(QueueInteractor instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectWebAPI(QueueInteractor instance, WebAPI webAPI) {
    instance.webAPI = webAPI;
  }

  public static void injectQueueDataSource(QueueInteractor instance,
      QueueDataSource queueDataSource) {
    instance.queueDataSource = queueDataSource;
  }

  /**
   * Stores the stream without subscribing, so no status is read until QueueInteractor subscribes
   * to it.
   */
  public static void injectSystemStatus(QueueInteractor instance, Observable<SystemStatus> systemStatus) {
    instance.systemStatus = systemStatus;
  }
}

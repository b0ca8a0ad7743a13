/*
 * Sets a WebPageInteractor's injected fields from four providers: injectMembers reads each
 * provider and writes the presenter, web page config, url and listener in that order. Each static
 * inject method assigns one field, so the component in this document can call them with values it
 * already holds.
 */
package com.fenletor.goqueue.ribs.usher.web_page;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.QueueConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPageInteractor_MembersInjector implements MembersInjector<WebPageInteractor> {
  private final Provider<WebPageInteractor.WebPagePresenter> presenterProvider;

  private final Provider<QueueConfig.WebPageConfig> webPageConfigProvider;

  private final Provider<String> urlProvider;

  private final Provider<WebPageInteractor.Listener> listenerProvider;

  public WebPageInteractor_MembersInjector(
      Provider<WebPageInteractor.WebPagePresenter> presenterProvider,
      Provider<QueueConfig.WebPageConfig> webPageConfigProvider,
      Provider<String> urlProvider,
      Provider<WebPageInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.webPageConfigProvider = webPageConfigProvider;
    this.urlProvider = urlProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<WebPageInteractor> create(
      Provider<WebPageInteractor.WebPagePresenter> presenterProvider,
      Provider<QueueConfig.WebPageConfig> webPageConfigProvider,
      Provider<String> urlProvider,
      Provider<WebPageInteractor.Listener> listenerProvider) {
    return new WebPageInteractor_MembersInjector(presenterProvider, webPageConfigProvider, urlProvider, listenerProvider);
  }

  @Override
  public void injectMembers(WebPageInteractor instance) {
    // The presenter is written twice, first to the base RIB Interactor's field and then to this
    // class's own presenter field; the provider is queried once for each, so an unscoped provider
    // may hand the two fields different objects.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWebPageConfig(instance, webPageConfigProvider.get());
    injectUrl(instance, urlProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Each static setter only assigns the field, with no null check, so a null value passes straight
   * into the interactor.
   */
  public static void injectPresenter(WebPageInteractor instance,
      WebPageInteractor.WebPagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebPageConfig(WebPageInteractor instance,
      QueueConfig.WebPageConfig webPageConfig) {
    instance.webPageConfig = webPageConfig;
  }

  public static void injectUrl(WebPageInteractor instance, String url) {
    instance.url = url;
  }

  public static void injectListener(WebPageInteractor instance,
      WebPageInteractor.Listener listener) {
    instance.listener = listener;
  }
}

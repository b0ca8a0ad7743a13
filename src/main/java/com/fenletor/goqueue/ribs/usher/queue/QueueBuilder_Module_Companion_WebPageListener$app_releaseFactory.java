/*
 * Supplies a WebPageInteractor.Listener by passing the interactor from interactorProvider to the
 * module companion's webPageListener$app_release. The provider is read only when get() runs, and
 * each call builds a new listener, so this factory does no caching of its own. The static proxy
 * does the same for callers holding both objects.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.web_page.WebPageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from QueueBuilder.Module.Companion for
 * com.fenletor.goqueue.ribs.usher.web_page.WebPageInteractor.Listener.
 */
public final class QueueBuilder_Module_Companion_WebPageListener$app_releaseFactory implements Factory<WebPageInteractor.Listener> {
  private final QueueBuilder.Module.Companion module;

  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_Companion_WebPageListener$app_releaseFactory(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebPageInteractor.Listener get() {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.webPageListener$app_release(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueueBuilder_Module_Companion_WebPageListener$app_releaseFactory create(QueueBuilder.Module.Companion module, Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_Companion_WebPageListener$app_releaseFactory(module, interactorProvider);
  }

  /** Proxies {@link QueueBuilder.Module.Companion#webPageListener$app_release}. */
  public static WebPageInteractor.Listener webPageListener$app_release(QueueBuilder.Module.Companion instance, QueueInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.webPageListener$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

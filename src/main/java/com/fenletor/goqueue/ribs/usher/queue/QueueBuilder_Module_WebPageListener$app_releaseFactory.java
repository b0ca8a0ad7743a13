/*
 * Supplies a WebPageInteractor.Listener to Dagger: get resolves the QueueInteractor and passes it
 * to QueueBuilder.Module.webPageListener$app_release, returning the listener that method creates.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.ribs.usher.web_page.WebPageInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueBuilder_Module_WebPageListener$app_releaseFactory implements Factory<WebPageInteractor.Listener> {
  private final Provider<QueueInteractor> interactorProvider;

  public QueueBuilder_Module_WebPageListener$app_releaseFactory(
      Provider<QueueInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebPageInteractor.Listener get() {
    // Each get asks the provider again, so the interactor is shared across calls only if its
    // provider is scoped.
    return webPageListener$app_release(interactorProvider.get());
  }

  public static QueueBuilder_Module_WebPageListener$app_releaseFactory create(
      Provider<QueueInteractor> interactorProvider) {
    return new QueueBuilder_Module_WebPageListener$app_releaseFactory(interactorProvider);
  }

  public static WebPageInteractor.Listener webPageListener$app_release(
      QueueInteractor interactor) {
    // Null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(QueueBuilder.Module.webPageListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

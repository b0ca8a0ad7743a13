/*
 * Provides the SelectionInteractor.Listener by passing the current CategoryInteractor from its
 * provider to a Companion module instance. The module decides which object acts as the listener;
 * this factory only fetches the interactor on each get call and refuses a null result.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class CategoryBuilder_Module_Companion_SelectionListener$app_releaseFactory implements Factory<SelectionInteractor.Listener> {
  private final CategoryBuilder.Module.Companion module;

  private final Provider<CategoryInteractor> interactorProvider;

  public CategoryBuilder_Module_Companion_SelectionListener$app_releaseFactory(
      CategoryBuilder.Module.Companion module,
      Provider<CategoryInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectionInteractor.Listener get() {
    // The interactor is fetched at every call, so the listener is built from whatever interactor
    // the provider yields at that moment.
    return selectionListener$app_release(module, interactorProvider.get());
  }

  public static CategoryBuilder_Module_Companion_SelectionListener$app_releaseFactory create(
      CategoryBuilder.Module.Companion module,
      Provider<CategoryInteractor> interactorProvider) {
    return new CategoryBuilder_Module_Companion_SelectionListener$app_releaseFactory(module, interactorProvider);
  }

  public static SelectionInteractor.Listener selectionListener$app_release(
      CategoryBuilder.Module.Companion instance, CategoryInteractor interactor) {
    return checkNotNull(instance.selectionListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the SelectionInteractor.Listener from the static selectionListener$app_release method
 * on CategoryBuilder.Module, taking the CategoryInteractor from its only provider at each get
 * call. A null listener from the module ends in a NullPointerException.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class CategoryBuilder_Module_SelectionListener$app_releaseFactory implements Factory<SelectionInteractor.Listener> {
  private final Provider<CategoryInteractor> interactorProvider;

  public CategoryBuilder_Module_SelectionListener$app_releaseFactory(
      Provider<CategoryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelectionInteractor.Listener get() {
    // Caching is added by the component, which wraps this factory in DoubleCheck; called directly,
    // each get would call the module again.
    return selectionListener$app_release(interactorProvider.get());
  }

  public static CategoryBuilder_Module_SelectionListener$app_releaseFactory create(
      Provider<CategoryInteractor> interactorProvider) {
    return new CategoryBuilder_Module_SelectionListener$app_releaseFactory(interactorProvider);
  }

  public static SelectionInteractor.Listener selectionListener$app_release(
      CategoryInteractor interactor) {
    return checkNotNull(CategoryBuilder.Module.selectionListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

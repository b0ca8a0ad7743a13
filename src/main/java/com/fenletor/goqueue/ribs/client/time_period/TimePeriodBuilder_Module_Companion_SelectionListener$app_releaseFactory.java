/*
 * Supplies a SelectionInteractor.Listener by passing the interactor from its provider to a
 * TimePeriodBuilder.Module.Companion instance, and fails with a NullPointerException if the module
 * returns null.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePeriodBuilder_Module_Companion_SelectionListener$app_releaseFactory implements Factory<SelectionInteractor.Listener> {
  private final TimePeriodBuilder.Module.Companion module;

  private final Provider<TimePeriodInteractor> interactorProvider;

  public TimePeriodBuilder_Module_Companion_SelectionListener$app_releaseFactory(
      TimePeriodBuilder.Module.Companion module,
      Provider<TimePeriodInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The interactor is resolved on every call and the result is not cached here, so each call
   * invokes the module method again.
   */
  @Override
  public SelectionInteractor.Listener get() {
    return selectionListener$app_release(module, interactorProvider.get());
  }

  public static TimePeriodBuilder_Module_Companion_SelectionListener$app_releaseFactory create(
      TimePeriodBuilder.Module.Companion module,
      Provider<TimePeriodInteractor> interactorProvider) {
    return new TimePeriodBuilder_Module_Companion_SelectionListener$app_releaseFactory(module, interactorProvider);
  }

  /**
   * Usable directly with an interactor instance when no provider is at hand.
   */
  public static SelectionInteractor.Listener selectionListener$app_release(
      TimePeriodBuilder.Module.Companion instance, TimePeriodInteractor interactor) {
    return Preconditions.checkNotNull(instance.selectionListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

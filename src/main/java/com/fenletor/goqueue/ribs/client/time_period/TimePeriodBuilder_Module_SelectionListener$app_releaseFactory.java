/*
 * Creates the SelectionInteractor.Listener from the static TimePeriodBuilder.Module method, given
 * the interactor from its provider.
 */
package com.fenletor.goqueue.ribs.client.time_period;

import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimePeriodBuilder_Module_SelectionListener$app_releaseFactory implements Factory<SelectionInteractor.Listener> {
  private final Provider<TimePeriodInteractor> interactorProvider;

  public TimePeriodBuilder_Module_SelectionListener$app_releaseFactory(
      Provider<TimePeriodInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * In the component, interactorProvider is an InstanceFactory over the builder's interactor and
   * this factory sits behind DoubleCheck. The listener is therefore made once and tied to that
   * same interactor.
   */
  @Override
  public SelectionInteractor.Listener get() {
    return selectionListener$app_release(interactorProvider.get());
  }

  public static TimePeriodBuilder_Module_SelectionListener$app_releaseFactory create(
      Provider<TimePeriodInteractor> interactorProvider) {
    return new TimePeriodBuilder_Module_SelectionListener$app_releaseFactory(interactorProvider);
  }

  /**
   * A null listener from the module becomes a NullPointerException here.
   */
  public static SelectionInteractor.Listener selectionListener$app_release(
      TimePeriodInteractor interactor) {
    return Preconditions.checkNotNull(TimePeriodBuilder.Module.selectionListener$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a SpecialRequestsSelectorInteractor without the component by assigning its presenter,
 * config, origin and listener fields directly from the arguments.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector;

import com.fenletor.goqueue.model.SpecialRequestsConfig;

public class TestSpecialRequestsSelectorInteractor {

  /**
   * The private constructor leaves create as the only entry point.
   */
  private TestSpecialRequestsSelectorInteractor() {}

  public static SpecialRequestsSelectorInteractor create(
      SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter presenter,
      SpecialRequestsConfig specialRequestsConfig,
      int[] origin,
      SpecialRequestsSelectorInteractor.Listener listener
  ) {
    SpecialRequestsSelectorInteractor interactor = new SpecialRequestsSelectorInteractor();
    interactor.presenter = presenter;
    interactor.specialRequestsConfig = specialRequestsConfig;
    interactor.origin = origin;
    interactor.listener = listener;
    return interactor;
  }
}

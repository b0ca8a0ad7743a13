/*
 * Creates a SystemRolesInteractor for tests, setting the given presenter and listener directly on
 * its fields and skipping the component.
 */
package com.fenletor.goqueue.ribs.setup_flow.system_roles;

import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor.Listener;
import com.fenletor.goqueue.ribs.setup_flow.system_roles.SystemRolesInteractor.SystemRolesPresenter;

public class TestSystemRolesInteractor {
  private TestSystemRolesInteractor() {}

  public static SystemRolesInteractor create(SystemRolesPresenter presenter, Listener listener) {
    SystemRolesInteractor interactor = new SystemRolesInteractor();
    // Only this class's presenter field is set; the base Interactor slot stays unfilled.
    interactor.presenter = presenter;
    interactor.listener = listener;
    return interactor;
  }
}

/*
 * Builds a SetupFlowInteractor by hand for tests, writing context, listener and presenter straight
 * into its fields rather than going through injection.
 */
package com.fenletor.goqueue.ribs.setup_flow;

import android.content.Context;

import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor.Listener;
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor.SetupFlowPresenter;

public class TestSetupFlowInteractor {
  private TestSetupFlowInteractor() {}

  public static SetupFlowInteractor create(Context context, Listener listener,
      SetupFlowPresenter presenter) {
    SetupFlowInteractor interactor = new SetupFlowInteractor();
    interactor.context = context;
    interactor.listener = listener;
    // The base presenter slot that Interactor_MembersInjector fills is not set here.
    interactor.presenter = presenter;
    return interactor;
  }
}

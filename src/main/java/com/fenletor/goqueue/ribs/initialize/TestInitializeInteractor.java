/*
 * Builds an InitializeInteractor with its five injected fields set straight from the arguments,
 * skipping the component, so callers can supply their own values.
 */
package com.fenletor.goqueue.ribs.initialize;

import android.content.Context;

import com.fenletor.goqueue.model.Components;
import com.fenletor.goqueue.ribs.network_monitor.util.Network;

import io.reactivex.Observable;

public class TestInitializeInteractor {

  /**
   * The private constructor means the class is used only through its static create method.
   */
  private TestInitializeInteractor() {}

  public static InitializeInteractor create(InitializeInteractor.InitializePresenter presenter, Context context,
                                            Components components, Observable<Network> network,
                                            InitializeInteractor.Listener listener) {
    InitializeInteractor interactor = new InitializeInteractor();
    interactor.presenter = presenter;
    interactor.context = context;
    interactor.components = components;
    interactor.network = network;
    interactor.listener = listener;
    return interactor;
  }
}

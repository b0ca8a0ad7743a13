/*
 * Builds a `KeypadInteractor` with its fields assigned directly, without Dagger, so callers can
 * supply their own presenter, style, labels and listener. Only the keypad interactor's own
 * presenter field is set.
 */
package com.fenletor.goqueue.ribs.client.keypad;

import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;

import java.util.Map;

public class TestKeypadInteractor {

  private TestKeypadInteractor() {
  }

  public static KeypadInteractor create(
      KeypadInteractor.KeypadPresenter presenter,
      ClientStyle clientStyle,
      Map<String, Label> labels,
      KeypadInteractor.Listener listener) {
    KeypadInteractor interactor = new KeypadInteractor();
    interactor.presenter = presenter;
    interactor.clientStyle = clientStyle;
    interactor.labels = labels;
    interactor.listener = listener;
    return interactor;
  }
}

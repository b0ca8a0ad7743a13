/*
 * Builds a SelectionInteractor with its five fields set by hand, skipping dependency injection, so
 * callers can pass their own presenter, style, title, choices and listener; no argument is
 * checked, so nulls are stored as given.
 */
package com.fenletor.goqueue.ribs.client.selection;

import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.selection.util.Choice;

public class TestSelectionInteractor {

  private TestSelectionInteractor() {}

  public static SelectionInteractor create(
    SelectionInteractor.SelectionPresenter presenter,
    ClientStyle clientStyle,
    Label title, Choice[] choices,
    SelectionInteractor.Listener listener
  ) {
    SelectionInteractor interactor = new SelectionInteractor();
    interactor.presenter = presenter;
    interactor.clientStyle = clientStyle;
    interactor.title = title;
    interactor.choices = choices;
    interactor.listener = listener;
    return interactor;
  }

}

/*
 * Fills the five injectable fields of an existing SelectionInteractor from providers.
 * injectMembers reads each provider and assigns the value through the static inject methods, which
 * set the fields directly. DaggerSelectionBuilder_Component calls those static methods on their
 * own, passing values it already holds instead of going through injectMembers.
 */
package com.fenletor.goqueue.ribs.client.selection;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.selection.util.Choice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionInteractor_MembersInjector implements MembersInjector<SelectionInteractor> {
  private final Provider<SelectionInteractor.SelectionPresenter> presenterProvider;

  private final Provider<ClientStyle> clientStyleProvider;

  private final Provider<Label> titleProvider;

  private final Provider<Choice[]> choicesProvider;

  private final Provider<SelectionInteractor.Listener> listenerProvider;

  public SelectionInteractor_MembersInjector(
      Provider<SelectionInteractor.SelectionPresenter> presenterProvider,
      Provider<ClientStyle> clientStyleProvider,
      Provider<Label> titleProvider,
      Provider<Choice[]> choicesProvider,
      Provider<SelectionInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.clientStyleProvider = clientStyleProvider;
    this.titleProvider = titleProvider;
    this.choicesProvider = choicesProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SelectionInteractor> create(
      Provider<SelectionInteractor.SelectionPresenter> presenterProvider,
      Provider<ClientStyle> clientStyleProvider,
      Provider<Label> titleProvider,
      Provider<Choice[]> choicesProvider,
      Provider<SelectionInteractor.Listener> listenerProvider) {
    return new SelectionInteractor_MembersInjector(presenterProvider, clientStyleProvider, titleProvider, choicesProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SelectionInteractor instance) {
    // presenterProvider.get() is called once per field, so both fields hold the same object only
    // if that provider returns the same instance each time, as the DoubleCheck provider in
    // DaggerSelectionBuilder_Component does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // No null checks are made here: whatever a provider returns, null included, is stored as is.
    injectClientStyle(instance, clientStyleProvider.get());
    injectTitle(instance, titleProvider.get());
    injectChoices(instance, choicesProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPresenter(SelectionInteractor instance,
      SelectionInteractor.SelectionPresenter presenter) {
    // Assigns the field directly, so the field must be visible from this package; the static
    // setters do no checks and overwrite any earlier value.
    instance.presenter = presenter;
  }

  public static void injectClientStyle(SelectionInteractor instance, ClientStyle clientStyle) {
    instance.clientStyle = clientStyle;
  }

  public static void injectTitle(SelectionInteractor instance, Label title) {
    instance.title = title;
  }

  public static void injectChoices(SelectionInteractor instance, Choice[] choices) {
    instance.choices = choices;
  }

  public static void injectListener(SelectionInteractor instance,
      SelectionInteractor.Listener listener) {
    instance.listener = listener;
  }
}

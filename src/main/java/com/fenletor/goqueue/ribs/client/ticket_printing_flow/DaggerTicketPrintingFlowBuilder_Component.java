/*
 * Assembles the ticket printing flow's objects from three values given to its Builder: the
 * interactor, the parent ConstraintLayout and a parent component. The constructor wires all
 * providers once in initialize. The router and the dialog listener are cached, so each is built at
 * most once per component, and both are built around the same interactor instance. inject fills
 * the interactor's presenter, and reads its labels, callback token, printing callback and listener
 * from the parent component on every call. The remaining accessors either pass parent values
 * through or return the cached objects.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.QueueConfig;
import com.fenletor.goqueue.model.SystemStatus;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.dialog.DialogInteractor;
import com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed.TicketPrintedInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTicketPrintingFlowBuilder_Component implements TicketPrintingFlowBuilder.Component {
  /**
   * Wrapped in DoubleCheck, so every interactor injected by this component receives the same
   * EmptyPresenter instance.
   */
  private Provider<EmptyPresenter> presenterProvider;

  /**
   * Yields this component itself, so the router it builds is handed the component that owns it.
   */
  private Provider<TicketPrintingFlowBuilder.Component> componentProvider;

  private Provider<TicketPrintingFlowInteractor> interactorProvider;

  private Provider<ConstraintLayout> parentViewProvider;

  private Provider<TicketPrintingFlowRouter> routerProvider;

  private Provider<TicketPrintingFlowInteractor.DialogListener> dialogListenerProvider;

  private final TicketPrintingFlowBuilder.ParentComponent parentComponent;

  private DaggerTicketPrintingFlowBuilder_Component(
      TicketPrintingFlowBuilder.ParentComponent parentComponentParam,
      TicketPrintingFlowInteractor interactorParam,
      ConstraintLayout parentViewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, parentViewParam);
  }

  /**
   * Returns a fresh Builder on each call; all three of its setters must be called before build.
   */
  public static TicketPrintingFlowBuilder.Component.Builder builder() {
    return new DaggerTicketPrintingFlowBuilder_Component.Builder();
  }

  private void initialize(final TicketPrintingFlowBuilder.ParentComponent parentComponentParam,
      final TicketPrintingFlowInteractor interactorParam,
      final ConstraintLayout parentViewParam) {
    // Order matters here: componentProvider, interactorProvider and parentViewProvider must be
    // assigned before the router and dialog listener factories are created. Those factories
    // capture the provider references passed in, and a still-null field would make their get fail
    // later.
    this.presenterProvider = DoubleCheck.provider(TicketPrintingFlowBuilder_Module_Presenter$app_releaseFactory.create());
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    this.parentViewProvider = InstanceFactory.create(parentViewParam);
    // The router is built on the first ticketprintingflowRouter call, not here; DoubleCheck then
    // returns that same router on every later call.
    this.routerProvider = DoubleCheck.provider(TicketPrintingFlowBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider, parentViewProvider));
    // One DialogListener instance backs both ticketPrintedListener and dialogListener, because
    // both read this one cached provider.
    this.dialogListenerProvider = DoubleCheck.provider(TicketPrintingFlowBuilder_Module_DialogListener$app_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(TicketPrintingFlowInteractor interactor) {
    injectTicketPrintingFlowInteractor(interactor);
  }

  @Override
  public TicketPrintingFlowRouter ticketprintingflowRouter() {
    return routerProvider.get();
  }

  @Override
  public TicketPrintedInteractor.Listener ticketPrintedListener() {
    return dialogListenerProvider.get();
  }

  @Override
  public Drawable logo() {
    // The logo may be null and is passed on as is; each other pass-through accessor throws
    // NullPointerException if the parent component returns null, instead of passing the null on.
    return parentComponent.logo();
  }

  @Override
  public Observable<SystemStatus> systemStatus() {
    // Passes the parent's Observable through without subscribing to it.
    return Preconditions.checkNotNull(parentComponent.systemStatus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public QueueConfig queueConfig() {
    return Preconditions.checkNotNull(parentComponent.queueConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientStyle.DialogStyle dialogStyle() {
    return Preconditions.checkNotNull(parentComponent.dialogStyle(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ClientStyle.CallAssistStyle callAssistStyle() {
    return Preconditions.checkNotNull(parentComponent.callAssistStyle(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DialogInteractor.Listener dialogListener() {
    return dialogListenerProvider.get();
  }

  /**
   * Fields are set in a fixed order: presenter, labels, token, callback, listener. If the parent
   * returns null for any of them, NullPointerException stops the injection. Fields set before that
   * point keep their new values, and later ones are left untouched.
   */
  private TicketPrintingFlowInteractor injectTicketPrintingFlowInteractor(
      TicketPrintingFlowInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TicketPrintingFlowInteractor_MembersInjector.injectLabels(instance, Preconditions.checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method"));
    TicketPrintingFlowInteractor_MembersInjector.injectAwaitingPrintingCallbackToken(instance, Preconditions.checkNotNull(parentComponent.awaitingPrintingCallbackToken(), "Cannot return null from a non-@Nullable component method"));
    TicketPrintingFlowInteractor_MembersInjector.injectTicketPrintingCallback(instance, Preconditions.checkNotNull(parentComponent.ticketPrintingCallback(), "Cannot return null from a non-@Nullable component method"));
    TicketPrintingFlowInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.ticketPrintingFlowListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException, and calling a setter twice keeps
   * the last value. build throws IllegalStateException if any of the three was never set.
   */
  private static final class Builder implements TicketPrintingFlowBuilder.Component.Builder {
    private TicketPrintingFlowInteractor interactor;

    private ConstraintLayout parentView;

    private TicketPrintingFlowBuilder.ParentComponent parentComponent;

    @Override
    public DaggerTicketPrintingFlowBuilder_Component.Builder interactor(
        TicketPrintingFlowInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerTicketPrintingFlowBuilder_Component.Builder parentView(
        ConstraintLayout parentView) {
      this.parentView = Preconditions.checkNotNull(parentView);
      return this;
    }

    @Override
    public DaggerTicketPrintingFlowBuilder_Component.Builder parentComponent(
        TicketPrintingFlowBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TicketPrintingFlowBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TicketPrintingFlowInteractor.class);
      Preconditions.checkBuilderRequirement(parentView, ConstraintLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, TicketPrintingFlowBuilder.ParentComponent.class);
      // The constructor takes the parent component first, unlike the order of the fields above.
      return new DaggerTicketPrintingFlowBuilder_Component(parentComponent, interactor, parentView);
    }
  }
}

/*
 * Builds the object graph for the ticket-printed screen from four values given to its builder: a
 * parent component, an interactor, a view and a message label. The constructor calls initialize,
 * which wires every provider once. The view object also serves as the presenter, and the router is
 * built at most once from this component, the view and the interactor. The inject method fills the
 * interactor's fields from the presenter, the stored message and three values that it reads from
 * the parent component on each call.
 */
package com.fenletor.goqueue.ribs.client.ticket_printing_flow.ticket_printed;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTicketPrintedBuilder_Component implements TicketPrintedBuilder.Component {
  /**
   * Held as a plain field, not a provider, because injection writes it straight into the
   * interactor.
   */
  private final Label message;

  /**
   * Queried again on every inject call, so the dialog style, logo and listener are not cached
   * here; a null from any of them makes inject throw.
   */
  private final TicketPrintedBuilder.ParentComponent parentComponent;

  private Provider<TicketPrintedBuilder.Component> componentProvider;

  private Provider<TicketPrintedView> viewProvider;

  private Provider<TicketPrintedInteractor.TicketPrintedPresenter> presenterProvider;

  private Provider<TicketPrintedInteractor> interactorProvider;

  private Provider<TicketPrintedRouter> routerProvider;

  private DaggerTicketPrintedBuilder_Component(
      TicketPrintedBuilder.ParentComponent parentComponentParam,
      TicketPrintedInteractor interactorParam,
      TicketPrintedView viewParam,
      Label messageParam) {
    this.parentComponent = parentComponentParam;
    this.message = messageParam;
    // Runs after both fields are assigned, so every provider is ready before the constructor
    // returns.
    initialize(parentComponentParam, interactorParam, viewParam, messageParam);
  }

  public static TicketPrintedBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final TicketPrintedBuilder.ParentComponent parentComponentParam,
      final TicketPrintedInteractor interactorParam,
      final TicketPrintedView viewParam,
      final Label messageParam) {

    this.viewProvider = (Provider) InstanceFactory.create(viewParam);
    // Wraps the view provider, so the presenter given to the interactor is the same view object
    // passed to the builder, cast to the presenter type; DoubleCheck keeps that single instance
    // for every later get.
    this.presenterProvider =
        DoubleCheck.provider((Provider) viewProvider);
    // Supplies this component itself, so the router receives the component that created it.
    this.componentProvider = (Provider) InstanceFactory.create(this);
    this.interactorProvider = (Provider) InstanceFactory.create(interactorParam);
    // DoubleCheck caches the router: the first get builds it through the module method and later
    // gets return that same router.
    this.routerProvider =
        DoubleCheck.provider(
            TicketPrintedBuilder_Module_Router$app_releaseFactory.create(
                componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(TicketPrintedInteractor interactor) {
    injectTicketPrintedInteractor(interactor);
  }

  @Override
  public TicketPrintedRouter ticketprintedRouter() {
    // The first call builds the router; every later call returns the cached one.
    return routerProvider.get();
  }

  private TicketPrintedInteractor injectTicketPrintedInteractor(TicketPrintedInteractor instance) {
    // Sets the presenter both in the base Interactor field and in TicketPrintedInteractor's own
    // field.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TicketPrintedInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if the parent returns null.
    TicketPrintedInteractor_MembersInjector.injectDialogStyle(instance, Preconditions.checkNotNull(parentComponent.dialogStyle(), "Cannot return null from a non-@Nullable component method"));
    TicketPrintedInteractor_MembersInjector.injectLogo(instance, Preconditions.checkNotNull(parentComponent.logo(), "Cannot return null from a non-@Nullable component method"));
    TicketPrintedInteractor_MembersInjector.injectMessage(instance, message);
    TicketPrintedInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.ticketPrintedListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the four required values. Each setter rejects null at once and returns the builder so
   * calls can be chained.
   */
  private static final class Builder implements TicketPrintedBuilder.Component.Builder {
    private Label message;

    private TicketPrintedBuilder.ParentComponent parentComponent;

    private TicketPrintedInteractor interactor;

    private TicketPrintedView view;

    @Override
    public Builder interactor(TicketPrintedInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(TicketPrintedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder message(Label message) {
      this.message = Preconditions.checkNotNull(message);
      return this;
    }

    @Override
    public Builder parentComponent(TicketPrintedBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TicketPrintedBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called. For example, build without view() fails here, before any component exists.
      Preconditions.checkBuilderRequirement(interactor, TicketPrintedInteractor.class);
      Preconditions.checkBuilderRequirement(view, TicketPrintedView.class);
      Preconditions.checkBuilderRequirement(message, Label.class);
      Preconditions.checkBuilderRequirement(parentComponent, TicketPrintedBuilder.ParentComponent.class);
      return new DaggerTicketPrintedBuilder_Component(parentComponent, interactor, view, message);
    }
  }
}

/*
 * Builds the dialog's object graph from five values given to a builder and then supplies a router
 * and fills in a DialogInteractor's fields. The builder rejects null for each value as it is set,
 * and rejects a missing value when build is called. The constructor stores the parent, the message
 * and the flag, then wires the providers in initialize. The component passes itself into the
 * router factory, and the presenter and router providers cache their first result. After build,
 * inject and dialogRouter may be called in either order, because neither depends on the other.
 */
package com.fenletor.goqueue.ribs.client.dialog;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class DaggerDialogBuilder_Component implements DialogBuilder.Component {
  // Provides the logo, system status, queue config, styles and listener. Each is read again on
  // every inject call, and a null value throws a NullPointerException.
  private final DialogBuilder.ParentComponent parentComponent;

  private final Label message;

  // Held boxed but never null, because the builder boxes a primitive before storing it. It is
  // unboxed again when injected.
  private final Boolean dismissible;

  private Provider<DialogBuilder.Component> componentProvider;

  private Provider<DialogView> viewProvider;

  private Provider<DialogInteractor.DialogPresenter> presenterProvider;

  private Provider<DialogInteractor> interactorProvider;

  private Provider<DialogRouter> routerProvider;

  private DaggerDialogBuilder_Component(DialogBuilder.ParentComponent parentComponentParam,
      DialogInteractor interactorParam, DialogView viewParam, Label messageParam,
      Boolean dismissibleParam) {
    this.parentComponent = parentComponentParam;
    this.message = messageParam;
    this.dismissible = dismissibleParam;
    initialize(parentComponentParam, interactorParam, viewParam, messageParam, dismissibleParam);

  }

  public static DialogBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DialogBuilder.ParentComponent parentComponentParam,
      final DialogInteractor interactorParam, final DialogView viewParam, final Label messageParam,
      final Boolean dismissibleParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component provides itself, so the router is built from this same component. This must be
    // assigned before routerProvider, which captures it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes the router factory run at most once, on the first dialogRouter call, so
    // every later call returns the same DialogRouter.
    this.routerProvider = DoubleCheck.provider(DialogBuilder_Module_Router$app_releaseFactory
        .create(componentProvider, viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(DialogInteractor dialogInteractor) {
    injectDialogInteractor(dialogInteractor);
  }

  @Override
  public DialogRouter dialogRouter() {
    return routerProvider.get();
  }

  private DialogInteractor injectDialogInteractor(DialogInteractor instance) {
    // The presenter goes into two fields: the base Interactor's presenter and DialogInteractor's
    // own. Both receive the same view, because presenterProvider caches.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DialogInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DialogInteractor_MembersInjector.injectLogo(instance, Preconditions.checkNotNull(parentComponent.logo(), "Cannot return null from a non-@Nullable component method"));
    DialogInteractor_MembersInjector.injectMessage(instance, message);
    DialogInteractor_MembersInjector.injectDismissible(instance, dismissible);
    DialogInteractor_MembersInjector.injectSystemStatus(instance, Preconditions.checkNotNull(parentComponent.systemStatus(), "Cannot return null from a non-@Nullable component method"));
    DialogInteractor_MembersInjector.injectQueueConfig(instance, Preconditions.checkNotNull(parentComponent.queueConfig(), "Cannot return null from a non-@Nullable component method"));
    DialogInteractor_MembersInjector.injectDialogStyle(instance, Preconditions.checkNotNull(parentComponent.dialogStyle(), "Cannot return null from a non-@Nullable component method"));
    DialogInteractor_MembersInjector.injectCallAssistStyle(instance, Preconditions.checkNotNull(parentComponent.callAssistStyle(), "Cannot return null from a non-@Nullable component method"));
    DialogInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.dialogListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the five inputs. Setters return this for chaining, throw NullPointerException on
  // null, and a repeated call replaces the earlier value.
  private static final class Builder implements DialogBuilder.Component.Builder {
    private DialogBuilder.ParentComponent parentComponent;

    private DialogInteractor interactor;

    private DialogView view;

    private Label message;

    private Boolean dismissible;

    @Override
    public Builder interactor(DialogInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DialogView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder message(Label message) {
      this.message = Preconditions.checkNotNull(message);
      return this;
    }

    @Override
    public Builder dismissible(boolean dismissible) {
      // The primitive is boxed before the check, so this check cannot fail, and calling the method
      // always satisfies the dismissible requirement.
      this.dismissible = Preconditions.checkNotNull(dismissible);
      return this;
    }

    @Override
    public Builder parentComponent(DialogBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DialogBuilder.Component build() {
      // Checks run in this order and stop at the first value that was never set. For example, if
      // both view and message are missing, the error names DialogView.
      Preconditions.checkBuilderRequirement(interactor, DialogInteractor.class);
      Preconditions.checkBuilderRequirement(view, DialogView.class);
      Preconditions.checkBuilderRequirement(message, Label.class);
      Preconditions.checkBuilderRequirement(dismissible, Boolean.class);
      Preconditions.checkBuilderRequirement(parentComponent, DialogBuilder.ParentComponent.class);
      return new DaggerDialogBuilder_Component(parentComponent, interactor, view, message, dismissible);
    }
  }
}

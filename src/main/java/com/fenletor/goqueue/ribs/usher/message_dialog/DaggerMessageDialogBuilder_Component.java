/*
 * Wires together the message dialog screen. A builder collects the interactor, view, dialog and
 * parent component, and build() checks that all four are set. The constructor then turns them into
 * providers. The router is made on the first messagedialogRouter() call and reused after that.
 * inject() fills the interactor's presenter, dialog and listener fields. The view instance backs
 * both the view and presenter providers, so the interactor talks to the same object the router
 * receives.
 */
package com.fenletor.goqueue.ribs.usher.message_dialog;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.usher.message_dialog.util.MessageDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageDialogBuilder_Component implements MessageDialogBuilder.Component {
  private Provider<MessageDialogView> viewProvider;

  private Provider<MessageDialogBuilder.Component> componentProvider;

  private Provider<MessageDialogInteractor> interactorProvider;

  private Provider<MessageDialogInteractor.MessageDialogPresenter> presenter$app_releaseProvider;

  private Provider<MessageDialogRouter> router$app_releaseProvider;

  private final MessageDialog dialog;

  /**
   * Kept so the listener is fetched from the parent on every inject() call rather than once at
   * construction.
   */
  private final MessageDialogBuilder.ParentComponent parentComponent;

  private DaggerMessageDialogBuilder_Component(MessageDialogBuilder.ParentComponent parentComponent,
      MessageDialogInteractor interactor,
      MessageDialogView view, MessageDialog dialog) {
    this.dialog = dialog;
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactor, view, dialog);
  }

  public static MessageDialogBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessageDialogBuilder.ParentComponent parentComponent,
      final MessageDialogInteractor interactor, final MessageDialogView viewParam,
      final MessageDialog dialogParam) {
    // The view provider must exist before the presenter provider wraps it. Likewise, the component
    // and interactor providers must be set before the router factory captures them, or the factory
    // would hold null providers.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    // DoubleCheck caches the first router built, so later calls return that same instance instead
    // of building a new router.
    this.router$app_releaseProvider = DoubleCheck.provider(
        MessageDialogBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(MessageDialogInteractor interactor) {
    injectMessageDialogInteractor(interactor);
  }

  @Override
  public MessageDialogRouter messagedialogRouter() {
    return router$app_releaseProvider.get();
  }

  private MessageDialogInteractor injectMessageDialogInteractor(MessageDialogInteractor instance) {
    // Sets the presenter through the base Interactor injector and again through
    // MessageDialogInteractor's own injector; the cached provider hands both the same view object.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    MessageDialogInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    MessageDialogInteractor_MembersInjector.injectDialog(instance, dialog);
    // A null listener from the parent fails here with a NullPointerException carrying this
    // message, not later when the interactor uses it.
    MessageDialogInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.messageDialogListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements MessageDialogBuilder.Component.Builder {
    private MessageDialogInteractor interactor;

    private MessageDialogView view;

    private MessageDialog dialog;

    private MessageDialogBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(MessageDialogInteractor interactor) {
      // Each setter rejects null at once, so a null argument is reported at the call that passed
      // it.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(MessageDialogView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder dialog(MessageDialog dialog) {
      this.dialog = Preconditions.checkNotNull(dialog);
      return this;
    }

    @Override
    public DaggerMessageDialogBuilder_Component.Builder parentComponent(
        MessageDialogBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public MessageDialogBuilder.Component build() {
      // If any of the four was never set, build() throws IllegalStateException naming that type,
      // so every setter must be called before build().
      Preconditions.checkBuilderRequirement(interactor, MessageDialogInteractor.class);
      Preconditions.checkBuilderRequirement(view, MessageDialogView.class);
      Preconditions.checkBuilderRequirement(dialog, MessageDialog.class);
      Preconditions.checkBuilderRequirement(parentComponent, MessageDialogBuilder.ParentComponent.class);
      return new DaggerMessageDialogBuilder_Component(parentComponent, interactor, view, dialog);
    }
  }
}

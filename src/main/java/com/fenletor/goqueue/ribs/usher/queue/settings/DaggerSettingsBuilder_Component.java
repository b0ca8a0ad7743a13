/*
 * Builds the settings feature's object graph. A builder collects the interactor, view and parent
 * component. The component then wires providers so the view acts as presenter, and the router is
 * made once from the component, view and interactor. The interactor gets its presenter, plus the
 * web API, system status stream and listener taken from the parent component. Call inject before
 * relying on those interactor fields.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSettingsBuilder_Component implements SettingsBuilder.Component {
  // Source of the web API, system status and settings listener; it is asked again on every inject
  // call.
  private final SettingsBuilder.ParentComponent parentComponent;

  private Provider<SettingsBuilder.Component> componentProvider;

  private Provider<SettingsInteractor> interactorProvider;

  private Provider<SettingsView> viewProvider;

  private Provider<SettingsInteractor.SettingsPresenter> presenter$app_releaseProvider;

  private Provider<SettingsRouter> router$app_releaseProvider;

  // initialize runs inside the constructor, so every provider exists before build returns the
  // component.
  private DaggerSettingsBuilder_Component(SettingsBuilder.ParentComponent parentComponent,
      SettingsInteractor interactorParam, SettingsView viewParam) {
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorParam, viewParam);

  }

  public static SettingsBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsBuilder.ParentComponent parentComponent,
      final SettingsInteractor interactorParam, final SettingsView viewParam) {

    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Wraps the component while it is still being constructed; the router provider reads it only
    // on its first get, after construction has finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck caches the first router, so every settingsRouter call on this component returns
    // the same instance.
    this.router$app_releaseProvider = DoubleCheck.provider(SettingsBuilder_Module_Router$app_releaseFactory.create(componentProvider, (Provider) viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(SettingsInteractor interactor) {
    injectSettingsInteractor(interactor);
  }

  @Override
  public SettingsRouter settingsRouter() {
    return router$app_releaseProvider.get();
  }

  // Sets the presenter on both the base Interactor field and the SettingsInteractor field; both
  // come from the cached provider, so they are the same object. A null from any parent method
  // throws NullPointerException with the given message.
  private SettingsInteractor injectSettingsInteractor(SettingsInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    SettingsInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    SettingsInteractor_MembersInjector.injectWebAPI(instance, Preconditions.checkNotNull(parentComponent.webAPI(), "Cannot return null from a non-@Nullable component method"));
    SettingsInteractor_MembersInjector.injectSystemStatus(instance, Preconditions.checkNotNull(parentComponent.systemStatus(), "Cannot return null from a non-@Nullable component method"));
    SettingsInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.settingsListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements SettingsBuilder.Component.Builder {
    private SettingsInteractor interactor;

    private SettingsView view;

    private SettingsBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SettingsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SettingsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SettingsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SettingsBuilder.Component build() {
      // A missing argument makes build throw IllegalStateException naming its class; the setters
      // already reject null, so this catches only setters that were never called.
      Preconditions.checkBuilderRequirement(interactor, SettingsInteractor.class);
      Preconditions.checkBuilderRequirement(view, SettingsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SettingsBuilder.ParentComponent.class);
      return new DaggerSettingsBuilder_Component(parentComponent, interactor, view);
    }
  }
}

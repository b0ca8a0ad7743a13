/*
 * Wires a lock screen unit together: the nested Builder collects an interactor, a view and a
 * parent component, then build() checks all three and creates the component, whose initialize()
 * turns them into providers. lockscreenRouter() builds the router from the component, view and
 * interactor on its first call and then hands back that same router. inject() fills the
 * interactor's presenter, password and listener, reading the last two from the parent component on
 * each call. Build must finish before either method is used, because the providers only exist
 * after initialize() has run.
 */
package com.fenletor.goqueue.ribs.lock_screen;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLockScreenBuilder_Component implements LockScreenBuilder.Component {
  /**
   * Set only in initialize(). DoubleCheck caches the first value it gets, so every injection
   * receives one shared presenter.
   */
  private Provider<LockScreenInteractor.LockScreenPresenter> presenter$app_releaseProvider;

  private Provider<LockScreenRouter> router$app_releaseProvider;

  private Provider<LockScreenView> viewProvider;

  private Provider<LockScreenInteractor> interactorProvider;

  private Provider<LockScreenBuilder.Component> componentProvider;

  /**
   * Kept for inject(), which asks it for the password and listener on every call instead of
   * caching them.
   */
  private final LockScreenBuilder.ParentComponent parentComponent;

  private DaggerLockScreenBuilder_Component(LockScreenBuilder.ParentComponent parentComponentParam,
      LockScreenInteractor interactorParam, LockScreenView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static LockScreenBuilder.Component.Builder builder() {
    return new DaggerLockScreenBuilder_Component.Builder();
  }

  private void initialize(final LockScreenBuilder.ParentComponent parentComponentParam,
      final LockScreenInteractor interactorParam, final LockScreenView viewParam) {
    // The view itself serves as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(viewParam)));
    // The component and interactor providers must exist before the router factory on the next line
    // is created. That factory keeps these provider references, so if it were built earlier it
    // would hold nulls.
    this.componentProvider = InstanceFactory.create(DaggerLockScreenBuilder_Component.this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck makes the router lazy and single. Nothing is built until the first
    // lockscreenRouter() call, and later calls return the same object.
    this.router$app_releaseProvider = DoubleCheck.provider(LockScreenBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(LockScreenInteractor interactor) {
    injectLockScreenInteractor(interactor);
  }

  @Override
  public LockScreenRouter lockscreenRouter() {
    return router$app_releaseProvider.get();
  }

  private LockScreenInteractor injectLockScreenInteractor(LockScreenInteractor instance) {
    // The presenter is set twice, once through the base interactor's injector and once into this
    // interactor's own field. Both calls read the cached provider, so both receive the same
    // object.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    LockScreenInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // A null password or listener from the parent component stops injection with a
    // NullPointerException carrying this message. The presenter, already assigned by then, stays
    // set.
    LockScreenInteractor_MembersInjector.injectPassword(instance, Preconditions.checkNotNull(parentComponent.lockScreenPassword(), "Cannot return null from a non-@Nullable component method"));
    LockScreenInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.lockScreenListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements LockScreenBuilder.Component.Builder {
    private LockScreenInteractor interactor;

    private LockScreenView view;

    private LockScreenBuilder.ParentComponent parentComponent;

    @Override
    public DaggerLockScreenBuilder_Component.Builder interactor(LockScreenInteractor interactor) {
      // Each setter rejects null at once and returns the builder for chaining. Calling a setter
      // again replaces the earlier value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerLockScreenBuilder_Component.Builder view(LockScreenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerLockScreenBuilder_Component.Builder parentComponent(
        LockScreenBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public LockScreenBuilder.Component build() {
      // build() fails with an IllegalStateException naming the first missing type. The checks run
      // in the order interactor, view, parent component.
      Preconditions.checkBuilderRequirement(interactor, LockScreenInteractor.class);
      Preconditions.checkBuilderRequirement(view, LockScreenView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LockScreenBuilder.ParentComponent.class);
      return new DaggerLockScreenBuilder_Component(parentComponent, this.interactor, view);
    }
  }
}

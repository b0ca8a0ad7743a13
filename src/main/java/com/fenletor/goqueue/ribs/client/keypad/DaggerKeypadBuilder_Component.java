/*
 * Assembles the keypad's object graph from three values handed to its Builder: the interactor, the
 * view and the parent component. The Builder checks that all three are set, and `initialize` then
 * wraps them in providers. The view also serves as the presenter, and the router is built from
 * this component, the view and the interactor. `inject` fills a given interactor's presenter
 * fields from the view, and its style, labels and listener from the parent component.
 * `keypadRouter` returns one router, created on the first call and reused afterwards.
 */
package com.fenletor.goqueue.ribs.client.keypad;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKeypadBuilder_Component implements KeypadBuilder.Component {
  // Kept after construction because `injectKeypadInteractor` reads style, labels and listener from
  // it on every injection, not once here.
  private final KeypadBuilder.ParentComponent parentComponent;

  private Provider<KeypadView> viewProvider;

  private Provider<KeypadBuilder.Component> componentProvider;

  private Provider<KeypadInteractor> interactorProvider;

  private Provider<KeypadInteractor.KeypadPresenter> presenter$app_releaseProvider;

  private Provider<KeypadRouter> router$app_releaseProvider;

  private DaggerKeypadBuilder_Component(KeypadBuilder.ParentComponent parentComponentParam,
      KeypadInteractor interactorParam, KeypadView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static KeypadBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final KeypadBuilder.ParentComponent parentComponentParam,
      final KeypadInteractor interactorParam, final KeypadView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast makes the view itself the presenter, so anything asking for a presenter
    // receives the exact view instance passed to the Builder.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component passes itself into the router factory; because `DoubleCheck` defers creation
    // until `get()`, no router is built while the constructor is still running.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // `DoubleCheck` memoizes the router: the first `keypadRouter()` call runs the module method,
    // and later calls return that same router.
    this.router$app_releaseProvider = DoubleCheck.provider(KeypadBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, (Factory) interactorProvider));
  }

  @Override
  public void inject(KeypadInteractor interactor) {
    injectKeypadInteractor(interactor);
  }

  @Override
  public KeypadRouter keypadRouter() {
    return router$app_releaseProvider.get();
  }

  private KeypadInteractor injectKeypadInteractor(KeypadInteractor instance) {
    // The presenter is written twice, into the base interactor's field and into the keypad
    // interactor's own field; both receive the same view object.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    KeypadInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // The parent is queried on each injection, and a null answer throws `NullPointerException`
    // with this message before any later field is set.
    KeypadInteractor_MembersInjector.injectClientStyle(instance, Preconditions.checkNotNull(parentComponent.clientStyle(), "Cannot return null from a non-@Nullable component method"));
    KeypadInteractor_MembersInjector.injectLabels(instance, Preconditions.checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method"));
    KeypadInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.listener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements KeypadBuilder.Component.Builder {
    private KeypadInteractor interactor;

    private KeypadView view;

    private KeypadBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(KeypadInteractor interactor) {
      // Each setter rejects null at once, so a missing value surfaces at the call site rather than
      // at `build()`.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(KeypadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(KeypadBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public KeypadBuilder.Component build() {
      // A setter that was never called leaves its field null, and this check throws
      // `IllegalStateException` naming the missing type.
      Preconditions.checkBuilderRequirement(interactor, KeypadInteractor.class);
      Preconditions.checkBuilderRequirement(view, KeypadView.class);
      Preconditions.checkBuilderRequirement(parentComponent, KeypadBuilder.ParentComponent.class);
      return new DaggerKeypadBuilder_Component(parentComponent, interactor, view);
    }
  }
}

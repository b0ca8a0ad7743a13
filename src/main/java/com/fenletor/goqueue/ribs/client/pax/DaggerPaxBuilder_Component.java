/*
 * Dagger component for the Pax scope. Its Builder takes a parent component, an interactor and a
 * view, and the constructor wires providers from them once. The component then fills a
 * PaxInteractor's fields through inject() and hands out one cached router and one cached keypad
 * listener. Client style and labels pass straight through from the parent. The view is served as
 * the presenter, and the component offers itself to the router factory as one of its inputs.
 */
package com.fenletor.goqueue.ribs.client.pax;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.client.keypad.KeypadInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPaxBuilder_Component implements PaxBuilder.Component {
  /**
   * Supplies the style, labels, queue config, reset stream and pax listener. Each read goes to the
   * parent again and is checked for null.
   */
  private final PaxBuilder.ParentComponent parentComponent;

  private Provider<PaxView> viewProvider;

  private Provider<PaxInteractor> interactorProvider;

  private Provider<PaxBuilder.Component> componentProvider;

  private Provider<PaxRouter> router$app_releaseProvider;

  private Provider<KeypadInteractor.Listener> keypadListener$app_releaseProvider;

  private Provider<PaxInteractor.PaxPresenter> presenter$app_releaseProvider;

  private DaggerPaxBuilder_Component(
      PaxBuilder.ParentComponent parentComponentParam,
      PaxInteractor interactorParam,
      PaxView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);

  }

  /**
   * All three builder setters must be called before build() succeeds.
   */
  public static PaxBuilder.Component.Builder builder() {
    return new DaggerPaxBuilder_Component.Builder();
  }

  /**
   * Order matters here. Each create call receives the provider fields as they are at that moment,
   * so viewProvider, componentProvider and interactorProvider must be assigned before the router
   * and listener providers that take them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PaxBuilder.ParentComponent parentComponentParam,
      final PaxInteractor interactorParam, final PaxView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view doubles as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Wraps this component so the router factory can receive the component itself.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck builds the router on the first get() and returns that same instance on every
    // later call.
    this.router$app_releaseProvider = DoubleCheck.provider(PaxBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, (Factory) interactorProvider));
    // Likewise keeps one listener per component, made from the interactor passed to the builder.
    this.keypadListener$app_releaseProvider = DoubleCheck.provider(PaxBuilder_Module_KeypadListener$app_releaseFactory.create(interactorProvider));

  }

  @Override
  public void inject(PaxInteractor interactor) {
    injectPaxInteractor(interactor);
  }

  @Override
  public PaxRouter paxRouter() {
    return router$app_releaseProvider.get();
  }

  @Override
  public ClientStyle clientStyle() {
    // Throws NullPointerException with this message if the parent returns null.
    return Preconditions.checkNotNull(parentComponent.clientStyle(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Map<String, Label> labels() {
    return Preconditions.checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KeypadInteractor.Listener listener() {
    return keypadListener$app_releaseProvider.get();
  }

  /**
   * The same cached presenter is written to both the base interactor field and PaxInteractor's own
   * field. The parent's values are fetched and null-checked at each injection, not cached.
   */
  private PaxInteractor injectPaxInteractor(PaxInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    PaxInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    PaxInteractor_MembersInjector.injectClientStyle(instance, Preconditions.checkNotNull(parentComponent.clientStyle(), "Cannot return null from a non-@Nullable component method"));
    PaxInteractor_MembersInjector.injectQueueConfig(instance, Preconditions.checkNotNull(parentComponent.queueConfig(), "Cannot return null from a non-@Nullable component method"));
    PaxInteractor_MembersInjector.injectLabels(instance, Preconditions.checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method"));
    PaxInteractor_MembersInjector.injectReset(instance, Preconditions.checkNotNull(parentComponent.reset(), "Cannot return null from a non-@Nullable component method"));
    PaxInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.paxListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements PaxBuilder.Component.Builder {
    private PaxBuilder.ParentComponent parentComponent;

    private PaxInteractor interactor;

    private PaxView view;

    @Override
    public Builder interactor(PaxInteractor interactor) {
      // Null is rejected here in the setter, before build() is reached.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(PaxView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(PaxBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PaxBuilder.Component build() {
      // Each check throws IllegalStateException if that value was never set.
      Preconditions.checkBuilderRequirement(interactor, PaxInteractor.class);
      Preconditions.checkBuilderRequirement(view, PaxView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaxBuilder.ParentComponent.class);
      return new DaggerPaxBuilder_Component(parentComponent, interactor, view);
    }
  }
}

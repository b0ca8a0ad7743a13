/*
 * Assembles the selection screen's object graph. The nested Builder collects an interactor, view,
 * choices array, title and parent component, and build() hands them to the constructor, which
 * wraps them in providers. The router is created on first request and then cached. inject() fills
 * a SelectionInteractor's fields from the stored title and choices, the view acting as presenter,
 * and the parent's client style and listener. Each component holds its own providers, so routers
 * and presenters are shared only within one component.
 */
package com.fenletor.goqueue.ribs.client.selection;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Label;
import com.fenletor.goqueue.ribs.client.selection.util.Choice;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectionBuilder_Component implements SelectionBuilder.Component {
  private final SelectionBuilder.ParentComponent parentComponent;

  private Provider<SelectionInteractor.SelectionPresenter> presenterProvider;

  private Provider<SelectionBuilder.Component> componentProvider;

  private Provider<SelectionInteractor> interactorProvider;

  private Provider<SelectionView> viewProvider;

  private Provider<SelectionRouter> routerProvider;

  private final Label title;

  private final Choice[] choices;

  private DaggerSelectionBuilder_Component(
      SelectionBuilder.ParentComponent parentComponentParam,
      SelectionInteractor interactorParam,
      SelectionView viewParam,
      Choice[] choicesParam,
      Label titleParam) {
    this.parentComponent = parentComponentParam;
    this.title = titleParam;
    this.choices = choicesParam;

    initialize(parentComponentParam, interactorParam, viewParam, choicesParam, titleParam);
  }

  public static SelectionBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SelectionBuilder.ParentComponent parentComponentParam, final SelectionInteractor interactorParam, final SelectionView viewParam, final Choice[] choicesParam, final Label titleParam) {
    // The same SelectionView object is handed out under the SelectionPresenter type, and
    // DoubleCheck makes every later call return that one instance.
    this.presenterProvider = DoubleCheck.provider(InstanceFactory.<SelectionInteractor.SelectionPresenter>create(viewParam));
    // The component supplies itself as a dependency so the router factory can receive it.
    this.componentProvider = InstanceFactory.<SelectionBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<SelectionInteractor>create(interactorParam);
    this.viewProvider = InstanceFactory.<SelectionView>create(viewParam);
    // DoubleCheck caches the first router built, so repeated selectionRouter() calls return the
    // same router, and the factory only runs when a router is first requested.
    this.routerProvider = DoubleCheck.provider(SelectionBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(SelectionInteractor interactor) {
    injectSelectionInteractor(interactor);
  }

  @Override
  public SelectionRouter selectionRouter() {
    return routerProvider.get();
  }

  private SelectionInteractor injectSelectionInteractor(SelectionInteractor instance) {
    // The presenter is set twice, once through Interactor_MembersInjector and once through
    // SelectionInteractor_MembersInjector; both calls get the cached instance, so both fields hold
    // the same object.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SelectionInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // checkNotNull turns a null from the parent's clientStyle() or selectionListener() into a
    // NullPointerException with this message at injection time, rather than leaving a null field.
    SelectionInteractor_MembersInjector.injectClientStyle(instance, Preconditions.checkNotNull(parentComponent.clientStyle(), "Cannot return null from a non-@Nullable component method"));
    SelectionInteractor_MembersInjector.injectTitle(instance, title);
    SelectionInteractor_MembersInjector.injectChoices(instance, choices);
    SelectionInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.selectionListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements SelectionBuilder.Component.Builder {
    private SelectionInteractor interactor;

    private SelectionView view;

    private Choice[] choices;

    private Label title;

    private SelectionBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SelectionInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SelectionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder choices(Choice[] choices) {
      this.choices = Preconditions.checkNotNull(choices);
      return this;
    }

    @Override
    public Builder title(Label title) {
      this.title = Preconditions.checkNotNull(title);
      return this;
    }

    @Override
    public Builder parentComponent(SelectionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SelectionBuilder.Component build() {
      // build() throws IllegalStateException if any of the five setters was never called; each
      // setter already rejects null through checkNotNull.
      Preconditions.checkBuilderRequirement(interactor, SelectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, SelectionView.class);
      Preconditions.checkBuilderRequirement(choices, Choice[].class);
      Preconditions.checkBuilderRequirement(title, Label.class);
      Preconditions.checkBuilderRequirement(parentComponent, SelectionBuilder.ParentComponent.class);
      return new DaggerSelectionBuilder_Component(parentComponent, interactor, view, choices, title);
    }
  }
}

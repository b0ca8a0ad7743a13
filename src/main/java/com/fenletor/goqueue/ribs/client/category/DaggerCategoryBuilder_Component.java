/*
 * Wires the category scope from a parent component, a CategoryInteractor and a Category array, and
 * from them supplies the router, the selection listener, the client style and field injection for
 * the interactor. The Builder collects the three inputs and refuses to build until all are set;
 * the constructor then runs initialize once. Presenter, router and listener providers are wrapped
 * in DoubleCheck, so each is created once and shared for the life of this component, while the
 * client style is read from the parent on every call.
 */
package com.fenletor.goqueue.ribs.client.category;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Category;
import com.fenletor.goqueue.model.style.ClientStyle;
import com.fenletor.goqueue.ribs.ScreenStack;
import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerCategoryBuilder_Component implements CategoryBuilder.Component {
  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<CategoryBuilder.Component> componentProvider;

  private Provider<CategoryInteractor> interactorProvider;

  private Provider<ScreenStack> screenStackProvider;

  private Provider<CategoryRouter> router$app_releaseProvider;

  private Provider<SelectionInteractor.Listener> selectionListener$app_releaseProvider;

  private final CategoryBuilder.ParentComponent parentComponent;

  private final Category[] categories;

  private DaggerCategoryBuilder_Component(
      CategoryBuilder.ParentComponent parentComponent,
      CategoryInteractor interactor, Category[] categories) {
    this.categories = categories;
    this.parentComponent = parentComponent;

    // initialize runs after the fields are set; categories is kept as a field because
    // injectCategoryInteractor reads it directly rather than through a provider.
    initialize(parentComponent, interactor, categories);

  }

  public static CategoryBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final CategoryBuilder.ParentComponent parentComponent,
      final CategoryInteractor interactor, final Category[] categories) {
    presenter$app_releaseProvider = DoubleCheck.provider(CategoryBuilder_Module_Presenter$app_releaseFactory.create());
    // Binding the component to itself lets the router be built with this very component; it must
    // exist before the router provider below captures it.
    componentProvider = InstanceFactory.create(this);
    interactorProvider = InstanceFactory.create(interactor);
    screenStackProvider = new ParentComponent_ScreenStackProvider(parentComponent);
    // Router and listener share one interactorProvider, so both see the interactor given to the
    // Builder; DoubleCheck makes the first get build the router and later gets return it.
    router$app_releaseProvider = DoubleCheck.provider(CategoryBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider, screenStackProvider));
    selectionListener$app_releaseProvider = DoubleCheck.provider(CategoryBuilder_Module_SelectionListener$app_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(CategoryInteractor interactor) {
    injectCategoryInteractor(interactor);
  }

  @Override
  public CategoryRouter categoryRouter() {
    return router$app_releaseProvider.get();
  }

  @Override
  public ClientStyle clientStyle() {
    // Not cached: each call goes back to the parent, and a null style throws a
    // NullPointerException.
    return checkNotNull(parentComponent.clientStyle(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelectionInteractor.Listener selectionListener() {
    return selectionListener$app_releaseProvider.get();
  }

  private CategoryInteractor injectCategoryInteractor(CategoryInteractor instance) {
    // The presenter comes from the cached provider, so injecting twice gives the same presenter;
    // labels, loading and listener are fetched from the parent on each injection and must not be
    // null.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    CategoryInteractor_MembersInjector.injectCategories(instance, categories);
    CategoryInteractor_MembersInjector.injectLabels(instance, checkNotNull(parentComponent.labels(), "Cannot return null from a non-@Nullable component method"));
    CategoryInteractor_MembersInjector.injectLoading(instance, checkNotNull(parentComponent.loading(), "Cannot return null from a non-@Nullable component method"));
    CategoryInteractor_MembersInjector.injectListener(instance, checkNotNull(parentComponent.categoryListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements CategoryBuilder.Component.Builder {
    private CategoryInteractor interactor;

    private Category[] categories;

    private CategoryBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(CategoryInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder categories(Category[] categories) {
      this.categories = checkNotNull(categories);
      return this;
    }

    @Override
    public Builder parentComponent(CategoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CategoryBuilder.Component build() {
      // Each setter already rejects null, so these checks only catch a setter that was never
      // called, failing with an IllegalStateException naming the missing type.
      checkBuilderRequirement(interactor, CategoryInteractor.class);
      checkBuilderRequirement(categories, Category[].class);
      checkBuilderRequirement(parentComponent, CategoryBuilder.ParentComponent.class);
      return new DaggerCategoryBuilder_Component(parentComponent, interactor, categories);
    }
  }

  private static class ParentComponent_ScreenStackProvider implements Provider<ScreenStack> {
    private final CategoryBuilder.ParentComponent parentComponent;

    ParentComponent_ScreenStackProvider(CategoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ScreenStack get() {
      return checkNotNull(parentComponent.screenStack(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

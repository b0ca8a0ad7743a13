/*
 * Wires up one category selector scope. The builder collects the parent component, the interactor,
 * the view and the two selected codes; the constructor stores them, and initialize builds the
 * providers. The view is registered both as the view and as the presenter, and the component
 * passes itself to the router factory, so the router is built from this same component, view and
 * interactor. Values that come from the parent component are read when inject runs, not when the
 * component is built.
 */
package com.fenletor.goqueue.ribs.usher.queue.ticket_details.category_selector;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCategorySelectorBuilder_Component implements CategorySelectorBuilder.Component {
  // Used only inside inject, so its getters run once per inject call and must not return null.
  private final CategorySelectorBuilder.ParentComponent parentComponent;

  // The builder has already checked both codes for null, so they are injected without a second
  // check.
  private final String timePeriodCode;

  private final String categoryCode;

  private Provider<CategorySelectorInteractor.CategorySelectorPresenter> presenter$app_releaseProvider;

  private Provider<CategorySelectorBuilder.Component> componentProvider;

  private Provider<CategorySelectorView> viewProvider;

  private Provider<CategorySelectorInteractor> interactorProvider;

  private Provider<CategorySelectorRouter> router$app_releaseProvider;

  private DaggerCategorySelectorBuilder_Component(
      CategorySelectorBuilder.ParentComponent parentComponent,
      CategorySelectorInteractor interactor, CategorySelectorView view, String timePeriodCode,
      String categoryCode) {
    this.parentComponent = parentComponent;
    this.timePeriodCode = timePeriodCode;
    this.categoryCode = categoryCode;
    initialize(parentComponent, interactor, view, timePeriodCode, categoryCode);
  }

  public static CategorySelectorBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Runs from the constructor, before inject or categoryselectorRouter can be used, because both
  // of them read providers assigned here. The view provider is assigned inside the first statement
  // and then reused for the router factory.
  @SuppressWarnings("unchecked")
  private void initialize(final CategorySelectorBuilder.ParentComponent parentComponent,
      final CategorySelectorInteractor interactor, final CategorySelectorView view,
      final String timePeriodCode, final String categoryCode) {
    // The view itself serves as the presenter.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(view)));
    // Wrapping this lets the router factory receive the component that owns it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    // DoubleCheck keeps the first router it builds, so every categoryselectorRouter call returns
    // that same instance and the module's router method runs once per component.
    this.router$app_releaseProvider = DoubleCheck.provider(CategorySelectorBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(CategorySelectorInteractor interactor) {
    injectCategorySelectorInteractor(interactor);
  }

  @Override
  public CategorySelectorRouter categoryselectorRouter() {
    return router$app_releaseProvider.get();
  }

  // Each parent value is wrapped in checkNotNull. A null from any of those getters throws
  // NullPointerException with the component message, and the fields set before it stay set.
  private CategorySelectorInteractor injectCategorySelectorInteractor(
      CategorySelectorInteractor instance) {
    // Both presenter calls go through the DoubleCheck provider, so the base field and the subclass
    // field receive the same view.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    CategorySelectorInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    CategorySelectorInteractor_MembersInjector.injectDomainUrl(instance, Preconditions.checkNotNull(parentComponent.domainUrl(), "Cannot return null from a non-@Nullable component method"));
    CategorySelectorInteractor_MembersInjector.injectTimePeriods(instance, Preconditions.checkNotNull(parentComponent.timePeriods(), "Cannot return null from a non-@Nullable component method"));
    CategorySelectorInteractor_MembersInjector.injectCategories(instance, Preconditions.checkNotNull(parentComponent.categories(), "Cannot return null from a non-@Nullable component method"));
    CategorySelectorInteractor_MembersInjector.injectTimePeriodCode(instance, timePeriodCode);
    CategorySelectorInteractor_MembersInjector.injectCategoryCode(instance, categoryCode);
    CategorySelectorInteractor_MembersInjector.injectCategoryFullNames(instance, Preconditions.checkNotNull(parentComponent.categoryFullNames(), "Cannot return null from a non-@Nullable component method"));
    CategorySelectorInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.categorySelectorListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements CategorySelectorBuilder.Component.Builder {
    private CategorySelectorBuilder.ParentComponent parentComponent;

    private CategorySelectorInteractor interactor;

    private CategorySelectorView view;

    private String timePeriodCode;

    private String categoryCode;

    /**
     * Each setter rejects null immediately and returns this for chaining; calling a setter again
     * replaces its earlier value.
     */
    @Override
    public Builder interactor(CategorySelectorInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(CategorySelectorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder timePeriodCode(String timePeriodCode) {
      this.timePeriodCode = Preconditions.checkNotNull(timePeriodCode);
      return this;
    }

    @Override
    public Builder categoryCode(String categoryCode) {
      this.categoryCode = Preconditions.checkNotNull(categoryCode);
      return this;
    }

    @Override
    public Builder parentComponent(CategorySelectorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CategorySelectorBuilder.Component build() {
      // Throws IllegalStateException if any of the five values was never set. Because the check
      // happens here, the setters may be called in any order beforehand.
      Preconditions.checkBuilderRequirement(interactor, CategorySelectorInteractor.class);
      Preconditions.checkBuilderRequirement(view, CategorySelectorView.class);
      Preconditions.checkBuilderRequirement(timePeriodCode, String.class);
      Preconditions.checkBuilderRequirement(categoryCode, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, CategorySelectorBuilder.ParentComponent.class);
      return new DaggerCategorySelectorBuilder_Component(parentComponent, interactor, view, timePeriodCode, categoryCode);
    }
  }
}

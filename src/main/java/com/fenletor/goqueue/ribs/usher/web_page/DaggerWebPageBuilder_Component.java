/*
 * Builds the web page unit's object graph with Dagger: the Builder gathers the interactor, view,
 * url and parent component, checks that all four were set, and the constructor turns them into
 * providers. The view is reused as the presenter. The router is built once from this component,
 * the view and the interactor, and is then cached. inject fills an existing interactor's
 * presenter, config, url and listener, with the config and listener pulled from the parent
 * component on each injection.
 */
package com.fenletor.goqueue.ribs.usher.web_page;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebPageBuilder_Component implements WebPageBuilder.Component {
  private Provider<WebPageBuilder.Component> componentProvider;

  private Provider<WebPageView> viewProvider;

  private Provider<WebPageInteractor> interactorProvider;

  private Provider<WebPageInteractor.WebPagePresenter> presenter$app_releaseProvider;

  private Provider<WebPageRouter> router$app_releaseProvider;

  /**
   * Kept so the web page config and listener are fetched on every inject call rather than once at
   * build time.
   */
  private final WebPageBuilder.ParentComponent parentComponent;

  private final String url;

  private DaggerWebPageBuilder_Component(
      WebPageBuilder.ParentComponent parentComponentParam,
      WebPageInteractor interactorParam,
      WebPageView viewParam,
      String urlParam) {
    this.parentComponent = parentComponentParam;
    this.url = urlParam;
    initialize(parentComponentParam, interactorParam, viewParam, urlParam);
  }

  public static WebPageBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final WebPageBuilder.ParentComponent parentComponentParam,
      final WebPageInteractor interactorParam,
      final WebPageView viewParam,
      final String urlParam) {

    // InstanceFactory hands back the same given object on every get.
    this.viewProvider = InstanceFactory.create(viewParam);

    // The view itself serves as the presenter.
    this.presenter$app_releaseProvider =
        DoubleCheck.provider((Provider) viewProvider);

    // The component provides itself so the router factory can receive it as a dependency.
    this.componentProvider = InstanceFactory.create(DaggerWebPageBuilder_Component.this);

    this.interactorProvider = InstanceFactory.create(interactorParam);

    // DoubleCheck makes the router a single instance per component: the first webpageRouter call
    // builds it, and later calls return that same router.
    this.router$app_releaseProvider =
        DoubleCheck.provider(
            WebPageBuilder_Module_Router$app_releaseFactory.create(
                componentProvider, (Provider) viewProvider, interactorProvider));
  }

  @Override
  public void inject(WebPageInteractor interactor) {
    injectWebPageInteractor(interactor);
  }

  @Override
  public WebPageRouter webpageRouter() {
    return router$app_releaseProvider.get();
  }

  /**
   * Sets the presenter twice, once on the base RIB Interactor field and once on
   * WebPageInteractor's own field, both from the same cached view; the config and listener must be
   * non-null from the parent, and a null throws.
   */
  private WebPageInteractor injectWebPageInteractor(WebPageInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    WebPageInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    WebPageInteractor_MembersInjector.injectWebPageConfig(instance, Preconditions.checkNotNull(parentComponent.webPageConfig(), "Cannot return null from a non-@Nullable component method"));
    WebPageInteractor_MembersInjector.injectUrl(instance, url);
    WebPageInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.webPageListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once, and build rejects any of the four that was never set, so a
   * component always has all its inputs.
   */
  private static final class Builder implements WebPageBuilder.Component.Builder {
    private WebPageBuilder.ParentComponent parentComponent;

    private WebPageInteractor interactor;

    private WebPageView view;

    private String url;

    @Override
    public Builder interactor(WebPageInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(WebPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder url(String url) {
      this.url = Preconditions.checkNotNull(url);
      return this;
    }

    @Override
    public Builder parentComponent(
        WebPageBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public WebPageBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, WebPageInteractor.class);
      Preconditions.checkBuilderRequirement(view, WebPageView.class);
      Preconditions.checkBuilderRequirement(url, String.class);
      Preconditions.checkBuilderRequirement(parentComponent, WebPageBuilder.ParentComponent.class);
      return new DaggerWebPageBuilder_Component(parentComponent, interactor, view, url);
    }
  }
}

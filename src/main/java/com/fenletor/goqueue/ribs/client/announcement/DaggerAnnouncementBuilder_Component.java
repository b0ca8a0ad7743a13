/*
 * Builds the object graph for one announcement screen from four values that must all be set on the
 * Builder: the interactor, the view, the announcement and a parent component. initialize wraps the
 * given instances in providers. The view provider doubles as the presenter provider, and the
 * router provider is memoized, so every announcementRouter() call on one component returns the
 * same router. inject fills an interactor with the presenter, a logo fetched from the parent
 * component on each call, and the stored announcement.
 */
package com.fenletor.goqueue.ribs.client.announcement;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.client.announcement.util.Announcement;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnnouncementBuilder_Component implements AnnouncementBuilder.Component {
  private final AnnouncementBuilder.ParentComponent parentComponent;

  private final Announcement announcement;

  private Provider<AnnouncementView> viewProvider;

  private Provider<AnnouncementBuilder.Component> componentProvider;

  private Provider<AnnouncementInteractor> interactorProvider;

  private Provider<AnnouncementRouter> router$app_releaseProvider;

  private Provider<AnnouncementInteractor.AnnouncementPresenter> presenter$app_releaseProvider;

  private DaggerAnnouncementBuilder_Component(AnnouncementBuilder.ParentComponent parentComponent,
      AnnouncementInteractor interactorParam, AnnouncementView viewParam,
      Announcement announcementParam) {
    this.parentComponent = parentComponent;
    this.announcement = announcementParam;

    // The fields above are assigned before initialize, so parentComponent and announcement are
    // already set when providers are created.
    initialize(parentComponent, interactorParam, viewParam, announcementParam);
  }

  public static AnnouncementBuilder.Component.Builder builder() {
    return new DaggerAnnouncementBuilder_Component.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AnnouncementBuilder.ParentComponent parentComponent,
      final AnnouncementInteractor interactorParam, AnnouncementView viewParam,
      final Announcement announcementParam) {
    // Must come first, since the presenter and router providers below are built on it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the view instance itself be supplied wherever an AnnouncementPresenter is
    // needed; DoubleCheck keeps that single instance.
    this.presenter$app_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Passing this hands the router the very component that created it.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck memoizes the factory, so the router is built on the first announcementRouter()
    // call and reused after that.
    this.router$app_releaseProvider = DoubleCheck.provider(AnnouncementBuilder_Module_Router$app_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(AnnouncementInteractor interactor) {
    injectAnnouncementInteractor(interactor);
  }

  @Override
  public AnnouncementRouter announcementRouter() {
    return router$app_releaseProvider.get();
  }

  private AnnouncementInteractor injectAnnouncementInteractor(AnnouncementInteractor instance) {
    // Both presenter fields get the same object because presenter$app_releaseProvider is memoized.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    AnnouncementInteractor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // The logo is fetched from the parent on every inject, and a null from the parent throws
    // NullPointerException with this message.
    AnnouncementInteractor_MembersInjector.injectLogo(instance, Preconditions.checkNotNull(parentComponent.logo(), "Cannot return null from a non-@Nullable component method"));
    AnnouncementInteractor_MembersInjector.injectAnnouncement(instance, announcement);
    return instance;
  }

  /**
   * Collects the four required inputs. Each setter rejects null immediately, and build checks that
   * none was left unset.
   */
  private static final class Builder implements AnnouncementBuilder.Component.Builder {
    private AnnouncementView view;

    private AnnouncementInteractor interactor;

    private AnnouncementBuilder.ParentComponent parentComponent;

    private Announcement announcement;

    @Override
    public DaggerAnnouncementBuilder_Component.Builder interactor(
        AnnouncementInteractor interactor) {
      // checkNotNull throws NullPointerException here, so a null interactor fails at the setter
      // instead of in build.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DaggerAnnouncementBuilder_Component.Builder view(AnnouncementView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerAnnouncementBuilder_Component.Builder announcement(Announcement announcement) {
      this.announcement = Preconditions.checkNotNull(announcement);
      return this;
    }

    @Override
    public DaggerAnnouncementBuilder_Component.Builder parentComponent(
        AnnouncementBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public AnnouncementBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type, in the order interactor,
      // view, announcement, parent.
      Preconditions.checkBuilderRequirement(interactor, AnnouncementInteractor.class);
      Preconditions.checkBuilderRequirement(view, AnnouncementView.class);
      Preconditions.checkBuilderRequirement(announcement, Announcement.class);
      Preconditions.checkBuilderRequirement(parentComponent, AnnouncementBuilder.ParentComponent.class);
      // The constructor takes the arguments in a different order than the Builder checks them:
      // parent, interactor, view, announcement.
      return new DaggerAnnouncementBuilder_Component(parentComponent, interactor, view, announcement);
    }
  }
}

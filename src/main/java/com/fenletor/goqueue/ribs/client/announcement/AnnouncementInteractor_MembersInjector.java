/*
 * Fills an existing AnnouncementInteractor with its presenter, logo and announcement, each taken
 * from its own provider. injectMembers sets the presenter through the RIB base Interactor injector
 * and also into the interactor's own presenter field, then sets the logo and the announcement. The
 * static setters write package-visible fields directly, so the component can inject with values it
 * already holds and skip the providers.
 */
package com.fenletor.goqueue.ribs.client.announcement;

import android.graphics.drawable.Drawable;

import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.client.announcement.util.Announcement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementInteractor_MembersInjector implements MembersInjector<AnnouncementInteractor> {
  private final Provider<AnnouncementInteractor.AnnouncementPresenter> presenterProvider;

  private final Provider<Drawable> logoProvider;

  private final Provider<Announcement> announcementProvider;

  public AnnouncementInteractor_MembersInjector(
      Provider<AnnouncementInteractor.AnnouncementPresenter> presenterProvider,
      Provider<Drawable> logoProvider, Provider<Announcement> announcementProvider) {
    this.presenterProvider = presenterProvider;
    this.logoProvider = logoProvider;
    this.announcementProvider = announcementProvider;
  }

  public static MembersInjector<AnnouncementInteractor> create(
      Provider<AnnouncementInteractor.AnnouncementPresenter> presenterProvider,
      Provider<Drawable> logoProvider, Provider<Announcement> announcementProvider) {
    return new AnnouncementInteractor_MembersInjector(presenterProvider, logoProvider, announcementProvider);
  }

  @Override
  public void injectMembers(AnnouncementInteractor instance) {
    // Presenter stored in the base Interactor field.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Presenter stored again in AnnouncementInteractor's own field; this is a second get(), so it
    // is the same object only if the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectLogo(instance, logoProvider.get());
    injectAnnouncement(instance, announcementProvider.get());
  }

  /**
   * Plain field writes require these fields on AnnouncementInteractor to stay non-private.
   */
  public static void injectPresenter(AnnouncementInteractor instance,
      AnnouncementInteractor.AnnouncementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogo(AnnouncementInteractor instance, Drawable logo) {
    instance.logo = logo;
  }

  public static void injectAnnouncement(AnnouncementInteractor instance,
      Announcement announcement) {
    instance.announcement = announcement;
  }
}

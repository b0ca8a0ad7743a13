/*
 * Builds an AnnouncementInteractor without Dagger by assigning its presenter, logo and
 * announcement fields directly, for tests with their own collaborators.
 */
package com.fenletor.goqueue.ribs.client.announcement;

import android.graphics.drawable.Drawable;

import com.fenletor.goqueue.ribs.client.announcement.util.Announcement;

public class TestAnnouncementInteractor {
    public static AnnouncementInteractor create(
            AnnouncementInteractor.AnnouncementPresenter presenter,
            Drawable logo,
            Announcement announcement) {
        AnnouncementInteractor interactor = new AnnouncementInteractor();
        // Sets only AnnouncementInteractor's own presenter field.
        interactor.presenter = presenter;
        interactor.logo = logo;
        interactor.announcement = announcement;
        return interactor;
    }

    /**
     * Static helper only; cannot be instantiated.
     */
    private TestAnnouncementInteractor() {}
}

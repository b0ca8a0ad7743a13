/*
 * Drives the announcement. Once active, it pushes the injected logo and announcement to the
 * presenter and passes the first positive-button click on to the announcement's listener.
 */
package com.fenletor.goqueue.ribs.client.announcement

import android.graphics.drawable.Drawable
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ribs.client.announcement.util.Announcement
import com.fenletor.goqueue.ribs.client.announcement.util.AnnouncementViewModel
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class AnnouncementInteractor: Interactor<AnnouncementInteractor.AnnouncementPresenter, AnnouncementRouter>()
{
    @Inject lateinit var presenter: AnnouncementPresenter
    @Inject lateinit var announcement: Announcement

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // take(1) forwards only the first click, and AutoDispose drops the subscription when the
        // interactor deactivates.
        presenter.onPositiveButtonClick()
            .take(1)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                announcement.listener.onPositiveButtonClicked()
            }
        // Runs after the click subscription is in place and uses fields injected from the
        // builder's component.
        presenter.updateView(AnnouncementViewModel(logo, announcement))
    }

    /**
     * Supplied by the parent component's logo(), matched through the same "logo" name.
     */
    @Inject @Named("logo") lateinit var logo: Drawable

    interface Listener
    {
        fun onPositiveButtonClicked()
    }

    interface AnnouncementPresenter
    {
        fun updateView(viewModel: AnnouncementViewModel)
        fun onPositiveButtonClick(): Observable<Any>
    }
}

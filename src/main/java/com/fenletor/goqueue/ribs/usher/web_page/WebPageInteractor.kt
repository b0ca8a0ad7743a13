/*
 * Drives the web page screen. Once active, it sends the presenter a view model built from the
 * configured width and height and the injected URL. It then waits for the presenter's close signal
 * and reports to the listener. All four fields are injected and must be set before
 * `didBecomeActive` runs.
 */
package com.fenletor.goqueue.ribs.usher.web_page

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.ribs.usher.web_page.util.WebPageViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

class WebPageInteractor :
    Interactor<WebPageInteractor.WebPagePresenter, WebPageRouter>() {

    @Inject
    lateinit var presenter: WebPagePresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var webPageConfig: QueueConfig.WebPageConfig

    @Inject
    @field:Named("webViewUrl")
    lateinit var url: String

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.updateView(
            viewModel = WebPageViewModel(
                width = webPageConfig.width,
                height = webPageConfig.height,
                url = url
            )
        )

        // `take(1)` makes `onFinished` fire at most once per activation; AutoDispose drops the
        // subscription when the interactor deactivates.
        presenter.close()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.onFinished()
            }
    }

    interface WebPagePresenter {
        fun close(): Observable<Any>
        fun updateView(viewModel: WebPageViewModel)
    }

    interface Listener {
        fun onFinished()
    }
}

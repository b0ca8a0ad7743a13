/*
 * Shows a web page in a container sized from the view model and reports taps on the close view as
 * an Observable for the interactor. Its views are bound in onFinishInflate, so updateView and
 * close work only once the layout has been inflated.
 */
package com.fenletor.goqueue.ribs.usher.web_page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.web_page.util.WebPageViewModel
import io.reactivex.Observable

/**
 * A web page in a window of the configured size, with a close button.
 */
class WebPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WebPageInteractor.WebPagePresenter {

    @BindView(R.id.viewGroup_usher_webPage_webViewContainer) lateinit var webViewContainer: ViewGroup
    @BindView(R.id.webView_usher_webPage) lateinit var webView: WebView
    @BindView(R.id.view_usher_webPage_close) lateinit var close: View

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        // Links open in this web view, not in a browser.
        webView.webViewClient = WebViewClient()
    }

    /**
     * Each update resizes the container and then loads the model's URL. For example, a width of
     * 301 at density 1.5 gives 451.5, which toInt truncates to 451 px.
     */
    override fun updateView(viewModel: WebPageViewModel) {
        // The configured size is in dp.
        val density = resources.displayMetrics.density
        // Assigning layoutParams back, rather than only changing its fields, makes the view
        // request a new layout pass so the size takes effect.
        webViewContainer.layoutParams = webViewContainer.layoutParams.apply {
            width = (viewModel.width * density).toInt()
            height = (viewModel.height * density).toInt()
        }
        webView.loadUrl(viewModel.url)
    }

    override fun close(): Observable<Any> = RxView.clicks(close)
}

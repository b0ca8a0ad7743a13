/*
 * Layout for the setup flow that acts as its presenter, showing or hiding a progress bar from each
 * view model the interactor sends. The bar reference is bound after inflation.
 */
package com.fenletor.goqueue.ribs.setup_flow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.ContentLoadingProgressBar
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.setup_flow.util.SetupFlowViewModel

class SetupFlowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(
    context,
    attrs,
    defStyle
), SetupFlowInteractor.SetupFlowPresenter {

    @BindView(R.id.progressBar_setup_flow)
    lateinit var progressBar: ContentLoadingProgressBar

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The progress bar is bound here, so updateView must not run before inflation finishes.
        ButterKnife.bind(this)
    }

    override fun updateView(viewModel: SetupFlowViewModel) {
        // A null isLoading leaves the bar as it is; true shows it and false hides it.
        viewModel.isLoading?.let {
            when {
                it -> { progressBar.show() }
                !it -> { progressBar.hide() }
            }
        }
    }
}

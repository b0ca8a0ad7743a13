/*
 * Shows a list of choices under a two-language title and reports each tap as a stream.
 * onFinishInflate binds the views, then sets the list's direction and dividers by screen
 * orientation. updateView styles the titles, sizes each item from the screen and installs a new
 * adapter whose click listener pushes the tapped choice into a relay. selectChoice exposes that
 * relay, and updateView needs the views that inflation binds.
 */
package com.fenletor.goqueue.ribs.client.selection

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.textSizeInSp
import com.fenletor.goqueue.ribs.client.selection.util.Choice
import com.fenletor.goqueue.ribs.client.selection.util.ChoicesAdapter
import com.fenletor.goqueue.ribs.client.selection.util.SelectionViewModel

import io.reactivex.Observable

class SelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle), SelectionInteractor.SelectionPresenter {

    /**
     * Replaced with a new instance on every updateView call, so it must not be read before the
     * first call.
     */
    lateinit var adapter: ChoicesAdapter
    @BindView(R.id.recyclerView_client_choices) lateinit var recyclerView: RecyclerView
    @BindView(R.id.textView_client_selection_titleEn) lateinit var titleEn: AppCompatTextView
    @BindView(R.id.textView_client_selection_titleTc) lateinit var titleTc: AppCompatTextView
    /**
     * Serialized so taps pushed from different threads reach subscribers one at a time; a
     * PublishRelay keeps no past value, so subscribers see only later taps.
     */
    private val selectChoice : Relay<Choice> = PublishRelay.create<Choice>().toSerialized()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before any use of the lateinit views below, which throw if read before binding.
        ButterKnife.bind(this)

        // RecyclerView
        val layoutManager = LinearLayoutManager(context)
        // In portrait the choices are stacked top to bottom; in any other orientation they run
        // side by side.
        layoutManager.orientation=
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) LinearLayoutManager.VERTICAL
            else LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        // * add dividers between the choices
        val dividerItemDecoration = DividerItemDecoration(
            this.context,
            layoutManager.orientation
        )
        // Throws if the divider drawable cannot be loaded, rather than adding a divider with no
        // drawable.
        dividerItemDecoration.setDrawable(requireNotNull(ContextCompat.getDrawable(context, R.drawable.divider_client_choice)))
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun updateView(viewModel: SelectionViewModel) {
        val clientStyle = viewModel.clientStyle
        titleTc.setTextColor(clientStyle.textColor)
        titleTc.textSizeInSp(clientStyle.titleTextSize.tc)
        titleEn.setTextColor(clientStyle.textColor)
        titleEn.textSizeInSp(clientStyle.titleTextSize.en)
        val title = viewModel.title
        titleTc.text = title.tc
        titleEn.text = title.en

        // Portrait: full-width rows of 1/9 screen height; landscape: full-height columns of 1/7 screen width
        // * Note: Resources.getSystem() is different from Context.getResources()
        val displayMetrics = Resources.getSystem().displayMetrics
        // The dimension not taken from the screen stays -1 and goes to the adapter as is. Integer
        // division truncates, so a 1920-pixel-high portrait screen gives rows of 213 pixels, and a
        // 1920-pixel-wide landscape screen gives columns of 274.
        var itemSize = Pair(-1, -1)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            itemSize = Pair(-1, displayMetrics.heightPixels / 9)
        } else {
            itemSize = Pair(displayMetrics.widthPixels / 7, -1)
        }
        viewModel.choices.let { choices ->
            val defaultBackgroundIconDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(viewModel.clientStyle.cardView.backgroundColor.startColor, viewModel.clientStyle.cardView.backgroundColor.endColor)
            )
            // Card start and end colours form a top-to-bottom gradient with rounded corners, given
            // to the adapter as the default item background.
            defaultBackgroundIconDrawable.cornerRadius = resources.getDimension(R.dimen.client_cornerRadius_secondary)
            adapter = ChoicesAdapter(
                choices,
                itemSize.first, itemSize.second,
                defaultBackgroundIconDrawable,
                viewModel.clientStyle.cardView,
                object : ChoicesAdapter.Listener {
                    override fun onChoiceClick(choice: Choice) {
                        selectChoice.accept(choice)
                    }
                }
            )
        }
        // Attaching the new adapter rebinds every item, so the whole list is rebuilt on each
        // update.
        recyclerView.adapter = adapter
    }

    override fun selectChoice(): Observable<Choice> {
        // hide() gives a read-only Observable, so callers can subscribe but cannot push choices
        // into the relay.
        return selectChoice.hide()
    }
}

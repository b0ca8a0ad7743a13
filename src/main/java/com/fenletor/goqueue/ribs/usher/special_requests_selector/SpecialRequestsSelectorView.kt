/*
 * Shows up to sixteen special-request buttons in a flexbox and turns their check changes into
 * events for the interactor. Each button is tagged with its index after inflation, so events carry
 * that index; updateView then sets visibility, checked state and label per index and re-adds only
 * the activated buttons.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector

import android.content.Context
import android.util.AttributeSet
import android.view.View

import butterknife.BindViews
import butterknife.ButterKnife

import com.google.android.flexbox.FlexboxLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.fenletor.goqueue.R
import com.fenletor.goqueue.ribs.usher.special_requests_selector.ui.SpecialRequestButton
import com.fenletor.goqueue.ribs.usher.special_requests_selector.util.SpecialRequestsSelectorViewModel
import com.fenletor.goqueue.ribs.usher.ui.IRadioButton

import io.reactivex.Observable

class SpecialRequestsSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FlexboxLayout(context, attrs, defStyle), SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter {
    @BindViews(R.id.view_usher_specialRequestsSelector_0, R.id.view_usher_specialRequestsSelector_1, R.id.view_usher_specialRequestsSelector_2, R.id.view_usher_specialRequestsSelector_3,
            R.id.view_usher_specialRequestsSelector_4, R.id.view_usher_specialRequestsSelector_5, R.id.view_usher_specialRequestsSelector_6, R.id.view_usher_specialRequestsSelector_7,
            R.id.view_usher_specialRequestsSelector_8, R.id.view_usher_specialRequestsSelector_9, R.id.view_usher_specialRequestsSelector_10, R.id.view_usher_specialRequestsSelector_11,
            R.id.view_usher_specialRequestsSelector_12, R.id.view_usher_specialRequestsSelector_13, R.id.view_usher_specialRequestsSelector_14, R.id.view_usher_specialRequestsSelector_15)
    /**
     * Bound in index order, so a button's position here is the request index used by events, the
     * config's activated list and its labels.
     */
    lateinit var buttons: Array<SpecialRequestButton>

    /**
     * Serialized so accepts from different threads are delivered one at a time; a publish relay
     * keeps nothing, so events sent before anyone subscribes are lost.
     */
    private val checkedEvent: Relay<SpecialRequestsSelectorInteractor.Event.Check> = PublishRelay.create<SpecialRequestsSelectorInteractor.Event.Check>().toSerialized()

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)

        buttons.forEachIndexed { index, button ->
            button.value = index
            button.listener = object : IRadioButton.Listener {
                override fun onCheckedChanged(radioButton: IRadioButton, isChecked: Boolean) {
                    checkedEvent.accept(SpecialRequestsSelectorInteractor.Event.Check(radioButton.value as Int, isChecked))
                }
            }
        }
    }

    override fun updateView(viewModel: SpecialRequestsSelectorViewModel) {
        buttons.forEachIndexed { index, item ->
            item.visibility = if (viewModel.specialRequestsConfig.activated.contains(index)) View.VISIBLE else View.GONE
            item.isChecked = viewModel.checked.contains(index)
            // The config's labels need an entry for every button index, activated or not.
            item.label.text = viewModel.specialRequestsConfig.labels[index]
        }

        // Clearing first lets each button be added again without already having a parent; the
        // children then follow the order of activated rather than button index, and an index
        // repeated there would add one view twice, which Android rejects.
        removeAllViews()
        viewModel.specialRequestsConfig.activated.forEach {
            addView(buttons[it])
        }
    }

    override fun checkEvent(): Observable<SpecialRequestsSelectorInteractor.Event.Check> {
        return checkedEvent.hide()
    }
}

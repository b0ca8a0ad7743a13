/*
 * A keypad view that inflates its own layout and serves as the keypad interactor's presenter. It
 * binds ten numeric keys plus reset and backspace keys through ButterKnife. updateView restyles
 * every key and the card from the view model's style. On Lollipop and later it swaps gradient
 * copies into each ripple's background layer; on older devices it sets them as the plain
 * background. clickKey merges clicks from all twelve buttons into one stream of Key values.
 */
package com.fenletor.goqueue.ribs.client.keypad

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import butterknife.BindDimen
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.textSizeInSp
import com.fenletor.goqueue.ribs.client.keypad.KeypadInteractor.Key
import com.fenletor.goqueue.ribs.client.keypad.KeypadInteractor.KeypadPresenter
import com.fenletor.goqueue.ribs.client.keypad.ui.KeypadButton
import com.fenletor.goqueue.ribs.client.keypad.ui.KeypadFunctionButton
import com.fenletor.goqueue.ribs.client.keypad.util.KeypadViewModel
import io.reactivex.Observable

class KeypadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KeypadPresenter {

    /**
     * Filled in by ButterKnife.bind; it stays 0 until init has called bind.
     */
    @BindDimen(R.dimen.client_keypad_padding_horizontal)
    @JvmField var keypadPaddingHorizontal: Int = 0

    @BindDimen(R.dimen.client_keypad_padding_vertical)
    @JvmField var keypadPaddingVertical: Int = 0

    /**
     * The list follows the id order 0 to 9, but clickKey takes each digit from the button's text,
     * not from its index.
     */
    @BindViews(
        R.id.client_keypad_0, R.id.client_keypad_1, R.id.client_keypad_2, R.id.client_keypad_3,
        R.id.client_keypad_4, R.id.client_keypad_5, R.id.client_keypad_6, R.id.client_keypad_7,
        R.id.client_keypad_8, R.id.client_keypad_9
    ) lateinit var numericButtons: List<@JvmSuppressWildcards KeypadButton>

    @BindView(R.id.client_keypad_reset) lateinit var resetButton: KeypadFunctionButton
    @BindView(R.id.client_keypad_backspace) lateinit var backspaceButton: KeypadFunctionButton

    init {
        // attachToRoot is true, so the layout's children join this ConstraintLayout. This must run
        // before bind, which looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.rib_keypad, this, true)
        ButterKnife.bind(this)
        // Runs after bind, because the padding dimensions are only loaded by then.
        setPadding(keypadPaddingHorizontal, keypadPaddingVertical, keypadPaddingHorizontal, keypadPaddingVertical)

        // This placeholder card background lasts until updateView replaces it with the styled
        // gradient.
        background = ContextCompat.getDrawable(context, R.drawable.client_card_view_background)
    }

    override fun updateView(viewModel: KeypadViewModel) {
        val clientStyle = viewModel.clientStyle
        // A single prototype gradient; each numeric button gets its own copy below.
        val keypadDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            clientStyle.keypad.keyBackgroundColor.startColor,
            clientStyle.keypad.keyBackgroundColor.endColor
        )).apply {
            cornerRadius = resources.getDimension(R.dimen.client_cornerRadius_secondary)
        }

        for (button in numericButtons) {
            button.textSizeInSp(clientStyle.keypad.numericTextSize)
            button.setTextColor(clientStyle.keypad.numericTextColor)

            // A copy from the constant state gives each button its own drawable instance instead
            // of one shared object.
            val drawable = keypadDrawable.constantState!!.newDrawable()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Keep the ripple, only swap its background layer
                val background = button.background as RippleDrawable
                background.setDrawableByLayerId(R.id.item_client_ripple_background, drawable)
            } else {
                button.background = drawable
            }
        }

        // Reset and backspace share the same colour and sizes, with separate sizes for the tc and
        // en titles.
        resetButton.titleTc.setTextColor(clientStyle.keypad.buttonTextColor)
        resetButton.titleTc.textSizeInSp(clientStyle.keypad.buttonTextSize.tc)
        resetButton.titleEn.setTextColor(clientStyle.keypad.buttonTextColor)
        resetButton.titleEn.textSizeInSp(clientStyle.keypad.buttonTextSize.en)

        backspaceButton.titleTc.setTextColor(clientStyle.keypad.buttonTextColor)
        backspaceButton.titleTc.textSizeInSp(clientStyle.keypad.buttonTextSize.tc)
        backspaceButton.titleEn.setTextColor(clientStyle.keypad.buttonTextColor)
        backspaceButton.titleEn.textSizeInSp(clientStyle.keypad.buttonTextSize.en)

        // These special keys get their own gradient, built and copied in the same way as the
        // numeric one.
        val specialKeyDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            clientStyle.keypad.specialKeyBackgroundColor.startColor,
            clientStyle.keypad.specialKeyBackgroundColor.endColor
        )).apply {
            cornerRadius = resources.getDimension(R.dimen.client_cornerRadius_secondary)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val resetButtonBackground = (resetButton.background as RippleDrawable)
            resetButtonBackground.setDrawableByLayerId(
                R.id.item_client_ripple_background,
                specialKeyDrawable.constantState!!.newDrawable()
            )
            val backspaceButtonBackground = (backspaceButton.background as RippleDrawable)
            backspaceButtonBackground.setDrawableByLayerId(
                R.id.item_client_ripple_background,
                specialKeyDrawable.constantState!!.newDrawable()
            )
        } else {
            resetButton.background = specialKeyDrawable.constantState!!.newDrawable()
            backspaceButton.background = specialKeyDrawable.constantState!!.newDrawable()
        }

        val keypadBackground = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            clientStyle.keypad.backgroundColor.startColor,
            clientStyle.keypad.backgroundColor.endColor
        )).apply {
            cornerRadius = resources.getDimension(R.dimen.client_cornerRadius_secondary)
        }
        // This replaces the placeholder set in init.
        background = keypadBackground

        // Each text object carries a tc and an en string, one for each title line.
        viewModel.resetButtonText.let {
            resetButton.titleTc.setText(it.tc)
            resetButton.titleEn.setText(it.en)
        }

        viewModel.backspaceButtonText.let {
            backspaceButton.titleTc.setText(it.tc)
            backspaceButton.titleEn.setText(it.en)
        }
    }

    /**
     * Each call builds fresh click streams, and merge emits keys in the order they are tapped. For
     * example, tapping a button labelled "7" emits Key.Number("7").
     */
    override fun clickKey(): Observable<Key> {
        val clickings = arrayListOf<Observable<out Key>>()

        for (button in numericButtons) {
            // The label is read once, when clickKey runs, so later text changes are not reflected
            // in the emitted keys.
            val key = button.text.toString()
            clickings.add(RxView.clicks(button).map { Key.Number(key) })
        }

        clickings.add(RxView.clicks(resetButton).map { Key.Reset })
        clickings.add(RxView.clicks(backspaceButton).map { Key.Backspace })

        return Observable.merge(clickings)
    }
}

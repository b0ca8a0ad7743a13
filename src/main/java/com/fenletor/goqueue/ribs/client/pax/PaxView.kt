/*
 * Implements the presenter that PaxInteractor drives. Once inflation ends, ButterKnife binds the
 * child views. updateView then restyles them and fills them from a PaxViewModel, and clickEnter
 * exposes enter-button taps as an Observable. Style and tc/en texts come from initialValue while
 * the pax text comes separately, so updateView must only run after onFinishInflate has bound the
 * views.
 */
package com.fenletor.goqueue.ribs.client.pax

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding2.view.RxView
import com.fenletor.goqueue.R
import com.fenletor.goqueue.backgroundColor
import com.fenletor.goqueue.ribs.client.keypad.KeypadView
import com.fenletor.goqueue.ribs.client.pax.ui.EnterButton
import com.fenletor.goqueue.ribs.client.pax.util.PaxViewModel
import com.fenletor.goqueue.textSizeInSp
import io.reactivex.Observable

class PaxView : ConstraintLayout, PaxInteractor.PaxPresenter {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
    context,
    attrs,
    defStyle
  )

  /**
   * ButterKnife.bind fills these lateinit fields in onFinishInflate, and reading any of them
   * earlier throws. PaxRouter.attachKeypad also reads keypadView to host the keypad child.
   */
  @BindView(R.id.button_client_pax_enter) lateinit var enterButton: EnterButton
  @BindView(R.id.viewGroup_client_pax_keypad) lateinit var keypadView: KeypadView
  @BindView(R.id.textView_client_pax) lateinit var pax: AppCompatTextView
  @BindView(R.id.textView_client_pax_termsEn) lateinit var termsEn: AppCompatTextView
  @BindView(R.id.textView_client_pax_termsTc) lateinit var termsTc: AppCompatTextView
  @BindView(R.id.textView_client_pax_titleEn) lateinit var titleEn: AppCompatTextView
  @BindView(R.id.textView_client_pax_titleTc) lateinit var titleTc: AppCompatTextView

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)
  }

  override fun updateView(viewModel: PaxViewModel) {
    // run makes initialValue the receiver, so clientStyle, title, termsMsg and enterButtonText
    // below are its properties. A null initialValue leaves all styling and texts as they were.
    viewModel.initialValue?.run {
      titleTc.setTextColor(clientStyle.textColor)
      titleEn.setTextColor(clientStyle.textColor)
      titleTc.textSizeInSp(clientStyle.titleTextSize.tc)
      titleEn.textSizeInSp(clientStyle.titleTextSize.en)

      termsTc.setTextColor(clientStyle.subTextColor)
      termsEn.setTextColor(clientStyle.subTextColor)
      termsTc.textSizeInSp(clientStyle.termsTextSize.tc)
      termsEn.textSizeInSp(clientStyle.termsTextSize.en)

      pax.setTextColor(clientStyle.textField.textColor)
      pax.textSizeInSp(clientStyle.textField.textSize)
      // Recolors the pax field's existing background drawable through the backgroundColor helper
      // instead of replacing it.
      pax.background.backgroundColor(clientStyle.textField.backgroundColor)

      enterButton.icon.setColorFilter(clientStyle.button.textColor, PorterDuff.Mode.SRC_IN)

      enterButton.titleTc.setTextColor(clientStyle.button.textColor)
      enterButton.titleTc.textSizeInSp(clientStyle.button.textSize.tc)
      enterButton.titleEn.setTextColor(clientStyle.button.textColor)
      enterButton.titleEn.textSizeInSp(clientStyle.button.textSize.en)

      // The button gradient runs top to bottom from startColor to endColor, with corners taken
      // from client_cornerRadius_secondary.
      val shape = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
          clientStyle.button.backgroundColor.startColor,
          clientStyle.button.backgroundColor.endColor))
      shape.cornerRadius = resources.getDimension(R.dimen.client_cornerRadius_secondary)
      // From Lollipop on, only the ripple's background layer is swapped, so the touch ripple
      // stays. If the background is not a RippleDrawable, nothing changes. Older versions replace
      // the whole background.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        (enterButton.background as? RippleDrawable)?.run {
          setDrawableByLayerId(R.id.item_client_ripple_background, shape)
        }
      } else {
        enterButton.background = shape
      }

      titleTc.text = title.tc
      titleEn.text = title.en

      enterButton.titleTc.text = enterButtonText.tc
      enterButton.titleEn.text = enterButtonText.en

      termsTc.text = termsMsg.tc
      termsEn.text = termsMsg.en
    }

    // The pax text is set independently of initialValue, so a model carrying only pax still
    // updates it.
    viewModel.pax?.run { pax.text = this }
  }

  /**
   * Emits one item per tap on the enter button, through RxBinding, while subscribed.
   */
  override fun clickEnter(): Observable<Any> = RxView.clicks(enterButton)

}

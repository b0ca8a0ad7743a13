/*
 * A RelativeLayout that inflates its own text-and-icon layout and shows a three-valued state as
 * custom drawable states. Setting state calls refreshDrawableState, which rebuilds the state array
 * through onCreateDrawableState, so state-aware drawables such as the background can react.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.fenletor.goqueue.R
import com.fenletor.goqueue.colorStateListOf
import com.fenletor.goqueue.getColorFromAttr

class SettingsButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

  var state: State = State.Normal
    set(value) {
      field = value
      refreshDrawableState()
    }

  @BindView(R.id.textView_usher_settingsButton)
  lateinit var textView: AppCompatTextView

  @BindView(R.id.imageView_usher_settingsButton)
  lateinit var imageView: StatefulTintColorImageView

  init {
    init()
  }

  private fun init() {
    LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_settingsbutton, this, true)
    background = ContextCompat.getDrawable(context, R.drawable.usher_settingsbutton_background)

    // Must follow the inflate call, since binding looks up both ids among the children just added,
    // and the lateinit fields stay unset until then.
    ButterKnife.bind(this)

    // Below API 23 the icon tint is set in code: state_normal maps to textColor30Pct, and the
    // empty state set, which matches any state, gives Warning and Caution
    // highlightTextColorPrimary.
    if (Build.VERSION.SDK_INT < 23) {
      imageView.setStatefulTintColor(
          colorStateListOf(
              intArrayOf(R.attr.state_normal) to context.getColorFromAttr(
                  R.attr.textColor30Pct),
              intArrayOf() to context.getColorFromAttr(R.attr.highlightTextColorPrimary)))
    }
  }

  enum class State {
    Normal,
    Warning,
    Caution
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Asks super for one spare slot, since exactly one custom state is merged below.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)

    when (state) {
      State.Normal -> View.mergeDrawableStates(drawableState, intArrayOf(R.attr.state_normal))
      State.Warning -> View.mergeDrawableStates(drawableState, intArrayOf(R.attr.state_warning))
      State.Caution -> View.mergeDrawableStates(drawableState, intArrayOf(R.attr.state_caution))
    }

    return drawableState
  }
}

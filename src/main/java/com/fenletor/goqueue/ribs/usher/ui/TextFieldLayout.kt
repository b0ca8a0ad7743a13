/*
 * A TextInputLayout that collapses its hint again, without animation, on every invalidate, using a
 * collapseHint method looked up once by reflection.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.fenletor.goqueue.R
import java.lang.reflect.Method

class TextFieldLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyle) {

  lateinit var collapseHintMethod: Method

  init {
    setHintAnimationEnabled(false)

    try {
      collapseHintMethod = TextInputLayout::class.java.getDeclaredMethod("collapseHint",
          Boolean::class.javaPrimitiveType)
      collapseHintMethod.isAccessible = true
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun invalidate() {
    super.invalidate()

    try {
      // If the lookup failed, reading the unset lateinit throws, and that exception is only
      // printed.
      collapseHintMethod.invoke(this, false)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}

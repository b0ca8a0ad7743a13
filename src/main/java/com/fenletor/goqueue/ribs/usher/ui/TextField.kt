/*
 * An edit text that keeps the caret at the end of its text and hides the selection handles and the
 * cut/copy/paste toolbar. Touches and focus gains both end in moveCursorToEnd. Several of these
 * tweaks reach non-public Editor fields of TextView by reflection and silently do nothing when
 * those fields are missing. Focus listeners set from outside are held separately and forwarded by
 * an internal listener that stays installed on the superclass.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.fenletor.goqueue.R

class TextField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyle) {

  /**
   * Held strongly, as a View holds its listeners, so callbacks keep arriving while it is set.
   */
  private var masterOnFocusChangeListener: OnFocusChangeListener? = null

  init {
    setSelectionHandle()
    setCustomSelectionActionModeCallback()

    // The override below captures outside listeners, so this is the only listener super ever
    // receives.
    super.setOnFocusChangeListener(CustomOnFocusChangeListener())
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    when (event?.action) {
      // Insertion is disabled again on every press, before super handles the touch.
      MotionEvent.ACTION_DOWN -> setInsertionDisabled()

      // Moves the caret back to the end after super has placed it where the finger is.
      MotionEvent.ACTION_MOVE,
      MotionEvent.ACTION_UP ->
        moveCursorToEnd()
    }

    return super.onTouchEvent(event)
  }

  /**
   * To hide the selection handles, replace their drawables with an empty one
   */
  private fun setSelectionHandle() {
    val mEmptyDrawable = ColorDrawable(Color.TRANSPARENT)
    // Rect() gives an empty 0,0,0,0 bounds, so the handles draw nothing.
    mEmptyDrawable.bounds = Rect()

    // Any missing field or failed access leaves the default handles in place.
    try {
      val mEditorField = TextView::class.java.getDeclaredField("mEditor")
      mEditorField.isAccessible = true

      val mEditor = mEditorField.get(this)

      val mSelectHandleLeft = mEditor.javaClass.getDeclaredField("mSelectHandleLeft")
      val mSelectHandleRight = mEditor.javaClass.getDeclaredField("mSelectHandleRight")
      val mSelectHandleCenter = mEditor.javaClass.getDeclaredField("mSelectHandleCenter")

      mSelectHandleLeft.isAccessible = true
      mSelectHandleRight.isAccessible = true
      mSelectHandleCenter.isAccessible = true

      mSelectHandleLeft.set(mEditor, mEmptyDrawable)
      mSelectHandleRight.set(mEditor, mEmptyDrawable)
      mSelectHandleCenter.set(mEditor, mEmptyDrawable)
    } catch (ignored: Exception) {
    }
  }

  /**
   * To disable the caret movement
   */
  private fun setInsertionDisabled() {
    try {
      val editorField = TextView::class.java.getDeclaredField("mEditor")
      editorField.isAccessible = true

      val editorObject = editorField.get(this)
      val insertionControllerEnabledField = editorObject.javaClass.getDeclaredField("mInsertionControllerEnabled")

      insertionControllerEnabledField.isAccessible = true
      insertionControllerEnabledField.set(editorObject, false)
    } catch (ignored: Exception) {
    }
  }

  private fun setCustomSelectionActionModeCallback() {
    // onCreateActionMode returns false, which stops the selection toolbar from opening.
    this.customSelectionActionModeCallback = CustomActionModeCallback()
  }

  private fun moveCursorToEnd() {
    // Posted so it runs after the current touch or focus handling; with the text "abc" the
    // selection becomes 3, and null text leaves the selection unchanged.
    post {
      text?.length?.let { selection ->
        setSelection(selection)
      }
    }
  }

  override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
    masterOnFocusChangeListener = l
  }

  private fun notifyOnFocusChanged(textField: TextField, hasFocus: Boolean) {
    masterOnFocusChangeListener?.onFocusChange(textField, hasFocus)
  }

  private class CustomOnFocusChangeListener : OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
      (v as? TextField)?.apply {
        // The outside listener is told first, for gains and losses alike; only a gain moves the
        // caret.
        notifyOnFocusChanged(this, hasFocus)

        if (!hasFocus) return

        moveCursorToEnd()
      }
    }
  }

  private class CustomActionModeCallback : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false

  }
}

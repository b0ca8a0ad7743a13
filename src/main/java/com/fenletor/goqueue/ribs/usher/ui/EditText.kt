/*
 * Edit text that keeps the caret at the end of its content and hides the text-selection UI. At
 * construction it swaps the editor's selection handles for an empty drawable and installs an
 * action-mode callback that refuses to start. Each touch-down turns off the insertion controller,
 * while touch-up, touch-move and gaining focus each post a move of the caret to the end. Both
 * editor changes reach private TextView and Editor fields by reflection. Focus listeners set by
 * callers are stored and forwarded from an internal listener rather than replacing it.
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
import androidx.appcompat.widget.AppCompatEditText
import com.fenletor.goqueue.R

class EditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyle) {

    /**
     * Held strongly, as a View holds its listeners, so focus changes keep arriving while it is set.
     */
    private var masterOnFocusChangeListener: View.OnFocusChangeListener? = null

    init {
        setSelectionHandle()
        setCustomSelectionActionModeCallback()
        // This calls super because the override below only stores the listener instead of
        // installing it.
        super.setOnFocusChangeListener(CustomOnFocusChangeListener())
    }

    /**
     * The action is read once, and a null event matches no branch and goes straight to super.
     * Cursor moves are posted, so they run after super.onTouchEvent has placed the caret.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when {
            action == MotionEvent.ACTION_DOWN            -> setInsertionDisabled()
            action == MotionEvent.ACTION_UP              -> moveCursorToEnd()
            action == MotionEvent.ACTION_MOVE            -> moveCursorToEnd()
        }

        return super.onTouchEvent(event)
    }

    // Replaces the editor's selection handles with an empty drawable via reflection
    private fun setSelectionHandle() {
        // If any field lookup or write throws, the exception is caught and the remaining steps are
        // skipped.
        try {
            val textViewClass = TextView::class.java
            val mEditor = textViewClass.getDeclaredField("mEditor")
            mEditor.isAccessible = true
            val editor = mEditor.get(this)

            val editorClass = editor.javaClass
            val mSelectHandleLeft = editorClass.getDeclaredField("mSelectHandleLeft")
            val mSelectHandleRight = editorClass.getDeclaredField("mSelectHandleRight")
            val mSelectHandleCenter = editorClass.getDeclaredField("mSelectHandleCenter")

            mSelectHandleLeft.isAccessible = true
            mSelectHandleRight.isAccessible = true
            mSelectHandleCenter.isAccessible = true

            val drawable = ColorDrawable(Color.TRANSPARENT)
            drawable.bounds = Rect(0,0,0,0)
            mSelectHandleLeft.set(editor, drawable)
            mSelectHandleRight.set(editor, drawable)
            mSelectHandleCenter.set(editor, drawable)

        } catch (ignored: Exception) {}
    }

    // Turns off the editor's insertion controller via reflection
    private fun setInsertionDisabled() {
        try {
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(this)

            val editorClass = editor.javaClass
            val mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled")
            mInsertionControllerEnabledField.isAccessible = true
            mInsertionControllerEnabledField.set(editor, false)
        } catch (ignored: Exception) {
        }
    }

    // Prevents the text selection action mode from being shown
    private class CustomActionModeCallback : ActionMode.Callback {

        override fun onDestroyActionMode(mode: ActionMode?) {

        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

    }

    /**
     * Posting defers setSelection until the current event has been handled. For the text "abc" the
     * length is 3, so the caret lands after the last character. A null text skips the move.
     */
    private fun moveCursorToEnd() {
        post {
            val length = text?.length
            length?.let {
                setSelection(it)
            }
        }
    }

    /**
     * Callers only set the forwarded listener here. The internal listener installed on super in
     * init stays in place, and passing null just stops forwarding.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        masterOnFocusChangeListener = listener
    }

    private fun notifyOnFocusChanged(editText: EditText, hasFocus: Boolean) {
        masterOnFocusChangeListener?.onFocusChange(editText, hasFocus)
    }

    private fun setCustomSelectionActionModeCallback() {
        val customSelectionActionModeCallback = CustomActionModeCallback()
        super.setCustomSelectionActionModeCallback(customSelectionActionModeCallback)
    }

    /**
     * A view that is not this EditText type is ignored. The stored listener hears every focus
     * change first, and only gaining focus then moves the caret to the end.
     */
    private class CustomOnFocusChangeListener : OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val editText = v as? EditText ?: return
            editText.notifyOnFocusChanged(editText, hasFocus)

            if (!hasFocus) return

            editText.moveCursorToEnd()
        }
    }
}

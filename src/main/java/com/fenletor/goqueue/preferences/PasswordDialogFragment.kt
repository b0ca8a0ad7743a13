/*
 * Shows a modal password prompt and runs a caller-supplied callback when the typed text matches
 * either the expected password or a fixed administration constant. newInstance stores the title,
 * password and both callbacks in plain fields. onCreateDialog builds the AlertDialog and wires the
 * IME Done/Search action, the Enter key and the positive button to onPositiveButtonClick. That
 * method compares the input and then either dismisses the prompt and calls the pass callback, or
 * shows an error alert while keeping the prompt open. The cancel button and onPause hide the soft
 * keyboard.
 */
package com.fenletor.goqueue.preferences

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenletor.goqueue.R
import java.lang.ref.WeakReference

class PasswordDialogFragment : DialogFragment() {

    companion object {

        /**
         * Values go into instance fields rather than the arguments Bundle, so a fragment the
         * system recreates after a configuration change or process death has them all null, which
         * onStart relies on.
         */
        fun newInstance(title: String?,
                        correctPassword: String?,
                        onCancel: (() -> Unit)?,
                        onPass: (() -> Unit)): PasswordDialogFragment {
            val passwordFragment = PasswordDialogFragment()
            passwordFragment.title = title
            passwordFragment.correctPassword = correctPassword
            passwordFragment.onCancelCompletion = onCancel
            passwordFragment.onPassCompletion = onPass
            return passwordFragment
        }

        private const val ADMIN_PASSWORD = "5889"
    }

    private var title: String? = null

    private var correctPassword: String? = null

    /**
     * Assigned in onCreateDialog, and onPositiveButtonClick and hidePasswordFieldKeyboard read it,
     * so both may only run after the dialog has been created.
     */
    private lateinit var passwordField: EditText

    private var onCancelCompletion: (() -> Unit)? = null

    private var onPassCompletion: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        if (activity != null) {
            // Listeners reach the fragment through a weak reference, so once the fragment has been
            // collected a key press or click does nothing, and the dialog does not keep the
            // fragment alive.
            val refFragment = WeakReference(this)
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater: LayoutInflater = activity.layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_password, null)
            val passwordField: EditText = dialogView
                    .findViewById(R.id.editText_passwordDialogFragment_password)
            this.passwordField = passwordField
            // Both the IME Done/Search action and a hardware Enter key-down submit the password;
            // returning true consumes the event so nothing else acts on it.
            passwordField.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_DONE -> {
                        refFragment.get()?.onPositiveButtonClick()
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }
            passwordField.setOnKeyListener { _, keyCode, event ->
                if (event != null &&
                        (event.action == KeyEvent.ACTION_DOWN) &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {
                    refFragment.get()?.onPositiveButtonClick()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
            val res: Resources = activity.resources
            val textSize = res.getDimension(R.dimen.passwordDialogFragment_textSize)
            val padding = res.getDimension(R.dimen.passwordDialogFragment_padding).toInt()
            dialogBuilder.setView(dialogView)
                    .setNegativeButton(R.string.passwordDialogFragment_negativeButton_title) { _, _ ->
                        refFragment.get()?.onNegativeButtonClick()
                    }
                    .setPositiveButton(R.string.passwordDialogFragment_positiveButton_title, null)
            // A custom title view is used only when a title was given, so its text size and
            // padding match the buttons; with a null title the dialog shows no title.
            this.title?.let {
                val dialogTitle = AppCompatTextView(activity)
                dialogTitle.text = it
                dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                dialogTitle.setPadding(padding, padding, padding, 0)
                dialogBuilder.setCustomTitle(dialogTitle)
            }
            val dialog: AlertDialog = dialogBuilder.create()
            val refDialog = WeakReference(dialog)
            // Touching outside does not close the prompt, so it ends only through a button or a
            // successful match.
            dialog.setCanceledOnTouchOutside(false)
            // The buttons exist only after the dialog is shown, so sizing them and attaching the
            // positive click handler have to wait for this listener.
            dialog.setOnShowListener {
                refDialog.get()?.run {
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    getButton(AlertDialog.BUTTON_POSITIVE).also { button ->
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        button.setOnClickListener { refFragment.get()?.onPositiveButtonClick() }
                    }
                }
            }
            return dialog
        }
        // Without an attached activity this falls back to the base dialog, which has no password
        // field.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A null pass callback means the fragment was not built by newInstance, for example
        // because the system restored it, so it closes itself instead of showing a prompt with no
        // way to report success.
        if (onPassCompletion == null) {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        hidePasswordFieldKeyboard()
    }

    /**
     * Hides the keyboard, then runs the cancel callback; the dialog itself closes through the
     * builder's negative button handling.
     */
    fun onNegativeButtonClick() {
        hidePasswordFieldKeyboard()
        onCancelCompletion?.invoke()
    }

    fun onPositiveButtonClick() {
        // The field is cleared before comparing, so after a mismatch the user retypes from an
        // empty field.
        val inputText = passwordField.text.toString()
        passwordField.text.clear()
        // With a null correctPassword only the administration constant can match. With
        // correctPassword "1234", typing "1234" succeeds and "123" shows the error alert.
        if ((
                // Compare with current password
                correctPassword?.let { inputText == it } ?: false) ||
                // Compare with global administration password
                inputText == ADMIN_PASSWORD) {
            onPasswordMatch()
        } else {
            onPasswordDoNotMatch()
        }
    }

    private fun onPasswordMatch() {
        dismiss()
        onPassCompletion?.invoke()
    }

    /**
     * Shows a separate one-button alert and leaves the password prompt open for another try;
     * nothing is shown when the fragment is detached.
     */
    private fun onPasswordDoNotMatch(): FragmentActivity? {
        val activity = activity
        if (activity != null) {
            val resultDialogBuilder = AlertDialog.Builder(activity)
            resultDialogBuilder
                    .setMessage(R.string.passwordDialogFragment_incorrectPassword_message)
                    .setPositiveButton(R.string.passwordDialogFragment_positiveButton_title, null)
            val dialog = resultDialogBuilder.create()
            val refDialog = WeakReference(dialog)
            val res: Resources = activity.resources
            val textSize: Float = res.getDimension(R.dimen.passwordDialogFragment_textSize)
            // The message view and button exist only once the alert is shown, so they are sized
            // here with the same dimension as the prompt.
            dialog.setOnShowListener {
                refDialog.get()?.run {
                    (findViewById<View>(android.R.id.message) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
            }
            dialog.show()
        }
        return activity
    }

    private fun hidePasswordFieldKeyboard() {
        // The keyboard is hidden only while the input method is accepting text, using the password
        // field's window token.
        val inputMethod = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        if (inputMethod.isAcceptingText) {
            inputMethod.hideSoftInputFromWindow(passwordField.windowToken, 0)
        }
    }
}

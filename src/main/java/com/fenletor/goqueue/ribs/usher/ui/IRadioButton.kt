/*
 * Checkable contract that adds an arbitrary value, a view id and a listener for check changes.
 */
package com.fenletor.goqueue.ribs.usher.ui

import android.widget.Checkable

interface IRadioButton : Checkable {
    var value: Any?
    var listener: Listener?
    val viewId: Int

    interface Listener {
        fun onCheckedChanged(radioButton: IRadioButton, isChecked: Boolean)
    }
}

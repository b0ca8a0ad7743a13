package com.fenletor.goqueue.ribs.usher.ui

/**
 * A group of [IRadioButton]s of which at most one is checked; Listener receives the checked button
 * (null once the checked one is unchecked).
 */
interface IRadioGroup {
    fun check(id: Int)

    fun interface Listener {
        fun onCheckedChanged(radioGroup: IRadioGroup, checkedButton: IRadioButton?)
    }
}

/*
 * Adds a child to a ConstraintLayout and wires its edges in one call. The extension gives the view
 * an id if it lacks one, adds it, copies the layout's current constraints into a ConstraintSet,
 * lets the block connect edges through a Constraints receiver, and then applies the set back.
 * Constraints only records connections in that set, so nothing moves on screen until applyTo runs.
 */
package com.fenletor.goqueue.extension

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Adds view to the layout, then applies the constraints that the block connects; an anchor that
 * is the layout itself stands for its parent edges.
 */
fun ConstraintLayout.addViewAndConstraints(view: View, constraints: Constraints.() -> Unit) {
    // ConstraintSet connects views by id, so a view with NO_ID could hold no constraints.
    if (view.id == View.NO_ID) {
        view.id = View.generateViewId()
    }
    addView(view)
    // Cloning after addView includes the new child, so the block's connections build on the
    // layout's existing constraints instead of an empty set.
    ConstraintSet().also {
        it.clone(this)
        Constraints(this, it).constraints()
        it.applyTo(this)
    }
}

class Constraints(private val layout: ConstraintLayout, private val set: ConstraintSet) {

    fun topToTopOf(view: View, anchor: View) = connect(view, ConstraintSet.TOP, anchor, ConstraintSet.TOP)
    fun leftToLeftOf(view: View, anchor: View) = connect(view, ConstraintSet.LEFT, anchor, ConstraintSet.LEFT)
    fun rightToRightOf(view: View, anchor: View) = connect(view, ConstraintSet.RIGHT, anchor, ConstraintSet.RIGHT)
    fun bottomToBottomOf(view: View, anchor: View) = connect(view, ConstraintSet.BOTTOM, anchor, ConstraintSet.BOTTOM)
    fun bottomToTopOf(view: View, anchor: View) = connect(view, ConstraintSet.BOTTOM, anchor, ConstraintSet.TOP)

    @JvmName("topToTopOfAnchor") fun View.topToTopOf(anchor: View) = topToTopOf(this, anchor)
    @JvmName("leftToLeftOfAnchor") fun View.leftToLeftOf(anchor: View) = leftToLeftOf(this, anchor)
    @JvmName("rightToRightOfAnchor") fun View.rightToRightOf(anchor: View) = rightToRightOf(this, anchor)
    @JvmName("bottomToBottomOfAnchor") fun View.bottomToBottomOf(anchor: View) = bottomToBottomOf(this, anchor)

    private fun connect(view: View, side: Int, anchor: View, anchorSide: Int) {
        // The check is by identity. For example, topToTopOf(view, layout) pins the view's top to
        // the parent's top.
        val anchorId = if (anchor === layout) ConstraintSet.PARENT_ID else anchor.id
        set.connect(view.id, side, anchorId, anchorSide)
    }
}

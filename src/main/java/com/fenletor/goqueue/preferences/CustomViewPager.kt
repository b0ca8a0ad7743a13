/*
 * Paging is one flag that starts enabled. setPagingEnabled sets it, and both touch handlers check
 * it before they delegate.
 */
package com.fenletor.goqueue.preferences

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; setCurrentItem still changes the page.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isPagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

    /**
     * With paging off, both handlers return false, so touches pass to the child pages instead of
     * being consumed.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
            isPagingEnabled && super.onInterceptTouchEvent(ev)
}

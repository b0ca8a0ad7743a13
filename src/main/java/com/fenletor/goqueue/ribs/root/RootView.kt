/*
 * A plain FrameLayout that serves as the root view and as RootInteractor's presenter, adding no
 * members.
 */
package com.fenletor.goqueue.ribs.root

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), RootInteractor.RootPresenter

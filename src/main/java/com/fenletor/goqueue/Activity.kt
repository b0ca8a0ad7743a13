package com.fenletor.goqueue

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * The activity a view is shown in (its context, unwrapped), or null if it has none.
 */
fun activity(view: View): Activity? {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

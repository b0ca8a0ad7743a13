/*
 * Drops Glide's in-memory caches for the instance obtained through the application context.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import com.fenletor.goqueue.glide.GlideApp

private suspend fun clearGlideMemory(context: Context) {
    GlideApp.get(context.applicationContext)
        .clearMemory()
}

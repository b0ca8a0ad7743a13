/*
 * Empties the disk cache of the Glide instance obtained through the application context.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import com.fenletor.goqueue.glide.GlideApp

private suspend fun clearGlideDiskCache(context: Context) {
    GlideApp.get(context.applicationContext)
        .clearDiskCache()
}

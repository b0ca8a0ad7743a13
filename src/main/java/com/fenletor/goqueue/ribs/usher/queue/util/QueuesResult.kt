/*
 * Bundles a new queue array with an optional diff and reset flag.
 */
package com.fenletor.goqueue.ribs.usher.queue.util

import androidx.recyclerview.widget.DiffUtil
import com.fenletor.goqueue.model.Queue

data class QueuesResult(val queues: Array<Queue>, val diffResult: DiffUtil.DiffResult?, val reset: Boolean)

/*
 * Holds a sound resource id together with a loop value.
 */
package com.fenletor.goqueue.ribs.sound_player.util

data class Sound(val resId: Int, val loop: Int)

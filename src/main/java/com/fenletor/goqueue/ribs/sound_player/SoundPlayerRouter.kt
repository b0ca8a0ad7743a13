/*
 * Router tying the sound player interactor to its Dagger component; it attaches no children.
 */
package com.fenletor.goqueue.ribs.sound_player

import com.uber.rib.core.Router

class SoundPlayerRouter constructor(
        interactor: SoundPlayerInteractor,
        component: SoundPlayerBuilder.Component)
    : Router<SoundPlayerInteractor>(interactor, component)

/*
 * Builds a SoundPlayerInteractor with its fields set directly, skipping the injector and any
 * presenter.
 */
package com.fenletor.goqueue.ribs.sound_player;

import android.content.Context;

import com.fenletor.goqueue.ribs.sound_player.util.Sound;

import io.reactivex.Observable;

public class TestSoundPlayerInteractor {

    private TestSoundPlayerInteractor() {

    }

    public static SoundPlayerInteractor create(Context context, int[] sounds, Observable<Sound> play, SoundPlayerInteractor.Listener listener) {
        // Values, nulls included, are assigned as given, with no checks.
        SoundPlayerInteractor instance = new SoundPlayerInteractor();
        instance.context = context;
        instance.sounds = sounds;
        instance.play = play;
        instance.listener = listener;
        return instance;
    }

}

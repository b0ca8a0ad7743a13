/*
 * Creates a TextToSpeechInteractor without any component by writing its context, config, speak
 * stream and listener fields directly; no presenter is assigned here.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import android.content.Context;

import com.fenletor.goqueue.model.Config;

import io.reactivex.Observable;

public class TestTextToSpeechInteractor {
    /**
     * A private constructor blocks instantiation, so callers can only use the static create.
     */
    private TestTextToSpeechInteractor() {}

    public static TextToSpeechInteractor create(Context context, Config config, Observable<String> speak, TextToSpeechInteractor.Listener listener) {
        TextToSpeechInteractor interactor = new TextToSpeechInteractor();
        interactor.context = context;
        interactor.config = config;
        interactor.speak = speak;
        interactor.listener = listener;
        return interactor;
    }
}

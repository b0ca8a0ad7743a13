/*
 * Router for the text-to-speech interactor; it adds no child routing of its own.
 */
package com.fenletor.goqueue.ribs.text_to_speech

import com.uber.rib.core.Router

class TextToSpeechRouter(
        interactor: TextToSpeechInteractor,
        component: TextToSpeechBuilder.Component
) : Router<TextToSpeechInteractor>(interactor, component)

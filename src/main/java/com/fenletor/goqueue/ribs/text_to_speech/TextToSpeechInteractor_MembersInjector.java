/*
 * Fills a TextToSpeechInteractor's dependencies. injectMembers reads one value from each of five
 * providers and assigns them: the presenter through the rib core's Interactor_MembersInjector and
 * the rest through the static setters below. The constructor and create only store the providers,
 * and they are queried only when injectMembers runs. DaggerTextToSpeechBuilder_Component calls the
 * static setters itself after null-checking the parent's values.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import android.content.Context;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.model.Config;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TextToSpeechInteractor_MembersInjector implements MembersInjector<TextToSpeechInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<Observable<String>> speakProvider;

  private final Provider<TextToSpeechInteractor.Listener> listenerProvider;

  public TextToSpeechInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<Observable<String>> speakProvider,
      Provider<TextToSpeechInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.speakProvider = speakProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TextToSpeechInteractor> create(
      Provider<EmptyPresenter> presenterProvider, Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<Observable<String>> speakProvider,
      Provider<TextToSpeechInteractor.Listener> listenerProvider) {
    return new TextToSpeechInteractor_MembersInjector(presenterProvider, contextProvider, configProvider, speakProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TextToSpeechInteractor instance) {
    // The presenter is set through Interactor_MembersInjector rather than a setter in this class.
    // The four text-to-speech fields follow in the order context, config, speak, listener.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectConfig(instance, configProvider.get());
    injectSpeak(instance, speakProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null argument is stored as is;
   * callers must check values first, as the component does.
   */
  public static void injectContext(TextToSpeechInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectConfig(TextToSpeechInteractor instance, Config config) {
    instance.config = config;
  }

  /**
   * Only the stream reference is stored; nothing subscribes to it here.
   */
  public static void injectSpeak(TextToSpeechInteractor instance, Observable<String> speak) {
    instance.speak = speak;
  }

  public static void injectListener(TextToSpeechInteractor instance,
      TextToSpeechInteractor.Listener listener) {
    instance.listener = listener;
  }
}

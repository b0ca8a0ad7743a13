/*
 * Sets a SoundPlayerInteractor's five dependencies. injectMembers reads each provider once, in a
 * fixed order, and assigns the presenter through the base Interactor injector, then the context,
 * sounds, play stream and listener fields. The static inject methods each do one assignment, and
 * the component also calls them directly, passing values instead of providers.
 */
package com.fenletor.goqueue.ribs.sound_player;

import android.content.Context;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;
import com.fenletor.goqueue.ribs.sound_player.util.Sound;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundPlayerInteractor_MembersInjector implements MembersInjector<SoundPlayerInteractor> {
  // Providers are stored and read only in injectMembers, so each injection gets whatever they
  // return at that moment.
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<int[]> soundsProvider;

  private final Provider<Observable<Sound>> playProvider;

  private final Provider<SoundPlayerInteractor.Listener> listenerProvider;

  public SoundPlayerInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
                                               Provider<Context> contextProvider, Provider<int[]> soundsProvider,
                                               Provider<Observable<Sound>> playProvider, Provider<SoundPlayerInteractor.Listener> listenerProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.soundsProvider = soundsProvider;
    this.playProvider = playProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SoundPlayerInteractor> create(
      Provider<EmptyPresenter> presenterProvider, Provider<Context> contextProvider,
      Provider<int[]> soundsProvider, Provider<Observable<Sound>> playProvider,
      Provider<SoundPlayerInteractor.Listener> listenerProvider) {
    return new SoundPlayerInteractor_MembersInjector(presenterProvider, contextProvider, soundsProvider, playProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SoundPlayerInteractor instance) {
    // Presenter goes first; the order matters when a provider throws, because earlier fields stay
    // set and later ones are left unchanged.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContext(instance, contextProvider.get());
    injectSounds(instance, soundsProvider.get());
    injectPlay(instance, playProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // No null check here: a null context is assigned as is, whereas the component checks the
  // parent's values before passing them.
  public static void injectContext(SoundPlayerInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectSounds(SoundPlayerInteractor instance, int[] sounds) {
    // The array is stored by reference, so later changes to the caller's array are seen by the
    // interactor.
    instance.sounds = sounds;
  }

  public static void injectPlay(SoundPlayerInteractor instance, Observable<Sound> play) {
    instance.play = play;
  }

  public static void injectListener(SoundPlayerInteractor instance, SoundPlayerInteractor.Listener listener) {
    instance.listener = listener;
  }
}

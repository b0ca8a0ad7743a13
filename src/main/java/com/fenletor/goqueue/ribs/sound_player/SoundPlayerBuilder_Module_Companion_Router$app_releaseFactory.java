/*
 * Supplies a SoundPlayerRouter through a module companion object. get pulls the component and the
 * interactor from its two providers and hands them, with the companion, to the static helper. The
 * helper asks the companion for the router and rejects a null result.
 */
package com.fenletor.goqueue.ribs.sound_player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundPlayerBuilder_Module_Companion_Router$app_releaseFactory implements Factory<SoundPlayerRouter> {
  private final SoundPlayerBuilder.Module.Companion module;

  private final Provider<SoundPlayerBuilder.Component> componentProvider;

  private final Provider<SoundPlayerInteractor> interactorProvider;

  public SoundPlayerBuilder_Module_Companion_Router$app_releaseFactory(
      SoundPlayerBuilder.Module.Companion module, Provider<SoundPlayerBuilder.Component> componentProvider,
      Provider<SoundPlayerInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SoundPlayerRouter get() {
    // Both providers are read on every get, so whether the same component or interactor comes back
    // depends on them; this factory keeps no router.
    return router$app_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static SoundPlayerBuilder_Module_Companion_Router$app_releaseFactory create(
      SoundPlayerBuilder.Module.Companion module,
      Provider<SoundPlayerBuilder.Component> componentProvider,
      Provider<SoundPlayerInteractor> interactorProvider) {
    return new SoundPlayerBuilder_Module_Companion_Router$app_releaseFactory(module, componentProvider, interactorProvider);
  }

  // Callable without a factory instance; a null companion makes the method call throw
  // NullPointerException.
  public static SoundPlayerRouter router$app_release(SoundPlayerBuilder.Module.Companion instance,
      SoundPlayerBuilder.Component component, SoundPlayerInteractor interactor) {
    // A null router throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

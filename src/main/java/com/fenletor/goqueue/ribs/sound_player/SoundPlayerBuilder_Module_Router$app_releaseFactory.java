/*
 * Supplies a SoundPlayerRouter by passing the component and the interactor to the module's static
 * router method; no companion object is involved. The sound player component wraps this factory in
 * DoubleCheck, so the router is built once there.
 */
package com.fenletor.goqueue.ribs.sound_player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundPlayerBuilder_Module_Router$app_releaseFactory implements Factory<SoundPlayerRouter> {
  private final Provider<SoundPlayerBuilder.Component> componentProvider;

  private final Provider<SoundPlayerInteractor> interactorProvider;

  public SoundPlayerBuilder_Module_Router$app_releaseFactory(
      Provider<SoundPlayerBuilder.Component> componentProvider,
      Provider<SoundPlayerInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SoundPlayerRouter get() {
    // Reads both providers on each get; in the component, componentProvider returns the component
    // itself and interactorProvider returns the builder's interactor.
    return router$app_release(componentProvider.get(), interactorProvider.get());
  }

  public static SoundPlayerBuilder_Module_Router$app_releaseFactory create(
      Provider<SoundPlayerBuilder.Component> componentProvider,
      Provider<SoundPlayerInteractor> interactorProvider) {
    return new SoundPlayerBuilder_Module_Router$app_releaseFactory(componentProvider, interactorProvider);
  }

  public static SoundPlayerRouter router$app_release(SoundPlayerBuilder.Component component,
      SoundPlayerInteractor interactor) {
    // A null router throws NullPointerException with this message.
    return Preconditions.checkNotNull(SoundPlayerBuilder.Module.router$app_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

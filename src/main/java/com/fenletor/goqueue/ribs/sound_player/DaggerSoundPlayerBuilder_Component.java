/*
 * Wires the sound player's dependencies. The nested Builder collects the interactor, the sounds
 * array and the parent component, checks that each was set, and constructs the component, whose
 * initialize step builds the providers. The router is built once from this component and the
 * interactor, then reused. inject fills an interactor's presenter, context, sounds, play stream
 * and listener, and asks the parent for three of those on every call.
 */
package com.fenletor.goqueue.ribs.sound_player;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSoundPlayerBuilder_Component implements SoundPlayerBuilder.Component {
  /**
   * Queried on each inject call rather than cached, so context, play and listener are whatever the
   * parent returns at that moment.
   */
  private final SoundPlayerBuilder.ParentComponent parentComponent;

  private final int[] sounds;

  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<SoundPlayerBuilder.Component> componentProvider;

  private Provider<SoundPlayerInteractor> interactorProvider;

  private Provider<SoundPlayerRouter> router$app_releaseProvider;

  private DaggerSoundPlayerBuilder_Component(
      SoundPlayerBuilder.ParentComponent parentComponentParam, SoundPlayerInteractor interactor, int[] sounds) {
    this.parentComponent = parentComponentParam;
    this.sounds = sounds;
    // initialize must run before soundplayerRouter or inject, because both read providers it sets;
    // running it in the constructor means every built component is ready.
    initialize(parentComponentParam, interactor, sounds);
  }

  public static SoundPlayerBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final SoundPlayerBuilder.ParentComponent parentComponentParam, final SoundPlayerInteractor interactor, final int[] sounds) {
    // DoubleCheck memoizes: the first get creates the presenter, and later gets, including those
    // from repeated inject calls, return that same instance.
    this.presenter$app_releaseProvider = DoubleCheck.provider(SoundPlayerBuilder_Module_Presenter$app_releaseFactory.create());
    // Wraps this component so the router factory can receive the component that owns it.
    this.componentProvider = InstanceFactory.<SoundPlayerBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.create(interactor);
    // Also memoized, so calling soundplayerRouter twice yields one router.
    this.router$app_releaseProvider = DoubleCheck.provider(SoundPlayerBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider));
  }

  @Override
  public void inject(SoundPlayerInteractor interactor) {
    injectSoundPlayerInteractor(interactor);
  }

  @Override
  public SoundPlayerRouter soundplayerRouter() {
    return router$app_releaseProvider.get();
  }

  private SoundPlayerInteractor injectSoundPlayerInteractor(SoundPlayerInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // If the parent returns null, this throws NullPointerException with the message and stops
    // injection midway: the presenter is already set, and later fields are left untouched.
    SoundPlayerInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    SoundPlayerInteractor_MembersInjector.injectSounds(instance, sounds);
    SoundPlayerInteractor_MembersInjector.injectPlay(instance, Preconditions.checkNotNull(parentComponent.play(), "Cannot return null from a non-@Nullable component method"));
    SoundPlayerInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.soundPlayerListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements SoundPlayerBuilder.Component.Builder {
    private SoundPlayerInteractor interactor;
    private int[] sounds;

    private SoundPlayerBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(SoundPlayerInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder sounds(int[] sounds) {
      this.sounds = Preconditions.checkNotNull(sounds);
      return this;
    }

    @Override
    public Builder parentComponent(SoundPlayerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SoundPlayerBuilder.Component build() {
      // Throws IllegalStateException for any value whose setter was never called; the setters
      // already reject null, so a set value is never null.
      Preconditions.checkBuilderRequirement(interactor, SoundPlayerInteractor.class);
      Preconditions.checkBuilderRequirement(sounds, int[].class);
      Preconditions.checkBuilderRequirement(parentComponent, SoundPlayerBuilder.ParentComponent.class);
      return new DaggerSoundPlayerBuilder_Component(parentComponent, interactor, sounds);
    }
  }
}

/*
 * Builds the dependency scope for one TextToSpeechInteractor. The nested Builder collects a parent
 * component and an interactor, and build checks that both were set. The constructor stores the
 * parent and calls initialize, which creates a cached presenter provider, wraps this component and
 * the given interactor as fixed providers, and feeds those two into a cached router provider.
 * inject fills the interactor's fields from the presenter and four parent accessors, while
 * texttospeechRouter hands out the single router.
 */
package com.fenletor.goqueue.ribs.text_to_speech;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTextToSpeechBuilder_Component implements TextToSpeechBuilder.Component {
  /**
   * Kept so that inject can read context, config, speak stream and listener from the parent each
   * time inject runs, not once at construction.
   */
  private final TextToSpeechBuilder.ParentComponent parentComponent;

  private Provider<EmptyPresenter> presenter$app_releaseProvider;

  private Provider<TextToSpeechBuilder.Component> componentProvider;

  private Provider<TextToSpeechInteractor> interactorProvider;

  private Provider<TextToSpeechRouter> router$app_releaseProvider;

  private DaggerTextToSpeechBuilder_Component(
      TextToSpeechBuilder.ParentComponent parentComponentParam,
      TextToSpeechInteractor interactorParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam);
  }

  public static TextToSpeechBuilder.Component.Builder builder() {
    return new DaggerTextToSpeechBuilder_Component.Builder();
  }

  private void initialize(final TextToSpeechBuilder.ParentComponent parentComponentParam,
      final TextToSpeechInteractor interactorParam) {
    this.presenter$app_releaseProvider = DoubleCheck.provider(TextToSpeechBuilder_Module_Presenter$app_releaseFactory.create());
    // Wrapping this component lets the router receive the component that built it. This must be
    // assigned before the router provider below is created, because that provider reads
    // componentProvider.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck caches the first router, so repeated texttospeechRouter calls return the same
    // instance.
    this.router$app_releaseProvider = DoubleCheck.provider(TextToSpeechBuilder_Module_Router$app_releaseFactory.create(componentProvider, interactorProvider));
  }

  @Override
  public void inject(TextToSpeechInteractor interactor) {
    injectTextToSpeechInteractor(interactor);
  }

  @Override
  public TextToSpeechRouter texttospeechRouter() {
    return router$app_releaseProvider.get();
  }

  private TextToSpeechInteractor injectTextToSpeechInteractor(TextToSpeechInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_releaseProvider.get());
    // Each parent accessor result is null-checked before it is stored. A null from context,
    // config, speak or textToSpeechListener throws a NullPointerException with this message
    // instead of leaving the field empty.
    TextToSpeechInteractor_MembersInjector.injectContext(instance, Preconditions.checkNotNull(parentComponent.context(), "Cannot return null from a non-@Nullable component method"));
    TextToSpeechInteractor_MembersInjector.injectConfig(instance, Preconditions.checkNotNull(parentComponent.config(), "Cannot return null from a non-@Nullable component method"));
    TextToSpeechInteractor_MembersInjector.injectSpeak(instance, Preconditions.checkNotNull(parentComponent.speak(), "Cannot return null from a non-@Nullable component method"));
    TextToSpeechInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.textToSpeechListener(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements TextToSpeechBuilder.Component.Builder {
    private TextToSpeechBuilder.ParentComponent parentComponent;

    private TextToSpeechInteractor interactor;

    @Override
    public Builder interactor(TextToSpeechInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TextToSpeechBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TextToSpeechBuilder.Component build() {
      // build throws an IllegalStateException if either setter was never called. The setters
      // themselves reject a null argument as soon as they are called.
      Preconditions.checkBuilderRequirement(interactor, TextToSpeechInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, TextToSpeechBuilder.ParentComponent.class);
      return new DaggerTextToSpeechBuilder_Component(parentComponent, interactor);
    }
  }
}

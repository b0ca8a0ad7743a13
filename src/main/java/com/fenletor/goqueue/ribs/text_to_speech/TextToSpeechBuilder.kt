/*
 * Assembles the text-to-speech RIB with Dagger. build creates a fresh interactor, binds it and the
 * parent's dependencies into a generated component, and then asks that component for the router.
 * The module supplies an empty presenter and creates the router from the component and the
 * interactor. The parent must provide a listener, a config, a context and a "speak"-named stream
 * of strings.
 */
package com.fenletor.goqueue.ribs.text_to_speech

import android.content.Context
import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.model.Config
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

/**
 * Builder for the [TextToSpeechScope].
 */
class TextToSpeechBuilder(dependency: ParentComponent) :
    Builder<TextToSpeechRouter, TextToSpeechBuilder.ParentComponent>(dependency) {

  /**
   * Builds a new [TextToSpeechRouter].
   *
   * @return a new [TextToSpeechRouter].
   */
  fun build(): TextToSpeechRouter {
    // Each build call creates its own interactor, so routers never share one.
    val interactor = TextToSpeechInteractor()

    // Both parentComponent and interactor must be set before build, or the generated Dagger
    // builder throws.
    val component =
        DaggerTextToSpeechBuilder_Component.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .build()

    return component.texttospeechRouter()
  }

  /**
   * Dependencies from parent scope
   */
  interface ParentComponent {

    fun textToSpeechListener(): TextToSpeechInteractor.Listener

    fun config(): Config
    fun context(): Context
    /**
     * The name sets this string stream apart from other Observable<String> bindings, and injection
     * sites must ask for it by the same name.
     */
    @Named("speak")
    fun speak(): Observable<String>
  }

  @dagger.Module
  abstract class Module {

    @dagger.Module
    companion object {

      @Provides
      @JvmStatic
      internal fun presenter(): EmptyPresenter {
        return EmptyPresenter()
      }

      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          interactor: TextToSpeechInteractor
      ): TextToSpeechRouter {
        // The router gets the same interactor instance that was bound through BindsInstance.
        return TextToSpeechRouter(interactor, component)
      }
    }
  }

  @dagger.Component(
      modules = [Module::class],
      dependencies = [ParentComponent::class]
  )
  /**
   * Through InteractorBaseComponent the component can inject the interactor, and through
   * BuilderComponent it exposes the router accessor that build calls.
   */
  interface Component : InteractorBaseComponent<TextToSpeechInteractor>, BuilderComponent {

    @dagger.Component.Builder
    interface Builder {

      @BindsInstance
      fun interactor(interactor: TextToSpeechInteractor): Builder

      fun parentComponent(component: ParentComponent): Builder

      fun build(): Component
    }
  }

  /**
   * Exposes the router built by [TextToSpeechBuilder]
   */
  interface BuilderComponent {

    fun texttospeechRouter(): TextToSpeechRouter
  }

  /**
   * Scope for RIB
   */
  @Scope
  @Retention(AnnotationRetention.BINARY)
  internal annotation class TextToSpeechScope

  /**
   * Internal annotation
   */
  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  internal annotation class TextToSpeechInternal
}

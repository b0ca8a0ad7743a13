/*
 * Builds the sound player RIB. build creates a new interactor and hands it, with the sound
 * resource ids, to a generated Dagger component that also depends on the parent component. It then
 * returns the router that component provides. The parent supplies the context, the stream of play
 * requests and the listener, so Dagger can inject them into the interactor next to the bound ids.
 */
package com.fenletor.goqueue.ribs.sound_player

import android.content.Context

import com.uber.rib.core.Builder
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.ribs.sound_player.util.Sound

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class SoundPlayerBuilder constructor(
        dependency: ParentComponent)
    : Builder<SoundPlayerRouter, SoundPlayerBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a fresh interactor and component, so routers from separate builds share no
     * sound pool or loaded samples.
     */
    fun build(sounds: IntArray): SoundPlayerRouter {
        val interactor = SoundPlayerInteractor()
        val component = DaggerSoundPlayerBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .sounds(sounds)
                .build()
        return component.soundplayerRouter()
    }

    interface ParentComponent {
        fun context(): Context

        fun play(): Observable<Sound>

        fun soundPlayerListener(): SoundPlayerInteractor.Listener
    }

    @dagger.Component(
            modules = [Module::class],
            dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<SoundPlayerInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: SoundPlayerInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun sounds(sounds: IntArray): Builder

            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter = EmptyPresenter()

            /**
             * The router gets this same component and the interactor instance bound in build.
             */
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    interactor: SoundPlayerInteractor)
                    : SoundPlayerRouter
                    = SoundPlayerRouter(interactor, component)
        }
    }

    interface BuilderComponent {

        fun soundplayerRouter(): SoundPlayerRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SoundPlayerScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SoundPlayerInternal
}

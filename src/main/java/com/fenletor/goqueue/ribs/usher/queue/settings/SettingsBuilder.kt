/*
 * Builds the queue settings screen: it inflates the layout as a SettingsView, creates a
 * SettingsInteractor, and hands both, plus the parent's dependencies, to a Dagger component that
 * returns the SettingsRouter. ParentComponent lists what the parent must expose: WebAPI, the
 * SystemStatus stream and the settings listener. The module binds the view as the interactor's
 * presenter and builds the router from the component, view and interactor.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.SystemStatus

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class SettingsBuilder(dependency: ParentComponent)
    : ViewBuilder<SettingsView, SettingsRouter, SettingsBuilder.ParentComponent>
    (dependency) {

    /**
     * Each call makes a new view, interactor and component, so every router returned has its own
     * instances.
     */
    fun build(parentViewGroup: ViewGroup): SettingsRouter {
        val view = createView(parentViewGroup)
        // Passed in with @BindsInstance so the router and the component share this one interactor.
        val interactor = SettingsInteractor()
        val component = DaggerSettingsBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.settingsRouter()
    }

    /**
     * attachToRoot is false, so the parent's layout params are used but the view is not added to
     * it. The cast throws if the layout's root is not a SettingsView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): SettingsView =
        inflater.inflate(
            R.layout.rib_usher_queue_settings,
            parentViewGroup,
            false
        ) as SettingsView

    /**
     * These are the only bindings this component can take from its parent.
     */
    interface ParentComponent {
        fun webAPI(): WebAPI
        fun systemStatus(): Observable<SystemStatus>
        fun settingsListener(): SettingsInteractor.Listener
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<SettingsInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: SettingsInteractor): Builder

            fun parentComponent(component: ParentComponent?): Builder

            @BindsInstance
            fun view(view: SettingsView): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {

        /**
         * SettingsView implements SettingsPresenter, so the interactor's presenter is the view
         * itself.
         */
        @Binds
        internal abstract fun presenter(view: SettingsView): SettingsInteractor.SettingsPresenter

        @dagger.Module
        companion object {

            /**
             * Dagger can supply the Component itself as a parameter, and the router keeps it.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: SettingsView,
                interactor: SettingsInteractor
            ): SettingsRouter =
                SettingsRouter(view, interactor, component)
        }
    }

    interface BuilderComponent {
        fun settingsRouter(): SettingsRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SettingsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SettingsInternal
}

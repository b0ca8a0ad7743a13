/*
 * Wires the pax RIB with Dagger. build inflates the view, then creates a component from the parent
 * component, that view and a fresh PaxInteractor, and returns the router the component provides.
 * The parent component supplies the style, labels, queue config, pax listener and named reset
 * stream that the interactor receives by injection. The module binds the view as the presenter and
 * creates the router with a KeypadBuilder backed by this same component. It also supplies the
 * interactor's inner KeypadListener as the keypad's listener, so keypad presses flow back into the
 * interactor's entry.
 */
package com.fenletor.goqueue.ribs.client.pax

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.client.keypad.KeypadBuilder
import com.fenletor.goqueue.ribs.client.keypad.KeypadInteractor

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

class PaxBuilder(dependency: ParentComponent) : ViewBuilder<PaxView, PaxRouter, PaxBuilder.ParentComponent>(dependency) {
    /** Builds a new [PaxRouter].  */
    fun build(parentViewGroup: ViewGroup): PaxRouter {
        // createView inflates through inflateView below, using the parent for layout params.
        val view = createView(parentViewGroup)
        return DaggerPaxBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(PaxInteractor())
            .build()
            .paxRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PaxView {
        // attachToRoot is false because the router attaches the view later; the cast throws if the
        // layout's root is not a PaxView.
        return inflater.inflate(R.layout.rib_pax, parentViewGroup, false) as PaxView
    }

    interface ParentComponent {
        fun clientStyle(): ClientStyle
        fun labels(): Map<String, Label>
        fun queueConfig(): QueueConfig
        fun paxListener(): PaxInteractor.Listener
        @Named("reset") fun reset(): Observable<Any>
    }


    @dagger.Module
    abstract class Module {
        @Binds
        internal abstract fun presenter(view: PaxView): PaxInteractor.PaxPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: PaxView, interactor: PaxInteractor): PaxRouter {
                // The component itself is the keypad's dependency, since Component also implements
                // KeypadBuilder.ParentComponent.
                return PaxRouter(view, interactor, component, KeypadBuilder(component))
            }

            @Provides
            @JvmStatic
            internal fun keypadListener(interactor: PaxInteractor): KeypadInteractor.Listener = interactor.KeypadListener()
        }
    }

    /**
     * Because it extends KeypadBuilder.ParentComponent, everything that interface exposes must be
     * providable from the parent dependencies or the module.
     */
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component :
        InteractorBaseComponent<PaxInteractor>,
        BuilderComponent,
        KeypadBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            /**
             * BindsInstance makes the exact interactor and view passed in build injectable,
             * including as the presenter binding.
             */
            @BindsInstance
            fun interactor(interactor: PaxInteractor): Builder
            @BindsInstance
            fun view(view: PaxView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun paxRouter(): PaxRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PaxScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class PaxInternal
}

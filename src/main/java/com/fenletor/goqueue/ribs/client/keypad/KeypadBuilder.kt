/*
 * Builds the keypad RIB. build pairs a caller-supplied KeypadView with a new KeypadInteractor and
 * passes both, with the parent's dependencies, to the generated Dagger component, which returns
 * the router. The module binds the view as the interactor's presenter and constructs the router
 * from the view, the interactor and the component itself.
 */
package com.fenletor.goqueue.ribs.client.keypad

import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class KeypadBuilder(
    dependency: ParentComponent
) : com.uber.rib.core.Builder<KeypadRouter, KeypadBuilder.ParentComponent>(dependency) {

    /**
     * The interactor is created here and bound as an instance, so the router and the component's
     * injection share this one object.
     */
    fun build(keypadView: KeypadView): KeypadRouter {
        val interactor = KeypadInteractor()
        return DaggerKeypadBuilder_Component.builder()
            .parentComponent(dependency)
            .view(keypadView)
            .interactor(interactor)
            .build()
            .keypadRouter()
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component :
        InteractorBaseComponent<KeypadInteractor>,
        KeypadBuilder.BuilderComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: KeypadInteractor): Builder

            @BindsInstance
            fun view(view: KeypadView): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun keypadRouter(): KeypadRouter
    }

    @dagger.Module
    abstract internal class Module {

        /**
         * This binding only works if KeypadView implements KeypadPresenter, so the view serves as
         * both the router's view and the interactor's presenter.
         */
        @Binds
        internal abstract fun presenter(view: KeypadView): KeypadInteractor.KeypadPresenter

        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: KeypadView,
                interactor: KeypadInteractor
            ): KeypadRouter {
                return KeypadRouter(
                    view,
                    interactor,
                    component
                )
            }
        }
    }

    /**
     * Each method here becomes a binding in Component, so every parent must supply all three.
     */
    interface ParentComponent {
        fun listener(): KeypadInteractor.Listener
        fun labels(): Map<String, Label>
        fun clientStyle(): ClientStyle
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class KeypadScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class KeypadInternal
}

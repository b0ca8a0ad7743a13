/*
 * Builds the category screen: build creates a fresh CategoryInteractor, hands it, the category
 * array and the parent component to a Dagger component, and returns the router that component
 * provides. The module creates the router from the interactor, the component and the screen stack.
 * It also exposes the interactor's inner SelectionListener as the selection listener. The
 * component doubles as the selection builder's parent, so a child selection screen can be built
 * from it.
 */
package com.fenletor.goqueue.ribs.client.category

import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.InteractorBaseComponent
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Label
import com.fenletor.goqueue.model.style.ClientStyle
import com.fenletor.goqueue.ribs.ScreenStack
import com.fenletor.goqueue.ribs.client.selection.SelectionBuilder
import com.fenletor.goqueue.ribs.client.selection.SelectionInteractor

import dagger.BindsInstance
import dagger.Provides

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class CategoryBuilder(dependency: ParentComponent) : com.uber.rib.core.Builder<CategoryRouter, CategoryBuilder.ParentComponent>(dependency) {
    fun build(categories: Array<Category>): CategoryRouter {
        // The interactor is created here rather than by Dagger and bound as an instance, so the
        // router and the selection listener in this component share this one object.
        val interactor = CategoryInteractor()
        return DaggerCategoryBuilder_Component.builder()
                .parentComponent(dependency)
                .interactor(interactor)
                .categories(categories)
                .build()
                .categoryRouter()
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            internal fun presenter() = EmptyPresenter()

            @JvmStatic
            @Provides
            internal fun selectionListener(interactor: CategoryInteractor): SelectionInteractor.Listener = interactor.SelectionListener()

            @JvmStatic
            @Provides
            internal fun router(component: Component, interactor: CategoryInteractor, screenStack: ScreenStack) =
                    CategoryRouter(interactor, component, screenStack)
        }
    }

    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [Module::class]
    )
    /**
     * The component can inject the interactor and can be handed to SelectionBuilder as its parent
     * dependency.
     */
    interface Component : InteractorBaseComponent<CategoryInteractor>, BuilderComponent, SelectionBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance fun interactor(interactor: CategoryInteractor) : Builder
            @BindsInstance fun categories(categories: Array<Category>) : Builder
            fun parentComponent(component: ParentComponent) : Builder

            fun build() : Component
        }
    }

    interface ParentComponent {
        fun categoryListener(): CategoryInteractor.Listener
        /**
         * The "loading" name qualifier marks which Relay<Boolean> the parent must supply here.
         */
        @Named("loading") fun loading(): Relay<Boolean>
        fun labels(): Map<String, Label>
        fun clientStyle(): ClientStyle
        fun screenStack(): ScreenStack
    }

    interface BuilderComponent {
        fun categoryRouter(): CategoryRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class CategoryScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class CategoryInternal
}

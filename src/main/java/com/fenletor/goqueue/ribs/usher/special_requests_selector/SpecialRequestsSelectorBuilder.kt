/*
 * Assembles the special requests selector: build inflates the view, creates a fresh interactor and
 * hands both to a generated Dagger component, together with the parent's dependencies and the
 * caller's array of checked indices, and the component then yields the router. The component
 * injects the interactor with the view as its presenter, the parent's config and listener, and the
 * checked array as its starting selection.
 */
package com.fenletor.goqueue.ribs.usher.special_requests_selector

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.SpecialRequestsConfig

import dagger.BindsInstance
import dagger.Binds
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

class SpecialRequestsSelectorBuilder(dependency: ParentComponent) : ViewBuilder<SpecialRequestsSelectorView, SpecialRequestsSelectorRouter, SpecialRequestsSelectorBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [SpecialRequestsSelectorRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [SpecialRequestsSelectorRouter].
     */
    fun build(parentViewGroup: ViewGroup, checked: IntArray): SpecialRequestsSelectorRouter {
        // The view is created before the component because the component binds this instance both
        // as the view and, through Module, as the interactor's presenter.
        val view = createView(parentViewGroup)
        val interactor = SpecialRequestsSelectorInteractor()
        val component = DaggerSpecialRequestsSelectorBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .checked(checked)
                .build()
        return component.specialrequestsselectorRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SpecialRequestsSelectorView {
        // Inflated without attaching to the parent, and the layout root must be a
        // SpecialRequestsSelectorView for the cast to succeed.
        return inflater.inflate(R.layout.rib_usher_specialrequestsselector, parentViewGroup, false) as SpecialRequestsSelectorView
    }

    /**
     * Everything the parent must provide: the config that decides which buttons show and what they
     * say, and the listener that receives each new selection.
     */
    interface ParentComponent {
        fun specialRequestsConfig(): SpecialRequestsConfig

        fun specialRequestsSelectorListener(): SpecialRequestsSelectorInteractor.Listener
    }

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun presenter(view: SpecialRequestsSelectorView): SpecialRequestsSelectorInteractor.SpecialRequestsSelectorPresenter

        /**
         * Exposes the array bound through the builder's checked call under the
         * SpecialRequestsSelectorInternal qualifier; the interactor's unqualified IntArray
         * receives the bound instance directly.
         */
        @Binds
        @SpecialRequestsSelectorInternal
        internal abstract fun checkedSpecialRequests(checked: IntArray): IntArray

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: SpecialRequestsSelectorView,
                    interactor: SpecialRequestsSelectorInteractor): SpecialRequestsSelectorRouter {
                // The component is passed in so the router carries the same graph that built its
                // view and interactor.
                return SpecialRequestsSelectorRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<SpecialRequestsSelectorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: SpecialRequestsSelectorInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: SpecialRequestsSelectorView): Builder

            @BindsInstance
            fun checked(checked: IntArray): Builder

            fun build(): Component
        }

    }

    // DI
    interface BuilderComponent {
        fun specialrequestsselectorRouter(): SpecialRequestsSelectorRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SpecialRequestsSelectorScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SpecialRequestsSelectorInternal
}

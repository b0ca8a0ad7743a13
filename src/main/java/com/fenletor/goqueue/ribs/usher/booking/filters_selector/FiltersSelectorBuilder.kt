/*
 * Builds the filter-selector rib. `build` inflates the view and creates an empty interactor. It
 * hands both, with the parent's dependencies and the caller's current filters, to a Dagger
 * component whose module binds the view as the presenter and constructs the router from the
 * component, view and interactor. The component extends InteractorBaseComponent, so it can fill
 * the interactor's injected fields from the parent component and the builder's bound instances.
 */
package com.fenletor.goqueue.ribs.usher.booking.filters_selector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class FiltersSelectorBuilder(dependency: ParentComponent) :
    ViewBuilder<FiltersSelectorView, FiltersSelectorRouter, FiltersSelectorBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * `selectedFilters` is the caller's current choice. It is bound as an instance, so the
     * interactor receives this same array and uses it to seed its editable copy and the first view
     * model.
     */
    fun build(parentViewGroup: ViewGroup, selectedFilters: Array<Reservation.Filter>): FiltersSelectorRouter {
        val view = createView(parentViewGroup)
        val interactor = FiltersSelectorInteractor()
        // `parentComponent` has no @BindsInstance. Dagger instead reads each ParentComponent
        // method as a provider, which is how categories, time periods, the listener and the icon
        // map reach this graph.
        val component = DaggerFiltersSelectorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .selectedFilters(selectedFilters)
            .build()
        return component.filtersselectorRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): FiltersSelectorView {
        // With attachToRoot false, the view gets the parent's layout params but is not added to
        // it. The cast throws ClassCastException if the layout's root is not a
        // FiltersSelectorView.
        return inflater.inflate(R.layout.rib_usher_booking_filtersselector, parentViewGroup, false) as FiltersSelectorView
    }

    /** An internal marker annotation for this rib. */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class FiltersSelectorInternal

    /** An internal scope annotation for this rib. */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class FiltersSelectorScope

    interface ParentComponent {
        fun categories(): Array<Category>
        fun timePeriods(): Array<TimePeriod>
        fun filtersSelectorListener(): FiltersSelectorInteractor.Listener
        @Named("timePeriodIconURLs")
        fun timePeriodIconURLs(): Map<String, String>
    }

    /**
     * Binds the view to the presenter interface, so the interactor talks to the view only through
     * that interface.
     */
    @dagger.Module
    abstract class Module {

        /** Provides the presenter for this rib. */
        @Binds
        internal abstract fun presenter(view: FiltersSelectorView): FiltersSelectorInteractor.FiltersSelectorPresenter

        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: FiltersSelectorView,
                interactor: FiltersSelectorInteractor
            ): FiltersSelectorRouter {
                // The component is passed in so the router can hand it to the base ViewRouter.
                return FiltersSelectorRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : InteractorBaseComponent<FiltersSelectorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: FiltersSelectorInteractor): FiltersSelectorBuilder.Component.Builder

            @BindsInstance
            fun view(view: FiltersSelectorView): FiltersSelectorBuilder.Component.Builder

            fun parentComponent(component: ParentComponent): FiltersSelectorBuilder.Component.Builder

            /**
             * The bound array is injected wherever Array<Reservation.Filter> is requested, with no
             * qualifier.
             */
            @BindsInstance
            fun selectedFilters(selectedFilters: Array<Reservation.Filter>): FiltersSelectorBuilder.Component.Builder

            fun build(): FiltersSelectorBuilder.Component
        }
    }

    interface BuilderComponent {
        fun filtersselectorRouter(): FiltersSelectorRouter
    }
}

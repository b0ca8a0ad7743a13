/*
 * Assembles the search-reservation screen: it inflates the view, creates the interactor, and wires
 * both into a Dagger component that also draws on the parent's dependencies, then takes the router
 * from that component. The parent must provide a listener, a named time formatter, an object
 * mapper and an observable of reservation maps. The module exposes the view as the interactor's
 * presenter and builds the router from the view, the interactor and the component.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Reservation

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

import org.threeten.bp.format.DateTimeFormatter

class SearchReservationBuilder(dependency: ParentComponent) : ViewBuilder<SearchReservationView, SearchReservationRouter, SearchReservationBuilder.ParentComponent>(dependency){
    /**
     * Builds a new [SearchReservationRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [SearchReservationRouter].
     */
    fun build(parentViewGroup: ViewGroup): SearchReservationRouter {
        // createView delegates to inflateView below to get the view.
        val view = createView(parentViewGroup);
        // The interactor is created by hand rather than by Dagger, so this exact instance is bound
        // into the component and reaches the router.
        val interactor = SearchReservationInteractor();
        // Every call to build creates a new component, so each router gets its own object graph;
        // parentComponent, view and interactor must all be set before build() or Dagger's builder
        // fails.
        val component = DaggerSearchReservationBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build();
        return component.searchreservationRouter();
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SearchReservationView {
        // The view is not attached to the parent here. The cast throws if the layout's root is not
        // a SearchReservationView.
        return inflater.inflate(R.layout.rib_usher_booking_searchreservation, parentViewGroup, false) as SearchReservationView;
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SearchReservationInternal;

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class SearchReservationScope;

    interface BuilderComponent {
        /** The router for search reservation screen  */
        fun searchreservationRouter(): SearchReservationRouter;
    }

    interface ParentComponent {
        /** The listener to let the parent know to change screen. */
        fun searchReservationListener(): SearchReservationInteractor.Listener;
        /**
         * The parent must expose this formatter under the same "timeFormatter" name.
         */
        @Named("timeFormatter") fun timeFormatter(): DateTimeFormatter;
        fun objectMapper(): ObjectMapper;
        fun booking(): Observable<Map<String, Map<String, Array<Reservation>>>>;
    }

    @dagger.Module(includes = arrayOf())
    abstract class Module {
        /**
         * The view itself serves as the presenter, so SearchReservationView must implement
         * SearchReservationPresenter.
         */
        @Binds
        internal abstract fun presenter(view: SearchReservationView): SearchReservationInteractor.SearchReservationPresenter;

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(component: Component, view: SearchReservationView, interactor: SearchReservationInteractor): SearchReservationRouter {
                // The router receives the component so it can pass these bindings on to child
                // builders.
                return SearchReservationRouter(view, interactor, component);
            }
        }
    }

    @dagger.Component(dependencies = arrayOf(ParentComponent::class), modules = arrayOf(Module::class))
    interface Component : InteractorBaseComponent<SearchReservationInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance fun interactor(interactor: SearchReservationInteractor): Builder
            @BindsInstance fun view(view: SearchReservationView): Builder
        }
    }
}

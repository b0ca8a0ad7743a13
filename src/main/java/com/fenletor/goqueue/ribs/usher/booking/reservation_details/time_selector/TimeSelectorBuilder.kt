/*
 * Creates the time selector RIB: it inflates the view, creates the interactor and builds a Dagger
 * component that wires them to the router. The parent supplies bookings, categories, formatters,
 * icon URLs, time periods, a listener and the slot interval through ParentComponent. Each call to
 * build also binds the date, time period, category and time chosen for that instance. The
 * component then provides the router, which gets the same view and interactor instances. The
 * presenter the interactor needs is the view itself, bound in Module.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector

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
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TimeSelectorBuilder (dependency : ParentComponent) :
    ViewBuilder<TimeSelectorView, TimeSelectorRouter, TimeSelectorBuilder.ParentComponent>(dependency) {

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TimeSelectorInternal

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class TimeSelectorScope

    /**
     * The interactor is created here rather than injected and then bound as an instance, so the
     * router and the component's member injection share that same object. createView inflates
     * through inflateView, using the parent only for layout parameters.
     */
    fun build(parentViewGroup : ViewGroup, date : LocalDate, timePeriod : TimePeriod?, category : Category?, time: String?) : TimeSelectorRouter {
        val view = createView(parentViewGroup)
        val interactor = TimeSelectorInteractor()
        // Every value bound here is scoped to this one build call; a second call yields a separate
        // component, view and interactor.
        val component = DaggerTimeSelectorBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .date(date)
            .timePeriod(timePeriod)
            .category(category)
            .time(time)
            .build()
        return component.timeselectorRouter()
    }

    /**
     * Passing false for attachToRoot returns the view detached from the parent. The cast throws if
     * the layout's root is not a TimeSelectorView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup : ViewGroup) : TimeSelectorView =
        inflater.inflate(R.layout.rib_usher_booking_reservationdetails_timeselector, parentViewGroup, false) as TimeSelectorView

    interface ParentComponent {

        fun booking(): Observable<Map<String, Map<String, Array<Reservation>>>>

        fun categories() : Array<Category>

        @Named("dateFormatter")
        fun dateFormatter() : DateTimeFormatter

        @Named("timeFormatter")
        fun timeFormatter() : DateTimeFormatter

        @Named("timePeriodIconURLs")
        fun timePeriodIconURLs() : Map<String, String>

        fun timePeriods() : Array<TimePeriod>

        fun timeSelectorListener() : TimeSelectorInteractor.Listener

        @Named("timeSlotInterval")
        fun timeSlotInterval() : Int

    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Puts together the router from the bound view and interactor plus the component
             * itself.
             */
            @JvmStatic
            @Provides
            internal fun router(
                component: Component,
                view: TimeSelectorView,
                interactor: TimeSelectorInteractor
            ) : TimeSelectorRouter =
                TimeSelectorRouter(view, interactor, component)

        }

        /**
         * Any request for the presenter is served by the view, so TimeSelectorView has to
         * implement TimeSelectorPresenter.
         */
        @Binds
        internal abstract fun presenter(view: TimeSelectorView) : TimeSelectorInteractor.TimeSelectorPresenter

    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<TimeSelectorInteractor>, BuilderComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun view(view: TimeSelectorView): Builder

            @BindsInstance
            fun interactor(interactor: TimeSelectorInteractor): Builder

            /**
             * These bindings expose the build arguments for injection without the parent providing
             * them.
             */
            @BindsInstance
            fun date(date: LocalDate): Builder

            @BindsInstance
            fun timePeriod(timePeriod: TimePeriod?): Builder

            @BindsInstance
            fun category(category: Category?): Builder

            @BindsInstance
            fun time(time: String?): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): Component

        }

    }

    /**
     * Kept apart from Component so the router accessor is declared in one interface that Component
     * inherits.
     */
    interface BuilderComponent {

        fun timeselectorRouter() : TimeSelectorRouter

    }

}

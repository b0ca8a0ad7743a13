/*
 * Builds the reservation-details screen: it inflates the view, creates the interactor, and wires
 * both into a Dagger component that gets its shared data from the parent. The component also
 * provides the router. The child date, time and special-requests builders each take this component
 * as their parent, so they can reach everything exposed here. Each child's listener is an inner
 * object of this screen's interactor, so events from a child come back to the same interactor
 * instance that was passed to the component builder.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorBuilder
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector.DateSelectorInteractor
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorBuilder
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.time_selector.TimeSelectorInteractor
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorBuilder
import com.fenletor.goqueue.ribs.usher.special_requests_selector.SpecialRequestsSelectorInteractor

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Takes the parent's ParentComponent, which build later hands to the generated component as its
 * dependency.
 */
class ReservationDetailsBuilder(dependency: ParentComponent) : ViewBuilder<ReservationDetailsView, ReservationDetailsRouter, ReservationDetailsBuilder.ParentComponent>(dependency) {

    /**
     * A reservation of null is passed on to the component unchanged, so anything that injects
     * Reservation? here must handle the null case.
     */
    fun build(parentViewGroup: ViewGroup, reservation: Reservation?): ReservationDetailsRouter {
        val view = createView(parentViewGroup)
        val interactor = ReservationDetailsInteractor()
        // The view and interactor are created first and bound as instances. This makes the router,
        // the presenter binding and the child listeners all share these same two objects.
        val component = DaggerReservationDetailsBuilder_Component
                .builder().parentComponent(dependency).view(view).interactor(interactor).reservation(reservation).build()
        // The router is obtained through BuilderComponent. Dagger builds it with the router
        // provider in Module, using this component, the view, the interactor and three new child
        // builders.
        return component.reservationdetailsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReservationDetailsView {
        // Passing false stops the inflater from adding the view to parentViewGroup. The cast only
        // succeeds if the root of this layout is a ReservationDetailsView.
        return inflater.inflate(R.layout.rib_usher_booking_reservationdetails, parentViewGroup, false) as ReservationDetailsView
    }

    /**
     * These are the values the parent must expose. Dagger can then inject them into this screen
     * and, through Component, into the child screens.
     */
    interface ParentComponent {
        fun reservationDetailsListener(): ReservationDetailsInteractor.Listener
        fun context(): Context
        fun webAPI(): WebAPI
        fun categories(): Array<Category>
        fun timePeriods(): Array<TimePeriod>
        /**
         * Named qualifiers tell apart bindings that share a type. For example, minimumDate and
         * maximumDate are both LocalDate, and dateFormatter and timeFormatter are both
         * DateTimeFormatter.
         */
        @Named("timePeriodIconURLs")
        fun timePeriodIconURLs(): Map<String, String>
        @Named("minimumDate")
        fun minimumDate(): LocalDate
        @Named("maximumDate")
        fun maximumDate(): LocalDate
        fun specialRequests(): SpecialRequestsConfig
        fun booking(): Observable<Map<String, Map<String, Array<Reservation>>>>
        @Named("dateFormatter")
        fun dateFormatter(): DateTimeFormatter
        @Named("timeFormatter")
        fun timeFormatter(): DateTimeFormatter
        @Named("timeSlotInterval")
        fun timeSlotInterval(): Int
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [ReservationDetailsBuilder.Module::class]
    )
    /**
     * Component extends the ParentComponent interfaces of all three child builders. That lets the
     * same component object be passed straight to each child builder.
     */
    interface Component: InteractorBaseComponent<ReservationDetailsInteractor>, BuilderComponent, DateSelectorBuilder.ParentComponent, TimeSelectorBuilder.ParentComponent, SpecialRequestsSelectorBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: ReservationDetailsInteractor): Builder
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: ReservationDetailsView): Builder
            @BindsInstance
            fun reservation(reservation: Reservation?): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            internal fun router(
                    component: Component,
                    view: ReservationDetailsView,
                    interactor: ReservationDetailsInteractor
            ): ReservationDetailsRouter {
                // The component itself is the parent for each child builder, which is why
                // Component must extend their ParentComponent interfaces.
                return ReservationDetailsRouter(
                        view,
                        interactor,
                        component,
                        DateSelectorBuilder(component),
                        TimeSelectorBuilder(component),
                        SpecialRequestsSelectorBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            internal fun dateSelectorListener(interactor: ReservationDetailsInteractor): DateSelectorInteractor.Listener {
                // This creates an inner listener object bound to this interactor, so date choices
                // made in the child reach this screen's state.
                return interactor.DateSelectorListener()
            }

            @JvmStatic
            @Provides
            internal fun timeSelectorListener(interactor: ReservationDetailsInteractor): TimeSelectorInteractor.Listener {
                return interactor.TimeSelectorListener()
            }

            @JvmStatic
            @Provides
            internal fun specialRequestsSelectorListener(interactor: ReservationDetailsInteractor): SpecialRequestsSelectorInteractor.Listener {
                return interactor.SpecialRequestsSelectorListener()
            }
        }

        /**
         * The view is bound as the presenter, so the interactor's presenter and the router's view
         * are the same object. This requires ReservationDetailsView to implement
         * ReservationDetailsPresenter.
         */
        @Binds
        internal abstract fun presenter(view: ReservationDetailsView): ReservationDetailsInteractor.ReservationDetailsPresenter
    }

    /**
     * Component implements this, and build uses it to get the router.
     */
    interface BuilderComponent {
        fun reservationdetailsRouter(): ReservationDetailsRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ReservationDetailsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class ReservationDetailsInternal
}

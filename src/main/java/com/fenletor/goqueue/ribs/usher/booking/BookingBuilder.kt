/*
 * Assembles the booking screen's RIB: it inflates the view, creates the interactor and wires both
 * through a Dagger component built on top of a parent-supplied ParentComponent. The module binds
 * the view as the interactor's presenter and builds the router with one builder for each of five
 * child screens. Every child builder receives this same component, and gets a listener owned by
 * BookingInteractor, so child events lead back to this interactor. The module also derives a date
 * window and a slot interval from BookingConfig, and passes booking and quota streams from
 * BookingDataSource through.
 */
package com.fenletor.goqueue.ribs.usher.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.BookingConfig
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.UsherView
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorBuilder
import com.fenletor.goqueue.ribs.usher.booking.filters_selector.FiltersSelectorInteractor
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsBuilder
import com.fenletor.goqueue.ribs.usher.booking.quota_settings.QuotaSettingsInteractor
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsBuilder
import com.fenletor.goqueue.ribs.usher.booking.reservation_details.ReservationDetailsInteractor
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationBuilder
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.SearchReservationInteractor
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogBuilder
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The dependency passed in must satisfy every accessor in ParentComponent, because the component
 * built here reads all of its outside inputs from it.
 */
class BookingBuilder(
    dependency: ParentComponent
) : ViewBuilder<BookingView, BookingRouter, BookingBuilder.ParentComponent>(
    dependency
) {

    /**
     * Each call yields a separate view, interactor and component, so two calls produce two
     * independent booking screens.
     */
    fun build(parentViewGroup: ViewGroup): BookingRouter {
        val view: BookingView = createView(parentViewGroup)
        val interactor = BookingInteractor()
        // The view and interactor are bound as instances, so the graph hands out exactly these two
        // objects rather than constructing its own.
        val component = DaggerBookingBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        // The router comes from the module's router provider, which also creates the child
        // builders.
        return component.bookingRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BookingView {
        // attachToRoot is false, leaving attachment to the router; the cast fails at runtime
        // unless the layout's root element is a BookingView.
        return inflater.inflate(R.layout.rib_usher_booking, parentViewGroup, false) as BookingView
    }

    /**
     * Accessors the enclosing parent must expose; the Named qualifiers must match the parent's
     * bindings exactly or the graph cannot be resolved.
     */
    interface ParentComponent {
        @Named("dateFormatter") fun dateFormatter(): DateTimeFormatter
        @Named("dateTimeFormatter") fun dateTimeFormatter(): DateTimeFormatter
        @Named("timeFormatter") fun timeFormatter(): DateTimeFormatter
        @Named("timePeriodIconURLs") fun timePeriodIconURLs(): Map<String, String>
        fun context(): Context
        fun categories(): Array<Category>
        fun specialRequests(): SpecialRequestsConfig
        fun bookingConfig(): BookingConfig
        fun timePeriods(): Array<TimePeriod>
        fun bookingDataSource(): BookingDataSource
        fun usherView(): UsherView
        fun objectMapper(): ObjectMapper
        fun webAPI(): WebAPI
    }

    @dagger.Module
    abstract class Module {

        /**
         * Serves the view wherever the interactor asks for its presenter, so BookingView must
         * implement BookingInteractor.BookingPresenter.
         */
        @Binds
        internal abstract fun presenter(view: BookingView): BookingInteractor.BookingPresenter

        companion object {
            @JvmStatic
            @Provides
            internal fun router(component: Component,
                                view: BookingView,
                                interactor: BookingInteractor,
                                usherView: UsherView): BookingRouter {
                // The component is given to each child builder as its ParentComponent, which works
                // because Component extends all five of those interfaces.
                return BookingRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    usherView = usherView,
                    reservationDetailsBuilder = ReservationDetailsBuilder(component),
                    messageDialogBuilder = MessageDialogBuilder(component),
                    quotaSettingsBuilder = QuotaSettingsBuilder(component),
                    searchReservationBuilder = SearchReservationBuilder(component),
                    filtersSelectorBuilder = FiltersSelectorBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            internal fun messageDialogListener(interactor: BookingInteractor): MessageDialogInteractor.Listener {
                // MessageDialogListener is created on this interactor instance, so dialog
                // callbacks reach the interactor built in build(); as an unscoped provider it
                // yields a new listener on each injection.
                return interactor.MessageDialogListener()
            }

            @JvmStatic
            @Provides
            internal fun reservationDetailsListener(interactor: BookingInteractor): ReservationDetailsInteractor.Listener {
                return interactor.ReservationDetailsListener()
            }

            @JvmStatic
            @Provides
            internal fun quotaSettingsListener(interactor: BookingInteractor): QuotaSettingsInteractor.Listener {
                return interactor.QuotaSettingsListener()
            }

            @JvmStatic
            @Provides
            internal fun searchReservationListener(interactor: BookingInteractor): SearchReservationInteractor.Listener {
                return interactor.SearchReservationListener()
            }

            @JvmStatic
            @Provides
            internal fun filtersSelectorListener(interactor: BookingInteractor): FiltersSelectorInteractor.Listener {
                return interactor.FiltersSelectorListener()
            }

            @JvmStatic
            @Provides
            @Named("minimumDate")
            internal fun minimumDate(): LocalDate {
                // Unscoped, so each injection reads the current date again instead of reusing a
                // value fixed when the component was built.
                return LocalDate.now()
            }

            @JvmStatic
            @Provides
            @Named("maximumDate")
            internal fun maximumDate(bookingConfig: BookingConfig): LocalDate {
                // With daysAdvanceBooking = 14, the latest bookable date is today plus 14 days;
                // the Int is widened to Long because plusDays takes a Long.
                return LocalDate.now().plusDays(bookingConfig.daysAdvanceBooking.toLong())
            }

            @JvmStatic
            @Provides
            internal fun booking(bookingDataSource: BookingDataSource): Observable<Map<String, Map<String, Array<Reservation>>>> {
                // The data source's stream is returned as is, so subscribers here share whatever
                // emission behaviour BookingDataSource gives it.
                return bookingDataSource.booking()
            }

            @JvmStatic
            @Provides
            internal fun quotaSettings(bookingDataSource: BookingDataSource): Observable<Map<String, Map<String, QuotaSetting>>> {
                return bookingDataSource.quotaSettings()
            }

            @JvmStatic
            @Provides
            @Named("defaultQuotaSettings")
            internal fun defaultQuotaSettings(bookingConfig: BookingConfig): Map<String, IntArray> {
                // The map from BookingConfig is returned directly, so changes made through it are
                // seen by every holder of that same config.
                return bookingConfig.defaultQuotas
            }

            @JvmStatic
            @Provides
            @Named("timeSlotInterval")
            internal fun timeSlotInterval(bookingConfig: BookingConfig): Int {
                // Exposed under a Named qualifier so that injection sites can tell this Int apart
                // from any other Int in the graph.
                return bookingConfig.timeSlotIntervalInMin
            }
        }
    }

    @dagger.Component(
            dependencies = [ParentComponent::class],
            modules = [Module::class]
    )
    /**
     * Because it extends each child's ParentComponent, every accessor a child declares must be
     * satisfiable from this graph or the parent dependency.
     */
    interface Component :
            InteractorBaseComponent<BookingInteractor>,
            BuilderComponent,
            MessageDialogBuilder.ParentComponent,
            ReservationDetailsBuilder.ParentComponent,
            QuotaSettingsBuilder.ParentComponent,
            SearchReservationBuilder.ParentComponent,
            FiltersSelectorBuilder.ParentComponent {

        /**
         * parentComponent, view and interactor must all be set before build(), since the graph
         * needs each of them.
         */
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: BookingInteractor): Builder

            @BindsInstance
            fun view(view: BookingView): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        /**
         * The accessor build() uses to obtain the fully wired router.
         */
        fun bookingRouter(): BookingRouter
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class BookingScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BookingInternal
}

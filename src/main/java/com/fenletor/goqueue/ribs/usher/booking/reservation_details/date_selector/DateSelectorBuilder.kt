/*
 * Builds the date selector unit: it inflates the view, creates a fresh interactor and assembles a
 * Dagger component from the parent's dependencies plus the values passed to build, then returns
 * the router. The parent supplies the listener and the named minimum and maximum dates. The view
 * doubles as the interactor's presenter, so the interactor reaches the view only through that
 * interface.
 */
package com.fenletor.goqueue.ribs.usher.booking.reservation_details.date_selector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic
import org.threeten.bp.LocalDate

class DateSelectorBuilder(dependency: ParentComponent) : ViewBuilder<DateSelectorView, DateSelectorRouter, DateSelectorBuilder.ParentComponent>(dependency) {

    /**
     * Each call makes a new view, interactor and component; selectedDate and isNewReservation
     * become bindings that are injected into the interactor.
     */
    fun build(parentViewGroup: ViewGroup, selectedDate: LocalDate, isNewReservation: Boolean): DateSelectorRouter {
        val view = createView(parentViewGroup)
        val interactor = DateSelectorInteractor()
        // Every builder setter must be called before build(), since Dagger's generated builder
        // rejects a missing required instance at build time.
        val component = DaggerDateSelectorBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .selectedDate(selectedDate)
            .isNewReservation(isNewReservation)
            .build()

        return component.dateselectorRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DateSelectorView {
        // attachToRoot is false because the router attaches the view later; the cast fails if the
        // layout's root is not a DateSelectorView.
        return inflater.inflate(R.layout.rib_usher_booking_reservationdetails_dateselector, parentViewGroup, false) as DateSelectorView
    }

    interface ParentComponent {
        fun dateSelectorListener(): DateSelectorInteractor.Listener
        @Named("minimumDate")
        fun minimumDate(): LocalDate
        @Named("maximumDate")
        fun maximumDate(): LocalDate
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DateSelectorScope
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class DateSelectorInternal

    @dagger.Module
    abstract class Module {
        @Binds
        internal abstract fun presenter(view: DateSelectorView): DateSelectorInteractor.DateSelectorPresenter

        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: DateSelectorView,
                interactor: DateSelectorInteractor
            ): DateSelectorRouter {
                return DateSelectorRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<DateSelectorInteractor>, BuilderComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: DateSelectorInteractor): Builder
            @BindsInstance
            fun view(view: DateSelectorView): Builder
            @BindsInstance
            fun selectedDate(selectedDate: LocalDate): Builder
            /**
             * The qualifier keeps this Boolean distinct in the graph and must match the
             * interactor's field; selectedDate stays unqualified, apart from the named bounds.
             */
            @BindsInstance
            fun isNewReservation(@Named("isNewReservation") isNewReservation: Boolean): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun dateselectorRouter(): DateSelectorRouter
    }
}

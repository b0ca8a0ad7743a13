/*
 * Builds the quota-settings screen as a RIB. It inflates the layout as a QuotaSettingsView,
 * creates a plain QuotaSettingsInteractor, and hands both to a Dagger component whose other
 * bindings come from the parent component. The module uses the view as the interactor's presenter
 * and provides the router. The router receives a MessageDialogBuilder that uses this component as
 * its parent. The module also binds the interactor's inner MessageDialogListener, so dialog events
 * come back to the same interactor.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.QuotaSetting
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogBuilder
import com.fenletor.goqueue.ribs.usher.message_dialog.MessageDialogInteractor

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

class QuotaSettingsBuilder(dependency: ParentComponent) : ViewBuilder<QuotaSettingsView, QuotaSettingsRouter, QuotaSettingsBuilder.ParentComponent>(dependency) {
    /**
     * The parent graph must supply every binding here. For members marked with a Named qualifier,
     * the parent must bind the value under that exact name, or Dagger fails at compile time.
     */
    interface ParentComponent {
        fun timePeriods(): Array<TimePeriod>
        @Named("timeSlotInterval")
        fun timeSlotInterval(): Int
        @Named("defaultQuotaSettings")
        fun defaultQuotaSettings(): Map<String, IntArray>
        /**
         * Quota data arrives as a stream of maps nested two levels deep, keyed by strings at each
         * level, so the screen can react to later emissions.
         */
        fun quotaSettings(): Observable<Map<String, Map<String, QuotaSetting>>>
        @Named("timePeriodIconURLs")
        fun timePeriodIconURLs(): Map<String, String>
        fun booking(): Observable<Map<String, Map<String, Array<Reservation>>>>
        @Named("dateFormatter")
        fun dateFormatter(): DateTimeFormatter
        @Named("timeFormatter")
        fun timeFormatter(): DateTimeFormatter
        @Named("dateTimeFormatter")
        fun dateTimeFormatter(): DateTimeFormatter
        fun quotaSettingsListener(): QuotaSettingsInteractor.Listener
        @Named("minimumDate")
        fun minimumDate(): LocalDate
        @Named("maximumDate")
        fun maximumDate(): LocalDate
        fun context(): Context
        fun webAPI(): WebAPI
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    internal annotation class QuotaSettingsScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    internal annotation class QuotaSettingsInternal

    @dagger.Module
    internal abstract class Module {
        /**
         * The view is also the presenter, so the interactor only sees it through the
         * QuotaSettingsPresenter interface.
         */
        @Binds
        internal abstract fun presenter(view: QuotaSettingsView): QuotaSettingsInteractor.QuotaSettingsPresenter
        @dagger.Module
        companion object {
            @Provides
            @JvmStatic
            internal fun router(
                    component: Component,
                    view: QuotaSettingsView,
                    interactor: QuotaSettingsInteractor
            ): QuotaSettingsRouter {
                // Passing the component as the dialog builder's dependency works because Component
                // extends MessageDialogBuilder.ParentComponent.
                return QuotaSettingsRouter(
                        view,
                        interactor,
                        component,
                        MessageDialogBuilder(component)
                )
            }
            @Provides
            @JvmStatic
            internal fun messageDialogListener(
                    interactor: QuotaSettingsInteractor
            ): MessageDialogInteractor.Listener {
                // The inner-class instance is tied to the injected interactor, so dialog callbacks
                // reach the interactor that this router wraps.
                return interactor.MessageDialogListener()
            }
        }
    }

    /**
     * Listing ParentComponent as a dependency exposes its provision methods as bindings in this
     * graph. The view and interactor enter the graph as bound instances through the Builder.
     */
    @dagger.Component(modules = [ Module::class ], dependencies = [ ParentComponent::class ])
    interface Component : InteractorBaseComponent<QuotaSettingsInteractor>, BuilderComponent, MessageDialogBuilder.ParentComponent {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun interactor(interactor: QuotaSettingsInteractor): Builder
            @BindsInstance
            fun view(view: QuotaSettingsView): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun quotasettingsRouter(): QuotaSettingsRouter
    }

    /**
     * createView runs inflateView, then the view and interactor are handed to the generated
     * component. The returned router comes out of the graph through Module.router, so it shares
     * that same view and interactor.
     */
    fun build(parentViewGroup: ViewGroup): QuotaSettingsRouter {
        val view = createView(parentViewGroup)
        val interactor = QuotaSettingsInteractor()
        val component = DaggerQuotaSettingsBuilder_Component
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
        return component.quotasettingsRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): QuotaSettingsView {
        // With attachToRoot false, the view is not added to the parent here. The cast throws if
        // the layout's root element is not a QuotaSettingsView.
        return inflater.inflate(R.layout.rib_usher_booking_quotasettings, parentViewGroup, false) as QuotaSettingsView
    }
}

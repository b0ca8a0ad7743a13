/*
 * Wires the queue history screen together with Dagger and the RIB framework. build inflates a
 * HistoryView, creates a HistoryInteractor and passes both, together with the parent's
 * dependencies, to the Dagger component, which returns a HistoryRouter. The parent must supply
 * categories, the history ticket stream, a listener, the object mapper, time periods and the web
 * API. Within one HistoryScope component, the view also serves as the interactor's presenter.
 */
package com.fenletor.goqueue.ribs.usher.queue.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Ticket
import com.fenletor.goqueue.model.TimePeriod
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

/**
 * Builder for the {@link HistoryScope}.
 */
class HistoryBuilder(dependency: ParentComponent) : ViewBuilder<HistoryView, HistoryRouter, HistoryBuilder.ParentComponent>(dependency) {

   /**
    * Builds a new [HistoryRouter].
    *
    * @param parentViewGroup parent view group that this router's view will be added to.
    * @return a new [HistoryRouter].
    */
   fun build(parentViewGroup: ViewGroup): HistoryRouter {
      // inflateView passes false, so the view takes layout params from parentViewGroup without
      // being added to it.
      val view = createView(parentViewGroup)
      val interactor = HistoryInteractor()
      // The component needs all three inputs, and this same interactor instance is the one that
      // ends up inside the router.
      val component = DaggerHistoryBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
      return component.historyRouter()
   }

   override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
      inflater.inflate(R.layout.rib_usher_queue_history, parentViewGroup, false) as HistoryView

   interface ParentComponent {
      fun categories(): Array<Category>
      @Named("historyTickets")
      fun historyTickets(): Observable<Array<Ticket>>
      fun historyListener(): HistoryInteractor.Listener
      fun objectMapper(): ObjectMapper
      fun timePeriods(): Array<TimePeriod>
      fun webAPI(): WebAPI
   }

   @dagger.Module
   abstract class Module {

      /**
       * Binding the view as presenter means the interactor drives the same HistoryView instance
       * that the router holds.
       */
      @HistoryScope
      @Binds
      internal abstract fun presenter(view: HistoryView): HistoryInteractor.HistoryPresenter

      @dagger.Module
      companion object {
         
         /**
          * Because it is scoped, one component yields only one router, however often
          * historyRouter() is called.
          */
         @HistoryScope
         @Provides
         @JvmStatic
         internal fun router(
                 component: Component,
                 view: HistoryView,
                 interactor: HistoryInteractor): HistoryRouter {
            return HistoryRouter(view, interactor, component)
         }
      }
   }

   @HistoryScope
   @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
   interface Component : InteractorBaseComponent<HistoryInteractor>, BuilderComponent {

      @dagger.Component.Builder
      interface Builder {

         @BindsInstance
         fun interactor(interactor: HistoryInteractor): Builder

         @BindsInstance
         fun view(view: HistoryView): Builder

         fun parentComponent(component: ParentComponent): Builder

         fun build(): Component
      }
   }

   interface BuilderComponent {
      fun historyRouter(): HistoryRouter
   }

   @Scope
   @Retention(AnnotationRetention.BINARY)
   annotation class HistoryScope

   @Qualifier
   @Retention(AnnotationRetention.BINARY)
   annotation class HistoryInternal
}

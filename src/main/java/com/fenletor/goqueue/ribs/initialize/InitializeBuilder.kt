/*
 * Builds the Initialize screen of a RIBs tree by inflating its view, creating its interactor and
 * passing both, with the parent's dependencies, to a Dagger-generated component that returns the
 * router. The parent must supply a listener, a network observable, a context and components.
 */
package com.fenletor.goqueue.ribs.initialize

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import dagger.Binds
import dagger.BindsInstance
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Qualifier
import javax.inject.Scope
import kotlin.jvm.JvmStatic

class InitializeBuilder(dependency: ParentComponent) : ViewBuilder<InitializeView, InitializeRouter, InitializeBuilder.ParentComponent>(dependency) {

  /**
   * Each call makes a fresh view, interactor and component, so every returned router owns its own
   * instances.
   */
  fun build(parentViewGroup: ViewGroup): InitializeRouter {
    val view = createView(parentViewGroup)
    val interactor = InitializeInteractor()

    val component = DaggerInitializeBuilder_Component
      .builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()

    return component.initializeRouter()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InitializeView {
    // Passing false leaves attaching to the router, and the cast requires the layout's root to be
    // an InitializeView.
    return inflater.inflate(R.layout.rib_initialize, parentViewGroup, false) as InitializeView
  }

  interface ParentComponent {
    fun initializeListener(): InitializeInteractor.Listener

    fun network(): Observable<Network>

    fun context(): Context

    fun components(): Components
  }

  @Scope
  @Retention(AnnotationRetention.BINARY)
  annotation class InitializeScope

  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  annotation class InitializeInternal

  @dagger.Module
  abstract class Module {

    //region Presenter
    @Binds
    internal abstract fun presenter(view: InitializeView): InitializeInteractor.InitializePresenter
    //endregion

    //region Router
    @dagger.Module
    companion object {
      /**
       * The router gets the component itself, so child builders can draw dependencies from it.
       */
      @JvmStatic
      @Provides
      internal fun router(
        component: Component,
        view: InitializeView,
        interactor: InitializeInteractor
      ): InitializeRouter {
        return InitializeRouter(
          view = view,
          interactor = interactor,
          component = component
        )
      }
    }
    //endregion
  }

  @dagger.Component(
    modules = [Module::class],
    dependencies = [ParentComponent::class]
  )
  interface Component : InteractorBaseComponent<InitializeInteractor>, BuilderComponent {
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: InitializeInteractor): Builder

      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun view(view: InitializeView): Builder

      fun build(): Component
    }
  }

  interface BuilderComponent {
    fun initializeRouter(): InitializeRouter
  }
}

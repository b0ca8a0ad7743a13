/*
 * Builds the lock-screen unit. build inflates the view, creates a bare interactor, and binds both,
 * with the parent's dependencies, into a Dagger component that returns the router. The parent must
 * supply the unlock listener and the password under the "lockScreenPassword" name. The view also
 * serves as the interactor's presenter, so one object both shows the screen and reports unlocks.
 */
package com.fenletor.goqueue.ribs.lock_screen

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

class LockScreenBuilder(dependency: ParentComponent)
  : ViewBuilder<LockScreenView, LockScreenRouter, LockScreenBuilder.ParentComponent>(dependency) {

  /**
   * The inflated root is cast, so the layout's root must be a LockScreenView or this throws
   * ClassCastException; passing false leaves attaching to the caller.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LockScreenView =
      inflater.inflate(R.layout.rib_lockscreen, parentViewGroup, false) as LockScreenView

  fun build(parentViewGroup: ViewGroup): LockScreenRouter {
    // The view and interactor are created here and bound as instances, so Dagger reuses these
    // exact objects instead of making new ones.
    val view = createView(parentViewGroup)
    val interactor = LockScreenInteractor()
    val component = DaggerLockScreenBuilder_Component.builder()
        .parentComponent(dependency)
        .view(view)
        .interactor(interactor)
        .build()
    return component.lockscreenRouter()
  }

  @Scope
  @Retention(AnnotationRetention.BINARY)
  annotation class LockScreenScope

  @Qualifier
  @Retention(AnnotationRetention.BINARY)
  annotation class LockScreenInternal

  interface ParentComponent {
    fun lockScreenListener(): LockScreenInteractor.Listener

    @Named("lockScreenPassword")
    fun lockScreenPassword(): String
  }

  @dagger.Module
  abstract class Module {

    @Binds
    internal abstract fun presenter(view: LockScreenView): LockScreenInteractor.LockScreenPresenter

    @dagger.Module
    companion object {
      @Provides
      @JvmStatic
      internal fun router(
          component: Component,
          view: LockScreenView,
          interactor: LockScreenInteractor
      ): LockScreenRouter {
        return LockScreenRouter(view, interactor, component)
      }
    }
  }

  @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
  interface Component : InteractorBaseComponent<LockScreenInteractor>, BuilderComponent {

    @dagger.Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: LockScreenInteractor): Builder

      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun view(view: LockScreenView): Builder

      fun build(): Component
    }
  }

  interface BuilderComponent {
    fun lockscreenRouter(): LockScreenRouter
  }
}

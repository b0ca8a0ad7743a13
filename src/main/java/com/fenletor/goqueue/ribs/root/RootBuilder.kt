/*
 * Wires the root RIB with Dagger: build inflates the view, binds it with a new interactor, the
 * activity and a user-interaction stream into the generated component, and returns the scoped
 * router that holds one builder per child feature. Shared state lives in root-scoped relays,
 * created once per component, serialized so any thread may push, and given to readers only as
 * hidden Observables. Behavior relays start with a default that new subscribers get at once;
 * publish relays replay nothing.
 */
package com.fenletor.goqueue.ribs.root

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.RibActivity
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorBuilder
import com.fenletor.goqueue.ribs.battery_monitor.BatteryMonitorInteractor
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.client.ClientBuilder
import com.fenletor.goqueue.ribs.initialize.InitializeBuilder
import com.fenletor.goqueue.ribs.initialize.InitializeInteractor
import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorBuilder
import com.fenletor.goqueue.ribs.network_monitor.NetworkMonitorInteractor
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowBuilder
import com.fenletor.goqueue.ribs.setup_flow.SetupFlowInteractor
import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechBuilder
import com.fenletor.goqueue.ribs.text_to_speech.TextToSpeechInteractor
import com.fenletor.goqueue.ribs.time_periods_monitor.TimePeriodsMonitorBuilder
import com.fenletor.goqueue.ribs.usher.UsherBuilder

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
 * ParentComponent is an empty interface, so everything this graph needs comes from the module
 * below or from the instances bound in build.
 */
class RootBuilder(dependency: ParentComponent) : ViewBuilder<RootView, RootRouter, RootBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup,
              ribActivity: RibActivity,
              userInteraction: Observable<Any>): RootRouter {
        // createView comes from ViewBuilder and calls inflateView, so the view exists before the
        // component that binds it as an instance.
        val view = createView(parentViewGroup)
        val interactor = RootInteractor()
        // All five setters must be called before build(): parentComponent is a component
        // dependency, the other four are bound instances.
        val component = DaggerRootBuilder_Component.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .ribActivity(ribActivity)
                .userInteraction(userInteraction)
                .build()
        return component.rootRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RootView {
        // attachToRoot is false so the caller decides when to add the view; the layout's root
        // element must be a RootView or the cast throws ClassCastException.
        return inflater.inflate(R.layout.rib_root, parentViewGroup, false) as RootView
    }

    interface ParentComponent

    @dagger.Module
    abstract class Module {

        @Binds
        internal abstract fun context(ribActivity: RibActivity): Context

        /**
         * RootView itself is the presenter, so the interactor reaches its view only through this
         * interface.
         */
        @RootScope
        @Binds
        internal abstract fun presenter(view: RootView): RootInteractor.RootPresenter

        @dagger.Module
        companion object {
            @RootScope
            @Provides
            @JvmStatic
            internal fun router(component: Component,
                                view: RootView,
                                interactor: RootInteractor): RootRouter {
                // The same component is passed to every child builder, which works because
                // Component extends each child's ParentComponent interface.
                return RootRouter(
                        view,
                        interactor,
                        component,
                        BatteryMonitorBuilder(component),
                        NetworkMonitorBuilder(component),
                        SetupFlowBuilder(component),
                        InitializeBuilder(component),
                        TimePeriodsMonitorBuilder(component),
                        TextToSpeechBuilder(component),
                        UsherBuilder(component),
                        ClientBuilder(component)
                )
            }

            /** Local/Internal Declarations */

            @RootScope
            @Provides
            @JvmStatic
            internal fun components(): Components = Components()

            /**
             * Unscoped, but it reads from the root-scoped Components, so every injection sees that
             * one instance's config.
             */
            @Provides
            @JvmStatic
            internal fun config(components: Components): Config = components.config

            /** Listener Declarations */

            @RootScope
            @Provides
            @JvmStatic
            internal fun setupFlowListener(interactor: RootInteractor): SetupFlowInteractor.Listener = interactor.SetupFlowListener()

            /**
             * Like the setup-flow listener above, each listener is made from the interactor once
             * per component, so a child's callbacks land in the root interactor.
             */
            @RootScope
            @Provides
            @JvmStatic
            internal fun initializeListener(interactor: RootInteractor): InitializeInteractor.Listener = interactor.InitializeListener()

            @RootScope
            @Provides
            @JvmStatic
            internal fun batteryMonitorListener(interactor: RootInteractor): BatteryMonitorInteractor.Listener = interactor.BatteryMonitorListener()

            @RootScope
            @Provides
            @JvmStatic
            internal fun networkMonitorListener(interactor: RootInteractor): NetworkMonitorInteractor.Listener = interactor.NetworkMonitorListener()

            @RootScope
            @Provides
            @JvmStatic
            internal fun textToSpeechListener(interactor: RootInteractor): TextToSpeechInteractor.Listener = interactor.TextToSpeechListener()

            /** Relay/Observable Declarations */

            @RootScope
            @Provides
            @JvmStatic
            internal fun batteryRelay(): Relay<BatteryStatus> = BehaviorRelay.createDefault(BatteryStatus(BatteryStatus.State.Unknown, 0, null)).toSerialized()

            /**
             * The relay above starts with Unknown, 0 and null, which new subscribers receive until
             * a real status is pushed; this wrapper stays unscoped because it only hides the one
             * scoped relay.
             */
            @Provides
            @JvmStatic
            internal fun battery(batteryRelay: Relay<BatteryStatus>): Observable<BatteryStatus> = batteryRelay.hide()

            /**
             * Starts at Network.None, which reports not connected and no IP, so readers see a
             * disconnected state before the first update.
             */
            @RootScope
            @Provides
            @JvmStatic
            internal fun networkRelay(): Relay<Network> = BehaviorRelay.createDefault<Network>(Network.None).toSerialized()

            @Provides
            @JvmStatic
            internal fun network(networkRelay: Relay<Network>): Observable<Network> = networkRelay.hide()

            /**
             * Root-scoped, so the array read at first injection is kept for this component's
             * lifetime even if config.queue.timePeriods is later replaced.
             */
            @RootScope
            @Provides
            @JvmStatic
            internal fun timePeriods(config: Config): Array<TimePeriod> = config.queue.timePeriods

            /**
             * Starts with an empty array, so subscribers receive zero periods at once instead of
             * waiting for the first computed set.
             */
            @RootScope
            @Provides
            @JvmStatic
            internal fun currentTimePeriodsRelay(): Relay<Array<TimePeriod>> = BehaviorRelay.createDefault<Array<TimePeriod>>(arrayOf()).toSerialized()

            @Provides
            @JvmStatic
            internal fun currentTimePeriods(currentTimePeriodsRelay: Relay<Array<TimePeriod>>): Observable<Array<TimePeriod>> = currentTimePeriodsRelay.hide()

            /**
             * A publish relay: text pushed while nobody subscribes to speak is dropped, not
             * replayed later.
             */
            @RootScope
            @Provides
            @JvmStatic
            @Named("textToSpeech")
            internal fun textToSpeech(): Relay<String> = PublishRelay.create<String>().toSerialized()

            /**
             * Writers inject the name textToSpeech and readers the name speak; both resolve to the
             * same scoped relay.
             */
            @Provides
            @JvmStatic
            @Named("speak")
            internal fun speak(@Named("textToSpeech") textToSpeech: Relay<String>): Observable<String> = textToSpeech.hide()

            @RootScope
            @Provides
            @JvmStatic
            internal fun systemStatusRelay(): Relay<SystemStatus> = BehaviorRelay.createDefault(SystemStatus(false, false, false, false, false, false)).toSerialized()

            @Provides
            @JvmStatic
            internal fun systemStatus(systemStatusRelay: Relay<SystemStatus>): Observable<SystemStatus> = systemStatusRelay.hide()

            /**
             * Starts false, so subscribers treat the MQTT connection as down until true is pushed.
             */
            @RootScope
            @Provides
            @JvmStatic
            internal fun mqttConnectionRelay(): Relay<Boolean> = BehaviorRelay.createDefault(false).toSerialized()

            /**
             * The relay is unnamed and only this Observable carries the name mqttConnection, so
             * writers inject Relay<Boolean> and readers the named Observable.
             */
            @Provides
            @JvmStatic
            @Named("mqttConnection")
            internal fun mqttConnection(mqttConnectionRelay: Relay<Boolean>): Observable<Boolean> = mqttConnectionRelay.hide()

            /**
             * Subscribers see only messages pushed after they subscribe.
             */
            @RootScope
            @Provides
            @JvmStatic
            internal fun mqttSubscriberRelay(): Relay<MQTTMessage> = PublishRelay.create<MQTTMessage>().toSerialized()

            @Provides
            @JvmStatic
            @Named("mqttSubscriber")
            internal fun mqttSubscriber(mqttSubscriberRelay: Relay<MQTTMessage>): Observable<MQTTMessage> = mqttSubscriberRelay.hide()

            /**
             * This one is handed out as a Relay rather than a hidden Observable, so anything
             * injecting the name mqttPublisher can push messages into it.
             */
            @RootScope
            @Provides
            @JvmStatic
            @Named("mqttPublisher")
            internal fun mqttPublisherRelay(): Relay<MQTTMessage> = PublishRelay.create<MQTTMessage>().toSerialized()
        }
    }

    /**
     * Dagger generates DaggerRootBuilder_Component from this; InteractorBaseComponent supplies
     * injection into RootInteractor, and the ParentComponent supertypes let this graph serve every
     * child builder.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    @RootScope
    interface Component : InteractorBaseComponent<RootInteractor>, BuilderComponent,
            BatteryMonitorBuilder.ParentComponent,
            NetworkMonitorBuilder.ParentComponent,
            SetupFlowBuilder.ParentComponent,
            InitializeBuilder.ParentComponent,
            UsherBuilder.ParentComponent,
            ClientBuilder.ParentComponent,
            TextToSpeechBuilder.ParentComponent,
            TimePeriodsMonitorBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: RootInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: RootView): Builder

            @BindsInstance
            fun ribActivity(ribActivity: RibActivity): Builder

            /**
             * Bound under the name userInteraction, so injection sites must ask for it with that
             * name.
             */
            @BindsInstance
            fun userInteraction(@Named("userInteraction") userInteraction: Observable<Any>): Builder

            fun build(): Component
        }
    }

    interface BuilderComponent {
        fun rootRouter(): RootRouter
    }

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RootInternal

    /**
     * Bindings with this scope live once per Component instance; each build call makes a new
     * component with fresh relays and router.
     */
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @Scope
    annotation class RootScope
}

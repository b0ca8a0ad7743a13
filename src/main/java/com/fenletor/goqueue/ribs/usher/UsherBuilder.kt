/*
 * Builds the usher screen's RIB: it inflates its view, creates its interactor, and assembles a
 * Dagger component that gives back the router. The module pulls configuration, the object mapper
 * and the web API out of the parent's Components, and derives further values from them: queues,
 * time periods, categories, icon URLs, category paths and formatters. One scoped sound relay is
 * shared by every component consumer. The component also acts as the parent component of five
 * child builders, so each child resolves its dependencies from this graph.
 */
package com.fenletor.goqueue.ribs.usher

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.R
import com.fenletor.goqueue.WebAPI
import com.fenletor.goqueue.model.BookingConfig
import com.fenletor.goqueue.model.Category
import com.fenletor.goqueue.model.Components
import com.fenletor.goqueue.model.Config
import com.fenletor.goqueue.model.MQTTMessage
import com.fenletor.goqueue.model.Queue
import com.fenletor.goqueue.model.QueueConfig
import com.fenletor.goqueue.model.SpecialRequestsConfig
import com.fenletor.goqueue.model.SystemStatus
import com.fenletor.goqueue.model.TimePeriod
import com.fenletor.goqueue.ribs.battery_monitor.util.BatteryStatus
import com.fenletor.goqueue.ribs.lock_screen.LockScreenBuilder
import com.fenletor.goqueue.ribs.lock_screen.LockScreenInteractor
import com.fenletor.goqueue.ribs.network_monitor.util.Network
import com.fenletor.goqueue.ribs.sound_player.SoundPlayerBuilder
import com.fenletor.goqueue.ribs.sound_player.SoundPlayerInteractor
import com.fenletor.goqueue.ribs.sound_player.util.Sound
import com.fenletor.goqueue.ribs.usher.booking.BookingBuilder
import com.fenletor.goqueue.ribs.usher.queue.QueueBuilder
import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoBuilder
import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoInteractor
import com.fenletor.goqueue.ribs.usher.util.BookingDataSource
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource
import com.fenletor.goqueue.ribs.usher.util.UsherRepository

import dagger.Binds
import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable

import java.util.HashMap
import java.util.Locale

import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import org.threeten.bp.format.DateTimeFormatter

class UsherBuilder(dependency: ParentComponent) : ViewBuilder<UsherView, UsherRouter, UsherBuilder.ParentComponent>(dependency) {

    /**
     * The view must exist before the component is built, because it is bound as an instance, and
     * the presenter binding depends on it.
     */
    fun build(parentViewGroup: ViewGroup): UsherRouter {
        val view: UsherView = createView(parentViewGroup)
        val interactor = UsherInteractor()
        return DaggerUsherBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
            .usherRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UsherView {
        // attachToRoot is false, so the router or the caller attaches the view. The cast fails at
        // runtime unless the root of rib_usher is a UsherView.
        return inflater.inflate(R.layout.rib_usher, parentViewGroup, false) as UsherView
    }

    @dagger.Module
    internal abstract class Module {

        /**
         * The view itself serves as the interactor's presenter, so UsherView must implement
         * UsherPresenter.
         */
        @Binds
        abstract fun presenter(view: UsherView): UsherInteractor.UsherPresenter

        /**
         * Both data-source interfaces resolve through the usherRepository provider. That provider
         * has no scope annotation, so each injection point gets its own new UsherRepository.
         */
        @Binds
        abstract fun queueDataSource(usherRepository: UsherRepository): QueueDataSource

        @Binds
        abstract fun bookingDataSource(usherRepository: UsherRepository): BookingDataSource

        companion object {

            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: UsherView,
                interactor: UsherInteractor
            ): UsherRouter {
                // The same component is passed to every child builder, which works because
                // Component extends each child's ParentComponent.
                return UsherRouter(
                    view,
                    interactor,
                    component,
                    SystemInfoBuilder(component),
                    QueueBuilder(component),
                    BookingBuilder(component),
                    LockScreenBuilder(component),
                    SoundPlayerBuilder(component)
                )
            }

            /**
             * These providers only unwrap fields of Components and Config. They give no defaults,
             * so whatever those models hold is passed through unchanged.
             */
            @Provides
            @JvmStatic
            internal fun config(components: Components): Config {
                return components.config
            }

            @Provides
            @JvmStatic
            internal fun bookingConfig(config: Config): BookingConfig {
                return config.booking
            }

            @Provides
            @JvmStatic
            internal fun webPageConfig(config: Config): QueueConfig.WebPageConfig {
                return config.queue.webPageConfig
            }

            @Provides
            @JvmStatic
            internal fun objectMapper(components: Components): ObjectMapper {
                return components.objectMapper
            }

            @Provides
            @JvmStatic
            internal fun webAPI(components: Components): WebAPI {
                return components.webAPI
            }

            @Provides
            @JvmStatic
            internal fun queues(config: Config): Array<Queue> {
                return config.queue.queues
            }

            @Provides
            @JvmStatic
            internal fun timePeriods(config: Config): Array<TimePeriod> {
                return config.queue.timePeriods
            }

            @Provides
            @JvmStatic
            internal fun categories(config: Config): Array<Category> {
                return config.queue.categories
            }

            @Provides
            @JvmStatic
            internal fun specialRequests(config: Config): SpecialRequestsConfig {
                return config.queue.specialRequestsConfig
            }

            @Provides
            @JvmStatic
            @Named("bookingEnabled")
            internal fun bookingEnabled(config: Config): Boolean {
                return config.booking.isEnabled
            }

            @Provides
            @JvmStatic
            internal fun usherRepository(
                components: Components,
                @Named("timeFormatter") timeFormatter: DateTimeFormatter
            ): UsherRepository {
                // The repository combines the configured queue definitions with the mapper's
                // queues and tickets, and uses the "timeFormatter" instance to format times.
                return UsherRepository(
                    components.config.queue.queues,
                    components.objectMapper.queues,
                    components.objectMapper.tickets,
                    timeFormatter
                )
            }

            @Provides
            @JvmStatic
            @Named("isAcPower")
            internal fun isAcPower(components: Components): Boolean {
                return components.licence.device.isAcPower
            }

            @Provides
            @JvmStatic
            @Named("domainUrl")
            internal fun domainUrl(components: Components): String {
                return components.domainUrl
            }

            @Provides
            @JvmStatic
            @Named("lockScreenPassword")
            internal fun lockScreenPassword(config: Config): String {
                return config.queue.password
            }

            @Provides
            @JvmStatic
            @Named("timePeriodIconURLs")
            internal fun timePeriodIconURLs(
                @Named("domainUrl") domainUrl: String,
                timePeriods: Array<TimePeriod>
            ): Map<String, String> {
                // Time periods with a null iconUrl get no entry. The domain URL is prefixed by
                // plain concatenation with no separator added, so domainUrl "D" and iconUrl
                // "/i.png" give "D/i.png". If two periods share a code, the later one overwrites
                // the earlier.
                val iconUrls = HashMap<String, String>()
                timePeriods.forEach {
                    if (it.iconUrl != null)
                        iconUrls[it.code] = "$domainUrl${it.iconUrl}"
                }
                return iconUrls
            }

            @Provides
            @JvmStatic
            @Named("categoryRelations")
            internal fun categoryRelations(
                categories: Array<Category>
            ): Map<String, Array<Category>> {
                val categoryRelations = HashMap<String, Array<Category>>()
                // Maps each leaf category code to its path from the top-level category
                fun findAllRelations(
                    categories: Array<Category>,
                    parent: Array<Category>? = null
                ) {
                    // The inner val shadows the outer categories parameter and holds the path so
                    // far. For A containing B containing C, the first call builds [A], the
                    // recursive call builds [A, B], and the next builds [A, B, C].
                    categories.forEach { category ->
                        val categories = when {
                            parent == null -> arrayOf(category)
                            else -> parent + category
                        }

                        when {
                            // A category counts as a leaf when its subCategories is null or empty.
                            // Only leaves get an entry, so in the example only C maps to [A, B,
                            // C], and A and B have no key of their own. A repeated leaf code keeps
                            // the last path visited.
                            category.subCategories.isNullOrEmpty() -> categoryRelations[category.code] = categories
                            else -> findAllRelations(category.subCategories, categories)
                        }
                    }
                }
                findAllRelations(categories)
                return categoryRelations
            }

            @Provides
            @JvmStatic
            @Named("categoryFullNames")
            internal fun categoryFullNames(
                context: Context,
                @Named("categoryRelations") categoryRelations: Map<String, Array<Category>>
            ): Map<String, String> {
                // The separator comes from resources, so the displayed joiner can change with the
                // resource configuration.
                val separator = context.resources.getString(R.string.usher_categories_separator)
                return categoryRelations
                    .mapValues {
                        // The path's tc names are joined in order from top to leaf. With a
                        // separator " > ", a path [A, C] becomes "A.tc > C.tc".
                        it.value.joinToString(separator) { category -> category.name.tc }
                    }
            }

            @Provides
            @JvmStatic
            @Named("dateTimeFormatter")
            internal fun dateTimeFormatter(context: Context): DateTimeFormatter {
                // Patterns come from string resources and are formatted with the Traditional
                // Chinese locale. ofPattern throws IllegalArgumentException if a resource holds an
                // invalid pattern. Each of the three formatters is distinguished only by its
                // @Named qualifier.
                return DateTimeFormatter.ofPattern(
                    context.getString(R.string.usher_dateTime_format),
                    Locale.TRADITIONAL_CHINESE
                )
            }

            @Provides
            @JvmStatic
            @Named("dateFormatter")
            internal fun dateFormatter(context: Context): DateTimeFormatter {
                return DateTimeFormatter.ofPattern(
                    context.getString(R.string.usher_date_format),
                    Locale.TRADITIONAL_CHINESE
                )
            }

            @Provides
            @JvmStatic
            @Named("timeFormatter")
            internal fun timeFormatter(context: Context): DateTimeFormatter {
                return DateTimeFormatter.ofPattern(
                    context.getString(R.string.usher_time_format),
                    Locale.TRADITIONAL_CHINESE
                )
            }

            /**
             * The scope makes one relay per component, so every consumer in this graph publishes
             * into, and plays from, the same stream. toSerialized lets accept be called from
             * several threads without breaking the relay's ordering.
             */
            @Provides
            @JvmStatic
            @UsherScope
            internal fun soundPlayer(): Relay<Sound> = PublishRelay.create<Sound>().toSerialized()

            @Provides
            @JvmStatic
            internal fun play(soundPlayer: Relay<Sound>): Observable<Sound> = soundPlayer.hide()

            @Provides
            @JvmStatic
            internal fun systemInfoListener(interactor: UsherInteractor): SystemInfoInteractor.Listener = interactor.SystemInfoListener()

            @Provides
            @JvmStatic
            internal fun lockScreenListener(interactor: UsherInteractor): LockScreenInteractor.Listener = interactor.LockScreenListener()

            @Provides
            @JvmStatic
            internal fun soundPlayerListener(interactor: UsherInteractor): SoundPlayerInteractor.Listener = interactor.SoundPlayerListener()
        }
    }

    /**
     * Extending the children's ParentComponent interfaces obliges this component to supply
     * everything those builders need. A missing binding fails the Dagger build rather than failing
     * at runtime.
     */
    @UsherScope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [Module::class])
    interface Component : InteractorBaseComponent<UsherInteractor>, BuilderComponent,
        SystemInfoBuilder.ParentComponent, QueueBuilder.ParentComponent, BookingBuilder.ParentComponent,
        LockScreenBuilder.ParentComponent, SoundPlayerBuilder.ParentComponent {

        /**
         * The interactor and view are bound as instances. parentComponent must also be set before
         * build(), since the graph reads its exposed methods.
         */
        @dagger.Component.Builder
        interface Builder {

            @BindsInstance
            fun interactor(interactor: UsherInteractor): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: UsherView): Builder

            fun build(): Component
        }
    }

    interface ParentComponent {

        fun context(): Context

        fun components(): Components

        fun currentTimePeriods(): Observable<Array<TimePeriod>>

        fun network(): Observable<Network>

        fun battery(): Observable<BatteryStatus>

        fun systemStatus(): Observable<SystemStatus>

        @Named("mqttPublisher")
        fun mqttPublisher(): Relay<MQTTMessage>

        @Named("mqttSubscriber")
        fun mqttSubscriber(): Observable<MQTTMessage>

        @Named("mqttConnection")
        fun mqttConnection(): Observable<Boolean>

        @Named("userInteraction")
        fun userInteraction(): Observable<Any>
    }

    /**
     * This is the single entry point build() uses to obtain the router from the constructed
     * component.
     */
    interface BuilderComponent {

        fun usherRouter(): UsherRouter
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class UsherInternal

    /**
     * Bindings marked with this scope, such as the sound relay, live exactly as long as one built
     * Component instance.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class UsherScope
}

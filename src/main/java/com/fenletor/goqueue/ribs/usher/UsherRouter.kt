/*
 * Manages the usher screen's five child RIBs, holding each child router in a nullable field while
 * it is attached. System info and lock screen are added straight to the usher view with
 * constraints on all four edges. Queue and booking share the view's container, and attaching
 * either one first detaches the other. The sound player has no view. willDetach tears down every
 * child.
 */
package com.fenletor.goqueue.ribs.usher

import com.uber.rib.core.ViewRouter
import com.fenletor.goqueue.extension.addViewAndConstraints
import com.fenletor.goqueue.ribs.lock_screen.LockScreenBuilder
import com.fenletor.goqueue.ribs.lock_screen.LockScreenRouter
import com.fenletor.goqueue.ribs.sound_player.SoundPlayerBuilder
import com.fenletor.goqueue.ribs.sound_player.SoundPlayerRouter
import com.fenletor.goqueue.ribs.usher.booking.BookingBuilder
import com.fenletor.goqueue.ribs.usher.booking.BookingRouter
import com.fenletor.goqueue.ribs.usher.queue.QueueBuilder
import com.fenletor.goqueue.ribs.usher.queue.QueueRouter
import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoBuilder
import com.fenletor.goqueue.ribs.usher.system_info.SystemInfoRouter

class UsherRouter constructor(
    view: UsherView,
    interactor: UsherInteractor,
    component: UsherBuilder.Component,
    private val systemInfoBuilder: SystemInfoBuilder,
    private val queueBuilder: QueueBuilder,
    private val bookingBuilder: BookingBuilder,
    private val lockScreenBuilder: LockScreenBuilder,
    private val soundPlayerBuilder: SoundPlayerBuilder
) :
    ViewRouter<UsherView, UsherInteractor>(view, interactor, component) {

    /**
     * Each field is non-null only while its child is attached. The detach methods test it, so
     * detaching a child that is absent does nothing.
     */
    private var systemInfoRouter: SystemInfoRouter? = null
    private var queueRouter: QueueRouter? = null
    private var bookingRouter: BookingRouter? = null
    private var lockScreenRouter: LockScreenRouter? = null
    private var soundPlayerRouter: SoundPlayerRouter? = null

    /**
     * Detaches all five children so none outlives this router. A child that is not attached is
     * skipped.
     */
    override fun willDetach() {
        super.willDetach()
        detachSoundPlayer()
        detachLockScreen()
        detachBooking()
        detachQueue()
        detachSystemInfo()
    }

    fun attachSystemInfo() {
        val router = systemInfoBuilder.build(view)
        systemInfoRouter = router
        attachChild(router)
        // The four constraints pin each edge of the child's view to the matching edge of the usher
        // view, so it spans the whole screen.
        view.addViewAndConstraints(router.view) {
            router.view.leftToLeftOf(view)
            router.view.topToTopOf(view)
            router.view.rightToRightOf(view)
            router.view.bottomToBottomOf(view)
        }
    }

    fun detachSystemInfo() {
        systemInfoRouter?.let {
            detachChild(it)
            view.removeView(it.view)
            systemInfoRouter = null
        }
    }

    fun attachQueue() {
        // Queue and booking occupy the same container, so booking is removed first; attachBooking
        // does the reverse.
        detachBooking()
        val router = queueBuilder.build(view)
        queueRouter = router
        attachChild(router)
        view.container.addView(router.view)
    }

    fun detachQueue() {
        queueRouter?.let {
            detachChild(it)
            view.container.removeView(it.view)
            queueRouter = null
        }
    }

    fun attachBooking() {
        detachQueue()
        val router = bookingBuilder.build(view)
        bookingRouter = router
        attachChild(router)
        view.container.addView(router.view)
    }

    fun detachBooking() {
        bookingRouter?.let {
            detachChild(it)
            view.container.removeView(it.view)
            bookingRouter = null
        }
    }

    fun attachLockScreen() {
        val router = lockScreenBuilder.build(view)
        lockScreenRouter = router
        attachChild(router)
        // These are the same edge-to-edge constraints used for system info.
        view.addViewAndConstraints(router.view) {
            router.view.leftToLeftOf(view)
            router.view.topToTopOf(view)
            router.view.rightToRightOf(view)
            router.view.bottomToBottomOf(view)
        }
    }

    fun detachLockScreen() {
        lockScreenRouter?.let {
            detachChild(it)
            view.removeView(it.view)
            lockScreenRouter = null
        }
    }

    fun attachSoundPlayer(sounds: IntArray) {
        // This child is built from the sound array rather than the view, so nothing is added to
        // the layout.
        val router = soundPlayerBuilder.build(sounds)
        soundPlayerRouter = router
        attachChild(router)
    }

    fun detachSoundPlayer() {
        // Only the child router is detached, because there is no view to remove.
        soundPlayerRouter?.let {
            detachChild(it)
            soundPlayerRouter = null
        }
    }
}

/*
 * Runs a live reservation search: typed text is debounced, trimmed and deduplicated, then filters
 * the injected booking stream by name, phone or member id, grouping matches under a header for
 * each day. Each new result list is diffed against the previous one and pushed to the presenter,
 * with a loading flag set before the search and cleared after the update. resetScrollbar is set by
 * keystrokes and consumed by the next result built. Reservation clicks and close events are
 * forwarded to the listener.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation

import androidx.recyclerview.widget.DiffUtil

import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.fenletor.goqueue.ObjectMapper
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.util.DateHeader
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.util.SearchReservationViewModel
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.util.SearchResultsAdapter
import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsDiffCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Named

import org.threeten.bp.format.DateTimeFormatter

class SearchReservationInteractor : Interactor<SearchReservationInteractor.SearchReservationPresenter, SearchReservationRouter>() {

  @Inject
  lateinit var booking: Observable<Map<String, Map<String, Array<Reservation>>>>
  @Inject
  lateinit var listener: Listener
  @Inject
  lateinit var objectMapper: ObjectMapper
  @Inject @Named("timeFormatter")
  lateinit var timeFormatter: DateTimeFormatter
  @Inject
  lateinit var presenter: SearchReservationPresenter

  /**
   * Set on every keystroke and cleared by compareAndSet when the next result is built, so only
   * that result carries reset = true.
   */
  private val resetScrollbar = AtomicBoolean()

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Gives the view an initial state before any query has run.
    presenter.updateView(SearchReservationViewModel.init(timeFormatter))
    // skip(1) drops the first inputText emission, so it neither flags a reset nor starts a search.
    // Loading is toggled on the main thread, while filtering runs on the computation scheduler.
    // switchMap drops a stale search when a newer query arrives. scan diffs each list against the
    // previous one, starting from an empty seed that is then skipped.
    presenter.loading().let { loading ->
      presenter.inputText()
          .skip(1)
          .doOnNext { resetScrollbar.set(true) }
          .debounce(300L, TimeUnit.MILLISECONDS)
          .map(CharSequence::trim)
          .distinctUntilChanged()
          .observeOn(AndroidSchedulers.mainThread())
          .doOnNext { loading.accept(true) }
          .observeOn(Schedulers.computation())
          .switchMap { name ->
            if (name.isNotEmpty()) {
              // Every booking emission reruns the filter, so results follow data changes while the
              // query stays the same. Days with no matches are removed.
              booking
                  .map { days ->
                    days.mapValues { (_, timeslots) ->
                      timeslots
                          .map { (_, reservations) ->
                            reservations.toList()
                          }
                          .flatten()
                          .filter {
                            // The phone number is matched case-sensitively, while name and
                            // memberId ignore case.
                            it.name.contains(name, ignoreCase = true)
                            || it.tel.contains(name)
                            || it.memberId.contains(name, ignoreCase = true)
                          }
                    }.filterValues { it.isNotEmpty() }
                  }.map { days ->
                    days.map {
                      // Each day becomes a header followed by its matches, so two days with 2 and
                      // 1 matches give 5 rows.
                      listOf(DateHeader(it.key)) + it.value
                    }.flatten().toTypedArray()
                  }
            } else Observable.just(emptyArray<SearchResultsAdapter.ViewHolderData>())
          }
          .scan(SearchReservationViewModel.SearchResults(emptyArray(), null, false)) { oldData, data ->
            SearchReservationViewModel.SearchResults(
                viewHolderData = data,
                diffResult = DiffUtil.calculateDiff(
                    ReservationsDiffCallback(
                        oldData.viewHolderData,
                        data,
                        objectMapper.reservation
                    )
                ),
                reset = resetScrollbar.compareAndSet(true, false)
            )
          }
          .skip(1) // Skip the scan's initial seed
          .map(SearchReservationViewModel::updateSearchResults)
          .observeOn(AndroidSchedulers.mainThread())
          .doAfterNext { loading.accept(false) }
          .`as`(AutoDispose.autoDisposable(this@SearchReservationInteractor))
          .subscribe(presenter::updateView)
    }
    // Both streams are disposed with the interactor through AutoDispose.
    presenter.clickReservation()
        .`as`(AutoDispose.autoDisposable(this@SearchReservationInteractor))
        .subscribe(listener::onReservationClicked)
    presenter.close()
        .`as`(AutoDispose.autoDisposable(this@SearchReservationInteractor))
        .subscribe { listener.onFinished() }
  }

  override fun willResignActive() {
    super.willResignActive()
  }


  interface SearchReservationPresenter {
    fun updateView(viewModel: SearchReservationViewModel)
    fun loading(): Consumer<Boolean>
    fun inputText(): Observable<CharSequence>
    fun clickReservation(): Observable<Reservation>
    fun close(): Observable<Any>
  }

  interface Listener {
    fun onFinished()
    fun onReservationClicked(reservation: Reservation)
  }
}

/*
 * Shows a reservation search screen: a query field, a close button, a progress bar, a "no results"
 * message and a result list. onFinishInflate binds the views, reads the dark theme preference,
 * builds the adapter and focuses the field, so it has to run before updateView touches the
 * lateinit adapter. The presenter methods hand text changes, reservation clicks and close clicks
 * to the caller as observables, and accept loading state as a consumer. updateView applies each
 * view model to the adapter and to the visibility of the message, divider and list.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.ralvato.appextensions.Preferences
import com.fenletor.goqueue.R
import com.fenletor.goqueue.model.Reservation
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.util.SearchReservationViewModel
import com.fenletor.goqueue.ribs.usher.booking.search_reservation.util.SearchResultsAdapter
import com.fenletor.goqueue.ribs.usher.ui.EditText

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class SearchReservationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), SearchReservationInteractor.SearchReservationPresenter {

  // VIEWS
  @BindView(R.id.imageView_usher_booking_searchReservation_search) lateinit var search: AppCompatImageView
  @BindView(R.id.editText_usher_booking_searchReservation) lateinit var editText: EditText
  @BindView(R.id.imageView_usher_booking_searchReservation_close) lateinit var close: AppCompatImageView
  @BindView(R.id.view_usher_booking_searchReservation_divider) lateinit var divider: View
  @BindView(R.id.progressBar_usher_booking_searchReservation) lateinit var progressBar: ContentLoadingProgressBar
  @BindView(R.id.textView_usher_booking_searchReservation) lateinit var noResults: AppCompatTextView
  @BindView(R.id.view_usher_booking_searchReservation_focus) lateinit var focus: View
  @BindView(R.id.recyclerView_usher_booking_searchReservation) lateinit var results: RecyclerView

  // Adapter
  private lateinit var searchResultsAdapter: SearchResultsAdapter

  /**
   * Read only once, in onFinishInflate, and passed to the adapter when it is built, so later
   * changes to the preference do not reach rows that already exist.
   */
  private var isDarkTheme: Boolean = false

  // RxRelays
  private val clickReservationEvent: Relay<Reservation> = PublishRelay.create<Reservation>()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // View binding
    ButterKnife.bind(this)

    // In the layout editor the preference is not read, and the theme stays false.
    if (!isInEditMode) {
      isDarkTheme =
        Preferences.getBoolean(R.string.pref_usher_darkTheme_key, R.bool.pref_usher_darkTheme_def)
    }

    // Tapping this overlay focuses the field and calls the keyboard again.
    focus.setOnClickListener {
      focusEditText()
    }

    val layoutManager = LinearLayoutManager(context).apply {
      orientation = RecyclerView.VERTICAL
    }
    results.layoutManager = layoutManager
    searchResultsAdapter = SearchResultsAdapter(
      view = this, isDarkTheme = isDarkTheme,
      listener = object : SearchResultsAdapter.Listener {
        override fun onReservationClick(reservation: Reservation) {
          clickReservationEvent.accept(reservation)
        }
      })
    results.adapter = searchResultsAdapter
    // With no item animator, changes sent by a diff result are applied without item animations.
    results.itemAnimator = null
    results.setHasFixedSize(false)

    focusEditText()
  }

  private fun focusEditText() {
    editText.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The safe cast means that when no input manager is returned, only the focus change happens.
    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
  }

  override fun updateView(viewModel: SearchReservationViewModel) {

    // A view model with no initial value keeps the formatter that was set before.
    viewModel.initialValue?.let { initialValue ->
      searchResultsAdapter.timeFormatter = initialValue.timeFormatter
    }

    viewModel.searchResults?.let { searchResults ->

      val inputText = editText.text.toString()

      // The new list has to be set before updates are sent, so that the adapter's counts match the
      // positions in the diff.
      searchResultsAdapter.dataSource = searchResults.viewHolderData

      // With a diff, only the changed rows are updated; with no diff, every row is bound again.
      if (null != searchResults.diffResult) {
        searchResults.diffResult.dispatchUpdatesTo(searchResultsAdapter)
      } else {
        searchResultsAdapter.notifyDataSetChanged()
      }

      if (searchResults.reset) {
        results.scrollToPosition(0)
      }

      // No results text view
      if (inputText.isEmpty() || searchResults.viewHolderData.isNotEmpty()) {
        // Hidden when the field is empty or there are rows; for example, the query "ab" with zero
        // rows reaches the else branch and shows the message.
        noResults.visibility = View.GONE
      } else {
        noResults.visibility = View.VISIBLE
      }

      // divider and results recyclerView
      if (searchResults.viewHolderData.isEmpty()) {
        // With no rows, the list and the divider are hidden together, even if loading(true) had
        // shown the divider.
        divider.visibility = View.GONE
        results.visibility = View.GONE
      } else {
        divider.visibility = View.VISIBLE
        results.visibility = View.VISIBLE
      }
    }
  }

  /**
   * RxTextView.textChanges sends the field's current text on subscribe, then every edit; hide()
   * keeps callers from seeing the source type.
   */
  override fun inputText(): Observable<CharSequence> = RxTextView.textChanges(editText).hide()

  override fun clickReservation(): Observable<Reservation> = clickReservationEvent.hide()

  override fun close(): Observable<Any> = RxView.clicks(close)

  /**
   * true shows the divider and the progress bar; false hides only the progress bar and leaves the
   * divider for updateView to set.
   */
  override fun loading(): Consumer<Boolean> = Consumer { isLoading ->

    when (isLoading) {
      true -> {
        divider.visibility = View.VISIBLE
        progressBar.show()
      }
      false -> progressBar.hide()
    }
  }
}

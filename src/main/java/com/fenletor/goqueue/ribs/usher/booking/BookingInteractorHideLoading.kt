/*
 * An RxJava consumer that ignores the emitted view model, which may be null, and switches the
 * loading indicator off.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.BookingViewModel
import io.reactivex.functions.Consumer

internal class BookingInteractorHideLoading<T>(
    private val loading: Consumer<Boolean>
) : Consumer<BookingViewModel> {
    override fun accept(t: BookingViewModel?) {
        loading.accept(false)
    }
}

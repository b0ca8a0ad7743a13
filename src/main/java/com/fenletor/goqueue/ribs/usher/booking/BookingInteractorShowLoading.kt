/*
 * An RxJava consumer that switches the loading indicator on whenever flattened reservation rows
 * arrive, ignoring both the rows and their count.
 */
package com.fenletor.goqueue.ribs.usher.booking

import com.fenletor.goqueue.ribs.usher.booking.util.ReservationsAdapter
import io.reactivex.functions.Consumer

internal class BookingInteractorShowLoading<T>(
    private val loading: Consumer<Boolean>
) : Consumer<Pair<Array<ReservationsAdapter.ViewHolderData>, Int>> {
    override fun accept(t: Pair<Array<ReservationsAdapter.ViewHolderData>, Int>) {
        loading.accept(true)
    }
}

/*
 * Moves a client toward a ticket by asking for whichever input is still missing, or by requesting
 * the ticket once every input is present. A missing pax count or time period makes the router
 * attach that picker and stops there. With categories already chosen, the ticket request runs on
 * the IO scheduler, the bilingual detail rows are built on the computation scheduler, and the
 * router then shows the ticket details. With no categories chosen, the categories available for
 * the period are loaded and a category picker is attached. The loading flag is set true before
 * this work and false after it, and failures show a general-error dialog whose callback calls
 * reset.
 */
package com.fenletor.goqueue.ribs.client

import com.orhanobut.logger.Logger
import com.squareup.moshi.JsonDataException
import com.fenletor.goqueue.find
import com.fenletor.goqueue.model.RequestTicketParams
import com.fenletor.goqueue.model.SystemRole
import com.fenletor.goqueue.ribs.client.ticket_details.util.Information
import io.reactivex.schedulers.Schedulers
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun ClientInteractor.fetchRequest() {
    // Pax is checked before the time period, so when both are missing only the pax picker is
    // attached.
    val paxCount = pax ?: run { router.attachPax(); return }
    val period = timePeriod ?: run { router.attachTimePeriod(); return }
    val selected = selectedCategories

    if (selected != null) {
        // The Running state is set only on the ticket-request path, not when categories are still
        // being loaded.
        state = ClientInteractor.State.Running
        loading.accept(true)

        coroutineScope {
            val result = async (Schedulers.io().asCoroutineDispatcher()) {
                try {
                    // Only the last selected category's code goes to the server; an empty
                    // selection throws here, and the catch turns that into null, which leads to
                    // the error dialog.
                    val category = selected.last()
                    webAPI.requestTicket(RequestTicketParams(
                        paxCount,
                        period.code,
                        category.code,
                        SystemRole.Client.name.toLowerCase())
                    )
                } catch (e: Exception) {
                    // Every failure ends as null: a JsonDataException logs its full stack trace at
                    // debug level, a cancellation is silent, and anything else is logged as an
                    // error.
                    when (e) {
                        is JsonDataException -> {
                            val sw = StringWriter()
                            val pw = PrintWriter(sw)
                            e.printStackTrace(pw)
                            Logger.d("request failed@$sw")
                        }

                        is CancellationException -> {}
                        else -> Logger.e(e, "request failed")
                    }
                    null
                }
            }
            // A null result means the request failed, so the error dialog is shown instead of
            // ticket details.
            if (result.await() == null) {
                attachDialog(config.labels.find("sys-general-error")) { reset() }
            } else {
                result.await()!!.let { ticket ->
                    awaitingPrintingCallbackToken.accept(ticket.print.token)
                    // Rows are added in a fixed order, each gated by its config flag: pax, then
                    // time period, then one row per selected category.
                    val informationTextsByLocale = withContext(Schedulers.computation().asCoroutineDispatcher()) {
                        arrayListOf<Information>().apply {
                            config.labels.also { labels ->
                                config.customize.client.ticketDetail.information.also { information ->
                                    if (information.showPax) {
                                        labels.find("sys-title-pax").also { title ->
                                            labels.find("sys-format-pax").also { pax ->
                                                add(Information(
                                                    title.tc,
                                                    title.en,
                                                    String.format(pax.tc, paxCount),
                                                    String.format(pax.en, paxCount)
                                                ))
                                            }
                                        }

                                    }
                                    if (information.showTimePeriod) {
                                        labels.find("sys-title-time-period").also { title ->
                                            add(Information(
                                                title.tc,
                                                title.en,
                                                period.name.tc,
                                                period.name.en
                                            ))
                                        }
                                    }
                                    if (information.showCategories) {
                                        // Every selected category gets a row here, even though the
                                        // request used only the last one.
                                        for (category in selected) {
                                            add(Information(
                                                category.title.tc,
                                                category.title.en,
                                                category.name.tc,
                                                category.name.en
                                            ))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    router.attachTicketDetails(ticket.ticket, informationTextsByLocale.toTypedArray())
                }
            }
            // Loading is cleared whether the request succeeded or failed.
            loading.accept(false)
        }
    } else {
        loading.accept(true)
        val categories = withContext(Schedulers.computation().asCoroutineDispatcher()) {
            availableCategories(period)
        }
        // An empty category list for the period is treated as an error rather than showing an
        // empty picker.
        if (categories.isNotEmpty()) {
            router.attachCategory(categories)
        } else {
            attachDialog(config.labels.find("sys-general-error")) { reset() }
        }
        loading.accept(false)
    }
}

/*
 * Combines connectivity and system status into one notice, checking the conditions in priority
 * order so the first match wins.
 */
package com.fenletor.goqueue.ribs.client

import com.fenletor.goqueue.model.SystemStatus
import io.reactivex.functions.BiFunction

private object NoticeSelector: BiFunction<Boolean, SystemStatus, ClientInteractor.Notice> {
  /**
   * For example, offline outranks everything, a disabled service with break time yields
   * ServiceDisabled, and enabled call assist outranks break time, giving OutForWork.
   */
  override fun apply(connection: Boolean, status: SystemStatus): ClientInteractor.Notice = when {
    !connection -> ClientInteractor.Notice.Offline
    !status.isServiceEnabled -> ClientInteractor.Notice.ServiceDisabled
    status.isCallAssistEnabled -> ClientInteractor.Notice.OutForWork
    status.isBreakTime -> ClientInteractor.Notice.BreakTime
    status.isSufficientSeat -> ClientInteractor.Notice.SufficientSeat
    else -> ClientInteractor.Notice.None
  }
}

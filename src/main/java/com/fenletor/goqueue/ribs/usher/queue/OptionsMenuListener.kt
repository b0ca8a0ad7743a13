/*
 * Fills the usher queue's advanced options menu and turns picks from it into events on the
 * QueueView. Preparing the menu inflates it and shows and enables the table-plan item only when
 * the table plan config is enabled. Choosing skip-all goes through password validation before
 * emitting its event, while choosing table plan emits at once.
 */
package com.fenletor.goqueue.ribs.usher.queue

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.fenletor.goqueue.R
import com.fenletor.goqueue.service.OptionsMenuService
import com.fenletor.goqueue.service.PASSWORD_PROTECTION_SERVICE
import com.fenletor.goqueue.service.PasswordProtectionService

class OptionsMenuListener(private val queueView: QueueView,
                          private val context: Context) : OptionsMenuService.Listener {
   override fun onPrepareOptionsMenu(menuInflater: MenuInflater, menu: Menu) {
      menuInflater.inflate(R.menu.usher_queue_advanced_options, menu)
      menu.findItem(R.id.option_tablePlan).isEnabled = queueView.tablePlanConfig.isEnabled
      menu.findItem(R.id.option_tablePlan).isVisible = queueView.tablePlanConfig.isEnabled
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      return when(item.itemId) {
         // The skip-all event is emitted only from the validation callback, yet true is returned
         // straight away whatever the outcome.
         R.id.option_skipAllTicket -> {
            (context.getSystemService(PASSWORD_PROTECTION_SERVICE) as PasswordProtectionService)
                  .validate(queueView.skipAllTicketConfirmMessageString, queueView.password) {
                     queueView.skipAllTicketEvent.accept(QueueView.Notification.INSTANCE)
                  }
            true
         }
         R.id.option_tablePlan -> {
            queueView.popupTablePlanEvent.accept(QueueView.Notification.INSTANCE)
            true
         }
         else -> false
      }
   }
}

/*
 * Writes a map of string and boolean values into the shared preferences in one batch, logging and
 * skipping values of any other type.
 */
package com.fenletor.goqueue.ribs.initialize

import com.ralvato.appextensions.Preferences
import com.orhanobut.logger.Logger

internal fun importPreferences(
  preferences: Map<String, Any>
) {
  val editor = Preferences.get().edit();

  preferences.forEach {
    when (it.value) {
      is String -> {
        editor.putString(it.key, it.value as String);
      }
      is Boolean -> {
        editor.putBoolean(it.key, it.value as Boolean);
      }
      else -> {
        Logger.t("INITIALIZE").w("unsupported " + it.value!!.javaClass.simpleName + " type of " + it.key + "'s value.");
      }
    }
  }

  // Nothing is saved until this commit.
  editor.commit();
}

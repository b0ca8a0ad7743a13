/*
 * Gives app-wide access to one private SharedPreferences file named "App", opened from App.context
 * on first use. Keys are string resources turned into text before each lookup, and defaults come
 * as plain values or resources. App.context must be ready before any call.
 */
package com.ralvato.appextensions

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.BoolRes
import androidx.annotation.StringRes

class Preferences {
    companion object {
        private val sharedPreferencesInitializer: () -> SharedPreferences = {
            App.context.getSharedPreferences("App", Context.MODE_PRIVATE)
        }
        
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still share one
         * instance.
         */
        private val sharedPreferences: SharedPreferences by lazy(sharedPreferencesInitializer)
        
        fun get(): SharedPreferences {
            return sharedPreferences
        }
        
        fun getBoolean(@StringRes resId: Int, defValue: Boolean): Boolean {
            return sharedPreferences.getBoolean(App.context.getString(resId), defValue)
        }
        
        fun getBoolean(@StringRes resId: Int, @BoolRes defResId: Int): Boolean {
            // The default resource is read on every call, even when a stored value exists.
            return getBoolean(resId, App.context.resources.getBoolean(defResId))
        }
        
        fun getString(@StringRes resId: Int, defValue: String?): String? {
            return sharedPreferences.getString(App.context.getString(resId), defValue)
        }
        
        fun getString(@StringRes resId: Int, @StringRes defResId: Int): String {
            // A missing key falls back to the default resource, so callers never get null.
            return getString(resId, null) ?: App.context.getString(defResId)
        }
    }
}

package com.ralvato.appextensions

/**
 * Robolectric gives each test a new application and data directory but keeps statics, so
 * Preferences, which opens its SharedPreferences once per process, would keep an earlier test's
 * file. This puts it back as a fresh process has it: opened again, through its own initializer,
 * on the next use.
 */
fun resetPreferences() {
    fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
    val preferences = Preferences::class.java
    val delegate = preferences.getDeclaredField("sharedPreferences\$delegate").apply { isAccessible = true }.get(null)
    val initializer = preferences.getDeclaredField("sharedPreferencesInitializer").apply { isAccessible = true }.get(null)
    delegate.field("initializer").set(delegate, initializer)
    delegate.field("_value").set(delegate, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
}

/*
 * Operators let callers write source[key, default] to read a boolean flag and source[key] = value
 * to write one.
 */
package org.melvorix.preferences

import android.content.Context

/**
 * Values that outlive the session, kept in the app's public SharedPreferences file.
 */
class PublicDataSource(context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    operator fun get(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    operator fun set(key: String, value: Boolean) {
        // apply saves in the background, but the next get sees the value at once.
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val NAME = "public_data"
    }
}

/*
 * Opens the preferences file "engage", private to the app.
 */
package data.storage

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file. */
class SharedPrefsStorage(context: Context) {
    /**
     * Fetched once, when the storage is constructed.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("engage", Context.MODE_PRIVATE)
}

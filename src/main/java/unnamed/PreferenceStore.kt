/*
 * Wraps one SharedPreferences file, app_preferences, with typed getters and setters. Every write
 * uses apply, so the change is visible in memory at once and reaches disk later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.evrador.digthegemstone.base.application.BaseApplication

/**
 * The app's key store (SharedPreferences) under the SP_* keys; SpStore is the same store.
 */
object PreferenceStore {
    /**
     * Returns the object itself, for callers that expect an instance.
     */
    val instance get() = this

    /**
     * The preferences are looked up on every access, so BaseApplication must exist before the
     * first read or write.
     */
    private val sp: SharedPreferences
        get() = BaseApplication.getInstance().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getString(key: String, default: String? = null): String? = sp.getString(key, default)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, default: Boolean) = sp.getBoolean(key, default)

    /** A null removes the key, so the next read gives the caller's default. */
    fun putInt(key: String, value: Int?) = if (value == null) remove(key) else sp.edit().putInt(key, value).apply()

    fun getInt(key: String, default: Int) = sp.getInt(key, default)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getLong(key: String, default: Long) = sp.getLong(key, default)

    fun remove(key: String) = sp.edit().remove(key).apply()

    /**
     * All the removals go through one editor and are applied together.
     */
    fun removeAll(vararg keys: String) = sp.edit().apply { keys.forEach { remove(it) } }.apply()
}

typealias SpStore = PreferenceStore

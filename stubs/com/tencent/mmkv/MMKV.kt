// Stand-in for Tencent MMKV (its native library can't load on this JVM): a small working key-value store over SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Double): Boolean = prefs.edit().putLong(key, value.toRawBits()).commit()
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Set<String>?): Boolean = prefs.edit().putStringSet(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = read(key, defaultValue) { prefs.getBoolean(key, it) }
    fun decodeInt(key: String, defaultValue: Int = 0): Int = read(key, defaultValue) { prefs.getInt(key, it) }
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = read(key, defaultValue) { prefs.getLong(key, it) }
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double =
        read(key, defaultValue) { Double.fromBits(prefs.getLong(key, it.toRawBits())) }
    fun decodeString(key: String, defaultValue: String? = null): String? = read(key, defaultValue) { prefs.getString(key, it) }
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? =
        read(key, defaultValue) { prefs.getStringSet(key, it) }

    fun containsKey(key: String): Boolean = prefs.contains(key)
    fun removeValueForKey(key: String) { prefs.edit().remove(key).commit() }

    // the SharedPreferences-style members that callers use
    fun getString(key: String, defaultValue: String?): String? = decodeString(key, defaultValue)
    fun getInt(key: String, defaultValue: Int): Int = decodeInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = decodeLong(key, defaultValue)
    fun putString(key: String, value: String?): MMKV = apply { encode(key, value) }
    fun putInt(key: String, value: Int): MMKV = apply { encode(key, value) }
    fun putLong(key: String, value: Long): MMKV = apply { encode(key, value) }
    fun remove(key: String): MMKV = apply { removeValueForKey(key) }

    /** A value stored under another type reads as the default, as in MMKV. */
    private inline fun <T> read(key: String, defaultValue: T, get: (T) -> T): T =
        try { get(defaultValue) } catch (e: ClassCastException) { defaultValue }

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = 1, cryptKey: String? = null): MMKV {
            val ctx = checkNotNull(context) { "MMKV.initialize(context) must be called first" }
            return MMKV(ctx.getSharedPreferences("mmkv.$mmapID", Context.MODE_PRIVATE))
        }
    }
}

package co.lanralia.feedback.data.manager

import android.content.Context
import android.content.SharedPreferences
import co.lanralia.feedback.managers.LanraliaSDK
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Class to manage shared preference.
 */
internal class LanraliaSharedPrefManager {
    
    /**
     * Read once at construction. An instance built while the context is null keeps null prefs, so
     * reads return their defaults and writes are dropped.
     */
    private val prefs: SharedPreferences? = LanraliaSDK.context?.getSharedPreferences("LANRALIA_AUTH_STORE",Context.MODE_PRIVATE)
    private val gson: Gson = GsonBuilder().create()

    companion object {
        private var instance: LanraliaSharedPrefManager? = null
        fun getSharedInstance() = instance
        fun setSharedInstance(lanraliaSharedPrefManager: LanraliaSharedPrefManager?) {
            instance = lanraliaSharedPrefManager
        }

        /**
         * instance as singleton pattern.
         */
        fun getInstance(): LanraliaSharedPrefManager? {
            // A failed construction is stored as null, so the next call tries to create the
            // manager again.
            if (getSharedInstance() == null) setSharedInstance(try {
                LanraliaSharedPrefManager()
            } catch (ex: Exception) {
                null
            })
            return getSharedInstance()
        }
    }

    /**
     * Generic method to get Preferences  from shared preferences.
     * @param key preference name.
     * @param defValue default value.
     * @return default value or preference.
     */
    fun <T> getPreference(key: String?, defValue: T): T? {
        // The branch follows the runtime type of defValue. Other types, such as Float or null,
        // return defValue without reading storage.
        return when (defValue) {
            is String -> {
                (prefs?.getString(key, defValue) ?: defValue) as T
            }
            is Int -> {
                (prefs?.getInt(key, defValue) ?: defValue) as T
            }
            is Boolean -> {
                (prefs?.getBoolean(key, defValue) ?: defValue) as T
            }
            is Long -> {
                (prefs?.getLong(key, defValue) ?: defValue) as T
            }
            else -> {
                defValue
            }
        }
    }

    /**
     * Reads a stored value as the type it was put with; null when the key is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>): T? = prefs?.all?.get(key) as T?

    /**
     * Method to retrieve Object from Shared Preference.
     * @param key preference name.
     * @return Object.
     */
    fun getObject(key: String?, target: Class<out Any?>) : Any? {
        return if(key != null) {
            // A missing key reads as "", which Gson turns into null rather than throwing.
            gson.fromJson(getPreference(key, "") as String, target)
        }
        else {
            // A null key falls back to the class's simple name, matching the fallback in
            // saveObject.
            val key1 = target.simpleName
            gson.fromJson(getPreference(key1, "") as String, target)
        }
    }


    /**
     * Removes specified sharedPreference.
     * @param key SharedPreference name.
     */
    fun remove(key: String) {
        // With no context at construction, removal does nothing.
        if (prefs != null) {
            prefs.edit().let {
                it.remove(key).commit()
                it.apply()
            }
        }
    }

    /**
     * Method to put value in shared Preference.
     * @param key Preference name.
     * @param value Preference value.
     */
    fun putValue(key: String?, value: Any?) {
        // Values of any other type, including null, are ignored without being stored.
        when (value) {
            is String -> {
                if (prefs != null) {
                    prefs.edit().let {
                        it.putString(key, value).commit()
                        it.apply()
                    }
                }
            }
            is Int -> {
                if (prefs != null) {
                    prefs.edit().let {
                        it.putInt(key, value).commit()
                        it.apply()
                    }
                }
            }
            is Boolean -> {
                if (prefs != null) {
                    prefs.edit().let {
                        it.putBoolean(key, value).commit()
                        it.apply()
                    }
                }
            }
            is Long -> {
                if (prefs != null) {
                    prefs.edit().let {
                        it.putLong(key, value).commit()
                        it.apply()
                    }
                }
            }
        }
    }

    /**
     * Method to save an object as JSON in Shared Preference.
     * @param key Preference name; the object's class name is used when null.
     * @param data Object to save.
     */
    fun saveObject(key: String?, data: Any) {
        if(key != null) {
            putValue(key, gson.toJson(data))
        }
        else {
            // This uses the same key rule as getObject so both sides agree. For example, a
            // MobileSdk saved with a null key is stored under "MobileSdk".
            val key = data.javaClass.simpleName
            putValue(key, gson.toJson(data))
        }
    }
}

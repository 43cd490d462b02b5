/*
 * A process-wide singleton that holds a list of AnalyticsLogMessage entries and a LiveData for the
 * latest one. getInstance uses double-checked locking on a volatile field.
 */
package com.jalvera.ui.analytics

import android.content.Context
import androidx.lifecycle.MutableLiveData

class AnalyticsLogHelper constructor(
    private val context: Context
) {

    val messages = ArrayList<AnalyticsLogMessage>()

    val logLiveData = MutableLiveData<AnalyticsLogMessage>()

    @Synchronized
    fun reset(){}

    companion object {

        @Volatile
        private var instance : AnalyticsLogHelper? = null

        @JvmStatic
        fun getInstance(context: Context): AnalyticsLogHelper {
            return instance ?: synchronized(this) {
                // Only the context from the very first call is kept. Contexts passed on later
                // calls are ignored.
                instance ?: AnalyticsLogHelper(context).also { instance = it }
            }
        }
    }

}

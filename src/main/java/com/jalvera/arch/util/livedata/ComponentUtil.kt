/*
 * Reports whether a LiveData holds a DataResource with non-null data; any other value type throws
 * ClassCastException.
 */
package com.jalvera.arch.util.livedata

import androidx.lifecycle.LiveData
import com.jalvera.arch.data.DataResource

object ComponentUtil {

    @JvmStatic
    fun hasData(data: LiveData<*>?): Boolean {
        return data != null && data.value != null && (data.value!! as DataResource<*>).data != null
    }
}

/*
 * Holds Properties by string key and shutdown reasons by int key; @Keep stops code shrinking from
 * removing it.
 */
package com.telnevia.lib.gimbal.property

import android.util.SparseArray
import androidx.annotation.Keep

@Keep
class PropertiesHolder {
    val propertiesMap = HashMap<String, Properties>()
    val autoShutdownReasons = SparseArray<AutoShutReason>()
}

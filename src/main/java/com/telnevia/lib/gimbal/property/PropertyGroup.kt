/*
 * Groups properties under int keys and counts as supported when any one of them is; an empty group
 * is unsupported.
 */
package com.telnevia.lib.gimbal.property

import android.util.SparseArray

open class PropertyGroup : Supportable {

    val supportedValues = SparseArray<Property>()

    override val isSupported: Boolean
        get() {
            for (i in 0 until supportedValues.size()) {
                supportedValues.keyAt(i)
                if (supportedValues.valueAt(i).isSupported) return true
            }
            return false
        }
}

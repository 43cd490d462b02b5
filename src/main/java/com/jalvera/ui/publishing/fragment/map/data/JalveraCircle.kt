/*
 * Wraps one circle from either the Google or the Huawei SDK; each constructor fills only its own
 * field and leaves the other null.
 */
package com.jalvera.ui.publishing.fragment.map.data

import com.google.android.gms.maps.model.Circle

class JalveraCircle {
    private var googleCircle: Circle? = null

    private var huaweiCircle: com.huawei.hms.maps.model.Circle? = null

    /**
     * Returns 0.0 when the wrapper holds no circle.
     */
    val radius: Double
        get() = googleCircle?.radius ?: huaweiCircle?.radius ?: 0.0

    constructor(circle: com.huawei.hms.maps.model.Circle?) {
        huaweiCircle = circle
    }

    constructor(circle: Circle?) {
        googleCircle = circle
    }

    fun remove() {
        googleCircle?.remove()
        huaweiCircle?.remove()
    }
}

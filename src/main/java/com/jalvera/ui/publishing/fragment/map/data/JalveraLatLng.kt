/*
 * Holds one coordinate, either as a Huawei point, a Google point or a plain latitude and longitude
 * pair, and can be passed through a Parcel. The getters prefer the Huawei point, then the Google
 * point, then the plain doubles.
 */
package com.jalvera.ui.publishing.fragment.map.data

import android.os.Parcel
import android.os.Parcelable

import com.huawei.hms.maps.model.LatLng

class JalveraLatLng() : Parcelable {
    private var lat: Double = 0.0

    private var lng: Double = 0.0

    /**
     * For example, JalveraLatLng(Google LatLng(10.0, 20.0)) reads latitude 10.0, because
     * huaweiLatLng is null and the lat field is still 0.0.
     */
    val latitude: Double
        get() = huaweiLatLng?.latitude ?: googleLatLng?.latitude ?: lat

    val longitude: Double
        get() = huaweiLatLng?.longitude ?: googleLatLng?.longitude ?: lng

    /**
     * This is a public var: assigning a Huawei point later overrides both the Google point and the
     * plain pair in the getters.
     */
    var huaweiLatLng: LatLng? = null

    var googleLatLng: com.google.android.gms.maps.model.LatLng? = null

    constructor(location: LatLng?) : this() {
        huaweiLatLng = location
    }

    constructor(location: com.google.android.gms.maps.model.LatLng?) : this() {
        googleLatLng = location
    }

    constructor(latitude: Double, longitude: Double) : this() {
        lat = latitude
        lng = longitude
    }

    /**
     * Reads back in the same order writeToParcel wrote: Huawei first, then Google, then lat and lng.
     */
    constructor(parcel: Parcel) : this() {
        huaweiLatLng = parcel.readParcelable(LatLng::class.java.classLoader)
        googleLatLng = parcel.readParcelable(com.google.android.gms.maps.model.LatLng::class.java.classLoader)
        lat = parcel.readDouble()
        lng = parcel.readDouble()
    }

    /**
     * lat and lng are written after the Huawei and Google points, so plain coordinates survive.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(huaweiLatLng, flags)
        parcel.writeParcelable(googleLatLng, flags)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    /**
     * The value 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the factory through the static field named CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<JalveraLatLng> {
        override fun createFromParcel(parcel: Parcel): JalveraLatLng {
            return JalveraLatLng(parcel)
        }

        override fun newArray(size: Int): Array<JalveraLatLng?> {
            return arrayOfNulls(size)
        }
    }
}

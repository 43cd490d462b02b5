/*
 * Bundles toolbar settings, including the back handler and a custom composable, as component data
 * with hand-written equality, hashing, toString and Parcelable support. equals and hashCode both
 * cover all five fields so that equal instances hash alike. writeToParcel and createFromParcel
 * must keep the same field order, since values are read back positionally.
 */
package com.jalvera.feature.vehiclevirtualtour.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.ixterio.component.base.BaseComponentData
import java.io.Serializable

class VehicleVirtualTourToolbarProperties(
    val menuType: VehicleVirtualTourMenuType = VehicleVirtualTourMenuType.NONE,
    val title: String? = null,
    val onBackClick: () -> Unit = {},
    val actions: Collection<Any>? = null,
    val customTopBar: @Composable () -> Unit = {},
) : BaseComponentData(), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleVirtualTourToolbarProperties) return false

        if (menuType != other.menuType) return false
        if (title != other.title) return false
        // Lambdas compare by reference, so two instances built with separately created but
        // identical handlers are not equal.
        if (onBackClick != other.onBackClick) return false
        if (actions != other.actions) return false
        if (customTopBar != other.customTopBar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = menuType.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (onBackClick.hashCode())
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + customTopBar.hashCode()
        return result
    }

    override fun toString(): String {
        return "VehicleVirtualTourToolbarProperties(menuType=$menuType, title=$title, onBackClick=$onBackClick, actions=$actions, customTopBar=$customTopBar)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name; valueOf on read throws if the name no longer matches a
        // constant.
        dest.writeString(menuType.name)
        dest.writeString(title)
        // A handler that is not Serializable is written as null and read back as the empty
        // default.
        dest.writeSerializable(onBackClick as? Serializable)
        dest.writeValue(actions)
        dest.writeSerializable(customTopBar as? Serializable)
    }

    // Naming the companion CREATOR makes it the creator that the Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<VehicleVirtualTourToolbarProperties> {
        override fun createFromParcel(parcel: Parcel): VehicleVirtualTourToolbarProperties {
            return VehicleVirtualTourToolbarProperties(
                menuType = VehicleVirtualTourMenuType.valueOf(parcel.readString()!!),
                title = parcel.readString(),
                onBackClick = (parcel.readSerializable() as? () -> Unit) ?: {},
                actions = parcel.readValue(VehicleVirtualTourToolbarProperties::class.java.classLoader) as Collection<Any>?,
                customTopBar = (parcel.readSerializable() as? @Composable () -> Unit) ?: {},
            )
        }

        override fun newArray(size: Int): Array<VehicleVirtualTourToolbarProperties?> {
            return arrayOfNulls(size)
        }
    }
}

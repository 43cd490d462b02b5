/*
 * Holds a favorite-notification funnel event, with its JSON field names set through Gson
 * annotations, and flattens it into an Android Parcel. writeToParcel and createFromParcel must
 * stay in step. The track id goes first as a plain string. Then each nullable field follows in
 * declaration order as a 1/0 presence int, plus its value when the int is 1. Each of the four
 * nested enums parcels itself by constant name, the same form the outer class writes inline for
 * its enum fields.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * filled in later. The presence flags in the parcel keep a null field distinct from false or from
 * any enum value.
 */
data class FavoriteNotificationFunnelEdrRequest(

    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,

    @SerializedName("page")
    var page: FavoriteNotificationPage? = null,

    @SerializedName("action")
    var action: FavoriteNotificationAction? = null,

    @SerializedName("favoriteType")
    var favoriteType: FavoriteNotificationFavoriteType? = null,

    @SerializedName("notificationType")
    var notificationType: FavoriteNotificationNotificationType? = null,

    @SerializedName("email")
    var email: Boolean? = null,

    @SerializedName("push")
    var push: Boolean? = null
) : Parcelable {

    /**
     * Each nested enum parcels as its constant name, and createFromParcel resolves that name with
     * valueOf. Renaming a constant therefore breaks reading parcels written under the old name,
     * and a null string fails at the !! assertion.
     */
    enum class FavoriteNotificationPage : Parcelable {
        FAVORITE_LIST,
        REACTIVATE_POPUP;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<FavoriteNotificationPage> {
            override fun createFromParcel(parcel: Parcel): FavoriteNotificationPage {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FavoriteNotificationPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class FavoriteNotificationAction : Parcelable {
        CANCEL_CLICKED,
        EXTEND_DURATION_ACCEPTED,
        VIEWED;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<FavoriteNotificationAction> {
            override fun createFromParcel(parcel: Parcel): FavoriteNotificationAction {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FavoriteNotificationAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class FavoriteNotificationFavoriteType : Parcelable {
        FAVORITE_SEARCH,
        FAVORITE_SELLER;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<FavoriteNotificationFavoriteType> {
            override fun createFromParcel(parcel: Parcel): FavoriteNotificationFavoriteType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FavoriteNotificationFavoriteType?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class FavoriteNotificationNotificationType : Parcelable {
        EMAIL,
        PUSH;

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<FavoriteNotificationNotificationType> {
            override fun createFromParcel(parcel: Parcel): FavoriteNotificationNotificationType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FavoriteNotificationNotificationType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    /**
     * For example, page = REACTIVATE_POPUP writes 1 and then "REACTIVATE_POPUP", while a null
     * action writes a single 0 with no string after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.uniqTrackId)
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeString(page?.name)
        } else {
            parcel.writeInt(0)
        }
        if (action != null) {
            parcel.writeInt(1)
            parcel.writeString(action?.name)
        } else {
            parcel.writeInt(0)
        }
        if (favoriteType != null) {
            parcel.writeInt(1)
            parcel.writeString(favoriteType?.name)
        } else {
            parcel.writeInt(0)
        }
        if (notificationType != null) {
            parcel.writeInt(1)
            parcel.writeString(notificationType?.name)
        } else {
            parcel.writeInt(0)
        }
        // A Boolean takes two ints. The first marks presence and the second carries true as 1 and
        // false as 0, so email = false writes 1, 0 and a null email writes only 0.
        if (email != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.email == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (push != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.push == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteNotificationFunnelEdrRequest> {
        override fun createFromParcel(parcel: Parcel): FavoriteNotificationFunnelEdrRequest {
            // The named arguments are evaluated in the order written here, which must match the
            // write order in writeToParcel. Each presence int is read before its value, so a 0
            // moves straight on to the next field's flag.
            return FavoriteNotificationFunnelEdrRequest(
                uniqTrackId = parcel.readString(),
                page = if (parcel.readInt() != 0) FavoriteNotificationPage.valueOf(parcel.readString()!!) else null,
                action = if (parcel.readInt() != 0) FavoriteNotificationAction.valueOf(parcel.readString()!!) else null,
                favoriteType = if (parcel.readInt() != 0) FavoriteNotificationFavoriteType.valueOf(parcel.readString()!!) else null,
                notificationType = if (parcel.readInt() != 0) FavoriteNotificationNotificationType.valueOf(parcel.readString()!!) else null,
                email = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                push = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<FavoriteNotificationFunnelEdrRequest?> {
            return arrayOfNulls(size)
        }
    }

}

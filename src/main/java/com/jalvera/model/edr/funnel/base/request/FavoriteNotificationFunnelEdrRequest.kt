/*
 * Holds one favorite-notification funnel event as a Gson-mapped, parcelable record whose fields
 * all start null, with the nested enums giving the allowed page, action, favorite type and
 * notification type values.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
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
    var push: Boolean? = null,
): Parcelable {

    @Parcelize
    enum class FavoriteNotificationPage : Parcelable{
        /**
         * Gson writes these constants by their names, so renaming one changes the serialized
         * value.
         */
        FAVORITE_LIST,
        REACTIVATE_POPUP
    }

    @Parcelize
    enum class FavoriteNotificationAction : Parcelable{
        CANCEL_CLICKED,
        EXTEND_DURATION_ACCEPTED,
        VIEWED
    }

    @Parcelize
    enum class FavoriteNotificationFavoriteType : Parcelable{
        FAVORITE_SEARCH,
        FAVORITE_SELLER
    }

    @Parcelize
    enum class FavoriteNotificationNotificationType : Parcelable{
        EMAIL,
        PUSH
    }
}

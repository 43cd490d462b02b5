/*
 * Holds a current username option, a list of alternative options and an info message, all
 * nullable; it is read by Gson and is Parcelable.
 */
package com.jalvera.model.account.base.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserNameView(
    @SerializedName("current") val current: UserNameViewOption?,
    @SerializedName("options") val options: List<UserNameViewOption>?,
    @SerializedName("usernameViewInfoMessage") val usernameViewInfoMessage: String?
):Parcelable{

    fun getOptionsByPreference(preference: String):String?{

        // Returns the username of the first option whose preference equals the argument; gives
        // null when options is null, empty or unmatched.
        options?.forEach {
            if (preference == it.preference){
                return it.username
            }
        }
        return null
    }

}

/*
 * Models one Gson-parsed report section and derives display values from its optional state: the
 * level picks the icon, a visibility flag and the text colour, and the state title replaces the
 * subtitle.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserSection(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("value") val value: String,
    @SerializedName("unit") val unit: String,
    @SerializedName("state") val state: ReportUserState?,
    @SerializedName("edrName") val edrName: String
) : Parcelable {
    /**
     * Level 1 gets a5; every other level, and a null state, gets b5.
     */
    fun getDrawableRes() : Int {
        return if (state?.level == 1){
            com.jalvera.R.drawable.a5
        } else {
            com.jalvera.R.drawable.b5
        }
    }

    /**
     * True only for levels 1 and 5; a null state gives false.
     */
    fun getMoodVisibility() :Boolean {
        return state?.level == 1 || state?.level == 5
    }

    /**
     * Level 4 or above gives h1, below 3 gives n2, and level 3 shares U0 with a null state.
     */
    fun getTextColor() : Int {
        return if (state == null) {
            com.jalvera.R.color.U0
        } else if (state.level > 3) {
            com.jalvera.R.color.h1
        } else if (state.level == 3) {
            com.jalvera.R.color.U0
        } else if (state.level < 3) {
            com.jalvera.R.color.n2
        } else {
            com.jalvera.R.color.n2
        }
    }

    fun getSubTitleText(): String {
        return state?.title ?: subTitle
    }
}

/*
 * Holds one login tracking event: a page, an action, and optional track id, user id, email, error
 * text and persistence flag. It converts to JSON through Gson and to an Android Parcel. Several
 * JSON keys differ from the property names (trackId, usernameOrEmail, persistence), so JSON must
 * be matched by key. Parcel writing and Creator reading use the same field order. An int flag of 1
 * or 0 comes before each nullable enum, Long and Boolean, while strings go without a flag.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProLoginEdr(
    @SerializedName("page")
    var page: LoginPage? = null,

    @SerializedName("action")
    var action: LoginAction? = null,

    @SerializedName("trackId")
    var uniqTrackId: String? = null,

    @SerializedName("userId")
    var userId: Long? = null,

    @SerializedName("usernameOrEmail")
    var email: String? = null,

    @SerializedName("errorText")
    var errorText: String? = null,

    @SerializedName("persistence")
    var persistent: Boolean? = null
) : Parcelable {
    /**
     * Parcelled by constant name and, by Gson default, serialized by name in JSON. Renaming a
     * constant breaks reading of older data, while reordering the constants does not.
     */
    enum class LoginPage : Parcelable {
        LoginForm,
        LoginFormStandardUserPopUp,
        LoginFormMaltaUserPopUp;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<LoginPage> {
            /**
             * A name that matches no constant makes enumValueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): LoginPage =
                enumValueOf<LoginPage>(parcel.readString()!!)

            override fun newArray(size: Int): Array<LoginPage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoginPage> = Creator()
        }
    }

    /**
     * Uses the same name-based parcel format as LoginPage.
     */
    enum class LoginAction : Parcelable {
        LoginFormView,
        LoginFormForgotPasswordClick,
        LoginFormLoginAndContinueClick,
        StandardUserPopUpView,
        GoToAppClick,
        CloseClick,
        MaltaUserPopUpView,
        CallCallCenterClick,
        LoginFormRegisterNowClick,
        ForgotPasswordRedirect;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<LoginAction> {
            override fun createFromParcel(parcel: Parcel): LoginAction =
                enumValueOf<LoginAction>(parcel.readString()!!)

            override fun newArray(size: Int): Array<LoginAction?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoginAction> = Creator()
        }
    }

    enum class EdrType {
        trigger,
        trace
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match Creator.createFromParcel exactly, because adding or moving a field on
     * one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeString(page!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (action != null) {
            parcel.writeInt(1)
            parcel.writeString(action!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(uniqTrackId)
        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(email)
        parcel.writeString(errorText)
        // A present Boolean takes two ints: false writes 1 then 0, and true writes 1 then 1. A
        // null writes only 0, so the reader can tell null apart from false.
        if (persistent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (persistent == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ProLoginEdr> {
        /**
         * email and errorText are read as plain strings in positions five and six, matching the
         * two writeString calls that carry no flag.
         */
        override fun createFromParcel(parcel: Parcel) = ProLoginEdr(
            if (parcel.readInt() != 0) enumValueOf<LoginPage>(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) enumValueOf<LoginAction>(parcel.readString()!!) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int): Array<ProLoginEdr?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProLoginEdr> = Creator()
    }
}

/*
 * Holds one tracking event, made of a page and an action plus optional track, classified, thread
 * and request ids, and converts it to JSON through Gson keys and to an Android Parcel.
 * writeToParcel and Creator.createFromParcel must mirror each other. Each nullable enum or Long
 * goes after an int flag, 1 when present and 0 when absent. Enum values travel by constant name.
 * The nested enums are Parcelable on their own in the same name-based format, so each can also be
 * parcelled alone.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OneClickEdrRequest(
    @SerializedName("page")
    var page: ParisOneClickEdrPage? = null,

    @SerializedName("action")
    var action: ParisOneClickEdrAction? = null,

    @SerializedName("uniqTrackId")
    var uniqTrackId: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: Long? = null,

    @SerializedName("threadId")
    var threadId: Long? = null,

    @SerializedName("requestId")
    var requestId: Long? = null
) : Parcelable {
    /**
     * Constants are identified by name both in the parcel and, by Gson default, in JSON. Renaming
     * a constant breaks reading of data written under the old name, while reordering the constants
     * is harmless.
     */
    enum class ParisOneClickEdrPage : Parcelable {
        ClassifiedDetailCallPage,
        ClassifiedDetail,
        ClassifiedDetaiExplanation,
        MessagePage,
        WhatIsSafeMoneyPage,
        InfoPopUpPage,
        CentralAddressPage,
        TimeOut,
        Warning;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<ParisOneClickEdrPage> {
            /**
             * Reads back the single string that writeToParcel wrote. A name that matches no
             * constant makes enumValueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): ParisOneClickEdrPage =
                enumValueOf<ParisOneClickEdrPage>(parcel.readString()!!)

            override fun newArray(size: Int): Array<ParisOneClickEdrPage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParisOneClickEdrPage> = Creator()
        }
    }

    /**
     * Uses the same name-based parcel format as ParisOneClickEdrPage.
     */
    enum class ParisOneClickEdrAction : Parcelable {
        PurchaseWithParisClicked,
        QuestionMarkClicked,
        AcceptParisSaleClicked,
        Viewed,
        CancelClick,
        SendPurchaseRequestClicked,
        AcceptClicked,
        CancelClicked,
        SubmitClicked,
        ParisRequestDenied;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class Creator : Parcelable.Creator<ParisOneClickEdrAction> {
            override fun createFromParcel(parcel: Parcel): ParisOneClickEdrAction =
                enumValueOf<ParisOneClickEdrAction>(parcel.readString()!!)

            override fun newArray(size: Int): Array<ParisOneClickEdrAction?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParisOneClickEdrAction> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire order that Creator reads back. For example, page
     * MessagePage with every other field null writes 1, "MessagePage", 0, a null string, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (page != null) {
            parcel.writeInt(1)
            // Writes the name directly instead of calling the enum's own writeToParcel, which
            // yields the same single string.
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
        // There is no flag here because writeString records null itself and readString returns it.
        parcel.writeString(uniqTrackId)
        if (classifiedId != null) {
            parcel.writeInt(1)
            parcel.writeLong(classifiedId!!)
        } else {
            parcel.writeInt(0)
        }
        if (threadId != null) {
            parcel.writeInt(1)
            parcel.writeLong(threadId!!)
        } else {
            parcel.writeInt(0)
        }
        if (requestId != null) {
            parcel.writeInt(1)
            parcel.writeLong(requestId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<OneClickEdrRequest> {
        /**
         * Arguments are evaluated left to right, so each readInt flag is consumed just before the
         * value it guards.
         */
        override fun createFromParcel(parcel: Parcel) = OneClickEdrRequest(
            if (parcel.readInt() != 0) enumValueOf<ParisOneClickEdrPage>(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) enumValueOf<ParisOneClickEdrAction>(parcel.readString()!!) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun newArray(size: Int): Array<OneClickEdrRequest?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneClickEdrRequest> = Creator()
    }
}

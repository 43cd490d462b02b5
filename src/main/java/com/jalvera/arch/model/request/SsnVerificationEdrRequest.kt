/*
 * Groups the tracking payload for SSN-verification screens: a Request naming a page and an action,
 * together with a track id and error text. All four Request fields are non-null. The Request is
 * Gson-serialised through its annotations and parcelled by writing the two enum names and then the
 * two strings. Both enums are also Parcelable on their own in the same name-string form, so an
 * enum parcelled by itself and one written inside a Request share one format.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SsnVerificationEdrRequest {
    /**
     * Every property is non-null, so callers must supply a page, an action, a trackId and an
     * errortext, even if the last is empty.
     */
    data class Request(
        @SerializedName("page")
        var page: SsnVerificationClickEdrPage,
        @SerializedName("action")
        var action: SsnVerificationClickEdrAction,
        @SerializedName("trackId")
        var trackId: String,
        @SerializedName("errorText")
        var errortext: String
    ) : Parcelable {
        /**
         * Reads in write order. Each readString is forced non-null, so a parcel that holds a null
         * string, or an unknown enum name passed to valueOf, throws instead of building a Request.
         */
        constructor(parcel: Parcel) : this(
            SsnVerificationClickEdrPage.valueOf(parcel.readString()!!),
            SsnVerificationClickEdrAction.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * Writes the enum names directly rather than calling the enums' own writeToParcel, which
         * gives the same single string per enum.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(page.name)
            parcel.writeString(action.name)
            parcel.writeString(trackId)
            parcel.writeString(errortext)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Request> {
                override fun createFromParcel(parcel: Parcel): Request {
                    return Request(parcel)
                }

                override fun newArray(size: Int): Array<Request?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The enum is written as its name alone; createFromParcel resolves it with valueOf, so the
     * name has to match a current constant.
     */
    enum class SsnVerificationClickEdrPage : Parcelable {
        SsnVerificationByOperatorPage,
        MobileAuthChangePopUp,
        MobileAuthSuccessForm,
        SsnInfoAndConsentPopUp,
        SsnVerificationSuccessPage;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion named CREATOR puts its instance in a static field called CREATOR, which is
         * what the Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<SsnVerificationClickEdrPage> {
            override fun createFromParcel(parcel: Parcel): SsnVerificationClickEdrPage {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SsnVerificationClickEdrPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same name-based parcelling as the page enum. Reordering these constants does not affect
     * parcels, but renaming one does.
     */
    enum class SsnVerificationClickEdrAction : Parcelable {
        Viewed,
        ChangeNumberClicked,
        MobileAuthSuccessfullyChangedBySSNVerification,
        CancelClicked,
        WhyThisInfoIsNecessaryClicked,
        SubmitClicked,
        RejectClicked,
        AcceptClicked,
        UserPassivated,
        ContinueClicked;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SsnVerificationClickEdrAction> {
            override fun createFromParcel(parcel: Parcel): SsnVerificationClickEdrAction {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SsnVerificationClickEdrAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}

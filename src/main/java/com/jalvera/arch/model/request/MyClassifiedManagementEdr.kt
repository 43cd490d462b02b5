/*
 * Holds one classified-management tracking event as five optional strings, which Gson maps to the
 * JSON keys in the annotations and which can also travel between Android components in a Parcel.
 * writeToParcel and the CREATOR companion handle the fields in the same order, since reading is
 * positional. The nested enums list page, action and section values. Each of them parcels itself
 * by constant name, so renaming a constant changes both what a parcel holds and what valueOf
 * accepts back.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an empty instance is valid and Gson fills only the keys it
 * finds; as a data class, equals and hashCode compare all five values.
 */
data class MyClassifiedManagementEdr(
    @SerializedName("page") var page: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("uniqTrackId") var uniqTrackId : String? = null,
    @SerializedName("classifiedId") var classifiedId : String? = null,
    @SerializedName("section") var section : String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order; writeString accepts null and readString returns it
     * as null, so unset fields come back unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(action)
        parcel.writeString(uniqTrackId)
        parcel.writeString(classifiedId)
        parcel.writeString(section)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads Parcelable types through a static field named CREATOR, which the companion's
     * name supplies.
     */
    companion object CREATOR : Parcelable.Creator<MyClassifiedManagementEdr> {
        override fun createFromParcel(parcel: Parcel): MyClassifiedManagementEdr {
            // Arguments are positional: the five reads must stay in the order writeToParcel used,
            // or a swapped read would put, for example, the action value into page.
            return MyClassifiedManagementEdr(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyClassifiedManagementEdr?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other nested enums, this one is not Parcelable.
     */
    enum class EdrType {
        trigger,
        trace
    }

    enum class MyClassifiedManagementPage:Parcelable {
        CorporateMyAccountSummary,
        ClassifiedsMain,
        ClassifiedDetail;

        /**
         * Only the constant name is written, not the ordinal, so reordering constants leaves
         * parcelled values readable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<MyClassifiedManagementPage> {
            override fun createFromParcel(parcel: Parcel): MyClassifiedManagementPage {
                // A null string fails the non-null assertion with NullPointerException, and a name
                // matching no constant makes valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyClassifiedManagementPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    enum class MyClassifiedManagementAction:Parcelable {
        ActiveClassifiedsFiltered,
        PassiveClassifiedsFiltered,
        AllClassifiedsFiltered,
        GetClassified,
        MakeDoping,
        ClassifiedPublish,
        ClassifiedPublished,
        ClassifiedUnpublish,
        ClassifiedUnpublished,
        ViewReport,
        FavoriteReport,
        ClassifiedMessages,
        ClassifiedNotifications,
        EditClassified,
        EditClassifiedPrice,
        EditClassifiedExplanation,
        DeleteClassified,
        DeletedClassified,
        ClassifiedUpToDate,
        ClassifiedUpToDateOk,
        AddToStoreShowcase,
        RemoveFromStoreShowcase,
        PostSameCategory,
        AddToSpecialCategory,
        AddedToSpecialCategory,
        AssignToUser,
        AssignedToUser,
        AssignToClient,
        AssignedToClient,
        AddNote,
        AddedNote,
        EditNote,
        EditedNote,
        DeleteNote,
        DeletedNote,
        GoToClassified,
        ClassifiedsUnpublish,
        ClassifiedsUnpublished,
        UseBulkPromotion,
        UsedBulkPromotion,
        ClassifiedsUpToDate,
        ClassifiedsPublish,
        ClassifiedsPublished;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MyClassifiedManagementAction> {
            /**
             * Reads back the name written by writeToParcel, with the same exceptions as the page
             * enum for null or unknown names.
             */
            override fun createFromParcel(parcel: Parcel): MyClassifiedManagementAction {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyClassifiedManagementAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class MyClassifiedManagementSection:Parcelable {
        ClassifiedWidget,
        Main,
        ActiveClassifieds,
        PassiveClassifieds,
        ClassifiedIcons,
        ClassifiedActions,
        ClassifiedNotifications,
        BulkClassifiedActions,
        DeleteClassifiedPopup,
        ClassifiedUnpublishPopup,
        AddToSpecialCategoryPopup,
        AssignToUserPopup,
        AssignToClientPopup,
        AddNotePopup,
        EditNotePopup,
        DeleteNotePopup,
        DeleteClassifiedsPopup,
        UseBulkPromotionPopup;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MyClassifiedManagementSection> {
            override fun createFromParcel(parcel: Parcel): MyClassifiedManagementSection {
                // Any section value parcelled under a name that is later removed from this enum
                // can no longer be read here.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyClassifiedManagementSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Defines a Parcelable event record for classified-management tracking whose page, action,
 * uniqTrackId, classifiedId and section are all nullable strings that default to null, with Gson
 * keys fixed by SerializedName. The nested enums list the page, section and action values. Because
 * the fields are strings, a caller has to turn an enum value into text before storing it, and the
 * type itself does not require a value to come from these enums.
 */
package com.jalvera.model.edr.funnel.base.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedManagementEdr(
    @SerializedName("page")var page: String? = null,
    @SerializedName("action")var action: String? = null,
    @SerializedName("uniqTrackId")var uniqTrackId: String? = null,
    @SerializedName("classifiedId") var classifiedId: String? = null,
    @SerializedName("section") var section: String? = null
) : Parcelable {
    /**
     * Page values; being Parcelable, a single constant can also be put into a Bundle on its own.
     */
    @Parcelize
    enum class MyClassifiedManagementPage : Parcelable {
        CorporateMyAccountSummary,
        ClassifiedsMain,
        ClassifiedDetail
    }

    /**
     * Section values, ranging from screen areas to individual popups.
     */
    @Parcelize
    enum class MyClassifiedManagementSection : Parcelable {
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
        UseBulkPromotionPopup
    }

    /**
     * Names such as AddNote and AddedNote differ by only a few letters, so any lookup by name must
     * match the exact constant.
     */
    @Parcelize
    enum class MyClassifiedManagementAction : Parcelable {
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
        ClassifiedsPublished

    }

    /**
     * Its lowercase constants make name() return trigger and trace as written; unlike the other
     * nested enums it is not Parcelable.
     */
    enum class EdrType{
        trigger,
        trace
    }
}

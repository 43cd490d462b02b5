/*
 * Holds the screen state for a classified's information list as one parcelable data class,
 * covering detail, attribute, seller, store and question-answer data plus display flags. Most
 * section fields default to null, so a state built with no arguments is empty. Fields marked
 * @IgnoredOnParcel are not saved and return to their initial values after restore.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalvera.classifieddetail.data.remote.model.detail.response.MoreClassified
import com.jalvera.classifieddetail.data.remote.model.detail.response.StoreObject
import com.jalvera.classifieddetail.data.remote.model.topic.response.Topic
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.QuestionAnswerDataDto
import com.jalvera.classifieddetail.ui.sellerprofile.SellerInformation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so body properties are skipped
 * unless written separately. The var parameters, such as isGet, can change in place without a
 * copy.
 */
@Parcelize
data class InformationListUiState(
    val expandableMainDetailSection: ExpandableDetailSection? = null,
    val mainAttributeSections: List<AttributeSection>? = null,
    val otherGroupAttributeSections: List<AttributesGroupSection?>? = null,
    val sellerInformation: SellerInformation? = null,
    val clickableSections: List<ClickableSection>? = null,
    val safeMoneyParisWarningMessage: String? = null,
    var buyWithParisSection: String? = null,
    val moreClassifieds: List<MoreClassified?>? = null,
    val sellerId: String? = null,
    var isGet: Boolean = false,
    // Not written to the parcel; restored with its default value.
    @IgnoredOnParcel
    var questionAnswers: MutableState<QuestionAnswerDataDto?> = mutableStateOf(null),
    var isHighlightEnabled: Boolean = false,
    var isOpenAnswerableArea: Boolean? = null,
    val store: StoreObject? = null,
    val isClassifiedEnRedActivated: Boolean = false,
) : Parcelable {
    // Screen-only flags, not written to the parcel.
    @IgnoredOnParcel
    var isLoadingIndicatorVisible: Boolean = false

    /**
     * Like the loading flag, currentTopic comes back as null after restore.
     */
    @IgnoredOnParcel
    var currentTopic: Topic? = null
}

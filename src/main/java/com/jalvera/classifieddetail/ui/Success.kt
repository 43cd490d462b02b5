/*
 * Holds the full content of a loaded classified detail screen as one UI state value. Store type,
 * screen type, slider, tabs, buttons and the request object are required. Title, seller,
 * breadcrumb, warning, the question-answer selection and result, and the eye icon text may be
 * absent. Only the favorite flag can change after construction.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.categorybreadcrumb.CategoryBreadCrumbUiState
import com.jalvera.classifieddetail.ui.classifiedtitle.ClassifiedTitle
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.footerbuttons.ClassifiedDetailButtonData
import com.jalvera.classifieddetail.ui.sellerprofile.SellerInformation
import com.jalvera.classifieddetail.ui.tabs.ClassifiedDetailTabsData
import com.jalvera.classifieddetail.ui.warning.ClassifiedWarningHeaderData
import com.jalvera.common.components.ui.slider.ImageSliderData

/**
 * Every optional field defaults to null, except isClassifiedFavorite, which starts as false.
 */
data class Success(
    val storeType: StoreType,
    val screenType: ScreenType,
    val title: ClassifiedTitle? = null,
    val sliderData: ImageSliderData,
    val sellerInfo: SellerInformation? = null,
    var isClassifiedFavorite: Boolean? = false,
    val categoryBreadCrumbUiState: CategoryBreadCrumbUiState? = null,
    val tabs: ClassifiedDetailTabsData,
    val buttons: ClassifiedDetailButtonData,
    val warningData: ClassifiedWarningHeaderData? = null,
    val genericEdrRequest: GenericEdrRequest,
    val selectedQuestionForAction: CommentCardContainerItemData? = null,
    val questionAnswerActionResult: QuestionActionResult? = null,
    val eyeIconInfo: String? = null,
) : ClassifiedDetailUIState() {
    /** Marks the classified as in or out of the user's favorites. */
    fun updateFavorite(isFavorite: Boolean) {
        // Changes this instance in place rather than returning a copy. Because the flag is a
        // constructor property, this object's equals and hashCode results change with it.
        isClassifiedFavorite = isFavorite
    }
}

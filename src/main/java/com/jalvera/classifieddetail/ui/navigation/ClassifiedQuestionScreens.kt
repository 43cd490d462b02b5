/*
 * Defines every screen of the classified question flow as an object of a sealed class, and each
 * object holds the route string that a NavController matches against its graph. @Parcelize makes
 * the objects Parcelable, so a screen value can be stored in a Bundle. Most routes are fixed text.
 * AnswerDisplayOptionScreen carries a {bottomSheetMessage} argument, which its createRoute fills
 * in.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * route must match the pattern a destination was registered with, or NavController.navigate cannot
 * find that destination.
 */
sealed class ClassifiedQuestionScreens(val route: String): Parcelable {
    //QUESTION SCREENS
    @Parcelize
    object QuestionActionsListScreen : ClassifiedQuestionScreens(route = "questionActionsListMain")
    @Parcelize
    object AnswerDisplayOptionScreen : ClassifiedQuestionScreens(route = "answerDisplayOptionScreen/{bottomSheetMessage}") {
        // Fills the route's placeholder with the first value
        fun createRoute(vararg values: Any?): String {
            // Only values[0] is read, so extra values are dropped and a call with no values throws
            // ArrayIndexOutOfBoundsException. For example, createRoute("full") gives
            // answerDisplayOptionScreen/full.
            return "answerDisplayOptionScreen/${values[0]}"
        }
    }
    @Parcelize
    object PreparedAnswer : ClassifiedQuestionScreens(route = "preparedAnswer")
    @Parcelize
    object WarningMessageScreen : ClassifiedQuestionScreens(route = "warningMessageScreen")
    @Parcelize
    object SharingPersonalScreen : ClassifiedQuestionScreens(route = "sharingPersonalInfoScreen")
    @Parcelize
    object DeleteQuestionActionScreen : ClassifiedQuestionScreens(route = "deleteQuestionActionScreen")
    @Parcelize
    object BlockSellerActionScreen: ClassifiedQuestionScreens(route = "blockSellerActionScreen")
    @Parcelize
    object ComplainBuyerActionScreen: ClassifiedQuestionScreens(route = "complainBuyerActionScreen")
    @Parcelize
    object BlockBuyerActionScreen: ClassifiedQuestionScreens(route = "blockBuyerActionScreen")
    @Parcelize
    object SafetyTipsQA : ClassifiedQuestionScreens(route = "safetyTipsQuestionAnswer")
    @Parcelize
    object PublicationCriteriaScreen : ClassifiedQuestionScreens(route = "publicationCriteriaScreen")

    //ANSWER SCREENS
    @Parcelize
    object AnswerQuestionActionScreen : ClassifiedQuestionScreens(route = "answerQuestionActionScreen")
    @Parcelize
    object DeleteAnswerActionScreen : ClassifiedQuestionScreens(route = "deleteAnswerActionScreen")
    @Parcelize
    object ComplainAnswerActionScreen: ClassifiedQuestionScreens(route = "complainAnswerActionScreen")
}

/*
 * Extension functions on NavController that each navigate to one screen of the classified question
 * flow, using the route from the matching ClassifiedQuestionScreens object. All but one use a
 * fixed route, and navigateToAnswerDisplayOption builds its route from an argument through
 * createRoute. The functions are members of an object, so callers bring them into scope with
 * with(ClassifiedQuestionNavigator) { ... } or by importing each one by name.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.navigation.NavController

object ClassifiedQuestionNavigator {
    /**
     * previewMode fills the {bottomSheetMessage} slot. A null value is written into the path as
     * the text null, because Kotlin string templates render null that way.
     */
    fun NavController.navigateToAnswerDisplayOption(previewMode: String?) {
        navigate(route = ClassifiedQuestionScreens.AnswerDisplayOptionScreen.createRoute(previewMode))
    }
    /**
     * Each of these calls uses the default navigation options, so it pushes a new back-stack
     * entry, and calling one twice stacks two copies of the screen.
     */
    fun NavController.navigateToPreparedAnswer() {
        navigate(route = ClassifiedQuestionScreens.PreparedAnswer.route)
    }
    fun NavController.navigateToWarningMessage() {
        navigate(route = ClassifiedQuestionScreens.WarningMessageScreen.route)
    }
    fun NavController.navigateToSharingPersonalInfo() {
        navigate(route = ClassifiedQuestionScreens.SharingPersonalScreen.route)
    }
    fun NavController.navigateToDeleteQuestionAction() {
        navigate(route = ClassifiedQuestionScreens.DeleteQuestionActionScreen.route)
    }
    fun NavController.navigateToComplainBuyerAction() {
        navigate(route = ClassifiedQuestionScreens.ComplainBuyerActionScreen.route)
    }
    fun NavController.navigateToBlockBuyerAction() {
        navigate(route = ClassifiedQuestionScreens.BlockBuyerActionScreen.route)
    }
    fun NavController.navigateToSafetyTips() {
        navigate(route = ClassifiedQuestionScreens.SafetyTipsQA.route)
    }
    fun NavController.navigateToPublicationCriteria() {
        navigate(route = ClassifiedQuestionScreens.PublicationCriteriaScreen.route)
    }
    fun NavController.navigateToAnswerQuestionAction() {
        navigate(route = ClassifiedQuestionScreens.AnswerQuestionActionScreen.route)
    }
    fun NavController.navigateToDeleteAnswerAction() {
        navigate(route = ClassifiedQuestionScreens.DeleteAnswerActionScreen.route)
    }
    fun NavController.navigateToComplainAnswerAction() {
        navigate(route = ClassifiedQuestionScreens.ComplainAnswerActionScreen.route)
    }
    fun NavController.navigateToBlockSellerAction() {
        navigate(route = ClassifiedQuestionScreens.BlockSellerActionScreen.route)
    }
}

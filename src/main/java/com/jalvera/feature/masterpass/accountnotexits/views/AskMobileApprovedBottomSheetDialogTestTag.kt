/*
 * Declares an empty object named for this sheet's test tags, with no members.
 */
package com.jalvera.feature.masterpass.accountnotexits.views

object AskMobileApprovedBottomSheetDialogTestTag

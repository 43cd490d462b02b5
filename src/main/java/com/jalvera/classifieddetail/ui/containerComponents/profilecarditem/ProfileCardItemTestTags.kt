/*
 * String keys used as both test tags and content descriptions, so tests can find card elements.
 */
package com.jalvera.classifieddetail.ui.containerComponents.profilecarditem

object ProfileCardItemTestTags {
    const val PROFILE_IMAGE = "profile_image"
    const val PROFILE_MORE_ICON = "profile_more_icon"
    const val PROFILE_TITLE = "profile_title"
    const val PROFILE_SUBTITLE = "profile_subtitle"
}

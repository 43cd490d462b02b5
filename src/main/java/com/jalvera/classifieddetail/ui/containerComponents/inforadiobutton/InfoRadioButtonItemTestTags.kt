/*
 * Holds the test tag applied to each row's radio toggle button.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton

object InfoRadioButtonItemTestTags {
    const val INFO_BUTTON_CONTENT_ITEM_RADIO = "info_button_content_item_radio"
}

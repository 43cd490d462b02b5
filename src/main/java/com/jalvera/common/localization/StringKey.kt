package com.jalvera.common.localization

import androidx.annotation.StringRes
import com.jalvera.R

/**
 * Keys of the texts that screens look up through [localizedString]; each names its string resource.
 */
enum class StringKey(@StringRes val resId: Int) {
    ExpertiseAppointeInfoBottomTitle(R.string.expertise_info_bottom_bar_button)
}

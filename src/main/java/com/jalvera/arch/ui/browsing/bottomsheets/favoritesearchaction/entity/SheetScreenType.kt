/*
 * Maps a favorite search sheet type to the texts the sheet shows, all read from the given
 * context's string resources.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity

import android.content.Context
import android.os.Parcelable
import com.jalvera.R
import kotlinx.parcelize.Parcelize

/**
 * What the favorite search action sheet is opened for; each type gives the sheet's texts.
 */
@Parcelize
enum class SheetScreenType : Parcelable {
    SAVE_FAVORITE;

    /**
     * Selects on the type argument. SAVE_FAVORITE gives the create title, the name hint, the
     * favorite and notification option labels and the save button label, with no initial input
     * value.
     */
    fun getSheetScreeData(type: SheetScreenType, context: Context): SheetScreenEntity? {
        return when (type) {
            SAVE_FAVORITE -> SheetScreenEntity(
                titleSheetValue = context.getString(R.string.favorite_search_create_title),
                inputHintValue = context.getString(R.string.sheet_screen_favorite_search_name_hint),
                optionFirstTextValue = context.getString(R.string.sheet_screen_favorite_search_option_favorite),
                optionSecondTextValue = context.getString(R.string.sheet_screen_favorite_search_option_notification),
                actionButtonValue = context.getString(R.string.sheet_screen_favorite_search_save),
                inputInitialValue = null
            )
        }
    }
}

/*
 * Defines the UI states for the HTML content screen: a singleton Loading state and a Success state
 * that holds one mutable text field.
 */
package com.jalvera.feature.masterpass.htmlcontentview

import com.jalvera.core.ui.BaseUiState

sealed class HtmlContentViewUiState : BaseUiState() {
    data object Loading : HtmlContentViewUiState()

    class Success protected constructor() : HtmlContentViewUiState() {
        @JvmField
        var temp: String? = null

        /**
         * Equality and the hash both depend only on temp, so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return temp == other.temp
        }

        override fun hashCode(): Int = temp?.hashCode() ?: 0

        override fun toString(): String = "Success(temp=$temp)"
    }
}

/*
 * Parcelable request model whose seven fields are all nullable and hold their enum choices as raw
 * strings. Each nested enum pairs its constants with a string value, and its find method maps a
 * raw string back to the matching constant.
 */
package com.jalvera.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewSecondHandVehiclePriceWarningEdrRequest(
    val uniqTrackId: String?,
    val eventType: String?,
    val classifiedType: String?,
    val classifiedId: Long?,
    val secondHandSellingPrice: Double?,
    val newCarSellingPrice: Double?,
    val warningType: String?
) : Parcelable {
    enum class EventType(val value: String) {
        WARNING_DISPLAYED("WARNING_DISPLAYED"),
        SUCCESS_VIEWED("SUCCESS_VIEWED");

        companion object {

            @JvmStatic
            fun find(value: String?): EventType? {
                // Matching is on value, not on the constant name. An unknown string or null gives
                // null here, where valueOf would throw.
                return values().find { it.value == value }
            }
        }
    }

    enum class ClassifiedType(val value: String) {
        NEW("NEW"),
        REPOST("REPOST");

        companion object {

            @JvmStatic
            fun find(value: String?): ClassifiedType? {
                return values().find { it.value == value }
            }
        }
    }

    enum class WarningType(val value: String) {
        /**
         * These values are camel case and differ from the constant names. For example,
         * find("HIGHLIGHTED_MESSAGE") returns null, and only "HighlightedMessage" matches.
         */
        HEADER_AND_FOOTER_MESSAGE("HeaderAndFooterMessage"),
        HIGHLIGHTED_MESSAGE("HighlightedMessage");

        companion object {
            @JvmStatic
            fun find(value: String?): WarningType? {
                return values().find { it.value == value }
            }
        }
    }
}

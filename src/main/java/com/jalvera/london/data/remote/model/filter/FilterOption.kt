/*
 * Describes one filter option, either a numeric range with minimum and maximum bounds or a list of
 * items, and builds short text summarising what is selected. getSummary picks the shape by type,
 * and for ranges it formats the bounds according to the attached format value.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.jalvera.london.extension.formatPriceWithCurrency
import com.jalvera.london.extension.formatThousands
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FilterOption(
    @Json(name = "items")
    val items: List<FilterItem>?,
    @Json(name = "maximum")
    val maximum: MaximumRange?,
    @Json(name = "minimum")
    val minimum: MinimumRange?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "type")
    val type: FilterType?,
    @Json(name = "value")
    val formatValue: FormatValue?
) : Parcelable {
    /**
     * Returns null only for a range with neither bound selected. A non-range option with no items
     * gives an empty string; otherwise the result is the selected items' texts joined by ", ".
     */
    fun getSummary(): String? {
        return if (type == FilterType.RANGE) {
            val min = minimum?.selected
            val max = maximum?.selected

            if (min == null && max == null) return null
            // Only the upper bound is set, so the summary is that bound followed by the fixed
            // suffix. A missing or unmatched format falls back to toString, so a max whose
            // toString is "500" yields "500 ve aşağısı".
            if (min == null) {
                when (formatValue?.format) {
                    FormatType.CURRENCY_FORMAT -> {
                        "${max.formatPriceWithCurrency("TL")} ve aşağısı"
                    }

                    FormatType.SEPARATED_FORMAT -> {
                        "${max.formatThousands()} ve aşağısı"
                    }

                    else -> {
                        "${max.toString()} ve aşağısı"
                    }
                }
            } else if (max == null) {
                // Mirrors the case above for a lower bound only, using the other suffix.
                when (formatValue?.format) {
                    FormatType.CURRENCY_FORMAT -> {
                        "${
                            min.formatPriceWithCurrency(
                                "TL"
                            )
                        } ve yukarısı"
                    }

                    FormatType.SEPARATED_FORMAT -> {
                        "${min.formatThousands()} ve yukarısı"
                    }

                    else -> {
                        "${min.toString()} ve yukarısı"
                    }
                }
            } else {
                // When both bounds are set, each is formatted the same way and the two are joined
                // with " - ".
                when (formatValue?.format) {
                    FormatType.CURRENCY_FORMAT -> {
                        "${min.formatPriceWithCurrency("TL")} - ${max.formatPriceWithCurrency(
                            "TL"
                        )}"
                    }

                    FormatType.SEPARATED_FORMAT -> {
                        "${min.formatThousands()} - ${max.formatThousands()}"
                    }

                    else -> {
                        "${min.toString()} - ${max.toString()}"
                    }
                }
            }

        } else if (items == null) {
            ""
        } else {
            // Items whose selected is false or null are left out, so when none are selected the
            // result is an empty string.
            items.filter { it.selected == true }
                .map { it.text }.joinToString(", ")
        }

    }
}

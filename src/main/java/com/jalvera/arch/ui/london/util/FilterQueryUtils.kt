/*
 * Builds the name/value pairs sent as filter query parameters, and the Turkish text describing an
 * applied filter. Ranges become "max:..,min:..", maps of lists become "key:a,b;key2:c", and plain
 * lists become comma-joined values. toQueryParam joins a name and a value with a colon. Each pair
 * builder returns the query name with an empty value when there is nothing to send. Range bounds
 * in the description use formatLongPrice and formatSeparatedPrice.
 */
package com.jalvera.arch.ui.london.util

import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterType
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FormatType

object FilterQueryUtils {
    /**
     * Max always comes before min. With max "500" and min "100" the value is "max:500,min:100";
     * only min gives "min:100"; neither gives an empty value.
     */
    fun rangeToQueryPair(
        max: String?, min: String?, queryName: String,
    ): Pair<String, String> {

        val maxQuery = if (!max.isNullOrEmpty()) "max:$max" else ""
        val minQuery = if (!min.isNullOrEmpty()) "min:$min" else ""
        val value = StringBuilder("")

        when {
            maxQuery.isNotEmpty() && minQuery.isNotEmpty() -> value.append("$maxQuery,$minQuery")
            maxQuery.isEmpty() && minQuery.isEmpty() -> return Pair(queryName, "")
            else -> value.append(maxQuery + minQuery)
        }

        return Pair(queryName, value.toString())
    }

    /**
     * Keys with null or empty lists are skipped, and the map's iteration order sets the key order.
     * An empty map, or one whose lists are all empty, gives an empty value.
     */
    fun mapToQueryPair(
        queryMap: Map<String, ArrayList<String>?>, queryName: String,
    ): Pair<String, String> {
        if (queryMap.isEmpty()) return Pair(queryName, "")

        val value = StringBuilder("")

        queryMap.keys.forEach {
            if (!queryMap[it].isNullOrEmpty()) {
                if (value.isNotEmpty()) value.append(";")
                value.append("$it:")
                queryMap[it]?.forEachIndexed { j, s ->
                    value.append(s)
                    if (j != queryMap[it]!!.size - 1) value.append(",")
                }
                // The ";" goes before each key after the first written one, so skipped keys add
                // nothing, as in {a:[1,2], b:null} giving "a:1,2".
            }
        }

        return Pair(queryName, value.toString())
    }

    /**
     * Joins with commas and no spaces, so ["a","b"] gives "a,b".
     */
    fun listToQueryPair(queries: List<String>, queryName: String): Pair<String, String> {
        if (queries.isEmpty()) return Pair(queryName, "")

        val value = StringBuilder("")

        queries.forEachIndexed { index, s ->
            value.append(s)
            if (index != queries.size - 1) value.append(",")
        }

        return Pair(queryName, value.toString())
    }

    /**
     * Returns null when either part is null; an empty value still gives "name:".
     */
    fun toQueryParam(queryName: String?, queryValue: String?): String? {
        if (queryName == null) return null
        if (queryValue == null) return null

        return "$queryName:$queryValue"
    }

    /**
     * Returns null only for a null filter. Otherwise it returns a string, which is empty when no
     * item is selected.
     */
    fun describeAppliedFilter(appliedFilterItem: FilterOption?): String? {
        if (appliedFilterItem == null) return null
        var desc = ""
        when (appliedFilterItem.type) {
            FilterType.RANGE -> {
                val min = appliedFilterItem.minimum?.selected
                val max = appliedFilterItem.maximum?.selected

                // A missing minimum reads "X ve aşağısı", a missing maximum reads "X ve yukarısı",
                // and both present give "min - max". When both are null the first branch runs, so
                // the currency format prints "0 TL ve aşağısı". Currency and separated formats
                // group with dots, so a minimum of 100000 in currency gives "100.000 TL ve
                // yukarısı".
                desc = when {
                    min == null -> {
                        when {
                            appliedFilterItem.formatValue?.format == FormatType.CURRENCY_FORMAT -> "${
                                max.formatLongPrice(
                                    "TL"
                                )
                            } ve aşağısı"
                            appliedFilterItem.formatValue?.format == FormatType.SEPARATED_FORMAT -> "${
                                max.formatSeparatedPrice()
                            } ve aşağısı"
                            else -> "$max ve aşağısı"
                        }
                    }
                    max == null -> {
                        when {
                            appliedFilterItem.formatValue?.format == FormatType.CURRENCY_FORMAT -> "${
                                min.formatLongPrice(
                                    "TL"
                                )
                            } ve yukarısı"
                            appliedFilterItem.formatValue?.format == FormatType.SEPARATED_FORMAT -> "${
                                min.formatSeparatedPrice()
                            } ve yukarısı"
                            else -> "$min ve yukarısı"
                        }
                    }
                    else -> {
                        when {
                            appliedFilterItem.formatValue?.format == FormatType.CURRENCY_FORMAT -> "${
                                min.formatLongPrice(
                                    "TL"
                                )
                            } - ${max.formatLongPrice("TL")}"
                            appliedFilterItem.formatValue?.format == FormatType.SEPARATED_FORMAT -> "${
                                min.formatSeparatedPrice()
                            } - ${max.formatSeparatedPrice()}"
                            else -> "$min - $max"
                        }
                    }
                }
            }
            else -> {
                // The texts of selected items are joined with ", " in list order; items whose
                // selected is null or false are skipped.
                appliedFilterItem.items?.forEach {
                    if (it.selected == true) desc += if (desc.isNotEmpty()) ", ${it.text}" else it.text
                }
            }
        }

        return desc
    }
}

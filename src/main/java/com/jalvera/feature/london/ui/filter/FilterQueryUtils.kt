/*
 * Builds name/value pairs for filter query parameters, where the first element is always the given
 * query name and the second encodes a map, list or range as text. Each builder returns an empty
 * value string when there is nothing to encode, while keyValue returns null on missing input.
 */
package com.jalvera.feature.london.ui.filter

internal object FilterQueryUtils {
    /**
     * Keys whose lists are empty are skipped, so {"a":["1","2"],"b":[]} yields "a:1,2".
     */
    fun mapToQueryPair(queryMap: Map<String, ArrayList<String>>, queryName: String): Pair<String, String> {
        if (queryMap.isEmpty()) return Pair(queryName, "")
        val queryBuilder = StringBuilder().apply { append("") }

        for (key in queryMap.keys) {
            if (queryMap[key]?.isNotEmpty() == true) {
                // Adds ";" only after an earlier group has been written.
                if (queryBuilder.isNotEmpty()) queryBuilder.append(";")
                queryBuilder.append("$key:")
                queryMap[key]?.forEachIndexed { i, it ->
                    queryBuilder.append(it)
                    if (i != (queryMap[key]?.size ?: 0) - 1) {
                        queryBuilder.append(",")
                    }
                }
            }
        }

        return Pair(queryName, queryBuilder.toString())
    }

    /**
     * ["x","y"] yields "x,y".
     */
    fun listToQueryPair(queries: List<String>, queryName: String): Pair<String, String> {
        if (queries.isEmpty()) return Pair(queryName, "")
        val stringBuilder = StringBuilder().apply { append("") }
        for ((i, it) in queries.withIndex()) {
            stringBuilder.append(it)
            if (i != queries.size.minus(1)) {
                stringBuilder.append(",")
            }
        }
        return Pair(queryName, stringBuilder.toString())
    }

    fun rangeToQueryPair(start: String?, end: String?, queryName: String): Pair<String, String> {
        // start gets the "max:" prefix and end the "min:" prefix, so start "5" and end "9" yield
        // "max:5,min:9".
        val startQuery = if (!start.isNullOrEmpty()) "max:$start" else ""

        val endQuery = if (!end.isNullOrEmpty()) "min:$end" else ""

        val stringBuilder = StringBuilder().apply { append("") }

        when {
            startQuery.isNotEmpty() && endQuery.isNotEmpty() -> stringBuilder.append("$startQuery,$endQuery")
            startQuery.isNotEmpty() || endQuery.isNotEmpty() -> stringBuilder.append("$startQuery$endQuery")
            else -> return Pair(queryName, "")
        }

        return Pair(queryName, stringBuilder.toString())
    }

    /**
     * Returns null if either argument is null.
     */
    fun keyValue(key: String?, value: String?): String? {
        if (key == null) return null
        if (value == null) return null
        return "$key:$value"
    }
}

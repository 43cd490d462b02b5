/*
 * Builds query name/value pairs for filters: key:id lists joined by semicolons, plain
 * comma-separated lists, and max/min ranges. Each function returns the name with an empty value,
 * not null, when there is nothing to send.
 */
package com.jalvera.london.ui.util

object FilterQueryUtils {

    fun joinMapQuery(queryMap: Map<String, ArrayList<String>>, queryName: String): Pair<String, String> {
        if (queryMap.isEmpty()) {
            return queryName to ""
        }
        val sb = StringBuilder("")
        queryMap.keys.forEach { key ->
            if (queryMap[key]?.isEmpty() == false) {
                if (sb.isNotEmpty()) sb.append(";")
                sb.append("$key:")
                queryMap[key]?.forEachIndexed { idIndex, id ->
                    sb.append(id)
                    if (idIndex != queryMap[key]?.size?.minus(1))
                        sb.append(",")
                }
            }
        }
        return queryName to sb.toString()
    }

    fun joinListQuery(queries: List<String>, queryName: String): Pair<String, String> {
        if (queries.isEmpty()) {
            return queryName to ""
        }
        val sb = StringBuilder("")
        queries.forEachIndexed { index, it ->
            sb.append(it)
            if (index != queries.size - 1)
                sb.append(",")
        }
        return queryName to sb.toString()
    }

    fun rangeQuery(max: String?, min: String?, queryName: String): Pair<String, String> {
        val maxStr: String = if (max.isNullOrEmpty()) "" else "max:${max}"
        val minStr: String = if (min.isNullOrEmpty()) "" else "min:${min}"
        val sb = StringBuilder("")
        // max always comes before min, so both values give "max:10,min:5", and min alone gives
        // "min:5".
        if (maxStr.isNotEmpty() && minStr.isNotEmpty()) {
            sb.append("$maxStr,$minStr")
        } else if (maxStr.isNotEmpty() || minStr.isNotEmpty()) {
            sb.append(maxStr + minStr)
        } else {
            return queryName to ""
        }
        return queryName to sb.toString()
    }
}

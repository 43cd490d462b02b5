/*
 * Parses listing titles whose first two space-separated words form a prefix. buildTitlePrefix
 * collects that prefix, and the extract functions strip it before taking the last word or the text
 * before "Dopingi". The file also checks numbers against a string id and maps type codes to
 * indexes.
 */
package com.jalvera.arch.util.jalvera

import android.text.TextUtils

object RepostUtils {

    @JvmStatic
    fun containsId(ids: List<Number>, id: String): Boolean {
        // Each number is truncated to Long before the text comparison, so 12.9 matches "12".
        ids.forEach { item ->
            if (item.toLong().toString() == id) return true
        }
        return false
    }

    @JvmStatic
    fun extractLastWord(title: String): String {
        if (TextUtils.isEmpty(title)) return ""
        val prefix = buildTitlePrefix(title)
        val filteredTitle = title.replace(prefix.toString(), "")
        val arr = filteredTitle.split(" ")
        return arr[arr.size - 1]
    }

    @JvmStatic
    fun getTitlePrefix(title: String): String {
        return buildTitlePrefix(title).toString()
    }

    @JvmStatic
    fun extractBeforeDoping(title: String): String {
        if (TextUtils.isEmpty(title)) return ""
        val prefix = buildTitlePrefix(title)
        val filteredTitle = title.replace(prefix.toString(), "")
        if(filteredTitle.contains("Dopingi")) {
            val arr = filteredTitle.split("Dopingi")
            return arr[0]
        }
        return ""
    }

    @JvmStatic
    fun mapTypeCodeToIndex(typeCode: Long): Int {
        return when(typeCode) {
            34L -> 20
            35L -> 24
            62L -> 22
            else -> 20
        }
    }


    /**
     * The title must split into at least two parts on single spaces, or arr[1] throws. For
     * example, "A B C" gives "A B ".
     */
    fun buildTitlePrefix(title: String): StringBuilder {
        val prefixBuilder = StringBuilder()
        val arr = title.split(" ")
        for(i in 0 until (2)) {
            val word = arr[i]
            prefixBuilder.append(word).append(" ")
        }
        return prefixBuilder
    }

}

package com.jalvera.arch.model.report

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Data model of a basic report item
 * */
@Parcelize
data class ReportUserItem(
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String,
    @SerializedName("officeAverage") val officeAverage: Boolean,
    @SerializedName("values") val values: ArrayList<ReportUserValue>
) : Parcelable {

    /**
     * Lowercases the title, then capitalises each word, for example "OFİS ORTALAMASI" becomes
     * "Ofis Ortalaması"; case mapping uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    fun capsSentences(): String {
        val name = title.lowercase()
        val words = name.split(" ".toRegex()).toTypedArray()
        val sb = StringBuilder()
        for (i in words.indices) {
            // Empty words come from repeated or surrounding spaces
            if (words[i].isEmpty()) continue
            // Since empty words are skipped before this, a space is added only after a word
            // already written.
            if (sb.isNotEmpty() && words[i].isNotEmpty()) sb.append(" ")
            sb.append(
                words[i].substring(0, 1).uppercase() +
                    words[i].substring(1)
            )
        }
        return sb.toString()
    }
}

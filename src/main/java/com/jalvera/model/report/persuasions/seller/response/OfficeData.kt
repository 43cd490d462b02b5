/*
 * Holds a seller's office metrics, read from JSON by the Gson field names and passed between
 * Android components as a Parcelable. Each text method builds a phrase of three parts: the
 * metric's unsigned value, a fixed label resource, and a word chosen by the metric's sign. Three
 * of them share getLessAndMore for that last word, while the reply-time text picks from its own
 * pair of resources.
 */
package com.jalvera.model.report.persuasions.seller.response

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import kotlinx.parcelize.Parcelize
import kotlin.math.abs
import kotlin.math.sign

@Parcelize
data class OfficeData(

    @SerializedName("classifiedCount")
    val classifiedCount: Int?,

    @SerializedName("classifiedViewCountPerClassified")
    val classifiedViewCountPerClassified: Int?,

    @SerializedName("averageMessageReplyTime")
    val averageMessageReplyTime: Int?,

    @SerializedName("messageAndCallCountPerClassified")
    val messageAndCallCountPerClassified: Int?,

    @SerializedName("dataLocation")
    val dataLocation: String?
) : Parcelable {
    /**
     * Only a strictly positive value gives R.string.BB. Zero, negative and null all give
     * R.string.yB, so the sign alone decides the word.
     */
    private fun getLessAndMore(integer: Int?, context: Context) =
        if ((integer ?: 0) > 0) {
            context.getString(R.string.BB)
        } else {
            context.getString(R.string.yB)
        }

    /**
     * Turns the sign into "-1", "0" or "1". For example, -5 gives "-1".
     */
    fun getPositive(value: Int) = value.sign.toString()

    /**
     * For example, -3 renders as "3", then the EB label, then the yB word. The number is printed
     * unsigned, so only the last word carries the direction.
     */
    fun classifiedCalledText(context: Context): String =
        "${messageAndCallCountPerClassified?.let { abs(it) }} ${context.getString(R.string.EB)} ${
            getLessAndMore(
                messageAndCallCountPerClassified,
                context
            )
        }"

    fun classifiedCountText(context: Context): String =
        "${classifiedCount?.let { abs(it) }} ${context.getString(R.string.DB)} ${
            getLessAndMore(
                classifiedCount,
                context
            )
        }"
    fun classifiedMessageText(context: Context): String {
        // This is the same positive-versus-rest split as getLessAndMore, but it uses the AB and zB
        // resources.
        val value =
            if ((averageMessageReplyTime ?: 0) > 0) R.string.AB else R.string.zB
        return "${averageMessageReplyTime?.let { abs(it).toString() }} ${context.getString(R.string.FB)} ${
            context.getString(
                value
            )
        }"
    }
    fun classifiedViewText(context: Context): String =
        "${classifiedViewCountPerClassified?.let { abs(it) }} ${context.getString(R.string.GB)} ${
            getLessAndMore(
                classifiedViewCountPerClassified,
                context
            )
        }"
}

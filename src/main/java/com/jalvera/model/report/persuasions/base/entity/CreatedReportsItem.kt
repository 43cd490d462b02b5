/*
 * Holds one generated report as Gson parses it from a response: its PDF title and links, owner,
 * uuid, the classified it covers and whether it can be updated. It is parcelable, so it can be
 * passed between Android components. formatDate turns the optional ISO creation date into a label.
 * It reads a format string from the application resources and fills it with the date in day, short
 * month, year, hour and minute form. The JSON key names are kept in the companion object.
 */
package com.jalvera.model.report.persuasions.base.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.base.ApiApplication
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatedReportsItem(
    @SerializedName(REQUEST_PARAM_CLASSIFIED_ID)
    val classifiedId: Long,
    @SerializedName(RESPONSE_PARAM_OWNER)
    val owner: Long? = null,
    @SerializedName(RESPONSE_PARAM_UUID)
    val uuid: String,
    @SerializedName(RESPONSE_PARAM_PDF_TITLE)
    val pdfTitle: String,
    @SerializedName(RESPONSE_PARAM_PDF_URL)
    val pdfUrl: String,
    @SerializedName(RESPONSE_PARAM_THUMBNAIL_URL)
    val thumbnailUrl: String,
    @SerializedName(RESPONSE_PARAM_CREATION_DATE)
    val creationDate: String?,
    @SerializedName(RESPONSE_PARAM_CLASSIFIED)
    val classified: BuyerReportClassified,
    @SerializedName(RESPONSE_PARAM_UPDATABLE)
    val updatable: Boolean = false,
) : Parcelable {

    // Null when there is no creation date to format
    val formatDate: String?
        get() {
            // The template is read from resources on each access, so the application instance must
            // already exist.
            val format = ApiApplication.getInstance().getString(R.string.qk)
            // A null creationDate skips the formatting and yields null. Otherwise the ISO text is
            // rewritten with the "dd MMM yyyy HH:mm" pattern and placed into the template.
            return creationDate?.let {
                String.format(
                    format,
                    DateUtils.formatIsoWithPattern(it, "dd MMM yyyy HH:mm")
                )
            }
        }

    /**
     * Changing any of these strings changes which JSON field the matching property is read from.
     */
    companion object {
        private const val RESPONSE_PARAM_OWNER = "owner"
        private const val REQUEST_PARAM_CLASSIFIED_ID = "classifiedId"
        private const val RESPONSE_PARAM_UUID = "uuid"
        private const val RESPONSE_PARAM_PDF_TITLE = "pdfTitle"
        private const val RESPONSE_PARAM_PDF_URL = "pdfUrl"
        private const val RESPONSE_PARAM_THUMBNAIL_URL = "thumbnailUrl"
        private const val RESPONSE_PARAM_CREATION_DATE = "creationDate"
        private const val RESPONSE_PARAM_CLASSIFIED = "classified"
        private const val RESPONSE_PARAM_UPDATABLE = "updatable"
    }

}

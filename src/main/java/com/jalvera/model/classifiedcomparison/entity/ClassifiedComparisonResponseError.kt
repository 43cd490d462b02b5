/*
 * Holds the error part of a comparison reply, which Gson fills from the JSON keys code and
 * message, both null when absent. The nested annotation limits any String it marks to the six code
 * constants below; with SOURCE retention only lint checks this, and the annotation is not kept at
 * runtime.
 */
package com.jalvera.model.classifiedcomparison.entity

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import kotlin.annotation.Retention

data class ClassifiedComparisonResponseError(
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null
) {

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        ErrorCodes.SUCCESS,
        ErrorCodes.EMPTY_LIST,
        ErrorCodes.CLASSIFIED_NOT_FOUND,
        ErrorCodes.CLASSIFIED_REMOVED,
        ErrorCodes.CLASSIFIEDS_REMOVED,
        ErrorCodes.CLASSIFIED_NOT_COMPARABLE
    )
    annotation class ErrorCodes {
        companion object {
            const val SUCCESS = "SUCCESS"
            const val EMPTY_LIST = "EMPTY_LIST"
            const val CLASSIFIED_NOT_FOUND = "CLASSIFIED_NOT_FOUND"
            const val CLASSIFIED_REMOVED = "CLASSIFIED_REMOVED"
            const val CLASSIFIEDS_REMOVED = "CLASSIFIEDS_REMOVED"
            const val CLASSIFIED_NOT_COMPARABLE = "CLASSIFIED_NOT_COMPARABLE"
        }
    }
}

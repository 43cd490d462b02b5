/*
 * Reads category ids out of a publish model's metadata and joins title and description validation
 * errors into one message for display.
 */
package com.jalvera.arch.util.publishing

import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.model.publishing.entity.InfoValidationErrorResponse
import com.jalvera.ui.publishing.PublishClassifiedModel

object PublishClassifiedUtil {

    /**
     * Returns categories in model as list of ids.
     */
    @JvmStatic
    fun getCategoryIds(publishClassifiedModel: PublishClassifiedModel): MutableList<String> {

        val categoryIdsList: MutableList<String> = ArrayList()

        // classifiedMetaData and its sections must be non-null here, or the !! throws a
        // NullPointerException; only sections named "classifiedDetails" (any case) are searched.
        for (i in publishClassifiedModel.classifiedMetaData?.getSections()?.indices!!) {
            if (publishClassifiedModel.classifiedMetaData?.getSections()?.get(i)?.name.equals("classifiedDetails", ignoreCase = true)) {
                for (j in publishClassifiedModel.classifiedMetaData?.getSections()?.get(i)?.getElements()?.indices!!) {
                    // A null element name compares as not equal, so such elements are skipped.
                    if (publishClassifiedModel.classifiedMetaData?.getSections()?.get(i)?.getElements()?.get(j)?.name.equals("category", ignoreCase = true)) {
                        // The category element's defaultValue must be a JSON array of objects,
                        // each carrying an "id" read as a string.
                        val categoryArray = publishClassifiedModel.classifiedMetaData?.getSections()?.get(i)?.getElements()?.get(j)?.defaultValue?.asJsonArray
                        for (categoryIndex in 0 until categoryArray!!.size()) {
                            val categoryId = categoryArray[categoryIndex]?.asJsonObject?.get("id")?.asString
                            categoryIdsList.add(categoryId.toString())
                        }

                    }
                }
            }
        }

        return categoryIdsList
    }

    /**
     * Puts a blank-line separator only when both texts are present: title "A" and description "B"
     * give "A\n \nB", only "B" gives "B", and neither gives "".
     */
    @JvmStatic
    fun getErrorMessage(errorResponse: InfoValidationErrorResponse): String {
        val builder = StringBuilder()
        if (!ValidationUtilities.isEmpty(errorResponse.titleErrorText)) {
            builder.append(errorResponse.titleErrorText)
        }
        if (!ValidationUtilities.isEmpty(errorResponse.descriptionErrorText)) {
            if (!ValidationUtilities.isEmpty(errorResponse.titleErrorText)) {
                builder.append("\n \n")
            }
            builder.append(errorResponse.descriptionErrorText)
        }
        return builder.toString()
    }

}

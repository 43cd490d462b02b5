/*
 * Lists four report intervals, each tied to a string resource, and resolves them into display
 * labels in declaration order.
 */
package com.jalvera.model.report.store.classified.entity

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import com.jalvera.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportInterval(val resId: Int) : Parcelable {
    LAST_7(R.string.wk),
    LAST_14(R.string.uk),
    LAST_30(R.string.vk),
    LAST_90(R.string.xk);

    companion object {
        /**
         * Java can call it on the enum class directly.
         */
        @JvmStatic
        fun getLabelsAsListOfString(context: Context): List<String> {
            val list = mutableListOf<String>()
            values().forEach {
                // A resource that fails to resolve is skipped, leaving fewer than four labels.
                try {
                    list.add(context.getString(it.resId))
                } catch (ignore: Resources.NotFoundException) {
                }
            }
            return list
        }
    }
}

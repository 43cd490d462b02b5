/*
 * Builds a short car summary from a published classified model: an icon resource taken from the
 * first element of its eurotax section, plus a sub-model and four spec values read from the
 * Cars_SuperCode element's JSON table. The element's default value picks the table row by id, and
 * the header labels map each cell position to a slot. Results are kept in the instance's fields
 * and also returned.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.utils

import com.google.gson.JsonArray
import com.jalvera.Configuration
import com.jalvera.common.feature.R
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.PublishClassifiedModel

class CarSummaryInfoUtilities {

    /**
     * Sub-model label from the matched row, or empty when no row or header matches.
     */
    var altModel : String = ""

    var iconResId: Int = -1
    /**
     * The returned Triple holds this same list, so a later call clears and refills what an earlier
     * caller received.
     */
    val summaryValues = mutableListOf<String>()

    /**
     * State is reset on each call: summaryValues holds this call's four entries when tableValues
     * exists, and altModel starts empty.
     */
    fun getCarSummaryInfo(mPublishedClassifiedModel: PublishClassifiedModel): Triple<Int, String, MutableList<String>> {
        summaryValues.clear()
        altModel = ""
        val iconUrl = getIconUrl(getFirstSectionElement(mPublishedClassifiedModel, "eurotax"))
        iconResId = getIconResId(iconUrl)

        val tableValues = mPublishedClassifiedModel.getElement("Cars_SuperCode")?.tableValues
        // A null super code never equals a row id, so no row matches and four empty values are
        // added.
        val inputSuperCode = mPublishedClassifiedModel.getElement("Cars_SuperCode")?.defaultValue
        if (tableValues != null) {
            val rows = tableValues.asJsonObject.get("rows").asJsonArray

            val headers = tableValues.asJsonObject.get("headers").asJsonArray

            var cellFirst = ""
            var cellSecond = ""
            var cellThird = ""
            var cellForth = ""

            rows.forEach { rowElement ->
                val rowObject = rowElement.asJsonObject
                if (inputSuperCode?.asString == rowObject.get("id").asString) {
                    val cells: JsonArray = if (rowObject.get("cells") is JsonArray) {
                        rowObject.getAsJsonArray("cells")
                    } else {
                        // This skips only the current row, and forEach goes on with the next one.
                        return@forEach
                    }
                    // Header labels pick which cell value goes into which summary slot
                    for (i in 0 until headers.size()) {
                        // Header i labels cell i, so cells.get(i) needs the cells array to be at
                        // least as long as headers.
                        val h = headers.get(i).asJsonObject.get("label").asString
                        if (h != null) {
                            when (h) {
                                "Üretim Yılları" -> cellFirst = cells.get(i).asJsonObject.get("label").asString
                                "Alt Model" -> altModel = cells.get(i).asJsonObject.get("label").asString
                                "Yakıt" -> cellSecond = cells.get(i).asJsonObject.get("label").asString
                                "Motor Hacmi" -> cellThird = cells.get(i).asJsonObject.get("label").asString
                                "Motor Gücü" -> cellForth = cells.get(i).asJsonObject.get("label").asString
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
            // The slot order is fixed as Üretim Yılları, Yakıt, Motor Hacmi, then Motor Gücü, and
            // a missing header leaves its slot empty. For example, headers [Alt Model, Yakıt] with
            // cells [X, Dizel] give altModel X and the list ["", Dizel, "", ""].
            summaryValues.add(cellFirst)
            summaryValues.add(cellSecond)
            summaryValues.add(cellThird)
            summaryValues.add(cellForth)
        }
        // Without tableValues the list is returned empty and altModel stays empty.
        return Triple(iconResId, altModel, summaryValues)
    }

    /**
     * Returns an empty string when the element is null, is not the iconurl element, or has no
     * default value.
     */
    fun getIconUrl(eUrotax: Section.Element?): String {
        return if (eUrotax?.canonicalName == "iconurl") eUrotax.defaultValue?.asString ?: "" else ""
    }

    fun getIconResId(iconUrl: String): Int {
        return Configuration.getBrandIconRes(iconUrl, R.drawable.W2)
    }

    fun getSection(mPublishedClassifiedModel: PublishClassifiedModel, sectionName: String): Section? {
        return mPublishedClassifiedModel.getSection(sectionName)
    }

    fun getFirstSectionElement(mPublishedClassifiedModel: PublishClassifiedModel, sectionName: String): Section.Element? {
        return getSection(mPublishedClassifiedModel, sectionName)?.getElements()?.get(0)
    }

    fun Section?.findElement(canonicalName: String): Section.Element? {
        // A null receiver section gives null, as does a section with no element of that canonical
        // name.
        return this?.getElements()?.firstOrNull { it.canonicalName == canonicalName }
    }
}

/*
 * Defines nullable UI models for an auction detail tab section: a tab list plus optional info made
 * of header rows with selectable columns. Sections sit inside a detail model and can carry
 * elements, header groups, links and a damage map. The types hold data only, with no logic beyond
 * one custom string form.
 */
package com.ixterio.legacy.components.auctiondetailtabsection

import java.util.HashMap

/**
 * Both properties are var, so callers can replace them after construction, and the generated
 * equals and hashCode use whatever values are current.
 */
data class AuctionDetailTabSectionUIModel(
    var tabs: List<Any?>?,
    var mtvInfoUIModel: MtvInfoUIModel?
) {
    data class AuctionDetailUIModel(
        val infoText: String?,
        val sections: List<SectionUIModel?>?
    ) {
        /**
         * Every field defaults to null, so a section can be built with named arguments for just
         * the parts its type uses.
         */
        data class SectionUIModel(
            val id: String? = null,
            val type: String? = null,
            val title: String? = null,
            val subTitle: String? = null,
            val text: String? = null,
            val infoText: String? = null,
            val optional: Boolean? = null,
            val elements: List<Any?>? = null,
            val groups: List<HeaderUIModel?>? = null,
            val expertisePdfUrl: String? = null,
            val expertiseDamageMapWebViewUrl: String? = null,
            val descriptionDisclaimerText: String? = null,
            val expertiseDisclaimerText: String? = null,
            val vehicleDamageInquiryImageUrl: String? = null,
            val damageMap: HashMap<Any?, Any?>? = null
        ) {
            // The string form is labelled with the full section model name.
            override fun toString(): String =
                "AuctionDetailTabSectionUIModel(id=" + id + ", type=" + type + ", title=" + title +
                    ", subTitle=" + subTitle + ", text=" + text + ", infoText=" + infoText +
                    ", optional=" + optional + ", elements=" + elements + ", groups=" + groups +
                    ", expertisePdfUrl=" + expertisePdfUrl +
                    ", expertiseDamageMapWebViewUrl=" + expertiseDamageMapWebViewUrl +
                    ", descriptionDisclaimerText=" + descriptionDisclaimerText +
                    ", expertiseDisclaimerText=" + expertiseDisclaimerText +
                    ", vehicleDamageInquiryImageUrl=" + vehicleDamageInquiryImageUrl +
                    ", damageMap=" + damageMap + ")"
        }
    }

    data class ColumnUIModel(
        val title: String?,
        val selected: Boolean?
    )

    data class HeaderUIModel(
        val columnUIModels: List<ColumnUIModel?>?,
        val title: String?
    )

    /**
     * Header rows have the same shape here as in section groups: a title plus a list of columns.
     */
    data class MtvInfoUIModel(
        val headerUIModel: List<HeaderUIModel?>?,
        val disclaimerText: String?
    )
}

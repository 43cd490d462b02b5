/*
 * Holds the display data for an auction detail tab section: tabs that each carry optional info
 * text and a list of sections, plus header rows of titled, selectable columns with a disclaimer.
 * Every property is nullable, so callers must handle missing data at each level. The nested types
 * are data classes, so their equals, hashCode and copy come from their constructor properties.
 */
package com.jalvera.london.ui.components.auctiondetailtabsection

/**
 * Both properties are var, so a model can be updated in place, and equals and hashCode use their
 * current values.
 */
data class AuctionDetailTabSectionUIModel(
    var tabs: List<AuctionDetailUIModel>?,
    var mtvInfoUIModel: MtvInfoUIModel?
) {

    data class AuctionDetailUIModel(
        val infoText: String?,
        val sections: List<SectionUIModel>?
    ) {

        /**
         * Every property defaults to null, so a section can be built from any subset of fields.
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
            val groups: List<Any?>? = null,
            val expertisePdfUrl: String? = null,
            val expertiseDamageMapWebViewUrl: String? = null,
            val descriptionDisclaimerText: String? = null,
            val expertiseDisclaimerText: String? = null,
            val vehicleDamageInquiryImageUrl: String? = null,
            val damageMap: HashMap<Any?, Any?>? = null
        ) {

            /**
             * Replaces the generated toString with the same key=value layout under the outer class
             * name; null fields print as null.
             */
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

    data class MtvInfoUIModel(
        val headerUIModel: List<HeaderUIModel>?,
        val disclaimerText: String?
    )

    data class HeaderUIModel(
        val columnUIModels: List<ColumnUIModel>?,
        val title: String?
    )

    data class ColumnUIModel(
        val title: String?,
        val selected: Boolean?
    )
}

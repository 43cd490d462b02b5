/*
 * Holds nullable display data for an auction detail tab section: a list of tabs, each with info
 * text and sections, plus a separate info model whose headers hold selectable columns.
 */
package com.jalvera.feature.london.ui.components.auctiondetailtabsection

/**
 * Both properties are var, so holders can replace the tabs or the info model after construction.
 */
data class AuctionDetailTabSectionUIModel(
    var tabs: MutableList<AuctionDetailTabSectionUIModel.AuctionDetailUIModel>?,
    var mtvInfoUIModel: AuctionDetailTabSectionUIModel.MtvInfoUIModel?,
) {
    data class AuctionDetailUIModel(
        val infoText: String?,
        val sections: MutableList<AuctionDetailTabSectionUIModel>?
    ) {
        /**
         * Shares the outer class's name, but inside AuctionDetailUIModel the simple name resolves
         * to this nested class, so sections and groups hold it, and groups can nest sections
         * recursively.
         */
        data class AuctionDetailTabSectionUIModel(
            val id: String? = null,
            val type: String? = null,
            val title: String? = null,
            val subTitle: String? = null,
            val text: String? = null,
            val infoText: String? = null,
            val optional: Boolean? = null,
            val elements: MutableList<BidAttrs>? = null,
            val groups: MutableList<AuctionDetailTabSectionUIModel>? = null,
            val expertisePdfUrl: String? = null,
            val expertiseDamageMapWebViewUrl: String? = null,
            val descriptionDisclaimerText: String? = null,
            val expertiseDisclaimerText: String? = null,
            val vehicleDamageInquiryImageUrl: String? = null,
            val damageMap: HashMap<String, String>? = null,
        )
    }

    data class MtvInfoUIModel(
        val headerUIModel: MutableList<AuctionDetailTabSectionUIModel.HeaderUIModel>?,
        val disclaimerText: String?
    )

    data class HeaderUIModel(
        val columnUIModels: MutableList<AuctionDetailTabSectionUIModel.ColumnUIModel>?,
        val title: String?,
    )

    data class ColumnUIModel(
        val title: String?,
        val selected: Boolean?
    )
}

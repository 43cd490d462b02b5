package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page

import com.jalvera.model.tour.myclassified.MyClassified

/**
 * One row of the store's classifieds that a tour can be attached to. The price is the text the
 * row shows.
 */
data class TourMyClassifiedListUIModel(
    val id: Long?,
    val title: String?,
    val price: String?,
    val imageUrl: String?,
    val isTourAddable: Boolean
) {
    /** The note on why no tour can be attached is shown only for classifieds that take none. */
    val infoHidden: Boolean
        get() = isTourAddable

    companion object {
        fun from(classified: MyClassified) = TourMyClassifiedListUIModel(
            id = classified.id,
            title = classified.title,
            price = classified.price?.toString(),
            imageUrl = classified.imageUrl,
            isTourAddable = classified.virtualTourAddable == true
        )
    }
}

package com.jalvera.feature.provehicle.competitoranalysis.filter.request

/**
 * The three levels of the vehicle filter, from the widest to the narrowest, each with the label of
 * its row; the lowercase name is the filter key on the wire.
 */
enum class RootCategoryType(val label: String) {
    CATEGORY("Kategori"),
    BRAND("Marka"),
    SERIES("Seri")
}

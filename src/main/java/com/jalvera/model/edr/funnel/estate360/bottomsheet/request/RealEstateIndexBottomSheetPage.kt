/*
 * Gson writes these constants by their names, so renaming one changes the sent JSON.
 */
package com.jalvera.model.edr.funnel.estate360.bottomsheet.request

enum class RealEstateIndexBottomSheetPage {
    ClassifiedDetailPage,
    ClassifiedDetailPageFAB
}

/*
 * Handles a loaded classified detail by storing it, setting the one-click EDR request, and then
 * checking brand-specific listing and MMB availability before saving both.
 */
package com.jalvera.classifieddetail.ui

internal fun ClassifiedDetailViewModel.handleClassifiedDetailSuccess(result: Success) {
    detailConfig.setValue(result)

    setOneClickEdr(result.genericEdrRequest)

    // The MMB check runs inside the brand callback, so both values are known when
    // saveIsMmbAvailable is called.
    checkAutomaticBrandSpecificListing { isBrandSpecific ->
        checkIsMmbAvailable {
            saveIsMmbAvailable(isMmbAvailable = it, isBrandSpecific = isBrandSpecific)
        }
    }
}

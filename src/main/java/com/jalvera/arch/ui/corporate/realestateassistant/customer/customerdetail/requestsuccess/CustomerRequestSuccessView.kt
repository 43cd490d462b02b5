/*
 * Callbacks the success layout's binding invokes for the favorite dialog, the saved search and the
 * matching classifieds.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess

import com.jalvera.arch.ui.BaseView

interface CustomerRequestSuccessView : BaseView {
    fun showFavoriteDialog()
    fun openSavedSearchMeta()
    fun openSuitableClassifieds()
}

/*
 * Callbacks from the business information rows to their host screen.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation

interface StoreBusinessInformationInterface {
    fun onPhoneQuestionClicked()
    fun onMapTypeSelected(mapLatLong: String, data: String)
}

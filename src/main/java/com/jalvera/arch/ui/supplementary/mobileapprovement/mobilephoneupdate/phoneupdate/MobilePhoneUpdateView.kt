/*
 * Click callbacks that MobilePhoneUpdateFragment implements and passes to its binding as
 * presenter.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate

interface MobilePhoneUpdateView {
    fun onConfirmClick()
    fun onChangePhoneClick()
    fun onKvkkLinkClick()
    fun onCloseBtnClick()
}

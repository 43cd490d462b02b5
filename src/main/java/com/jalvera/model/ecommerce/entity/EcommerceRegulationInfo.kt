/*
 * Holds the e-commerce regulation state, covering whether action is required, popup and info
 * texts, a web URL, a default address id and a user type. Every field defaults to false or null,
 * so an empty instance is valid, and Parcelable lets it pass between Android components.
 */
package com.jalvera.model.ecommerce.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class EcommerceRegulationInfo(
    var requiresAction: Boolean = false,

    var popupText: String? = null,

    var popupClosable: Boolean = false,

    var webUrl: String? = null,

    var showPopup: Boolean = false,

    var defaultAdressId: Long? = null,

    var userType: UserType? = null,

    var showInfo: Boolean = false,

    var infoText: String? = null
) : Entity(), Parcelable {

    /**
     * Lists every field except requiresAction, quoting the nullable strings, so a missing
     * popupText prints as 'null'.
     */
    override fun toString(): String {
        return "EcommerceRegulationInfo{" +
                "popupText='" + popupText + '\'' +
                ", popupClosable=" + popupClosable +
                ", webUrl='" + webUrl + '\'' +
                ", showPopup=" + showPopup +
                ", defaultAdressId=" + defaultAdressId +
                ", userType=" + userType +
                ", showInfo=" + showInfo +
                ", infoText='" + infoText + '\'' +
                '}'
    }
}

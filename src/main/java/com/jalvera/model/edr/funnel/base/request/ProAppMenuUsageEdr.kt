/*
 * Groups the constants, request type and enums used for tracking menu usage in the pro app.
 * ProAppMenuUsageEdrRequest carries the action and section as typed enums, which Gson writes by
 * constant name, plus a tracking id and a project-office flag. REPO and FUNNEL_TYPE_NEW are
 * compile-time strings that are inlined wherever they are used.
 */
package com.jalvera.model.edr.funnel.base.request

import com.google.gson.annotations.SerializedName

object ProAppMenuUsageEdr {
    const val REPO = "mobil"
    const val FUNNEL_TYPE_NEW = "NEW"
    enum class EdrType {
        trigger,
        trace
    }

    /**
     * A plain class, not a data class, so it has no generated equals or copy; isProjectoffice is
     * written under the key isProjectOffice and defaults to false, never null.
     */
    class ProAppMenuUsageEdrRequest(
        @SerializedName("action")
        var action: ProAppMenuActions? = null,
        @SerializedName("section")
        var section: ProAppMenuPages? = null,
        @SerializedName("uniqTrackId")
        var uniqTrackId: String? = null,
        @SerializedName("isProjectOffice")
        var isProjectoffice: Boolean = false
    )


    enum class ProAppMenuActions {
        SummaryClick,
        SearchClick,
        ClassifiedsClick,
        MessagesClick,
        MyOfficeClick,
        FavoritesClick,
        FavoriteClassifiedsClick,
        FavoriteSearchClick,
        MyAccountInfoClick,
        PersonalInfoClick,
        MobilePhoneClick,
        SettingsClick,
        HelpClick,
        ComplaintClick,
        LogoutClick,
        CustomerManagementClick,
        ReportsClick,
        StoreInformationsClick,
        NotificationsClick,
        ProjectsClick,
        LetUsCallYouFormRequestsClick,
        VirtualTourClick,
        LondonCLick
    }

    /**
     * Values for the section field, despite the enum being named Pages.
     */
    enum class ProAppMenuPages {
        LeftMenu,
        SubMenu,
        MyAccountInfoPage
    }
}

/*
 * Holds the fixed vocabulary and the request body for menu-usage events. Nested enums list the
 * allowed types, actions and pages, and ProAppMenuUsageEdrRequest carries one event as three
 * Gson-mapped strings. The outer class cannot be instantiated from outside and exposes only
 * INSTANCE and two string constants.
 */
package com.jalvera.arch.model.edr;

import com.google.gson.annotations.SerializedName;

public final class ProAppMenuUsageEdr {

    /**
     * The only instance, since the constructor is private; the class keeps no instance state, so
     * its members are reached statically.
     */
    public static final ProAppMenuUsageEdr INSTANCE = new ProAppMenuUsageEdr();

    private ProAppMenuUsageEdr() {
    }

    public static final String FUNNEL_TYPE_NEW = "NEW";

    public static final String REPO = "mobil";

    /**
     * The constants are lowercase, so name() gives the text trigger or trace directly.
     */
    public enum EdrType {
        trigger, trace
    }

    public enum ProAppMenuActions {
        SummaryClick, SearchClick, ClassifiedsClick, MessagesClick, MyOfficeClick, FavoritesClick,
        FavoriteClassifiedsClick, FavoriteSearchClick, MyAccountInfoClick, PersonalInfoClick, MobilePhoneClick,
        SettingsClick, HelpClick, ComplaintClick, LogoutClick, CustomerManagementClick, ReportsClick, StoreInformationsClick, NotificationsClick
    }

    public enum ProAppMenuPages {
        LeftMenu, SubMenu, MyAccountInfoPage
    }

    public static final class ProAppMenuUsageEdrRequest {

        @SerializedName("action")
        private String action;

        @SerializedName("section")
        private String section;

        @SerializedName("uniqTrackId")
        private String uniqTrackId;

        /**
         * The page argument is stored in section, so it goes out under the JSON key section. All
         * three fields are plain strings, so enum values must be turned into text before they are
         * passed.
         */
        public ProAppMenuUsageEdrRequest(String action, String page, String uniqTrackId) {
            this.action = action;
            this.section = page;
            this.uniqTrackId = uniqTrackId;
        }

        /**
         * Leaves every field null until the setters fill them.
         */
        public ProAppMenuUsageEdrRequest() {
            this(null, null, null);
        }

        public final String getAction() {
            return this.action;
        }

        public final String getSection() {
            return this.section;
        }

        public final String getUniqTrackId() {
            return this.uniqTrackId;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        public final void setSection(String section) {
            this.section = section;
        }

        public final void setUniqTrackId(String uniqTrackId) {
            this.uniqTrackId = uniqTrackId;
        }
    }
}

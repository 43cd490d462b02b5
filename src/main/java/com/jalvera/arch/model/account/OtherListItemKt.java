/*
 * Holds two fixed lists of OtherListItem values, built once when the class loads; each getter
 * returns the same List object on every call.
 */
package com.jalvera.arch.model.account;

import java.util.List;

import unnamed.mf3;

public final class OtherListItemKt {
    /**
     * The argument order sets the list order, here the eight about rows from CONTACT to LICENCE.
     */
    private static final List<OtherListItem> aboutList =
            mf3.j(OtherListItem.CONTACT, OtherListItem.SAFE_SHOPPING_TIPS, OtherListItem.TERMS_OF_USE,
                    OtherListItem.MEMBERSHIP_AGREEMENT, OtherListItem.PRIVACY_POLICY,
                    OtherListItem.PROTECTION_OF_PERSONAL_DATA, OtherListItem.OPEN_SOURCE_LICANSES,
                    OtherListItem.LICENCE);

    private static final List<OtherListItem> secureecommerceList =
            mf3.j(OtherListItem.BUY_OPERATIONS, OtherListItem.SELL_OPERATIONS, OtherListItem.COMMENT_MANAGEMENT,
                    OtherListItem.ADRESS_MANAGEMENT);

    public static final List<OtherListItem> getAboutList() {
        return aboutList;
    }

    public static final List<OtherListItem> getSecureecommerceList() {
        return secureecommerceList;
    }

}

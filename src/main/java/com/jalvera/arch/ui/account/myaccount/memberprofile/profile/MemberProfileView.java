package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

/**
 * The seller profile screen's actions, which its layouts (accountmng_seller_profile_*) bind to their buttons and cards.
 */
public interface MemberProfileView {

    void onBuyNowClick();

    void onFavoriteClick();

    void onViewClassifiedsClick();

    void onFeedbackClick();
}

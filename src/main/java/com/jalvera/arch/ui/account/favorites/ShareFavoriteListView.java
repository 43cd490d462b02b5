package com.jalvera.arch.ui.account.favorites;

import com.jalvera.arch.util.jalvera.ShareUtil;

/**
 * The share screen's actions, called from its layout.
 */
public interface ShareFavoriteListView {

    void onSubmitClicked();

    void onSocialAppSelected(ShareUtil.SocialApp socialApp);
}

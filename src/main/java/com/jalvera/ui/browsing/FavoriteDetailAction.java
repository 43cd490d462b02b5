/*
 * Puts a favorite detail, a title and a start-up search options flag into the intent from the base
 * action. It uses the favoriteSearchDetail key, which BrowsingModel also uses, with a different
 * object type. The fields are read when createIntent runs.
 */
package com.jalvera.ui.browsing;

import android.content.Intent;

import com.jalvera.base.BaseUi;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.model.favorites.response.FavoriteDetailObject;

class FavoriteDetailAction extends ShowActivityAction {
    public FavoriteDetailObject favoriteDetail;
    public String title;
    public boolean searchOptionsDisplayedOnStartUp;

    @Override
    public Intent createIntent(BaseUi baseUi) {
        Intent createIntent = super.createIntent(baseUi);
        createIntent.putExtra("favoriteSearchDetail", favoriteDetail);
        createIntent.putExtra("title", title);
        createIntent.putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp);
        return createIntent;
    }

    /**
     * Passes null for both base constructor arguments, so no key or target class is set here.
     */
    protected FavoriteDetailAction() {
        super(null, null);
    }
}

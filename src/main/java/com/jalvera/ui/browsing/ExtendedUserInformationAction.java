/*
 * Puts an extended user information object, a title and a start-up search options flag into the
 * intent from the base action, under userInformation, title and searchOptionsDisplayedOnStartUp.
 * The public fields are read only when createIntent runs, so set them first.
 */
package com.jalvera.ui.browsing;

import android.content.Intent;

import com.jalvera.base.BaseUi;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;

class ExtendedUserInformationAction extends ShowActivityAction {
    public UserInformationExtendedObject userInformation;
    public String title;
    public boolean searchOptionsDisplayedOnStartUp;

    @Override
    public Intent createIntent(BaseUi baseUi) {
        Intent createIntent = super.createIntent(baseUi);
        createIntent.putExtra("userInformation", userInformation);
        createIntent.putExtra("title", title);
        createIntent.putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp);
        return createIntent;
    }

    /**
     * Passes null for both base constructor arguments, so this class sets no action key or target
     * class.
     */
    protected ExtendedUserInformationAction() {
        super(null, null);
    }
}

package com.jalvera.ui.classifiedmng;

import android.content.Intent;

import com.jalvera.base.BaseUi;
import com.jalvera.base.ShowActivityAction;

/**
 * Activity action carrying a user id and a real-name visibility flag; fields are set after
 * construction.
 */
class ClassifiedMngModel$2 extends ShowActivityAction {
    public String userId;
    public boolean hideRealName;

    protected ClassifiedMngModel$2() {
        // Key and activity class are null here.
        super(null, null);
    }

    @Override
    public Intent createIntent(BaseUi baseUi) {
        // Extras read the public fields at intent creation time, so later assignments take effect.
        return super.createIntent(baseUi).putExtra("user_id", this.userId).putExtra("hideRealName", this.hideRealName);
    }
}

package com.jalvera.ui.myaccount;

import android.content.Context;

import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.UiAction;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;

/**
 * Builds the account area's UI actions.
 */
public class MyAccountModel extends ModelExtension {

    public MyAccountModel(Model model) {
        super(model);
    }

    /**
     * The dialog telling why the account area cannot be used, or null when nothing applies; the
     * checks are the ones the classified management model makes for the account area.
     */
    public UiAction getUnreachableAction(Context context, MyInfoWrapper myInfoWrapper) {
        return this.model.classifiedMngModel.getMyAccountUnreachableAction(context, myInfoWrapper);
    }
}

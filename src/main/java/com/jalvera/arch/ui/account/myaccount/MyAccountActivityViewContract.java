/*
 * Groups two empty marker interfaces; MyAccountActivity implements the Activity one.
 */
package com.jalvera.arch.ui.account.myaccount;

public interface MyAccountActivityViewContract {

    interface View {

    }

    interface Activity {

    }
}

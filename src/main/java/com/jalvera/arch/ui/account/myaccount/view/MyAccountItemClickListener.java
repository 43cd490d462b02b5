package com.jalvera.arch.ui.account.myaccount.view;

/**
 * Told when the user taps a clickable my-account row.
 */
public interface MyAccountItemClickListener {
    void onActionSelected(MyAccountItem.Action action);
}

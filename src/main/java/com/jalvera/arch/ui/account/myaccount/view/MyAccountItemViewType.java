package com.jalvera.arch.ui.account.myaccount.view;

/**
 * How a group is drawn in the my-account list.
 */
public enum MyAccountItemViewType {
    DEFAULT_VIEW_TYPE,
    MY_ACCOUNT_VIEW_TYPE,
    INFO_VIEW_TYPE,
    LOG_OUT_VIEW_TYPE
}

package com.jalvera.ui.myaccount;

import com.jalvera.base.BaseActivity;

/**
 * Common base of the account's list screens that can select items (favorite sellers, favorite
 * searches, all classifieds): a BaseActivity, so the base injector fills its members.
 */
public abstract class MyaccountBaseActionModeActivity<SelfReferal extends MyaccountBaseActionModeActivity<SelfReferal>> extends BaseActivity<SelfReferal> {
}

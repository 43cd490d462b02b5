/*
 * Lists the three int values allowed wherever @AccountState is applied; with SOURCE retention,
 * lint checks them at build time and nothing remains at run time.
 */
package com.jalvera.arch.model.account;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {AccountState.NOT_AUTHANTICATED, AccountState.INDIVIDUAL, AccountState.CORPORATE})
@Retention(RetentionPolicy.SOURCE)
public @interface AccountState {

    int NOT_AUTHANTICATED = 0;

    int INDIVIDUAL = 1;

    int CORPORATE = 2;
}

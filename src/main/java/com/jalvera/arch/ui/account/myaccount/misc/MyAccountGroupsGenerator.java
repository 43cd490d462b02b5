/*
 * Single-method contract: getGroups returns the ordered my-account groups to display.
 */
package com.jalvera.arch.ui.account.myaccount.misc;

import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;

import java.util.List;

public interface MyAccountGroupsGenerator {
    List<MyAccountItemGroup> getGroups();
}

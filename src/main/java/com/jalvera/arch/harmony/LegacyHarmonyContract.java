/*
 * Contract for screens that host a drawer: it adds drawer closing, navigation items, the current
 * action id, user stats and user information to ActionAwareInstance.
 */
package com.jalvera.arch.harmony;

import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.response.MyStat;

import java.util.List;

public interface LegacyHarmonyContract extends ActionAwareInstance {
    void closeDrawer();
    List getNavigationItems();
    String getActionId();
    MyStat getMyStat();
    UserInformation getUserInformation();
}

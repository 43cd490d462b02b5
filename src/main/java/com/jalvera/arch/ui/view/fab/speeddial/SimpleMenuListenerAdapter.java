package com.jalvera.arch.ui.view.fab.speeddial;

import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenu;

/**
 * A menu listener that opens the menu and ignores every event; subclasses override what they need.
 */
public class SimpleMenuListenerAdapter implements FabSpeedDial.MenuListener {

    @Override
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuOpened() {
    }

    @Override
    public void onMenuClosed() {
    }
}

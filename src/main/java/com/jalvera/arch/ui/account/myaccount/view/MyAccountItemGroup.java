/*
 * Holds one card of my-account rows, the view type that picks how the card is drawn, and whether
 * it starts expanded. Every constructor ends in the four-argument one, so the title resource id
 * always doubles as the group id.
 */
package com.jalvera.arch.ui.account.myaccount.view;

import java.util.List;

/**
 * A titled card of my-account rows; the title's string resource id also identifies the group
 * (0 for untitled groups).
 */
public class MyAccountItemGroup {

    /**
     * Same number as the title resource id that was passed in; groups built with the list-only
     * constructor get 0.
     */
    private final int groupId;
    private final List<MyAccountItem> items;
    private final MyAccountItemViewType viewType;
    private final boolean expanded;

    public MyAccountItemGroup(int titleResId, List<MyAccountItem> items, MyAccountItemViewType viewType, boolean expanded) {
        this.groupId = titleResId;
        this.items = items;
        this.viewType = viewType;
        this.expanded = expanded;
    }

    /**
     * Groups made this way are drawn with DEFAULT_VIEW_TYPE.
     */
    public MyAccountItemGroup(int titleResId, List<MyAccountItem> items, boolean expanded) {
        this(titleResId, items, MyAccountItemViewType.DEFAULT_VIEW_TYPE, expanded);
    }

    public MyAccountItemGroup(List<MyAccountItem> items, MyAccountItemViewType viewType, boolean expanded) {
        this(0, items, viewType, expanded);
    }

    public int getGroupId() {
        return groupId;
    }

    public List<MyAccountItem> getItems() {
        return items;
    }

    public MyAccountItemViewType getViewType() {
        return viewType;
    }

    public boolean isExpanded() {
        return expanded;
    }
}

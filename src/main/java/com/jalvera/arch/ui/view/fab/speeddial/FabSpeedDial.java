/*
 * Lays out a hidden column of item labels above a floating action button, vertically and
 * end-aligned. The constructor inflates the fabMenu resource into a NavigationMenu. Each openMenu
 * rebuilds the labels from that menu's visible items, so changes made in onPrepareMenu show up.
 * The open flag links the parts: a fab click toggles between openMenu and closeMenu, each returns
 * early when already in the wanted state, and every change is reported to the menu listener if one
 * is set.
 */
package com.jalvera.arch.ui.view.fab.speeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;
import com.jalvera.R;

/**
 * A floating action button that opens the items of its menu (the fabMenu attribute) as a list
 * above it; choosing an item reports it to the menu listener and closes the list.
 */
public class FabSpeedDial extends LinearLayout {

    /**
     * onPrepareMenu may veto opening by returning false.
     */
    public interface MenuListener {
        /**
         * Called with the menu before the labels are built, so item changes made here appear in
         * this opening.
         */
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        /**
         * Called with the chosen item after closeMenu has run.
         */
        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuOpened();

        void onMenuClosed();
    }

    public interface Listener {
        void onFabOpened();

        void onFabClosed();

        boolean onFabMenuOpened(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);
    }

    private final NavigationMenu navigationMenu;
    private final LinearLayout itemsLayout;
    private final FloatingActionButton fab;
    private MenuListener menuListener;
    /**
     * True only between a successful openMenu and the next closeMenu.
     */
    private boolean open;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabSpeedDial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);

        navigationMenu = new NavigationMenu(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial, defStyleAttr, 0);
        // A missing attribute gives 0, nothing is inflated, and opening then shows an empty
        // column.
        int menuRes = array.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        array.recycle();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, navigationMenu);
        }

        // Added before the fab, so in the vertical order the items sit above it.
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        // GONE rather than INVISIBLE, so the closed column takes no space.
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        fab = new FloatingActionButton(context);
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setContentDescription(context.getString(android.R.string.untitled));
        fab.setOnClickListener(v -> {
            if (open) {
                closeMenu();
            } else {
                openMenu();
            }
        });
        addView(fab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public boolean isMenuOpen() {
        return open;
    }

    public void openMenu() {
        // With no menu listener set, the menu opens without being asked.
        if (open || (menuListener != null && !menuListener.onPrepareMenu(navigationMenu))) {
            return;
        }
        // Clearing first keeps a reopened menu from showing each label twice.
        itemsLayout.removeAllViews();
        for (int i = 0; i < navigationMenu.size(); i++) {
            MenuItem item = navigationMenu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            AppCompatTextView label = new AppCompatTextView(getContext());
            label.setText(item.getTitle());
            label.setEnabled(item.isEnabled());
            // Converts dp to pixels. At density 2.0, the padding is 24 px and the minimum height
            // of 48 dp becomes 96 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            label.setPadding(padding, padding, padding, padding);
            label.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            label.setGravity(Gravity.CENTER_VERTICAL);
            label.setOnClickListener(v -> {
                // Closes first, so the listener already sees isMenuOpen return false.
                closeMenu();
                if (menuListener != null) {
                    menuListener.onMenuItemSelected(item);
                }
            });
            itemsLayout.addView(label);
        }
        itemsLayout.setVisibility(VISIBLE);
        // Turns the add icon by 45 degrees while open; closeMenu turns it back to 0.
        fab.setRotation(45f);
        // The flag is set only after the labels are shown, and the listener is told last.
        open = true;
        if (menuListener != null) {
            menuListener.onMenuOpened();
        }
    }

    public void closeMenu() {
        // A second close does nothing, so onMenuClosed is not reported twice.
        if (!open) {
            return;
        }
        itemsLayout.setVisibility(GONE);
        fab.setRotation(0f);
        open = false;
        if (menuListener != null) {
            menuListener.onMenuClosed();
        }
    }
}

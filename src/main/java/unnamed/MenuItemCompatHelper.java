/*
 * Forwards content description and tooltip text to a SupportMenuItem and returns the MenuItem it
 * gives back, so calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemCompatHelper {
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setContentDescription(charSequence);
    }

    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setTooltipText(charSequence);
    }
}

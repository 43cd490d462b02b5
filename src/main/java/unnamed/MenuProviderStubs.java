/*
 * Empty default bodies for creating and preparing a menu; both leave the Menu untouched.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderStubs {
    public static void onCreateMenu(MenuProvider provider, Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider provider, Menu menu) {
    }
}

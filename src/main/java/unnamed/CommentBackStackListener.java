/*
 * Reacts to fragment back stack changes for one CommentManagementActivity. A finished change calls
 * the static handleBackStackChanged with that activity. The start, progress, cancel and commit
 * callbacks pass this listener and their own arguments to BackStackDefaults.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity;

/**
 * OnBackStackChangedListener for CommentManagementActivity.
 */
public final class CommentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Fixed at construction, so every onBackStackChanged call acts on this same activity instance.
     */
    public final CommentManagementActivity key;

    public CommentBackStackListener(CommentManagementActivity key) {
        this.key = key;
    }

    @Override
    public final void onBackStackChanged() {
        // Runs once per completed change, after any of the progress callbacks below for that
        // change.
        CommentManagementActivity.handleBackStackChanged(this.key);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackDefaults.onBackStackChangeStarted(this, fragment, pop);
    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat backEvent) {
        BackStackDefaults.onBackStackChangeProgressed(this, backEvent);
    }

    @Override
    public void onBackStackChangeCancelled() {
        BackStackDefaults.onBackStackChangeCancelled(this);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        BackStackDefaults.onBackStackChangeCommitted(this, fragment, pop);
    }
}

package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * A screen that can show dialog fragments: the context their texts are read with and the fragment
 * manager they are shown in. Either is null while the screen is not attached.
 */
public interface DialogHost {

    @Nullable
    Context getHostContext();

    @Nullable
    FragmentManager getHostFragmentManager();
}

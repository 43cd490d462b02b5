package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Finds the object that should hear from a fragment: its target fragment, then each parent
 * fragment outwards, then (when asked) its activity; the first one of the wanted type wins.
 */
public final class CallbackLocator {
    private CallbackLocator() {
    }

    @Nullable
    public static <T> T findCallback(@NonNull Fragment fragment, @NonNull Class<T> type, boolean includeActivity) {
        Fragment target = fragment.getTargetFragment();
        if (type.isInstance(target)) {
            return type.cast(target);
        }
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        if (includeActivity && type.isInstance(fragment.getActivity())) {
            return type.cast(fragment.getActivity());
        }
        return null;
    }
}

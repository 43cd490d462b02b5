package unnamed;

import com.google.firebase.FirebaseAppLifecycleListener;

/**
 * Implements the listener interface but declares no members of its own.
 */
public final class FirebaseLifecycleListener implements FirebaseAppLifecycleListener {
}

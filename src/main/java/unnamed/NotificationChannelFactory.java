package unnamed;

import android.app.NotificationChannel;

import androidx.annotation.RequiresApi;

/**
 * Builds a notification channel (API 26+) from its id, its user-visible name and its importance.
 */
@RequiresApi(26)
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}

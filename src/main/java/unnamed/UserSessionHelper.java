package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jalvera.api.UserPreferences;
import com.jalvera.model.account.base.entity.UserInformation;

/**
 * Reads the ids of the logged-in user that analytics hits carry, from the stored session.
 */
public final class UserSessionHelper {

    private final UserPreferences userPreferences;

    public UserSessionHelper(Context context) {
        userPreferences = new UserPreferences(context.getApplicationContext());
    }

    /** The user's id; null when nobody is logged in. */
    @Nullable
    public String getUserId() {
        UserInformation user = userPreferences.getUserInformation();
        return user == null ? null : user.getId();
    }

    /** The user id encrypted for Google Analytics; null when none is stored. */
    @Nullable
    public String getEncryptedUserId() {
        return userPreferences.getIdEncryptedForGA();
    }
}

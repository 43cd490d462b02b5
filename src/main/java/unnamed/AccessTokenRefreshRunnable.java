/*
 * Holds a token manager and a refresh callback so that a later run() can pass both to
 * AccessTokenManager.b. Whoever runs the object decides the thread.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;

public final class AccessTokenRefreshRunnable implements Runnable {
   public final AccessTokenManager accessTokenManager;
   public final AccessToken.AccessTokenRefreshCallback refreshCallback;

   public AccessTokenRefreshRunnable(AccessTokenManager accessTokenManager, AccessToken.AccessTokenRefreshCallback refreshCallback) {
      this.accessTokenManager = accessTokenManager;
      this.refreshCallback = refreshCallback;
   }

   @Override
   public final void run() {
      AccessTokenManager.b(this.accessTokenManager, this.refreshCallback);
   }
}

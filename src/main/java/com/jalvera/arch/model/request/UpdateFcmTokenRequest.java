/*
 * Holds the old token, new token, platform and application strings for a token update, all set in
 * the constructor and read back through getters.
 */
package com.jalvera.arch.model.request;

import androidx.annotation.NonNull;

public class UpdateFcmTokenRequest {

  private final String newToken;
  private final String token;
  private final String platform;
  private String application;

  public UpdateFcmTokenRequest(@NonNull String application, @NonNull String newToken,
                               @NonNull String token, @NonNull String platform) {
    this.application = application;
    this.newToken = newToken;
    this.token = token;
    this.platform = platform;
  }

  public String getApplication() {
    return application;
  }

  public String getNewToken() {
    return newToken;
  }

  public String getPlatform() {
    return platform;
  }

  public String getToken() {
    return token;
  }
}

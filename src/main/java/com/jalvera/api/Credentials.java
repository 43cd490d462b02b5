package com.jalvera.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user name and password of a login, sent as the login request body; Serializable so the last
 * attempt survives in saved state.
 */
public final class Credentials implements Serializable {

    @SerializedName("username")
    public final String username;

    @SerializedName("password")
    public final String password;

    @SerializedName("deviceId")
    public final String deviceId;

    public Credentials(String username, String password) {
        this(username, password, null);
    }

    public Credentials(String username, String password, String deviceId) {
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
    }
}

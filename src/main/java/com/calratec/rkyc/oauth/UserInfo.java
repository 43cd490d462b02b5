/*
 * Mutable holder for the client id, secret and scope that AccessTokenRequesterTask reads through
 * the getters; each field stays null until its setter is called.
 */
package com.calratec.rkyc.oauth;

/**
 * The client credentials and scope a token is requested with.
 */
public class UserInfo {
    private String client_id;
    private String client_secret;
    private String scope;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}

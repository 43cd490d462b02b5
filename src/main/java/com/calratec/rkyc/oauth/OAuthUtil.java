package com.calratec.rkyc.oauth;

import com.calratec.rkyc.services.EndpointManager;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.api.DefaultApi20;
import com.github.scribejava.core.oauth.OAuth20Service;

/**
 * OAuth 2 services on the identity server's endpoints from EndpointManager.
 */
public class OAuthUtil {

    private static final DefaultApi20 API = new DefaultApi20() {
        @Override
        public String getAccessTokenEndpoint() {
            return EndpointManager.getAccessTokenEndpoint();
        }

        @Override
        protected String getAuthorizationBaseUrl() {
            return EndpointManager.getAuthorizationBaseUrl();
        }
    };

    /**
     * A service for a client that only refreshes tokens, which needs no secret.
     */
    public OAuth20Service getService(String clientId) {
        return new ServiceBuilder(clientId).build(API);
    }

    public OAuth20Service getService(String clientId, String clientSecret) {
        return new ServiceBuilder(clientId).apiSecret(clientSecret).build(API);
    }
}

/*
 * Only passes busId and currentPage to Resource.
 */
package com.jalvera.api.resource;

import com.jalvera.api.Resource;
import com.jalvera.messaging.BusId;

public class LoginResource extends Resource {
    public LoginResource(BusId busId, String currentPage) {
        super(busId, currentPage);
    }
}

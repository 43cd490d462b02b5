/*
 * Only passes busId and currentPage on to Resource.
 */
package com.jalvera.api.resource;

import com.jalvera.api.Resource;
import com.jalvera.messaging.BusId;

public class BasketResource extends Resource {
    public BasketResource(BusId busId, String currentPage) {
        super(busId, currentPage);
    }
}

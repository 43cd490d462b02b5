/*
 * Base for bus messages: holds the final recipient id, which is passed through validateArgument
 * before it is stored.
 */
package com.jalvera.messaging.bus.model;

import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.messaging.BusId;

public abstract class AbstractMessage {
    public final BusId recipient;

    public AbstractMessage(BusId recipient) {
        ValidationUtilities.validateArgument("recipient", recipient);

        this.recipient = recipient;
    }
}

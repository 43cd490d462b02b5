/*
 * Hook that runs once the responses to a forked job's requests are available; subclasses build the
 * final outcome through the proxy passed to onJoin.
 */
package com.jalvera.messaging.bus.receiver;

import com.jalvera.messaging.bus.exception.ForkedException;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.model.Response;
import com.jalvera.messaging.bus.proxy.ManagedBusProxy;

public abstract class JoinCallback {

    public abstract void onJoin(ManagedBusProxy bus, AbstractMessage message, Response[] responses);

    /**
     * Throws ForkedException unless exactly length non-null responses are given and each one is
     * successful. The failed check comes before the success check, so a response carrying an
     * exception passes it on as the cause. For example, length 2 with [ok, null] stops at
     * "response no 1 is null".
     */
    public void validateResponses(Response[] responses, int length) {
        if (responses == null) {
            throw new ForkedException("Unexpected response: response array is null");
        }

        if (responses.length != length) {
            throw new ForkedException("Unexpected response: response array lenght is " + responses.length + " while " + length + " is expected");
        }

        for (int i = 0; i < responses.length; i++) {
            Response response = responses[i];

            if (response == null) {
                throw new ForkedException("Unexpected response: response no " + i + " is null");
            } else if (response.isFailed()) {
                throw new ForkedException("Unexpected response: response no " + i + " is failed", response.exception);
            } else if (!response.isSuccessful()) {
                throw new ForkedException("Unexpected response: response no " + i + " is not successful");
            }
        }
    }
}

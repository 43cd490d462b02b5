/*
 * Receiver that handles messages of a fixed set of classes through a ManagedBusProxy, so the
 * proxy, not the handler, posts results to the bus. Each dispatch or forked-job run makes a new
 * proxy, turns any exception into proxy.fail, and always calls complete in finally. A message that
 * matches none of the classes fails in castToSupported before a proxy exists, so nothing is posted
 * for it.
 */
package com.jalvera.messaging.bus.receiver;

import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.cache.CacheException;
import com.jalvera.messaging.bus.jobs.ForkedJob;
import com.jalvera.messaging.bus.jobs.ServiceBus;
import com.jalvera.messaging.bus.model.AbstractMessage;
import com.jalvera.messaging.bus.proxy.ManagedBusProxy;

import java.io.IOException;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class ManagedReceiver extends Receiver {
    /**
     * List of supported classes is final.
     */
    public final Class[] supportedClasses;

    public ManagedReceiver(Class... supportedClasses) {
        ValidationUtilities.validateElements("supportedClasses", supportedClasses);

        ValidationUtilities.assertArgument("supportedClasses", supportedClasses);
        this.supportedClasses = supportedClasses;
    }

    public final void executeForkedJob(ServiceBus bus, ForkedJob forkedJob) {
        // The cast happens outside the try, so an unsupported message throws straight to the
        // caller and no proxy is completed.
        AbstractMessage message = castToSupported(forkedJob.message);

        ManagedBusProxy proxy = new ManagedBusProxy(bus, message, this);

        try {
            // onJoin receives the same reference the proxy holds, since Class.cast returns its
            // argument unchanged; a response set during the join therefore passes setResponse's
            // identity check.
            forkedJob.joinCallback.onJoin(proxy, forkedJob.message, forkedJob.responses);
        } catch (Exception e) {
            proxy.fail(e);
        } finally {
            proxy.complete();
        }
    }

    public abstract void handle(ManagedBusProxy proxy, AbstractMessage message) throws JalveraApiException.SslPinningException, CacheException, IOException;

    @Override
    public final void dispatch(ServiceBus bus, AbstractMessage message) {
        final AbstractMessage m = castToSupported(message);

        ManagedBusProxy proxy = new ManagedBusProxy(bus, m, this);

        try {
            handle(proxy, m);
        } catch (Exception e) {
            proxy.fail(e);
        } finally {
            proxy.complete();
        }
    }

    @Override
    public boolean accepts(AbstractMessage message) {
        for (Class<?> clazz : supportedClasses) {
            if (clazz.isInstance(message)) {
                return true;
            }
        }

        return false;
    }

    public final AbstractMessage castToSupported(AbstractMessage message) {
        // Returns on the first matching class in array order; the result is the same object, only
        // typed statically.
        for (Class<?> clazz : supportedClasses) {
            if (clazz.isInstance(message)) {
                return (AbstractMessage) clazz.cast(message);
            }
        }

        throw new IllegalStateException("Not one of supported classes");
    }
}

package com.jalvera.messaging.bus.receiver;

import com.jalvera.messaging.BusId;

/**
 * The bus id of a receiver on the main thread (an activity, fragment or the model); the class
 * says which kind of receiver it addresses.
 */
public final class MainBusReceiverId<T extends MainBusReceiver> extends BusId {

    private static final long serialVersionUID = 1L;

    public final Class<T> receiverClass;

    public MainBusReceiverId(String name, Class<T> receiverClass) {
        super(name);
        this.receiverClass = receiverClass;
    }
}

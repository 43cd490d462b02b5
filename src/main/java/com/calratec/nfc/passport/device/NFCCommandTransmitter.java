package com.calratec.nfc.passport.device;

import java.io.IOException;

/**
 * The NFC link to a document chip: sends one command APDU and returns the chip's response.
 */
public interface NFCCommandTransmitter {

    /**
     * True while a chip is connected and can take commands.
     */
    boolean isNFCAvailable();

    byte[] transmit(byte[] command) throws IOException;
}

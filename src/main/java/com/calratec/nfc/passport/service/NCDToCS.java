/*
 * Adapts the NFC command transmitter to the scuba CardService contract. open and isOpen track the
 * inherited session state. transmit turns each CommandAPDU into raw bytes and the reply back into
 * a ResponseAPDU. Connection loss is judged by asking the transmitter. close only changes the
 * state and leaves the link itself to its owner.
 */
package com.calratec.nfc.passport.service;

import com.calratec.nfc.passport.device.NFCCommandTransmitter;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;

import java.io.IOException;

/**
 * A card service that sends each APDU through the NFC command transmitter, so the passport
 * service can talk to the chip over it.
 */
class NCDToCS extends CardService {

    private final NFCCommandTransmitter commandTransmitter;
    /**
     * Sequence number reported with each exchanged APDU. It is never reset, so it keeps counting
     * across close and open.
     */
    private int apduCount;

    NCDToCS(NFCCommandTransmitter commandTransmitter) {
        this.commandTransmitter = commandTransmitter;
    }

    @Override
    public void open() throws CardServiceException {
        // Refusing to start without a connected chip makes the failure surface at open rather than
        // at the first command.
        if (!commandTransmitter.isNFCAvailable()) {
            throw new CardServiceException("NFC is not available");
        }
        state = SESSION_STARTED_STATE;
    }

    @Override
    public boolean isOpen() {
        return state == SESSION_STARTED_STATE;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU commandAPDU) throws CardServiceException {
        try {
            ResponseAPDU responseAPDU = new ResponseAPDU(commandTransmitter.transmit(commandAPDU.getBytes()));
            // Pre-increment numbers the first exchange 1. Listeners are told only after a response
            // arrives, so a failed transmit reports nothing.
            notifyExchangedAPDU(new APDUEvent(this, "NFC", ++apduCount, commandAPDU, responseAPDU));
            return responseAPDU;
        } catch (IOException e) {
            // The IOException stays attached as the cause, so callers can inspect the underlying
            // link failure.
            throw new CardServiceException(e.getMessage(), e);
        }
    }

    /**
     * Contactless chips have no answer to reset.
     */
    @Override
    public byte[] getATR() {
        return null;
    }

    @Override
    public void close() {
        state = SESSION_STOPPED_STATE;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        // The exception argument is ignored: any error counts as connection loss exactly when the
        // transmitter reports no chip.
        return !commandTransmitter.isNFCAvailable();
    }
}

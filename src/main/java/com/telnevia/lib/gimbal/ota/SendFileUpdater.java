package com.telnevia.lib.gimbal.ota;

/**
 * An updater that sends the firmware file to the device itself, block by block.
 */
public interface SendFileUpdater extends Updater {
    /**
     * Bytes per block; a size of 0 or below selects the default.
     */
    int getBlockSize();

    void setBlockSize(int blockSize);

    /**
     * How many blocks have been sent again so far.
     */
    int getRetransmissionCount();
}

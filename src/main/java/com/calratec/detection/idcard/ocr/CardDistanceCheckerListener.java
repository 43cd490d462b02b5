/*
 * Callbacks reporting that the card is too far, too close, or at idle distance.
 */
package com.calratec.detection.idcard.ocr;

public interface CardDistanceCheckerListener {

    void onTooFar();

    void onTooClose();

    void onIdleDistance();
}

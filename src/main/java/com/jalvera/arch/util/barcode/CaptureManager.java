package com.jalvera.arch.util.barcode;

import android.app.Activity;

/**
 * Drives a CompoundBarcodeView through the activity's lifecycle (camera start and stop,
 * orientation lock, decode) with the library's capture manager.
 */
public class CaptureManager extends com.journeyapps.barcodescanner.CaptureManager {

    public CaptureManager(Activity activity, CompoundBarcodeView barcodeView) {
        super(activity, barcodeView);
    }
}

/*
 * Pairs an Android Bitmap with a Leptonica Pixa. Both can be given to the constructor or set
 * later, and both start null with the no-argument constructor.
 */
package com.calratec.detection.idcard.model;

import android.graphics.Bitmap;

import com.googlecode.leptonica.android.Pixa;

public class ResultModel {
    private Bitmap bitmap;
    private Pixa pixa;

    public ResultModel() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Pixa getPixa() {
        return pixa;
    }

    public void setBitmap(Bitmap b) {
        bitmap = b;
    }

    public void setPixa(Pixa p) {
        pixa = p;
    }

    public ResultModel(Bitmap b, Pixa p) {
        bitmap = b;
        pixa = p;
    }
}

/*
 * Declares an image use case that takes a bitmap and the URI it was loaded from, and reports an
 * orientation-corrected bitmap through a callback.
 */
package com.jalvera.arch.domain.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.jalvera.arch.domain.BaseUseCaseCallback;

import java.io.IOException;

public interface RotationCorrectorUseCase {

    void correctRotation(Bitmap bitmap, Uri imageUri, OnRotateCorrectedCallback onRotateCorrectedCallback) throws IOException;

    interface OnRotateCorrectedCallback extends BaseUseCaseCallback {

        void onRotationCorrected(Bitmap bitmap);
    }
}

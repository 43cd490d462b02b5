/*
 * Lets the user crop an image to the aspect ratio set by an element's photo rules, then writes the
 * result as a JPEG. onCreate reads the image id, classified id, element metadata and output URI
 * that createIntent put into the intent, and loads a scaled bitmap through the media store. If
 * loading throws, it requests the original image from the server, and OriginalImageCallback
 * decodes the Base64 reply. Both paths end in setCropBitmap, which picks mega or normal dimensions
 * and sets the crop view's ratio and zoom. cropButtonActions either finishes at once or compresses
 * the crop into the output file.
 */
package com.jalvera.ui.publishing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.jalvera.R;
import com.jalvera.api.LocalImageInput;
import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@AndroidEntryPoint
public class ImageCropActivity extends Hilt_ImageCropActivity<ImageCropActivity> {

    /**
     * Intent extra keys shared by createIntent and onCreate; the two must use the same keys.
     */
    public static final String ARG_IMAGE_ID = "image_id";
    public static final String ARG_CLASSIFIED_ID = "classified_id";
    public static final String ARG_ELEMENT_META = "element_meta";
    public static final String ARG_IMAGE_URI = "image_uri";
    public ImageCropView cropView;
    public Bitmap bitmap;
    public TextView titleView;
    public ElementMetaImageModel elementMeta;

    /**
     * String form of a file URI; only its path is used, as the output file for the cropped JPEG.
     */
    public String imageUri;

    public static Intent createIntent(Context context, String imageId, String classifiedId, ElementMetaImageModel elementMeta, String imageUri) {
        Intent intent = new Intent(context, ImageCropActivity.class);
        intent.putExtra(ARG_IMAGE_ID, imageId);
        intent.putExtra(ARG_CLASSIFIED_ID, classifiedId);
        intent.putExtra(ARG_ELEMENT_META, elementMeta);
        intent.putExtra(ARG_IMAGE_URI, imageUri);
        return intent;
    }

    public final LocalImageInput createLocalImageInput(String imageId) {
        // The id is appended as a path segment, so an id of 42 yields the external images content
        // URI ending in /42.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
        return new LocalImageInput(getModel().application.getContentResolver(), uri, Bitmap.CompressFormat.PNG, 80, 1600, 1200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);

        // This extra serves as a media-store id here and as the image path in the server request.
        String imagePath = getIntent().getStringExtra(ARG_IMAGE_ID);
        String classifiedId = getIntent().getStringExtra(ARG_CLASSIFIED_ID);
        elementMeta = getIntent().getParcelableExtra(ARG_ELEMENT_META);
        imageUri = getIntent().getStringExtra(ARG_IMAGE_URI);

        cropView = findViewById(R.id.image_crop_view);
        titleView = findViewById(R.id.crop_description_text);
        // elementMeta must be in the intent; a missing extra leaves it null and this call throws.
        titleView.setText(elementMeta.getShowcaseCropDescription());

        LocalImageInput input = createLocalImageInput(imagePath);
        try {
            // Any exception, not only an I/O error, sends control to the server fallback.
            bitmap = input.loadScaledBitmap();
            setCropBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            // Local image could not be read, fetch the original from the server instead
            sendRequest(getModel().publishing.getOriginalImage(classifiedId, imagePath), new OriginalImageCallback());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bitmap is whatever setCropBitmap last received, so recycling it here frees the image the
        // crop view shows.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public final void setCropBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        float width, height;
        // Mega dimensions apply only when both sides reach the mega minimums; with mega minimums
        // of 1600×1200, a 2000×1500 bitmap uses 1600×1200, while 1500×1500 falls back to the
        // normal photo minimums.
        if (this.bitmap.getHeight() >= elementMeta.getShowcaseMegaPhotoMinHeight()
                && this.bitmap.getWidth() >= elementMeta.getShowcaseMegaPhotoMinWidth()) {
            width = elementMeta.getShowcaseMegaPhotoMinWidth();
            height = elementMeta.getShowcaseMegaPhotoMinHeight();
        } else {
            width = elementMeta.getShowcasePhotoMinWidth();
            height = elementMeta.getShowcasePhotoMinHeight();
        }

        cropView.setAspectRatio((int) width, (int) height);
        // Takes the smaller ratio; a 2000×1200 bitmap against 1600×1200 gives min(1.25, 1.0) =
        // 1.0.
        float scale = Math.min(this.bitmap.getWidth() / width, this.bitmap.getHeight() / height);
        cropView.setImageBitmap(this.bitmap, 1, scale);
    }

    /**
     * Static entry point used by the callback, which receives the activity as an argument instead
     * of holding a reference to it.
     */
    public static void applyBitmap(ImageCropActivity self, final Bitmap bitmap) {
        self.setCropBitmap(bitmap);
    }

    public void cropButtonActions(View view) {
        if (view.getId() == R.id.cancel_button) {
            finish();
        } else if (view.getId() == R.id.crop_button) {
            // imageUri must be a file URI; the file at its path is overwritten with the crop.
            File file = new File(Uri.parse(imageUri).getPath());
            FileOutputStream out;

            try {
                out = new FileOutputStream(file);
                // The cropped image is written as JPEG at quality 85.
                cropView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 85, out);
                out.flush();
                out.close();
                // A failed write is only logged; RESULT_OK is returned only when the write succeeds.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
                setResult(RESULT_OK);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The screen closes whether or not the write succeeded.
            finish();
        }
    }

    /**
     * Static nested class, so it keeps no implicit reference to the activity; the activity arrives
     * as self.
     */
    public static class OriginalImageCallback extends BaseCallback<ImageCropActivity, String> {
        @Override
        public void onFailed(ImageCropActivity self, Request request, Exception ex) {
            super.onFailed(self, request, ex);
        }

        @Override
        public void onSucceeded(ImageCropActivity self, Request request, String base64Image) {
            super.onSucceeded(self, request, base64Image);

            // CRLF line breaks become LF before decoding; flag 0 is Base64.DEFAULT.
            byte[] b = Base64.decode(base64Image.replace("\r\n", "\n"), 0);
            // decodeByteArray returns null when the bytes are not a supported image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            // The crop view receives this bitmap; it is recycled when the activity is destroyed.
            applyBitmap(self, bitmap);
        }
    }
}

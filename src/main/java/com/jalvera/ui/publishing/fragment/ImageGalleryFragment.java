/*
 * Lets the user pick photos for a classified ad from the device's MediaStore or the camera,
 * uploads them one at a time, and then moves the publishing step flow forward. Two cursor loaders
 * feed the grid. One lists device images, filtered by the chosen bucket, and the other collects
 * bucket names. updateGalleryCursor puts rows for the model's ordered ids ahead of the device
 * images. Selection lives in the host PublishClassifiedActivity's ImagesModel, which other steps
 * share, while the fragment keeps the upload flag, the camera file path and the photo cap.
 * Pressing next calls hasPendingUpload, which sends one upload per call, and each successful
 * upload calls it again until nothing is missing; then the mode decides between category
 * prediction, a save request or the next step.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.FileProvider;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.jalvera.R;
import com.jalvera.api.entities.publishing.ClassifiedPostMetaDataResult;
import com.jalvera.api.entities.publishing.PublishAdEdr;
import com.jalvera.api.entities.publishing.SaveClassifiedObject;
import com.jalvera.api.entities.publishing.UploadImageResult;
import com.jalvera.api.entities.publishing.WizardRequest;
import com.jalvera.arch.model.response.VehicleImageRecognitionInitiateResponse;
import com.jalvera.arch.ui.services.searchwithphoto.UploadPhotoDialogFragment;
import com.jalvera.arch.ui.view.GridLayoutOptions;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.publishing.CameraActivity;
import com.jalvera.ui.publishing.ElementMetaImageModel;
import com.jalvera.ui.publishing.ImageCropActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.util.KeyValuePair;
import com.jalvera.util.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.jalvera.base.BaseCallback;
import unnamed.ActivityStyler;
import com.jalvera.messaging.bus.model.Request;
import unnamed.AppEvent;
import unnamed.CallbackLocator;
import unnamed.CategoryPrediction;
import unnamed.ClassifiedDraftStore;
import unnamed.DeviceVersions;
import unnamed.DraftUpdater;
import unnamed.FragmentCallback;
import unnamed.ImageAdapter;
import unnamed.ImageFileHelper;
import unnamed.ImageProcessor;
import unnamed.ImageProcessorImpl;
import unnamed.ImageResizer;
import unnamed.ObjectCopier;
import unnamed.ParcelHelper;
import unnamed.ParcelUtils;
import unnamed.PermissionHelper;
import unnamed.PhotoEvent;
import unnamed.SaveParams;
import unnamed.ServiceError;
import unnamed.StepController;
import unnamed.TooltipHelper;
import unnamed.TrackingIdProvider;

/**
 * Acts as loader callbacks, click and item listener, adapter listener and step-controller listener
 * at once, so a single instance receives every event of the photo step; almost every handler casts
 * getActivity() to PublishClassifiedActivity and reads or writes its shared fields.
 */
public class ImageGalleryFragment extends BaseFragment<ImageGalleryFragment> implements LoaderManager.LoaderCallbacks, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, StepController.Listener, ImageAdapter.Listener {

    /**
     * Loader ids that onCreateLoader, onCursorLoaded and onLoaderReset switch on: the first loads
     * the image grid, the second the bucket names.
     */
    private static final int LOADER_ID = 1;
    private static final int BUCKETLIST_LOADER_ID = 2;
    /**
     * Permission request codes routed in onRequestPermissionsResult; the take-photo code marks the
     * storage request that follows a granted camera request.
     */
    private static final int PERMISSION_REQUEST_STORAGE = 1000;
    private static final int PERMISSION_REQUEST_TAKE_PHOTO = 1001;
    private static final int PERMISSION_REQUEST_CAMERA = 1002;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate; the taken-photo path
     * uses a literal key that must stay equal in both places.
     */
    private static final String KEY_PHOTO_COUNT = "maxPhotoSelectionCount";
    private static final String KEY_PHOTO_PATH = "pictureToBeTakenPath";
    private static final String KEY_CLASSIFIED_ID = "classifiedId";
    private static final String KEY_UPLOAD_IN_PROGRESS = "uploadInProgress";
    private static final String KEY_HIDE_TAKE_PHOTO_INFO_ALERT = "hideTakePhotoInfoAlert";
    private static final String TAKE_PHOTO_INFO_DIALOG_TAG = "takePhotoInfo";
    /**
     * Request codes for startActivityForResult; onActivityResult tells camera capture, crop and
     * the CameraActivity flow apart by these values.
     */
    private static final int REQUEST_CODE_CAPTURE = 76;
    private static final int REQUEST_CODE_CROP = 77;
    private static final int REQUEST_SICILY = 990;
    /**
     * Name of the private preferences file and the key inside it that remembers the user dismissed
     * the take-photo info dialog.
     */
    private static final String PHOTO_INFO_SHARED_PREFERENCE_KEY = "photoInfoAlertSharedPreference";
    private static final String KEY_HIDE_TAKE_PHOTO_INFO = "keyHideTakePhotoInfoAlert";

    /**
     * Holds the id of the image being uploaded, because the success handler must store the result
     * under that id. A failure only clears the in-progress flag and does not retry.
     */
    static class ImageUploadCallback extends BaseCallback<ImageGalleryFragment, UploadImageResult> {

        private final Long photoId;

        ImageUploadCallback(Long photoId) {
            super();
            this.photoId = photoId;
        }

        /**
         * Hands the result to onImageUploaded, which stores it and starts the next missing upload
         * if there is one.
         */
        @Override
        public void onSuccess(ImageGalleryFragment fragment, Request request, UploadImageResult result) {
            fragment.onImageUploaded(photoId, result);
        }

        /**
         * Clears the upload flag so that a later press of next starts again from the first image
         * that is still missing.
         */
        @Override
        public void onFailed(ImageGalleryFragment fragment, Request request, Exception error) {
            fragment.onUploadFailed();
        }
    }

    /**
     * Receives the response of the save-classified request sent in the Sicily path; only success
     * is handled here.
     */
    static final class MetaDataCallback extends FragmentCallback<ImageGalleryFragment, ClassifiedPostMetaDataResult> {
        private MetaDataCallback() {
        }

        @Override
        public void onSuccess(ImageGalleryFragment fragment, Request request, ClassifiedPostMetaDataResult result) {
            fragment.onMetaDataLoaded(result);
        }
    }

    /**
     * Used only after uploads finish in wizard mode; it passes a fail behavior and a flag to the
     * base callback.
     */
    static final class CategoryPredictionCallback extends BaseCallback<ImageGalleryFragment, CategoryPrediction> {
        CategoryPredictionCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(ImageGalleryFragment fragment, Request request, CategoryPrediction result) {
            fragment.onCategoryPredicted(result);
        }
    }

    /**
     * Column order matters: updateGalleryCursor builds a MatrixCursor over these same columns and
     * fills only the first two, so its rows line up with loader rows when both are merged into one
     * adapter cursor.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
    };

    /**
     * Cap on selected photos. It starts at 30, is replaced by setMaxPhotoCount or saved state, and
     * is used both to refuse new selections and to trim the shared selection.
     */
    private int maxPhotoCount = 30;
    /**
     * Registered in onResume and unregistered in onSaveInstanceState; every navigation call goes
     * through it.
     */
    private StepController listener;
    /**
     * Id of the classified draft; passed to every upload request and to the crop activity.
     */
    private String classifiedId;

    private RecyclerView recyclerView;
    private ImageAdapter imageAdapter;
    /**
     * Latest device-image cursor from the grid loader. It is null before the first load and after
     * a reset, and then the grid shows only the model's rows.
     */
    private Cursor imageCursor;
    private TextView headerText;
    /**
     * Cursor from the bucket loader; collectBucketNames reads it once when it arrives.
     */
    private Cursor bucketCursor;
    private View takePhotoButton;
    private View nextButton;
    private TextView countText;
    private LinearLayout bucketSelector;

    /**
     * Content uri and file path of the image file the camera or crop activity writes into. Both
     * are set by launchCamera and startImageCrop and are saved in instance state so they survive
     * recreation while that activity is in front.
     */
    private Uri pictureUri;
    private String photoPath;
    /**
     * True from sending an upload until its callback returns; hasPendingUpload checks it so that
     * only one upload runs at a time.
     */
    private boolean uploadInProgress;
    /**
     * Snapshot of the shared model taken in easy-classified mode; the back key restores it onto
     * the activity.
     */
    private ImagesModel savedImages;
    private boolean wizardMode;
    private WizardRequest wizardRequest;
    @Nullable
    private UploadPhotoDialogFragment uploadDialog;
    /**
     * Insertion-ordered set, so names stay unique and the catch-all entry added by initBucketList
     * stays first in the picker.
     */
    private Set<String> bucketNames;
    private String selectedBucket;
    private SharedPreferences preferences;
    /**
     * When true, requestTakePhoto skips the info dialog. It is loaded from preferences and
     * overridden by saved state.
     */
    private boolean hideTakePhotoInfo;

    /**
     * The raw LoaderCallbacks type hands over an Object; both loaders are CursorLoaders, so the
     * cast always sees a Cursor.
     */
    @Override
    public void onLoadFinished(Loader loader, Object o) {
        onCursorLoaded(loader, (Cursor) o);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences are read before the bundle so that a saved hide flag overrides the stored
        // one.
        super.onCreate(savedInstanceState);
        loadPreferences();
        if (savedInstanceState != null) {
            maxPhotoCount = savedInstanceState.getInt(KEY_PHOTO_COUNT);
            pictureUri = savedInstanceState.getParcelable(KEY_PHOTO_PATH);
            photoPath = savedInstanceState.getString("pictureTakenPath");
            classifiedId = savedInstanceState.getString(KEY_CLASSIFIED_ID);
            uploadInProgress = savedInstanceState.getBoolean(KEY_UPLOAD_IN_PROGRESS);
            hideTakePhotoInfo = savedInstanceState.getBoolean(KEY_HIDE_TAKE_PHOTO_INFO_ALERT);
        }

        // wizardMode only reaches the activity here if setWizardMode was called before onCreate.
        if (wizardMode) {
            ((PublishClassifiedActivity) getActivity()).setWizardMode(true);
        }

        // The select-view trace is sent only when the Sicily flag is on and the photo flow is
        // already active.
        if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled() && ((PublishClassifiedActivity) getActivity()).photoFlowActive) {
            trackPhotoAction(PublishAdEdr.PublishingPages.PhotoSelectStep.name(), PublishAdEdr.PublishingActions.PhotoSelectView.name(), "NEW");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only views and listeners are set up here; the loaders start later, once storage
        // permission is granted in onActivityCreated.
        final View view = inflater.inflate(R.layout.screen_publish_classified_image_gallery, container, false);
        headerText = (TextView) view.findViewById(R.id.header_choosebucket_nativegallery_text);
        recyclerView = (RecyclerView) view.findViewById(R.id.gallery_grid);
        takePhotoButton = view.findViewById(R.id.button_take_photo);
        nextButton = view.findViewById(R.id.button_next);
        countText = (TextView) view.findViewById(R.id.gallery_image_count);
        bucketSelector = (LinearLayout) view.findViewById(R.id.bucket_list_layout);

        setupRecyclerView();
        setClickListeners();
        updateCountLabel();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaders start either right away through the helper's grant callback, or later from
        // onRequestPermissionsResult with the storage code.
        requestStoragePermission();
    }

    @Override
    public void onDestroyView() {
        // State may already be saved when the view goes away, so the dialog is dismissed with
        // state loss allowed.
        if (uploadDialog != null && uploadDialog.isAdded()) {
            uploadDialog.dismissAllowingStateLoss();
        }
        super.onDestroyView();
    }

    private void requestStoragePermission() {
        // A rationale case asks again at once instead of showing an explanation; a grant starts
        // the loaders.
        PermissionHelper.request(getActivity(), PERMISSION_REQUEST_STORAGE, PermissionHelper.STORAGE_PERMISSIONS, new PermissionHelper.Callback() {
            @Override
            public void onShowRationale(int permissionRequestId) {
                requestPermissions(PermissionHelper.STORAGE_PERMISSIONS, permissionRequestId);
            }

            @Override
            public void onPermissionGranted(int permissionRequestId) {
                startLoaders();
            }
        });
    }

    /**
     * initLoader reuses loaders that already exist, so calling this again after a permission
     * result does not duplicate queries. initBucketList only creates the name set the first time.
     */
    private void startLoaders() {
        getLoaderManager().initLoader(LOADER_ID, null, this);
        getLoaderManager().initLoader(BUCKETLIST_LOADER_ID, null, this);
        initBucketList();
    }

    private void setupRecyclerView() {
        // Layout options are applied on every call so the grid can adapt after a configuration
        // change, while the adapter is created once and reused.
        ActivityStyler.applyTo(recyclerView, GridLayoutOptions.DEFAULT);
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter(getActivity(), this);
        }
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onResume() {
        // The step controller is registered before super so step events are not missed while the
        // fragment resumes.
        if (listener != null) {
            listener.register(this);
        }
        super.onResume();
        // Refreshing trims the selection to the cap, rebuilds the merged cursor and, in easy mode,
        // takes the snapshot used by the back key.
        refreshSelectedImages();
        updateUploadDialog();
        updateCountLabel();
        // The key listener is attached on every resume because it needs the view to hold focus.
        setupBackKeyListener();

        if (wizardMode) {
            trackPhotoSelectionPage();
        }
    }

    @Override
    public void onPause() {
        // updateUploadDialog shows the dialog only while the fragment counts as resumed, so
        // calling it here hides a visible upload dialog.
        super.onPause();
        updateUploadDialog();
    }

    @Override
    public void onStop() {
        ((PublishClassifiedActivity) getActivity()).onFragmentStopped();
        super.onStop();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupRecyclerView();
    }

    private void trackPhotoSelectionPage() {
        // Sends the photo-selection page event with a photo count of 0; no callback is passed, so
        // the response is not used.
        PublishAdEdr.EdrEntry publishAdEdr = new PublishAdEdr.EdrEntry(PublishAdEdr.MilanoActions.PhotoSelection.name(), "", "",
                ((PublishClassifiedActivity) getActivity()).getSessionId(), "mobil", "",
                PublishAdEdr.MilanoPages.PhotoSelectionPage.name(), 0, ((PublishClassifiedActivity) getActivity()).getTrackingId());
        Request<JsonObject> request = getModel().publishing.sendEdr(publishAdEdr);
        execute(request, null);
    }

    /**
     * Decodes the captured file at full size, runs it through the image processor and, on success,
     * writes the result back over the same path before recycling it. On error the untouched file
     * stays in place; IO and null-pointer failures are only printed.
     */
    private void processCapturedPhoto() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap realImage = BitmapFactoryInstrumentation.decodeFile(photoPath, options);

        ImageProcessor imageProcessor = new ImageProcessorImpl(getAppServices());
        try {
            imageProcessor.process(realImage, Uri.parse(photoPath), new ImageProcessor.Callback() {
                @Override
                public void onSuccess(@NonNull Bitmap bitmap) {
                    ImageFileHelper.saveBitmap(getActivity(), bitmap, photoPath);
                    bitmap.recycle();
                }

                @Override
                public void onError(ServiceError error) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean isWizardMode() {
        return wizardMode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The shared model is read up front because both result branches choose their next step by
        // its selected count.
        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();

        // Capture and crop share handling. On success the photo is processed, then passed on with
        // the easy-mode flag set to false only for a capture made while other photos are selected:
        // a capture with 2 already selected passes false, and any crop passes true.
        if (requestCode == REQUEST_CODE_CAPTURE || requestCode == REQUEST_CODE_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                processCapturedPhoto();

                if (requestCode == REQUEST_CODE_CAPTURE && imagesModel.getSelectedCount() > 0) {
                    proceedToNextStep(false);
                } else {
                    proceedToNextStep(true);
                }
            } else {
                // On cancel or failure the empty target file is deleted and both path fields are
                // cleared, so a later result does not pick up a stale file.
                try {
                    new File(photoPath).delete();
                } catch (Exception ignored) {
                }
                photoPath = null;
                pictureUri = null;
            }
        } else if (requestCode == REQUEST_SICILY) {
            // With the Sicily flag on, the camera activity returns an image uri in the "image_uri"
            // extra and only its path is passed on; the flag is false when photos are already
            // selected.
            if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()) {
                if (resultCode == Activity.RESULT_OK) {
                    String imagePath = data.getStringExtra("image_uri");

                    if (requestCode == REQUEST_SICILY && imagesModel.getSelectedCount() > 0) {
                        proceedWithImage(false, Uri.parse(imagePath).getPath());
                    } else {
                        proceedWithImage(true, Uri.parse(imagePath).getPath());
                    }
                }
            } else {
                // Otherwise the extra's last path segment is read as a numeric image id, and the
                // "action" extra says whether that image was deselected (100) or selected (101).
                if (resultCode == Activity.RESULT_OK) {
                    int action = data.getIntExtra("action", -1);

                    String imagePath = data.getStringExtra("image_uri");
                    Uri selectedImageUri = Uri.parse(imagePath);
                    long path = Long.parseLong(selectedImageUri.getLastPathSegment());

                    // 100: the returned image is deselected
                    if (action == 100) {
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(path, false);
                        // the deselected image was the main image
                        if (((PublishClassifiedActivity) getActivity()).imagesModel.getMainImageId().equals(path)) {
                            // When the removed image was the main one, the first selected id
                            // without an upload result becomes main; if nothing is selected, main
                            // is set to -1, the model's value for no main image.
                            if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() > 0) {
                                Long firstMissingId = ((PublishClassifiedActivity) getActivity()).imagesModel.findFirstMissingId();
                                if (firstMissingId != null) {
                                    ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(firstMissingId);
                                }
                            } else {
                                ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(-1L);
                            }
                        }
                        // The snapshot is replaced so that a later back press restores this
                        // updated selection.
                        savedImages = ((PublishClassifiedActivity) getActivity()).imagesModel;
                        updateGalleryCursor();
                        // 101: the returned image is selected
                    } else if (action == 101) {
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(path, true);
                        // A null view means applySelection only moves the main flag and redraws,
                        // because the Checkable branch is skipped.
                        applySelection(null, path, true);
                        savedImages = ((PublishClassifiedActivity) getActivity()).imagesModel;
                    }
                }

                // In this branch the flow returns to the easy-classified step for every result
                // code, including a cancel.
                listener.navigateTo("step_easy_classified", false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With the Sicily flag on, the camera button opens CameraActivity in mode 0 with tracking
        // and session ids; otherwise the photo flow is marked inactive and the info-dialog and
        // permission chain runs.
        if (v == takePhotoButton) {

            if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()) {
                startActivityForResult(CameraActivity.newInstance(getActivity(), 0, null, null, null, true,
                        ((PublishClassifiedActivity) getActivity()).getTrackingId(), ((PublishClassifiedActivity) getActivity()).getSessionId(), false), REQUEST_SICILY);
            } else {
                ((PublishClassifiedActivity) getActivity()).photoFlowActive = false;
                requestTakePhoto();
            }
        } else if (v == nextButton) {

            // Next is handled in three ways: easy mode in its default state goes straight back to
            // the easy step, the Sicily flag sends a trace and continues, and otherwise the
            // showcase shape is checked before uploading.
            if (((PublishClassifiedActivity) getActivity()).easyClassifiedMode && ((PublishClassifiedActivity) getActivity()).getModel().getState() == PublishClassifiedState.DEFAULT) {
                listener.navigateTo("step_easy_classified", false);
            } else if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()){
                if (((PublishClassifiedActivity) getActivity()).photoFlowActive) {
                    trackPhotoAction(PublishAdEdr.PublishingPages.EasyShoppingClassifiedInfo.name(), PublishAdEdr.PublishingActions.PhotoSelected.name(), "NEW");
                } else {
                    trackPhotoAction(PublishAdEdr.PublishingPages.PhotoSelectStep.name(), PublishAdEdr.PublishingActions.PhotoTakenGallery.name(), "NEW");
                }

                continueToNextStep();
            }
            else {
                final ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
                final ElementMetaImageModel elementMeta = imagesModel.getElementMeta();
                // The showcase check runs only when the element requires one and a main image is
                // set (-1 means none).
                if (elementMeta.isShowcaseRequired() && imagesModel.getMainImageId() != -1) {
                    Long mainImageId = imagesModel.getMainImageId();
                    // The thumbnail comes from the MediaStore by id; when it cannot be loaded, the
                    // stored upload result's size is checked instead.
                    final Bitmap thumb = loadThumbnail(String.valueOf(mainImageId));
                    UploadImageResult uploadImageResult = imagesModel.getResult(mainImageId);

                    // check image shape
                    if (thumb != null && !isAspectRatioValid(thumb, elementMeta)) {
                        // A wrong ratio leads to cropping only when the image is at least as large
                        // as the showcase on both sides; a 1600x900 image against an 800x600
                        // showcase is cropped, while a 600x450 image against the same showcase
                        // gets the error dialog.
                        if(thumb.getWidth() >= elementMeta.getShowcaseWidth() && thumb.getHeight() >= elementMeta.getShowcaseHeight()){
                            startImageCrop(elementMeta);
                        }
                        else{
                            showErrorDialog("isnt_valid_for_showcase", elementMeta.getShowcaseError());
                        }

                        // if uploaded image is not null
                    } else if (uploadImageResult != null && !isAspectRatioValid(uploadImageResult, elementMeta)) {
                        if(uploadImageResult.getWidth() >= elementMeta.getShowcaseWidth() && uploadImageResult.getHeight() >= elementMeta.getShowcaseHeight()){
                            startImageCrop(elementMeta);
                        }
                        else{
                            showErrorDialog("isnt_valid_for_showcase", elementMeta.getShowcaseError());
                        }
                    } else {
                        continueToNextStep();
                    }
                } else if (!hasPendingUpload()) {
                    continueToNextStep();
                }
                // Called last so the progress dialog appears for an upload started just above.
                updateUploadDialog();
            }

        } else if (v == bucketSelector) {
            // The picker marks the current bucket, or index 0 when it is not found, and choosing
            // one stores it and restarts the grid loader so that onCreateLoader rebuilds its
            // filter.
            trackImageChoice();

            if (bucketNames != null) {
                final CharSequence[] buckets = bucketNames.toArray(new CharSequence[bucketNames.size()]);
                int selectedIndex = 0;
                for (int i = 0; i < buckets.length; i++) {
                    if (buckets[i].equals(selectedBucket)) {
                        selectedIndex = i;
                        break;
                    }
                }

                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.gallery_select_bucket)
                        .setSingleChoiceItems(buckets, selectedIndex, (dialog, which) -> {
                            setHeaderText(buckets[which].toString());
                            dialog.dismiss();
                            selectedBucket = buckets[which].toString();
                            getLoaderManager().restartLoader(LOADER_ID, null, this);
                        })
                        .setNegativeButton(com.google.vr.widgets.common.R.string.cancel_button, (dialog, which) -> dialog.dismiss())
                        .show();
            } else {
                // Without bucket names (loaders not started yet) only a generic error toast is
                // shown.
                Toast.makeText(getContext(), R.string.failure_error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The grid query filters by bucket display name unless no bucket is chosen or the
        // catch-all entry from initBucketList is chosen, and then all images are listed, newest
        // taken first.
        switch (id) {
            case LOADER_ID:
                String selection = null;
                String[] selectionArgs = null;
                if (selectedBucket != null && !"Tüm Fotoğraflar".equals(selectedBucket)) {
                    selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "= ?";
                    selectionArgs = new String[]{selectedBucket};
                }

                return new CursorLoader(
                        getActivity(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        PROJECTION,
                        selection,
                        selectionArgs,
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
            case BUCKETLIST_LOADER_ID:
                // The bucket query has no filter and is sorted by modification date, newest first;
                // since the name set keeps the first insertion, each bucket is placed by its most
                // recently modified image.
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN};
                return new CursorLoader(
                        getActivity(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        }
        // Unknown ids get no loader.
        return null;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // References are dropped so that a closed cursor is never merged again; the next
        // updateGalleryCursor then shows only model rows.
        switch (loader.getId()) {
            case LOADER_ID:
                imageCursor = null;
                break;
            case BUCKETLIST_LOADER_ID:
                bucketCursor = null;
                break;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long click makes the image main (reset mode). It is refused at the cap unless the
        // image is already selected, and it returns true so that no click follows.
        if (!canSelectMore(id)) {
            Toast.makeText(getActivity(), getString(R.string.gallery_max_photo_count, String.valueOf(maxPhotoCount)), Toast.LENGTH_SHORT).show();
        } else {
            toggleImageSelection(view, id, true);
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((PublishClassifiedActivity) getActivity()).photoFlowActive = true;

        if (view instanceof Checkable) {
            // canSelectMore lets an already selected image through even at the cap, so deselecting
            // always works.
            if (!canSelectMore(id)) {
                Toast.makeText(getActivity(), getString(R.string.gallery_max_photo_count, String.valueOf(maxPhotoCount)), Toast.LENGTH_SHORT).show();
                return;
            }

            if (((PublishClassifiedActivity) getActivity()).imagesModel.isSelected(id)) {
                ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(id, false);
                ((Checkable) view).setChecked(false);

                // When the deselected image was main, the first selected id still missing a result
                // becomes main. Otherwise it is the first uploaded id other than this one, in
                // HashMap key order, which is unspecified; with no selection, main becomes 0.
                if (((PublishClassifiedActivity) getActivity()).imagesModel.getMainImageId().equals(id)) {
                    if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() > 0) {
                        Long firstMissingId = ((PublishClassifiedActivity) getActivity()).imagesModel.findFirstMissingId();
                        if (firstMissingId != null) {
                            ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(firstMissingId);
                        } else if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() > 0) {
                            for (final Long selectedId : ((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedResults().keySet()) {
                                // The Long key is unboxed against the primitive id, so this
                                // compares values and not references.
                                if (selectedId != id) {
                                    ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(selectedId);
                                    break;
                                }
                            }
                        } else {
                            ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(0L);
                        }
                    } else {
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(0L);
                    }
                    updateGalleryCursor();
                }
            } else {
                // Selecting goes through toggleImageSelection, which can still refuse an image
                // that is too small on both sides.
                if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() < maxPhotoCount) {
                    toggleImageSelection(view, id, false);
                }
            }
            updateCountLabel();
        }
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
        // Grid results rebuild the merged adapter cursor; bucket results only fill the name set
        // used by the picker.
        switch (loader.getId()) {
            case LOADER_ID:
                imageCursor = cursor;
                updateGalleryCursor();
                break;
            case BUCKETLIST_LOADER_ID:
                bucketCursor = cursor;
                collectBucketNames();
                break;
        }
    }

    @Override
    public void onDialogResult(String tag, MessageDialogFragment.Result result) {
        // This warning comes from continueToNextStep when no photo is uploaded. Positive is left
        // to the base class, while negative skips photos: wizard mode marks the category step
        // skipped and jumps to it, otherwise the next step opens.
        if (tag.equals("addPhotoLastWarning")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                super.onDialogResult(tag, result);
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                if (wizardMode) {
                    ((PublishClassifiedActivity) getActivity()).setCategoryStepSkipped(true);
                    listener.goToStep("step_publish_category_step_by_step3");
                } else {
                    listener.goToNextStep();
                }
            }
        } else if (tag.equals(TAKE_PHOTO_INFO_DIALOG_TAG)) {
            // Both buttons of the take-photo info dialog go on to the camera permission chain; the
            // negative button also stores the hide flag so the dialog does not appear again.
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_EKLE_SECENEGI_14);
                requestCameraPermissions();
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(KEY_HIDE_TAKE_PHOTO_INFO, true);
                editor.apply();
                hideTakePhotoInfo = true;
                requestCameraPermissions();
            }
            super.onDialogResult(tag, result);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The listener is unregistered here and registered again in onResume.
        if (listener != null) {
            listener.unregister(this);
        }
        super.onSaveInstanceState(outState);
        // Each value written here is read back in onCreate under the same key.
        outState.putInt(KEY_PHOTO_COUNT, maxPhotoCount);
        outState.putParcelable(KEY_PHOTO_PATH, pictureUri);
        outState.putString("pictureTakenPath", photoPath);
        outState.putString(KEY_CLASSIFIED_ID, classifiedId);
        outState.putBoolean(KEY_UPLOAD_IN_PROGRESS, uploadInProgress);
        outState.putBoolean(KEY_HIDE_TAKE_PHOTO_INFO_ALERT, hideTakePhotoInfo);
    }

    @Override
    public void onEvent(AppEvent event) {
        super.onEvent(event);

        // Handles a photo picked elsewhere: the uri's last path segment must be a numeric image
        // id, and a non-numeric segment makes the event be ignored.
        if (event instanceof PhotoEvent.Selected) {
            PhotoEvent.Selected selected = (PhotoEvent.Selected) event;
            try {
                if (((PublishClassifiedActivity) getActivity()).imagesModel != null) {
                    long photoId = Long.parseLong(selected.uri.getLastPathSegment());
                    ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(photoId, true);
                    // With setAsMain the old main image is deselected before the new one takes its
                    // place, so replacing the main image does not use up a slot.
                    if (selected.setAsMain) {
                        long oldMainId = ((PublishClassifiedActivity) getActivity()).imagesModel.getMainImageId();
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(oldMainId, false);
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(photoId);
                    }
                    ((PublishClassifiedActivity) getActivity()).imagesModel.trimSelectionTo(maxPhotoCount);
                    updateCountLabel();

                    // Easy mode in its default state moves on by simulating a press of next; with
                    // the Sicily flag on and the flow inactive, the flow is marked active and
                    // continues directly.
                    if (((PublishClassifiedActivity) getActivity()).easyClassifiedMode && ((PublishClassifiedActivity) getActivity()).getModel().getState() == PublishClassifiedState.DEFAULT) {
                        nextButton.performClick();
                    } else if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled() && !((PublishClassifiedActivity) getActivity()).photoFlowActive) {
                        ((PublishClassifiedActivity) getActivity()).photoFlowActive = true;
                        continueToNextStep();
                    }
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public void setListener(StepController listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A granted camera request leads to a storage request under the take-photo code, and only
        // that grant opens the camera; storage grants alone start the loaders.
        switch (requestCode) {
            case PERMISSION_REQUEST_STORAGE:
                if (PermissionHelper.isGranted(grantResults)) {
                    startLoaders();
                }
                break;
            case PERMISSION_REQUEST_CAMERA:
                if (PermissionHelper.isGranted(grantResults)) {
                    PermissionHelper.request(getActivity(), PERMISSION_REQUEST_TAKE_PHOTO, PermissionHelper.STORAGE_PERMISSIONS, new PermissionHelper.Callback() {
                        @Override
                        public void onShowRationale(int permissionRequestId) {
                            requestPermissions(PermissionHelper.STORAGE_PERMISSIONS, PERMISSION_REQUEST_TAKE_PHOTO);
                        }

                        @Override
                        public void onPermissionGranted(int permissionRequestId) {
                            launchCamera();
                        }
                    });
                }
                break;
            case PERMISSION_REQUEST_TAKE_PHOTO:
                if (PermissionHelper.isGranted(grantResults)) {
                    launchCamera();
                }
                break;
        }
    }

    private void launchCamera() {
        // The info toast is skipped only in easy mode's default state.
        if (!((PublishClassifiedActivity) getActivity()).easyClassifiedMode || ((PublishClassifiedActivity) getActivity()).getModel().getState() != PublishClassifiedState.DEFAULT) {
            Toast.makeText(getActivity(), getString(R.string.gallery_taking_photo_info), Toast.LENGTH_LONG).show();
        }
        File imageFile = null;
        try {
            // A failure to create the file leaves it null, and then no camera is started.
            imageFile = ImageFileHelper.createImageFile();
        } catch (Exception ignored) {
        }

        if (imageFile != null) {
            this.photoPath = imageFile.getAbsolutePath();
            // The FileProvider content uri lets the camera app write into the app's file; the
            // authority string must match the provider the app declares.
            this.pictureUri = FileProvider.getUriForFile(getContext(), "com.jalvera.fileprovider", imageFile);

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without an app that handles image capture, nothing is launched, although the path
            // fields were already set.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

                // On Nougat and later the uri is also attached as ClipData with read and write
                // grant flags so that the camera app may write to it.
                if (DeviceVersions.isNougatOrLater()) {
                    takePictureIntent.setClipData(ClipData.newRawUri("", pictureUri));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAPTURE);
            }
        }
    }

    private void trackImageChoice() {
        // No tracking happens before a step controller is attached; the event chosen depends on
        // whether the basic-info step is active.
        if (listener == null) {
            return;
        }
        if (listener.isStepActive("step_classified_basic_info")) {
            getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_CHOOSE_IMAGE_FOR_NEW_CLASSIFIED);
        } else {
            getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_CHOOSE_IMAGE_FOR_REARRANGE_CLASSIFIED);
        }
    }

    /**
     * Walks every image row and adds its bucket name; duplicates collapse in the set, so each
     * bucket appears once.
     */
    public void collectBucketNames() {
        if (bucketCursor == null) {
            return;
        }
        if (bucketCursor.moveToFirst()) {
            do {
                int bucketColumn = bucketCursor.getColumnIndex(
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                // A null display name is skipped.
                String bcname = bucketCursor.getString(bucketColumn);
                if (bcname != null) {
                    bucketNames.add(bcname);
                }
            } while (bucketCursor.moveToNext());
        }
    }

    /**
     * Entry point called from outside the fragment. It may show a tooltip over the grid, then
     * picks a camera path by mode, pending photo id and the photo-flow flag.
     */
    public void openCameraFlow() {

        // The tooltip appears only when the flow is active and no pending photo id is waiting; any
        // error while showing it is only printed.
        if (((PublishClassifiedActivity) getActivity()).photoFlowActive && TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).pendingPhotoId)) {
            try {
                TooltipHelper.showTooltip(getActivity(), recyclerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (((PublishClassifiedActivity) getActivity()).easyClassifiedMode && ((PublishClassifiedActivity) getActivity()).getModel().getState() == PublishClassifiedState.DEFAULT) {
            // A pending photo id opens CameraActivity in mode 1 on that image's MediaStore uri
            // with the activity's title and subtitle; without one, the classic camera opens only
            // when the flow is inactive.
            if (!TextUtils.isEmpty(((PublishClassifiedActivity) getActivity()).pendingPhotoId)) {
                String photoUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ((PublishClassifiedActivity) getActivity()).pendingPhotoId).toString();
                startActivityForResult(CameraActivity.newInstance(getActivity(), 1, photoUri, ((PublishClassifiedActivity) getActivity()).cameraTitle, ((PublishClassifiedActivity) getActivity()).cameraSubtitle, false, null, null, false), REQUEST_SICILY);
            } else if (!((PublishClassifiedActivity) getActivity()).photoFlowActive) {
                requestTakePhoto();
            }
        } else if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled() && !((PublishClassifiedActivity) getActivity()).photoFlowActive) {
            startActivityForResult(CameraActivity.newInstance(getActivity(), 0, null, null, null, true,
                    ((PublishClassifiedActivity) getActivity()).getTrackingId(), ((PublishClassifiedActivity) getActivity()).getSessionId(), false), REQUEST_SICILY);
        }
    }

    private void setupBackKeyListener() {
        if (getView() != null) {
            // The root view must be focusable and focused to receive key events, so the listener
            // is set up again after each resume.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((view, keyCode, keyEvent) -> {

                // Back is handled on key-up only. Easy mode with a snapshot restores it and
                // returns to the easy step, wizard mode marks the category step skipped, and the
                // Sicily flag clears the category; any other case returns false so the system
                // handles back.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (((PublishClassifiedActivity) getActivity()).easyClassifiedMode && savedImages != null) {
                        ((PublishClassifiedActivity) getActivity()).imagesModel = savedImages;
                        listener.navigateTo("step_easy_classified", false);
                        return true;
                    } else if (wizardMode) {
                        ((PublishClassifiedActivity) getActivity()).setCategoryStepSkipped(true);
                        getActivity().onBackPressed();
                        return true;
                    } else if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()){
                        ((PublishClassifiedActivity) getActivity()).clearCategorySelection(null);
                        getActivity().onBackPressed();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    private void setClickListeners() {
        takePhotoButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        bucketSelector.setOnClickListener(this);
    }

    private void initBucketList() {
        // Runs once: the set is created with the catch-all entry first, and that entry is the
        // selected bucket, which turns off the grid filter.
        if (bucketNames == null) {
            bucketNames = new LinkedHashSet<>();
            selectedBucket = "Tüm Fotoğraflar";
            bucketNames.add(selectedBucket);
        }
    }

    private void setHeaderText(String bucketName) {
        headerText.setText(bucketName);
    }

    /**
     * Keeps the id for uploads and the crop intent, and also writes it into the draft when a draft
     * store can be located; without one only the field changes.
     */
    public void setClassifiedId(String id) {
        classifiedId = id;
        ClassifiedDraftStore draftStore = CallbackLocator.locate(this, ClassifiedDraftStore.class);
        if (draftStore == null) {
            return;
        }
        draftStore.setDraft(DraftUpdater.withClassifiedId(draftStore.getDraft(), id));
    }

    public void setWizardMode(boolean wizardMode) {
        this.wizardMode = wizardMode;
    }

    public void refreshSelectedImages() {
        ((PublishClassifiedActivity) getActivity()).imagesModel.trimSelectionTo(maxPhotoCount);
        updateCountLabel();
        updateGalleryCursor();

        if (((PublishClassifiedActivity) getActivity()).easyClassifiedMode && ((PublishClassifiedActivity) getActivity()).getModel().getState() == PublishClassifiedState.DEFAULT) {
            // In easy mode's default state a copy is made through ObjectCopier, and the current
            // selected ids are added into it; a null copy leaves the snapshot null, so back is not
            // taken over.
            savedImages = (ImagesModel) ObjectCopier.copy(((PublishClassifiedActivity) getActivity()).imagesModel);
            if (savedImages != null){
                savedImages.getSelectedIds().addAll(((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedIds());
            }
        }
    }

    public void setMaxPhotoCount(int maxPhotoCount) {
        // Lowering the cap trims at once: going from 30 to 10 keeps the first 10 ids in selection
        // order.
        this.maxPhotoCount = maxPhotoCount;
        if (((PublishClassifiedActivity) getActivity()).imagesModel != null) {
            ((PublishClassifiedActivity) getActivity()).imagesModel.trimSelectionTo(maxPhotoCount);
        }
        updateCountLabel();
    }

    public void updateInfoVisibility() {
        // Only hides the count label; nothing here shows it again.
        if (listener.isStepActive("step_info_index") ||
                ((PublishClassifiedActivity) getActivity()).easyClassifiedMode && ((PublishClassifiedActivity) getActivity()).getModel().getState() == PublishClassifiedState.DEFAULT ||
                ((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()) {
            countText.setVisibility(View.GONE);
        }
    }

    public void showErrorDialog(String tag, String messageId) {
        // The messageId argument is passed as message text, not as a resource id; the dialog has a
        // cancel button and an error title.
        MessageDialogFragment.showDialog(this, tag, 0, getString(R.string.dialog_cancel), messageId, getString(R.string.dialog_error_title), "", "");
    }

    private void loadPreferences() {
        // Reads the hide flag from a private preferences file; onCreate may override it with saved
        // state.
        preferences = getActivity().getSharedPreferences(PHOTO_INFO_SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        hideTakePhotoInfo = preferences.getBoolean(KEY_HIDE_TAKE_PHOTO_INFO, false);
    }

    private void requestTakePhoto() {
        getBaseActivity().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_CEKMEK_ISTIYORUM_12);
        // The info dialog appears unless it was hidden or easy mode is in its default state; its
        // buttons continue in onDialogResult.
        if (!hideTakePhotoInfo && (!((PublishClassifiedActivity) getActivity()).easyClassifiedMode || ((PublishClassifiedActivity) getActivity()).getModel().getState() != PublishClassifiedState.DEFAULT)) {
            MessageDialogFragment.showResDialog(this,
                    TAKE_PHOTO_INFO_DIALOG_TAG,
                    0,
                    R.string.gallery_take_photo_info_check_info,
                    R.string.gallery_take_photo_info_message,
                    R.string.gallery_take_photo_info_positive_text,
                    0,
                    R.string.gallery_info_later,
                    true);
        } else {
            requestCameraPermissions();
        }
    }

    private void startImageCrop(ElementMetaImageModel elementMeta) {
        // The crop output gets a new file and a FileProvider uri, and a failure in either stops
        // here without starting the crop.
        File imageFile = null;
        try {
            imageFile = ImageFileHelper.createImageFile();
        } catch (Exception ignored) {
        }
        // A failed file creation leaves imageFile null, and then no crop is started.
        if (imageFile == null) {
            return;
        }
        this.photoPath = imageFile.getAbsolutePath();
        this.pictureUri = FileProvider.getUriForFile(getContext(), "com.jalvera.fileprovider", imageFile);
        if (pictureUri == null) {
            pictureUri = null;
            return;
        }

        // The crop activity gets the main image id as a string, the classified id, the showcase
        // meta and the output uri; its result comes back under the crop code.
        Intent cropIntent = ImageCropActivity.createIntent(getActivity(), Long.toString(((PublishClassifiedActivity) getActivity()).imagesModel.getMainImageId()), classifiedId, elementMeta, pictureUri.toString());
        startActivityForResult(cropIntent, REQUEST_CODE_CROP);
    }

    private void onUploadFailed() {
        // Clearing the flag lets updateUploadDialog dismiss the progress dialog; the image is
        // still missing, so the next press of next retries it.
        uploadInProgress = false;
        updateUploadDialog();
    }

    private boolean isAspectRatioValid(Bitmap bitmap, ElementMetaImageModel elementMetaImageModel) {
        // Ratios match within 0.02. An 800x600 showcase gives 1.333, so 1600x1200 passes and
        // 1600x900 (1.778) fails. A zero height makes a ratio infinite or NaN, and then the check
        // returns false.
        float metaRatio = (float) elementMetaImageModel.getShowcaseWidth() / (float) elementMetaImageModel.getShowcaseHeight();
        float bitmapRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        return Math.abs(metaRatio - bitmapRatio) < 0.02f;
    }

    /**
     * Same tolerance, applied to the size the server returned for an uploaded image.
     */
    private boolean isAspectRatioValid(UploadImageResult imageResult, ElementMetaImageModel elementMetaImageModel) {
        float metaRatio = (float) elementMetaImageModel.getShowcaseWidth() / (float) elementMetaImageModel.getShowcaseHeight();
        float bitmapRatio = (float) imageResult.getWidth() / (float) imageResult.getHeight();
        return Math.abs(metaRatio - bitmapRatio) < 0.02f;
    }

    private void toggleImageSelection(View view, long id, boolean resetSelection) {
        // The minimum comes from the element meta, or 528x396 without it. An image is refused only
        // when both sides are below it, so 500x1000 still passes.
        final Bitmap thumb = loadThumbnail(String.valueOf(id));
        ElementMetaImageModel elementMetaImageModel = ((PublishClassifiedActivity) getActivity()).getImagesModel().elementMeta;
        if (thumb != null) {
            if (thumb.getWidth() < (elementMetaImageModel != null ? elementMetaImageModel.getMinWidth() : 528)
                    && thumb.getHeight() < (elementMetaImageModel != null ? elementMetaImageModel.getMinHeight() : 396)) {
                showErrorDialog("isnt_valid_for_normal_photo", ((elementMetaImageModel != null && elementMetaImageModel.getSizeError() != null) ? elementMetaImageModel.getSizeError() : "Foto size error!"));
            } else {
                applySelection(view, id, resetSelection);
            }
        } else {
            // Without a device thumbnail, the size check falls back to a stored upload result; if
            // there is none either, the tap does nothing.
            UploadImageResult uploadImageResult;
            // A 13-digit id is looked up in allResults, and any other id is looked up in
            // selectedResults. The minimum-size rule for these results uses the same defaults when
            // there is no element meta.
            if (String.valueOf(id).length() == 13) {
                uploadImageResult = ((PublishClassifiedActivity) getActivity()).imagesModel.getAllResults().get(id);
            } else {
                uploadImageResult = ((PublishClassifiedActivity) getActivity()).imagesModel.getResult(id);
            }
            if (uploadImageResult != null) {
                if (uploadImageResult.getWidth() < (elementMetaImageModel != null ? elementMetaImageModel.getMinWidth() : 528)
                        && uploadImageResult.getHeight() < (elementMetaImageModel != null ? elementMetaImageModel.getMinHeight() : 396)) {
                    showErrorDialog("isnt_valid_for_normal_photo", ((elementMetaImageModel != null && elementMetaImageModel.getSizeError() != null) ? elementMetaImageModel.getSizeError() : "Foto size error!"));
                } else {
                    applySelection(view, id, resetSelection);
                }
            }
        }
    }

    private void applySelection(View view, Long id, boolean resetSelection) {
        // Reset mode sets main first and then selects the image only when it is unselected and
        // there is room. Normal mode always selects, and makes the image main when it is the only
        // one selected.
        if (resetSelection) {
            ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(id);
            if (view instanceof Checkable) {
                if (!((PublishClassifiedActivity) getActivity()).imagesModel.isSelected(id) && ((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() < maxPhotoCount) {
                    ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(id, true);
                    ((Checkable) view).setChecked(true);
                }
                updateCountLabel();
            }
        } else {
            ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(id, true);
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(true);
            }
            if (String.valueOf(id).length() == 13) {
                ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(id, true);
            }
            if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() == 1) {
                ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(id);
            }
        }
        // Redrawing after every change keeps the model rows ahead of the device images current.
        updateGalleryCursor();
    }

    private void updateGalleryCursor() {
        // Builds one row per pre-existing image id with orientation 0 and null path and bucket,
        // then puts these rows before the device images so images from an existing ad come first.
        final MatrixCursor imagesCursor = new MatrixCursor(PROJECTION);
        if (((PublishClassifiedActivity) getActivity()).imagesModel != null) {
            for (final Long selectedImageId : ((PublishClassifiedActivity) getActivity()).imagesModel.getOrderedIds()) {
                final MatrixCursor.RowBuilder builder = imagesCursor.newRow();
                builder.add(selectedImageId);
                builder.add(0);
            }
        }

        // Before the grid loader delivers, the adapter gets only the model rows.
        if (imageCursor == null) {
            imageAdapter.swapCursor(imagesCursor);
        } else {
            Cursor[] cursors = {
                    imagesCursor,
                    imageCursor
            };
            imageAdapter.swapCursor(new MergeCursor(cursors));
        }

    }

    private void onImageUploaded(Long photoId, UploadImageResult result) {
        ((PublishClassifiedActivity) getActivity()).imagesModel.putResult(photoId, result);

        uploadInProgress = false;
        // A true return means the next upload was started and this method runs again on its
        // success; only the last upload reaches the mode-specific step below.
        if (!hasPendingUpload()) {
            if (wizardMode) {
                // Wizard mode asks for a category prediction for this classified, the Sicily flag
                // saves the classified with the wizard parameters and photos, and otherwise the
                // next step opens.
                Request<CategoryPrediction> request = getModel().publishing.predictCategory(classifiedId);
                execute(request, new CategoryPredictionCallback());
                getBaseActivity().trackAction("İlan verme", "milano sorgusu yapıldı");
            } else if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()) {
                trackPhotoAction(PublishAdEdr.PublishingPages.PhotoSelectStep.name(), PublishAdEdr.PublishingActions.Continue.name(), "NEW");

                SaveClassifiedObject object = new SaveClassifiedObject(((PublishClassifiedActivity) getActivity()).getModel().getClassifiedTypeAsString(), ((PublishClassifiedActivity) getActivity()).getModel().getClassifiedMetaData().getClassifiedId(), ((PublishClassifiedActivity) getActivity()).getModel().getLastCategoryId(),
                        "0", 1, getModel().getUserInformation().getId(), buildSaveParameters(), ((PublishClassifiedActivity) getActivity()).draftParams, ((PublishClassifiedActivity) getActivity()).getModel().getDraftExpertiseObject());
                Request<ClassifiedPostMetaDataResult> request = getModel().publishing.saveClassified(object);
                execute(request, new MetaDataCallback());
            }
            else {
                listener.goToNextStep();
            }
        }

        updateUploadDialog();
        // Redraws the grid so that the newly uploaded image shows its new state.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void requestCameraPermissions() {
        // Camera permission comes first and storage second; only when both are granted does the
        // camera open. Each rationale case asks again directly with the matching request code.
        PermissionHelper.request(getActivity(), PERMISSION_REQUEST_CAMERA, PermissionHelper.CAMERA_PERMISSIONS, new PermissionHelper.Callback() {
            @Override
            public void onShowRationale(int permissionRequestId) {
                requestPermissions(PermissionHelper.CAMERA_PERMISSIONS, PERMISSION_REQUEST_CAMERA);
            }

            @Override
            public void onPermissionGranted(int permissionRequestId) {
                PermissionHelper.request(getActivity(), PERMISSION_REQUEST_TAKE_PHOTO, PermissionHelper.STORAGE_PERMISSIONS, new PermissionHelper.Callback() {
                    @Override
                    public void onShowRationale(int permissionRequestId) {
                        requestPermissions(PermissionHelper.STORAGE_PERMISSIONS, PERMISSION_REQUEST_TAKE_PHOTO);
                    }

                    @Override
                    public void onPermissionGranted(int permissionRequestId) {
                        launchCamera();
                    }
                });
            }
        });
    }

    private void proceedToNextStep(boolean easyMode) {
        // The captured file's path goes to the model with the chosen easy-mode flag; the crop and
        // capture branches both use the shared photoPath.
        getModel().processSelectedImage(this, photoPath, null, easyMode);
    }

    private void proceedWithImage(boolean easyMode, String imagePath) {
        // Like proceedToNextStep, but for a path returned by the camera activity.
        getModel().processSelectedImage(this, imagePath, null, easyMode);
    }

    private void onMetaDataLoaded(ClassifiedPostMetaDataResult result) {
        ((PublishClassifiedActivity) getActivity()).getModel().setClassifiedMetaData(result);
        listener.goToStep(result.getWizardNextStep());
    }

    public void setWizardRequest(WizardRequest wizardRequest) {
        this.wizardRequest = wizardRequest;
    }

    @NonNull
    private JsonObject buildSaveParameters() {
        // Starts from the wizard section's parameters and adds a "photos" array built from
        // selected images that have upload results, in selection order.
        PublishClassifiedModel model = ((PublishClassifiedActivity) getActivity()).getModel();
        List<KeyValuePair> parameters = new ArrayList<>();
        parameters.addAll(model.getSectionParameters("wizard"));
        JsonObject jsonObject = SaveParams.fromList(parameters);
        jsonObject.add("photos", SaveParams.toPhotoArray(((PublishClassifiedActivity) getActivity()).getImagesModel().getSelectedImages()));
        return jsonObject;
    }

    private void continueToNextStep() {
        // Nothing moves on while an upload is pending; the last upload's callback carries the flow
        // instead.
        if (!hasPendingUpload()) {
            // An empty URL list means no selected image has an upload result. With the Sicily flag
            // a photo is required and a toast stops here; otherwise a warning dialog offers to
            // continue without photos.
            if (((PublishClassifiedActivity) getActivity()).imagesModel.getImageUrlList().size() == 0) {
                if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()){
                    Toast.makeText(getActivity(), R.string.sicily_photo_required_error, Toast.LENGTH_LONG).show();
                    return;
                }

                MessageDialogFragment.showResDialog(this,
                        "addPhotoLastWarning",
                        0,
                        R.string.category_select_warning,
                        R.string.category_select_message,
                        R.string.category_select_ok_button,
                        0,
                        R.string.category_select_cancel_button,
                        true);
            } else if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()){
                trackPhotoAction(PublishAdEdr.PublishingPages.PhotoSelectStep.name(), PublishAdEdr.PublishingActions.Continue.name(), "NEW");

                SaveClassifiedObject object = new SaveClassifiedObject(((PublishClassifiedActivity) getActivity()).getModel().getClassifiedTypeAsString(), ((PublishClassifiedActivity) getActivity()).getModel().getClassifiedMetaData().getClassifiedId(), ((PublishClassifiedActivity) getActivity()).getModel().getLastCategoryId(),
                        "0", 1, getModel().getUserInformation().getId(), buildSaveParameters(), ((PublishClassifiedActivity) getActivity()).draftParams, ((PublishClassifiedActivity) getActivity()).getModel().getDraftExpertiseObject());
                Request<ClassifiedPostMetaDataResult> request = getModel().publishing.saveClassified(object);
                execute(request, new MetaDataCallback());
            } else {
                listener.goToNextStep();
            }
        }
        updateUploadDialog();
    }

    private boolean hasPendingUpload() {
        // Starts at most one upload per call. With 3 selected and only the first uploaded, the
        // second is sent and true is returned; its success stores the result and calls this again
        // for the third, and after that, null means false.
        if (uploadInProgress) {
            return true;
        } else {
            ImagesModel model = ((PublishClassifiedActivity) getActivity()).imagesModel;
            final Long firstMissingId = model.findFirstMissingId();
            if (firstMissingId == null) {
                uploadInProgress = false;
                return false;
            } else {
                Request<UploadImageResult> request;


                // The Sicily variant sends an extra fixed argument; both send the classified id,
                // the image id, the selected count and the upload quality.
                if (((PublishClassifiedActivity) getActivity()).getModel().isSicilyEnabled()) {
                    request = getModel().publishing.uploadImageWithStatus(classifiedId, String.valueOf(7), firstMissingId, model.getSelectedCount(), getUploadQuality());
                } else {
                    request = getModel().publishing.uploadImage(classifiedId, firstMissingId, model.getSelectedCount(), getUploadQuality());
                }
                execute(request, new ImageUploadCallback(firstMissingId));
                // The flag is set after execute returns, so a callback that arrived during execute
                // would see it as still false.
                uploadInProgress = true;

                return true;
            }
        }
    }

    private void onCategoryPredicted(@Nullable CategoryPrediction categoryPrediction) {
        // A null prediction ends here without navigating.
        if (categoryPrediction == null) {
            return;
        }

        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();

        // The post-selection event carries the number of selected photos.
        PublishAdEdr.EdrEntry publishAdEdr = new PublishAdEdr.EdrEntry(PublishAdEdr.MilanoActions.PostPhotoSelection.name(), "", "",
                ((PublishClassifiedActivity) getActivity()).getSessionId(), "mobil", "",
                PublishAdEdr.MilanoPages.PhotoSelectionPage.name(), imagesModel.getSelectedCount(), ((PublishClassifiedActivity) getActivity()).getTrackingId());
        Request<JsonObject> request = getModel().publishing.sendEdr(publishAdEdr);
        execute(request, null);

        // A valid predicted category is stored. Then the activity's photo is loaded and rotated by
        // the stored rotation, or loaded unrotated if anything fails, saved to a new file and set
        // as the picture uri before going to the Milano step.
        if (categoryPrediction.hasPrediction() && categoryPrediction.getCategory() != null && categoryPrediction.getCategory().isValid()) {
            ((PublishClassifiedActivity) getActivity()).setPredictedCategory(categoryPrediction.getCategory());
            getBaseActivity().trackAction("İlan verme", "milano kategori önerisi yapıldı");
            try {
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), ((PublishClassifiedActivity) getActivity()).getPhotoUri());
                    Matrix matrix = new Matrix();
                    matrix.postRotate(TrackingIdProvider.getRotation(getContext(), ((PublishClassifiedActivity) getActivity()).getPhotoUri()));
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception ex) {
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), ((PublishClassifiedActivity) getActivity()).getPhotoUri());
                }
                File imageFile = ImageFileHelper.createImageFile();
                // One fifth of the bitmap's size is passed along: 4000x3000 gives 800x600.
                Uri savedPath = TrackingIdProvider.saveBitmap(getActivity(), bitmap, new VehicleImageRecognitionInitiateResponse((bitmap.getWidth() / 5), (bitmap.getHeight() / 5)), imageFile, false);
                ((PublishClassifiedActivity) getActivity()).setPictureUri(savedPath);
                listener.goToStep("step_milano");
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            // Without a usable prediction, a no-prediction event is sent, the category step is
            // marked skipped and the flow jumps to it.
            PublishAdEdr.EdrEntry publishAdEdr2 = new PublishAdEdr.EdrEntry(PublishAdEdr.MilanoActions.NoPrediction.name(), "", "",
                    ((PublishClassifiedActivity) getActivity()).getSessionId(), "mobil", "",
                    PublishAdEdr.MilanoPages.PhotoSelectionPage.name(), imagesModel.getSelectedCount(), ((PublishClassifiedActivity) getActivity()).getTrackingId());
            Request<JsonObject> request2 = getModel().publishing.sendEdr(publishAdEdr2);
            execute(request2, null);
            getBaseActivity().trackAction("İlan verme", "milano kategori önerisi yapılmadı");

            ((PublishClassifiedActivity) getActivity()).setCategoryStepSkipped(true);
            listener.goToStep("step_publish_category_step_by_step3");
        }
    }

    private void updateCountLabel() {
        // Called from onCreate-time paths before the view exists; it does nothing until the views
        // are bound.
        if (countText == null) {
            return;
        }

        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            // The title shows count and cap through the format resource; the label shows the same
            // as "n/max", for example "3/30".
            actionBar.setTitle(String.format(getString(R.string.publish_step_image_title), imagesModel.getSelectedCount(), maxPhotoCount));
        }
        countText.setText(imagesModel.getSelectedCount() + "/" + maxPhotoCount);
    }

    private void updateUploadDialog() {
        // The message gives the position of the image being uploaded: with 5 selected and 3
        // missing it reads 3 of 5. A dialog that is still attached only gets the new text.
        if (isResumed() && uploadInProgress) {
            int selectedCount = ((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount();
            String message = getString(R.string.gallery_uploading_photos, selectedCount - ((PublishClassifiedActivity) getActivity()).imagesModel.countMissingResults() + 1, selectedCount);
            if (uploadDialog == null || !uploadDialog.isAdded()) {
                uploadDialog = UploadPhotoDialogFragment.newInstance(message);
                uploadDialog.show(getChildFragmentManager(), "UploadPhotoDialogFragment");
            } else {
                uploadDialog.setMessage(message);
            }
        } else if (uploadDialog != null && uploadDialog.isAdded()) {
            uploadDialog.dismissAllowingStateLoss();
        }
    }

    private boolean canSelectMore(long id) {
        // An already selected image always passes, so deselecting works at the cap.
        return ((PublishClassifiedActivity) getActivity()).imagesModel.isSelected(id) || ((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() < maxPhotoCount;
    }

    private Bitmap loadThumbnail(String id) {
        // Builds the MediaStore uri from the id and resizes the image to PNG within 1600x1200 at
        // the upload quality; an IO failure gives null, which callers take to mean the image is
        // not on the device.
        Uri imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        ImageResizer thumbs = new ImageResizer(getModel().getImageContext(), imageUri, Bitmap.CompressFormat.PNG, getUploadQuality(),
                1600, 1200);
        try {
            return thumbs.resize();
        } catch (IOException e) {
            return null;
        }
    }

    private int getUploadQuality() {
        // The "ImageUploadQuality" config is a string fraction turned into a percentage: "0.75"
        // gives 75. Without the config, 80 is used.
        if (((PublishClassifiedActivity) getActivity()).getModel().getClassifiedMetaData().getConfigs() != null &&
                ((PublishClassifiedActivity) getActivity()).getModel().getClassifiedMetaData().getConfigs().get("ImageUploadQuality") != null) {
            return (int) (Double.valueOf((String) ((PublishClassifiedActivity) getActivity()).getModel().getClassifiedMetaData().getConfigs().get("ImageUploadQuality")) * 100);
        } else {
            return 80;
        }
    }

    /**
     * The adapter's version of onItemClick; here the view is cast to Checkable without a check.
     */
    @Override
    public void onImageClick(View view, Long imageId) {
        ((PublishClassifiedActivity) getActivity()).photoFlowActive = true;

        if (!canSelectMore(imageId)) {
            Toast.makeText(getActivity(), getString(R.string.gallery_max_photo_count, String.valueOf(maxPhotoCount)), Toast.LENGTH_SHORT).show();
            return;
        }

        if (((PublishClassifiedActivity) getActivity()).imagesModel.isSelected(imageId)) {
            ((PublishClassifiedActivity) getActivity()).imagesModel.setSelected(imageId, false);
            ((Checkable) view).setChecked(false);

            // When main is deselected, the same fallback as in onItemClick applies, using equals
            // for the Long compare: first missing id, else another uploaded id in map order, else
            // 0.
            if (((PublishClassifiedActivity) getActivity()).imagesModel.getMainImageId().equals(imageId)) {
                if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() > 0) {
                    Long firstMissingId = ((PublishClassifiedActivity) getActivity()).imagesModel.findFirstMissingId();
                    if (firstMissingId != null) {
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(firstMissingId);
                    } else if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() > 0) {
                        for (final Long selectedId : ((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedResults().keySet()) {
                            if (!imageId.equals(selectedId)) {
                                ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(selectedId);
                                break;
                            }
                        }
                    } else {
                        ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(0L);
                    }
                } else {
                    ((PublishClassifiedActivity) getActivity()).imagesModel.setMainImageId(0L);
                }
                updateGalleryCursor();
            }
        } else {
            if (((PublishClassifiedActivity) getActivity()).imagesModel.getSelectedCount() < maxPhotoCount) {
                toggleImageSelection(view, imageId, false);
            }
        }
        updateCountLabel();
    }

    @Override
    public void onImageLongClick(View view, Long imageId) {
        if (!canSelectMore(imageId)) {
            Toast.makeText(getActivity(), getString(R.string.gallery_max_photo_count, String.valueOf(maxPhotoCount)), Toast.LENGTH_SHORT).show();
        } else {
            toggleImageSelection(view, imageId, true);
        }
    }

    /**
     * Selection state shared through the activity and parceled with it. selectedIds keeps
     * selection order, selectedResults maps selected ids to upload results, orderedIds and
     * allResults hold an existing ad's images, and mainImageId is -1 when none is set.
     */
    public static class ImagesModel implements Parcelable, Cloneable {
        private final Set<Long> selectedIds;
        private final HashMap<Long, UploadImageResult> selectedResults;
        private final List<Long> orderedIds;
        private HashMap<Long, UploadImageResult> allResults;
        private ElementMetaImageModel elementMeta;
        private Long mainImageId = -1L;
        private HashMap<String, String> imageUrls;

        /**
         * The read order must mirror writeToParcel field by field: counts come before entries,
         * then element meta, a nullable main id and the URL map.
         */
        public ImagesModel(Parcel parcel) {
            selectedIds = new LinkedHashSet<>();
            int selectedCount = parcel.readInt();
            for (int i = 0; i < selectedCount; i++) {
                selectedIds.add(parcel.readLong());
            }

            int resultsCount = parcel.readInt();
            selectedResults = new HashMap<>();
            for (int i = 0; i < resultsCount; i++) {
                long id = parcel.readLong();
                UploadImageResult value = (UploadImageResult) ParcelHelper.readParcelable(parcel);
                selectedResults.put(id, value);
            }

            allResults = new HashMap<>();
            int allResultsCount = parcel.readInt();
            for (int i = 0; i < allResultsCount; i++) {
                long id = parcel.readLong();
                UploadImageResult value = (UploadImageResult) ParcelHelper.readParcelable(parcel);
                allResults.put(id, value);
            }

            int orderedCount = parcel.readInt();
            orderedIds = new ArrayList<>();
            for (int i = 0; i < orderedCount; i++) {
                orderedIds.add(parcel.readLong());
            }
            elementMeta = (ElementMetaImageModel) ParcelHelper.readParcelable(parcel);
            mainImageId = ParcelUtils.readNullableLong(parcel);
            imageUrls = (HashMap) parcel.readSerializable();
        }

        /**
         * The collections are copied, but the result objects and element meta are shared, and the
         * URL map itself is the same instance.
         */
        public ImagesModel(ImagesModel other) {
            selectedIds = new LinkedHashSet<>(other.selectedIds);
            selectedResults = new HashMap<>(other.selectedResults);
            allResults = new HashMap<>(other.allResults);
            elementMeta = other.getElementMeta();
            orderedIds = new ArrayList<>(other.orderedIds);
            mainImageId = other.mainImageId;
            imageUrls = other.imageUrls;
        }

        /**
         * Builds the model from an existing ad's images, all selected and in their given order.
         * The main image is stored through getAsMainImage, and entries with a null id are skipped.
         */
        public ImagesModel(ArrayList<UploadImageResult> selectedImages) {
            orderedIds = new ArrayList<>();
            selectedResults = new HashMap<>();
            allResults = new HashMap<>();
            imageUrls = new HashMap<>();
            selectedIds = new LinkedHashSet<>();

            for (UploadImageResult selected : selectedImages) {
                final Long id = selected.getId();
                if (selected.isMainImage()) {
                    mainImageId = id;
                }

                if (id != null) {
                    orderedIds.add(id);
                    if (id.equals(mainImageId)) {
                        selectedResults.put(id, selected.getAsMainImage());
                    } else {
                        selectedResults.put(id, selected);
                    }
                    selectedIds.add(id);
                    imageUrls.put(String.valueOf(id), selected.getUrl() + selected.getPath() + selected.getTemporaryId());
                    allResults.put(id, selected);
                }
            }
        }

        public HashMap<Long, UploadImageResult> getSelectedResults() {
            return selectedResults;
        }

        public HashMap<Long, UploadImageResult> getAllResults() {
            return allResults;
        }

        /**
         * Returns only selected images that have a result, in selection order.
         */
        public List<UploadImageResult> getSelectedImages() {
            List<UploadImageResult> selectedImages = new ArrayList<>();
            for (Long imageId : selectedIds) {
                final UploadImageResult result = getResult(imageId);
                if (result != null) {
                    selectedImages.add(result);
                }
            }
            return selectedImages;
        }

        public HashMap<String, String> getImageUrls() {
            return imageUrls;
        }

        public Long getMainImageId() {
            return mainImageId;
        }

        /**
         * Flags the main result 1 and every other selected result 0; a null or unknown id leaves
         * every result flagged 0.
         */
        public void setMainImageId(Long mainId) {
            mainImageId = mainId;

            final UploadImageResult result = getResult(mainId);
            if (result != null) {
                result.setMainImage(1);
            }

            for (Map.Entry<Long, UploadImageResult> item : selectedResults.entrySet()) {
                if (!item.getKey().equals(mainId)) {
                    item.getValue().setMainImage(0);
                } else {
                    item.getValue().setMainImage(1);
                }
            }
        }

        public ElementMetaImageModel getElementMeta() {
            return elementMeta;
        }

        public void setElementMeta(ElementMetaImageModel elementMeta) {
            this.elementMeta = elementMeta;
        }

        /**
         * Each URL joins url, path and temporary id; an empty list is how continueToNextStep
         * detects that nothing has been uploaded.
         */
        public List<String> getImageUrlList() {
            List<String> imageUrlList = new ArrayList<>();
            for (Long imageId : selectedIds) {
                final UploadImageResult result = getResult(imageId);
                if (result != null) {
                    imageUrlList.add(result.getUrl() + result.getPath() + result.getTemporaryId());
                }
            }

            return imageUrlList;
        }

        /**
         * Counts selected ids still waiting for an upload result; the upload dialog uses it for
         * its progress number.
         */
        public int countMissingResults() {
            int count = 0;
            for (Long id : selectedIds) {
                if (getResult(id) == null) {
                    count++;
                }
            }
            return count;
        }

        // Returns the first selected image without an upload result, or null if all are uploaded
        public Long findFirstMissingId() {
            for (Long id : selectedIds) {
                if (getResult(id) == null) {
                    return id;
                }
            }
            return null;
        }

        public int getSelectedCount() {
            return selectedIds.size();
        }

        public Set<Long> getSelectedIds() {
            return selectedIds;
        }

        public UploadImageResult getResult(Long imageId) {
            return selectedResults.get(imageId);
        }

        /**
         * Expects a selected id still missing a result. In the upload loop the first missing id is
         * the one being stored, so the main image's result is stored as a main-image result.
         */
        public void putResult(Long imageId, UploadImageResult result) {
            if (mainImageId != null && findFirstMissingId().equals(mainImageId)) {
                selectedResults.put(imageId, result.getAsMainImage());
            } else {
                selectedResults.put(imageId, result);
            }
        }

        public boolean isSelected(long id) {
            return selectedIds.contains(id);
        }

        /**
         * Keeps the first count ids in insertion order and reports whether anything was dropped;
         * results stay in their map.
         */
        private boolean trimSelectionTo(int count) {
            if (selectedIds.size() <= count) {
                return false;
            }

            final List<Long> idList = new ArrayList<>(count);
            for (Long id : selectedIds) {
                if (idList.size() >= count) {
                    break;
                }
                idList.add(id);
            }
            selectedIds.clear();
            selectedIds.addAll(idList);
            return true;
        }

        /**
         * Set semantics make selecting twice or deselecting an unselected id have no effect.
         */
        private void setSelected(long id, boolean selected) {
            if (selected) {
                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each collection is written as its size followed by its entries, in the order the
            // parcel constructor reads them.
            dest.writeInt(selectedIds.size());
            for (Long imageId : selectedIds) {
                dest.writeLong(imageId);
            }
            dest.writeInt(selectedResults.size());
            for (Long imageId : selectedResults.keySet()) {
                dest.writeLong(imageId);
                dest.writeParcelable(selectedResults.get(imageId), flags);
            }
            dest.writeInt(allResults.size());
            for (Long imageId : allResults.keySet()) {
                dest.writeLong(imageId);
                dest.writeParcelable(allResults.get(imageId), flags);
            }
            dest.writeInt(orderedIds.size());
            for (Long id : orderedIds) {
                dest.writeLong(id);
            }
            dest.writeParcelable(elementMeta, flags);
            ParcelUtils.writeNullableLong(dest, flags, mainImageId);
            dest.writeSerializable(imageUrls);
        }

        /**
         * The helpers only delegate to the parcel constructor and to array creation.
         */
        public static final Creator<ImagesModel> CREATOR = new Creator<ImagesModel>() {
            public ImagesModel createModel(Parcel in) {
                return new ImagesModel(in);
            }

            public ImagesModel[] createArray(int size) {
                return new ImagesModel[size];
            }

            @Override
            public ImagesModel createFromParcel(Parcel parcel) {
                return createModel(parcel);
            }

            @Override
            public ImagesModel[] newArray(int i) {
                return createArray(i);
            }
        };

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public List<Long> getOrderedIds() {
            return orderedIds;
        }
    }

    private void trackPhotoAction(String page, String action, String source){
        // Builds a trace-type event with tracking and session ids from the activity; the source is
        // set only when it is not empty, and the response is not used.
        PublishAdEdr.EdrEntry edrLog = new PublishAdEdr.EdrEntry();
        edrLog.setPage(page);
        edrLog.setAction(action);
        edrLog.setTrackingId(((PublishClassifiedActivity) getActivity()).getTrackingId());
        edrLog.setSessionId(((PublishClassifiedActivity) getActivity()).getSessionId());
        edrLog.setClient("mobil");
        if (!TextUtils.isEmpty(source)){
            edrLog.setSource(source);
        }

        Request<JsonObject> request = getModel().publishing.sendTypedEdr(PublishAdEdr.EdrType.trace.name(), edrLog);
        execute(request, null);
    }
}

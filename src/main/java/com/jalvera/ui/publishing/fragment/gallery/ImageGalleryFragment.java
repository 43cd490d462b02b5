/*
 * Lets the user choose photos, and at most one video, from device storage or the camera for a
 * classified listing, then uploads them one at a time and moves the publishing flow to its next
 * step. Two MediaStore loaders feed the screen: one supplies the grid rows, filtered by the chosen
 * folder, and one collects folder names for the chooser, while refreshCursor puts the model's
 * selected ids in front of the grid query result. All selection state lives in the hosting
 * PublishClassifiedActivity's imagesModel, which every handler here reads and writes. Uploading is
 * a chain: startUploadIfNeeded sends one request, handleUploadResult stores the answer and calls
 * it again until nothing is missing, then branches to Florence enhancement polling, the Milano
 * request, the Sicily wizard request or a reload. Camera, crop, settings and landing screens
 * report back through request codes 76, 77, 990, 1003 and 1004, and permissions through 1000 to
 * 1002.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.LocalImageInput;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.image.RotationCorrectorUseCase;
import com.jalvera.arch.domain.image.impl.RotationCorrectorUseCaseImpl;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.account.photoupload.PhotoUploadUtils;
import com.jalvera.arch.ui.publishing.florence.FlorenceLandingActivity;
import com.jalvera.arch.ui.services.searchwithphoto.UploadMediaDialogFragment;
import com.jalvera.arch.ui.view.GridLayoutOptions;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.device.OsUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.publishing.PublishingImageHelper;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.DeepCloneUtil;
import com.jalvera.arch.util.ui.ShowCaseUtils;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.Model;
import com.jalvera.base.UiUtilities;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.messaging.bus.model.Notification;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.florence.response.FlorenceResponse;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.MilanoResultWrapper;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;
import com.jalvera.ui.publishing.CameraActivity;
import com.jalvera.ui.publishing.ElementMetaImageModel;
import com.jalvera.ui.publishing.ImageCropActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedState;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.adapter.PublishingMediaAdapter;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Hilt injects this fragment, and it acts as its own listener for clicks, loader callbacks,
 * adapter clicks and permission grants; it must be hosted by a PublishClassifiedActivity because
 * getPublishActivity casts the activity to that type.
 */
@AndroidEntryPoint
public class ImageGalleryFragment extends Hilt_ImageGalleryFragment<ImageGalleryFragment>
        implements View.OnClickListener,
        PublishingManager.FragmentCallback,
        LoaderManager.LoaderCallbacks<Cursor>,
        PublishingMediaAdapter.OnClickListener,
        PermissionUtils.PermissionGrantedListener {

    public View nextButton;
    public View cameraButton;
    public LinearLayout folderSelectorView;
    public TextView headerText;
    /**
     * Guards startUploadIfNeeded so that only one upload or video upload runs at a time; it is
     * saved in instance state and decides whether the upload dialog stays visible.
     */
    public boolean uploadInProgress;
    /**
     * Kept so the same dialog can have its message updated while uploads continue, and so it can
     * be dismissed when the view is destroyed.
     */
    public UploadMediaDialogFragment uploadDialog;

    public RecyclerView recyclerView;
    public CheckBox enhancedCheckBox;
    /**
     * Receives onFinished from notifyFlorenceListener, either after a camera or landing result, or
     * in onResume when no Florence landing has to be shown.
     */
    public FlorenceListener florenceListener;

    /**
     * Above API 28 the grid sorts by DATE_MODIFIED, otherwise by DATE_TAKEN; the same column is
     * the last in PROJECTION and is used for the descending order in onCreateLoader.
     */
    public static final String DATE_COLUMN = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? MediaStore.MediaColumns.DATE_MODIFIED : MediaStore.Images.Media.DATE_TAKEN;

    /**
     * Column order matters: refreshCursor fills MatrixCursor rows by position (id, orientation,
     * media type, then data, width and height for a video), and MergeCursor lines those rows up
     * with the loader rows that use this same projection.
     */
    public static final String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.ORIENTATION,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DURATION,
            DATE_COLUMN
    };
    /**
     * Loader ids: the first loader feeds the grid and is restarted when the folder changes or a
     * scan finishes, the second only collects folder names.
     */
    private static final int IMAGES_LOADER_ID = 1;
    private static final int BUCKET_LOADER_ID = 2;

    /**
     * Default selection limit; it is restored from the saved bundle, and setMaxPhotoSelectionCount
     * trims the model whenever it is changed.
     */
    public int maxPhotoSelectionCount = 30;
    public PublishingMediaAdapter adapter;

    /**
     * Content URI of the file prepared for a camera capture or crop output; it is saved across
     * recreation because the result may arrive in a new instance.
     */
    public Uri pictureTakenUri;
    /**
     * Absolute path of that same file; correctRotation rewrites it and scanPictureFile scans it
     * once the result comes back.
     */
    public String pictureTakenPath;
    public AppConfigProvider appConfigProvider;

    /**
     * Cursors handed over by the loaders; onLoaderReset clears them so refreshCursor and
     * loadBuckets stop using them after the loader closes them.
     */
    public Cursor mediaCursor;
    public Cursor bucketCursor;
    public String classifiedId;
    public boolean milanoMode;
    public boolean hideTakePhotoInfoAlert;

    public LinearLayout florenceLayout;
    public boolean florenceLandingShown = false;
    /**
     * Seconds timestamp sent with every Florence poll; sendEnhancedUpload sets it and
     * applyFlorenceResults clears it.
     */
    public Long pollingTimestamp = null;
    /**
     * Becomes true when a poll reports all items done, when a poll fails, or when
     * triggerFlorenceUpdate fires; pollFlorence then stops rescheduling and sets it back to false.
     */
    public boolean florenceComplete = false;
    public boolean enhancedUploadEnabled = true;
    /**
     * Maps each uploaded base name to its local image id, so Florence results can be matched back
     * to model entries and unenhanced uploads can be counted.
     */
    public HashMap<String, Long> uploadIdsByName = new HashMap<>();
    public LinearLayout gridContainer;
    /**
     * Set to true when results are applied, after which triggerFlorenceUpdate does nothing; within
     * this class it is only ever set to true.
     */
    public boolean florenceRunning = false;
    /**
     * Main-thread handler for the delayed Florence trigger and the one-second polls; onDestroy
     * removes all its callbacks.
     */
    private final Handler florenceHandler = new Handler();
    public boolean florenceDataApplied = false;
    /**
     * Results from the latest Florence response; applyFlorenceResults treats each key as a file
     * name known to uploadIdsByName and each value as the new base name.
     */
    public HashMap<String, String> pendingFileNames;
    /**
     * One of three string states; it stays florence_check_none until the enhanced checkbox is
     * first tapped.
     */
    public String florenceCheckState = "florence_check_none";
    public boolean checkboxForced = false;
    public RelativeLayout permissionLayout;
    public AppCompatTextView permissionSettingsButton;
    /**
     * Defaults to true when nothing is stored; showPermissionPopup then writes false, so the popup
     * can show on a later denial once the preference is reloaded.
     */
    public boolean hidePermissionWarningDialog;
    public SharedPreferences permissionPrefs;
    public SharedPreferences photoInfoPrefs;
    public PublishingManager publishingManager;
    public boolean showEmptyToast = true;
    public final int galleryPermissionRequestCode = 1000;
    /**
     * Updated by updateTitle and read by the next button handler to enforce the limit while
     * publishing is active.
     */
    public int selectedCount;
    /**
     * Snapshot of the images model that the back key puts back in the easy classified flow;
     * refreshModelState fills it with a deep clone, while the 990 result handler points it at the
     * live model.
     */
    public ImagesModel backupModel;
    public MediaViewModel mediaViewModel;
    public boolean videoEnabled = false;
    public Toast enhancedInfoToast;
    /**
     * Label for the all-folders pseudo bucket; onCreate replaces it with a resource string, and
     * onCreateLoader compares the selected bucket with it to skip folder filtering.
     */
    public String allPhotosLabel = "Tüm Fotoğraflar";
    /**
     * Pseudo bucket that onCreateLoader turns into a videos-only query; it is added to the chooser
     * only when video is enabled.
     */
    public String videosLabel = "Videolar";
    public String videoFilter = "VIDEO";
    /**
     * Registered in the constructor because an activity result launcher has to be registered while
     * the fragment is being created; the camera-denied settings dialog uses it.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * Ordered set of chooser entries: insertion order keeps the pseudo buckets first, and the set
     * drops the folder name repeated by every photo in that folder.
     */
    public Set<String> bucketNames;
    /**
     * Folder chosen in the chooser; onCreateLoader reads it for the grid query, and it is not
     * saved in instance state.
     */
    public String selectedBucket;

    public int imageCount;

    /**
     * Creates the settings launcher; its result reaches onSettingsResult.
     */
    public ImageGalleryFragment() {
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult
        );
    }

    /**
     * Needs an attached activity; onCreate calls it before restoring the saved bundle, so a saved
     * hideTakePhotoInfoAlert value overrides the stored preference.
     */
    private final void loadPreferences() {
        photoInfoPrefs = getActivity().getSharedPreferences("photoInfoAlertSharedPreference", Context.MODE_PRIVATE);
        hideTakePhotoInfoAlert = this.photoInfoPrefs.getBoolean("keyHideTakePhotoInfoAlert", false);
        permissionPrefs = getActivity().getSharedPreferences("galleryPermissionWarningDialog", Context.MODE_PRIVATE);
        // Read only here, so a value written by setPermissionPreference takes effect the next time
        // the fragment is created.
        hidePermissionWarningDialog = permissionPrefs.getBoolean("keyHidePermissionWarningDialog", true);
    }

    /**
     * Called after returning from the settings screen; checkPermissions gets this fragment as
     * listener, whose onPermissionGranted starts the camera.
     */
    private final void onSettingsResult(ActivityResult result) {
        PermissionUtils.checkPermissions(this.getActivity(), this);
    }

    /**
     * A long click always goes through validateAndSelect with longClick true, so a valid image
     * becomes the main image; when the limit is reached and the id is not already selected, a
     * toast with the limit is shown instead.
     */
    @Override
    public void onImageLongClick(View view, Long id) {
        if (!canSelectMore(id)) {
            Toast.makeText(getActivity(), getString(R.string.oj,
                    String.valueOf(maxPhotoSelectionCount)), Toast.LENGTH_SHORT).show();
        } else {
            validateAndSelect(view, id, true);
        }
        updateTitle();
    }

    /**
     * Checks an item's size before selecting it, using the element metadata minimums or 528 by 396
     * when there is no metadata. If a local bitmap loads, the item is rejected only when both
     * sides are too small: 500x400 passes because 400 is at least 396, while 500x300 fails.
     * Without a bitmap the stored upload result is checked instead.
     */
    public final void validateAndSelect(View v, long id,
                                        boolean longClick) {

        Bitmap bitmapToCheck = loadBitmap(String.valueOf(id));
        ElementMetaImageModel elementMeta = getPublishActivity().imagesModel.getElementMeta();
        if (bitmapToCheck != null) {
            final String invalidMessage = "Foto size error!";
            int width;
            int height;
            if (elementMeta != null) {
                width = elementMeta.getPhotoMinWidth();
                height = elementMeta.getPhotoMinHeight();
            } else {
                width = 528;
                height = 396;
            }
            // A bitmap width below the minimum alone does not reject; the height has to be below
            // its minimum as well.
            if (bitmapToCheck.getWidth() < width && bitmapToCheck.getHeight() < height) {
                showImproperImageMessage("isnt_valid_for_normal_photo",
                        elementMeta != null && elementMeta.getPhotoInvalidMessage() != null
                                ? elementMeta.getPhotoInvalidMessage()
                                : invalidMessage);
            } else {
                selectItem(v, id, longClick);
            }
        } else {
            UploadImageResult result = null;
            // Ids whose decimal form has exactly 13 digits are looked up in getAllResults, and all
            // others through getResult.
            if (String.valueOf(id).length() == 13) {
                result = (UploadImageResult) getPublishActivity().imagesModel.getAllResults().get(id);
            } else {
                result = getPublishActivity().imagesModel.getResult(id);
            }
            // When neither a bitmap nor a stored result exists, nothing is selected and no message
            // is shown.
            if (result != null) {
                // This branch uses the same fallback limits when there is no element metadata.
                // Unlike the bitmap branch, it passes when either dimension meets the minimum.
                if (result.getWidth() >= (elementMeta != null ? elementMeta.getPhotoMinWidth() : 528) ||
                        result.getHeight() >= (elementMeta != null ? elementMeta.getPhotoMinHeight() : 396)) {
                    selectItem(v, id, longClick);
                } else {
                    showImproperImageMessage("isnt_valid_for_normal_photo",
                            elementMeta != null && elementMeta.getPhotoInvalidMessage() != null
                                    ? elementMeta.getPhotoInvalidMessage()
                                    : "Foto size error!");
                }
            }
        }
    }

    /**
     * Called on every resume: trims the selection to the limit, redraws title and grid, and in the
     * easy classified default state stores a deep clone for the back key.
     */
    public void refreshModelState() {
        getPublishActivity().imagesModel.trimTo(maxPhotoSelectionCount);
        updateTitle();
        refreshCursor();

        if (getPublishActivity().fromEasyClassifiedFlag && isDefaultState()) {
            ImagesModel clonedModel = (ImagesModel) DeepCloneUtil.deepClone(getPublishActivity().imagesModel);
            backupModel = clonedModel;
            if (clonedModel != null) {
                // The live model's selected ids are also added into the clone's selected set.
                clonedModel.getSelectedIds().addAll(getPublishActivity().imagesModel.getSelectedIds());
            }
        }
    }

    /**
     * Toggles the tapped item. Every tap records a click event and marks the contact address as
     * loaded; the tap is refused with a toast only when the limit is reached and the item is not
     * already selected, because canSelectMore always lets a selected item through for deselection.
     */
    @Override
    public void onImageClick(View view, Long id, int position) {
        getPublishActivity().isContactAddressLoaded = true;
        sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                PublishAdEdr.PublishingActions.PhotoSelectClick.name(), "OLD");
        if (!canSelectMore(id)) {
            Toast.makeText(getActivity(), getString(R.string.oj,
                    String.valueOf(maxPhotoSelectionCount)), Toast.LENGTH_SHORT).show();
            return;
        }
        if (getPublishActivity().imagesModel.isSelected(id)) {
            getPublishActivity().imagesModel.setSelected(id, false);
            ((Checkable) view).setChecked(false);
            // Deselecting the main image needs a new main: first the id from findFirstMissingId
            // (the lookup startUploadIfNeeded uses for its next upload), otherwise the first other
            // key of getResultsById, and 0 when nothing is left.
            if (getPublishActivity().imagesModel.getMainImageId().equals(id)) {
                if (getPublishActivity().imagesModel.size2() > 0) {
                    Long mainImage = getPublishActivity().imagesModel.findFirstMissingId();
                    if (mainImage != null) {
                        getPublishActivity().imagesModel.setMainImage2(mainImage);
                    } else {
                        if (getPublishActivity().imagesModel.size2() > 0) {
                            for (Long key : (Set<Long>) getPublishActivity().imagesModel.getResultsById().keySet()) {
                                if (!key.equals(id)) {
                                    getPublishActivity().imagesModel.setMainImage2(key);
                                    break;
                                }
                            }
                        } else {
                            getPublishActivity().imagesModel.setMainImage2(0L);
                        }
                    }
                } else {
                    getPublishActivity().imagesModel.setMainImage2(0L);
                }
                // A change of main image rebuilds the whole cursor, while a plain deselect redraws
                // only the tapped row.
                refreshCursor();
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            // New selections need room under the limit even though canSelectMore has already
            // passed.
            if (getPublishActivity().imagesModel.size2() < maxPhotoSelectionCount) {
                validateAndSelect(view, id, false);
            }
        }
        updateTitle();
    }

    /**
     * Selects an item and sets the main image. A long click makes the id main even if it is
     * already selected, and selects it only while under the limit. A normal click always selects
     * it, and makes it main when it is the only selection. The view may be null, as when the 990
     * result handler calls this, so the instanceof checks skip the checkbox update.
     */
    public final void selectItem(View v, Long id, boolean longClick) {
        if (longClick) {
            getPublishActivity().imagesModel.setMainImage2(id);
            if (v instanceof Checkable) {
                if (!getPublishActivity().imagesModel.isSelected(id) &&
                        getPublishActivity().imagesModel.size2() < maxPhotoSelectionCount) {
                    getPublishActivity().imagesModel.setSelected(id, true);
                    ((Checkable) v).setChecked(true);
                }
                updateTitle();
            }

        } else {
            getPublishActivity().imagesModel.setSelected(id, true);
            if (v instanceof Checkable) {
                ((Checkable) v).setChecked(true);
            }
            if (String.valueOf(id).length() == 13) {
                getPublishActivity().imagesModel.setSelected(id, true);
            }
            if (getPublishActivity().imagesModel.size2() == 1) {
                getPublishActivity().imagesModel.setMainImage2(id);
            }
        }
        refreshCursor();
    }

    /**
     * False when there is no images model; otherwise true for an already selected id, or while
     * under the limit. With a limit of 30 and 30 selected, a selected id passes and an unselected
     * id fails.
     */
    public final boolean canSelectMore(long id) {
        return getPublishActivity().imagesModel != null && (getPublishActivity().imagesModel.isSelected(id) ||
                getPublishActivity().imagesModel.size2() < maxPhotoSelectionCount);
    }

    /**
     * Rebuilds the adapter cursor. Each ordered id from the model becomes a row with orientation
     * -1 and image media type, and the other columns stay null. If video is enabled, one uploaded
     * video row is added with its path and size. These rows come before the loader's MediaStore
     * rows, and if the loader has not delivered yet, only the model rows are shown.
     */
    public final void refreshCursor() {
        MatrixCursor matrixCursor = new MatrixCursor(PROJECTION);
        ImagesModel imagesModel = getPublishActivity().imagesModel;
        if (imagesModel != null) {
            List<Long> orderedIds = imagesModel.getOrderedIds();
            for (Long id : orderedIds) {
                MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
                rowBuilder.add(id);
                // orientation
                rowBuilder.add(-1);
                // media type
                rowBuilder.add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            }
            if (videoEnabled) {
                VideoEntry uploadedEntry = imagesModel.getUploadedVideo();
                if (uploadedEntry != null) {
                    MatrixCursor.RowBuilder videoRowBuilder = matrixCursor.newRow();
                    videoRowBuilder.add(uploadedEntry.getMediaId());
                    // orientation
                    videoRowBuilder.add(-1);
                    // media type
                    videoRowBuilder.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                    videoRowBuilder.add(uploadedEntry.getResult().getPath());
                    videoRowBuilder.add(uploadedEntry.getResult().getWidth());
                    videoRowBuilder.add(uploadedEntry.getResult().getHeight());
                }
            }
        }
        if (mediaCursor == null) {
            adapter.setCursor(matrixCursor);
        } else {
            // MergeCursor works because both cursors share PROJECTION, so the adapter reads the
            // same column indexes from either source.
            adapter.setCursor(new MergeCursor(new Cursor[]{matrixCursor, mediaCursor}));
        }
    }


    /**
     * Stores the chosen folder, updates the header and restarts only the grid loader, whose
     * onCreateLoader then adds the folder filter; the folder-name loader keeps running as before.
     */
    public final void onBucketSelected(CharSequence[] items, DialogInterface dialog, int which) {
        setHeaderText(items[which].toString());
        dialog.dismiss();
        selectedBucket = items[which].toString();
        LoaderManager.getInstance(this).restartLoader(IMAGES_LOADER_ID, null, this);
    }

    /**
     * The permission request runs here, after onCreateView has found permissionLayout, which
     * requestGalleryPermission shows. Both LiveData observers are tied to the view lifecycle, so
     * they are removed when the view is destroyed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestGalleryPermission();
        mediaViewModel.getVideoResult().observe(getViewLifecycleOwner(), this::handleVideoResource);
        mediaViewModel.getVideoCompression().getResultLiveData().observe(getViewLifecycleOwner(), this::handleVideoState);
    }

    /**
     * A successful video upload enters the same chain as images: passing a null image result makes
     * handleUploadResult store the video entry.
     */
    public final void handleVideoResource(DataResource resp) {
        if (resp.hasError()) {
            onVideoUploadError(resp.error);
        } else {
            VideoEntry videoEntry = (VideoEntry) resp.getData();
            handleUploadResult(videoEntry.getMediaId(), null, (VideoEntry) resp.getData());
        }
    }

    /**
     * Follows video compression: while it runs, the upload flag is set and a progress dialog
     * shows; on success, onVideoReady stores the compressed entry and taps next again, and on
     * error the flag is cleared and an alert shows.
     */
    public final void handleVideoState(DataResource resp) {
        switch (resp.state) {
            case LOADING:
                uploadInProgress = true;
                showUploadDialog("Video hazırlanıyor", true);
                break;
            case SUCCESS:
                uploadInProgress = false;
                onVideoReady((VideoEntry) resp.data);
                break;
            case ERROR:
                uploadInProgress = false;
                showVideoError();
                break;
            default:
                break;
        }
    }

    /**
     * Handles results of the phone camera (76), the crop screen (77), CameraActivity (990), the
     * Florence landing (1003) and the app settings screen (1004).
     */
    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagesModel imagesModel = getPublishActivity().getImagesModel();
        switch (requestCode) {
            case 76:
            case 77:
                if (resultCode == Activity.RESULT_OK) {
                    // Rotation is corrected in place before the file is scanned and added to the
                    // selection.
                    correctRotation();

                    // A phone-camera photo becomes main only when nothing is selected yet, while a
                    // crop result always replaces the main image: with three selected, code 76
                    // scans with false and code 77 with true.
                    if (requestCode == 76 && imagesModel.size2() > 0) {
                        scanPictureFile(false);
                    } else {
                        scanPictureFile(true);
                    }
                } else {
                    // A cancelled capture or crop leaves an empty prepared file, so it is deleted;
                    // any exception, including one from a null path, is swallowed before both
                    // fields are cleared.
                    try {
                        new File(pictureTakenPath).delete();
                    } catch (Exception e) {
                    }
                    pictureTakenPath = null;
                    pictureTakenUri = null;
                }
                break;
            case 990:
                // Outside Sicily and the easy edit step, the returned image_uri names the image,
                // and the flow always goes back to step_easy_classified, whatever the result code.
                if (!isSicilyEnabled() &&
                        !publishingManager.hasStep("step_easy_classified_edit_base_info")) {
                    permissionLayout.setVisibility(View.GONE);
                    if (resultCode == Activity.RESULT_OK) {
                        final int action = data.getIntExtra("action", -1);
                        long id = Long.parseLong(Uri.parse(data.getStringExtra("image_uri")).getLastPathSegment());
                        // Action 100 removes the image and action 101 makes it main; these are the
                        // same codes the Sicily branch below handles.
                        if (action == 100) {
                            getPublishActivity().imagesModel.setSelected(id, false);
                            if (getPublishActivity().imagesModel.getMainImageId().equals(id)) {
                                if (getPublishActivity().imagesModel.size2() > 0) {
                                    Long mainImage = getPublishActivity().imagesModel.findFirstMissingId();
                                    if (mainImage != null) {
                                        getPublishActivity().imagesModel.setMainImage2(mainImage);
                                    }
                                } else {
                                    // When nothing is selected, the main id becomes -1, the value
                                    // the next button's auto-crop check treats as having no main
                                    // image.
                                    getPublishActivity().imagesModel.setMainImage2(-1L);
                                }
                            }
                            // Points at the live model rather than a copy, so the back key keeps
                            // the change just made.
                            backupModel = getPublishActivity().imagesModel;
                            refreshCursor();
                        } else if (action == 101) {
                            getPublishActivity().imagesModel.setSelected(id, true);
                            selectItem(null, id, true);
                            backupModel = getPublishActivity().imagesModel;
                        }
                    }
                    publishingManager.navigate("step_easy_classified", false);
                } else if (resultCode == Activity.RESULT_OK) {
                    permissionLayout.setVisibility(View.GONE);
                    final String imageUri = data.getStringExtra("image_uri");
                    final int action = data.getIntExtra("action", -1);
                    switch (action) {
                        case 100:
                            long id = Long.parseLong(getPublishActivity().dopingClassifiedId);
                            getPublishActivity().imagesModel.setSelected(id, false);
                            if (getPublishActivity().imagesModel.getMainImageId().equals(id)) {
                                if (getPublishActivity().imagesModel.size2() > 0) {
                                    // The new main image is the first element of the selected id
                                    // set in its iteration order.
                                    Long mainImage = (Long) getPublishActivity().imagesModel.getSelectedIds().toArray()[0];
                                    getPublishActivity().imagesModel.setMainImage2(mainImage);
                                } else {
                                    getPublishActivity().imagesModel.setMainImage2(-1L);
                                }
                            }
                            refreshCursor();
                            if (isSicilyEnabled()) {
                                publishingManager.navigate("SicilyPredictionDetails", false);
                            } else {
                                publishingManager.reload();
                            }
                            break;
                        // ana fotograf yap
                        case 101:
                            long id2 = Long.parseLong(getPublishActivity().dopingClassifiedId);
                            getPublishActivity().imagesModel.setMainImage2(id2);
                            refreshCursor();
                            if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().isSicilyEnabled()) {
                                publishingManager.navigate("SicilyPredictionDetails", false);
                            } else {
                                publishingManager.reload();
                            }
                            break;
                        case 102:
                            // Action 102 scans a file returned by the camera screen, which becomes
                            // main only if nothing is selected yet.
                            scanMediaPath(imagesModel.size2() > 0 ? false : true, Uri.parse(imageUri).getPath());
                            break;
                        default:
                            break;
                    }
                } else if (resultCode == Activity.RESULT_CANCELED &&
                        (data != null ? data.getIntExtra("mode", -1) : -1) == 1) {
                    if (((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().isSicilyEnabled()) {
                        publishingManager.navigate("SicilyPredictionDetails", false);
                    } else {
                        publishingManager.reload();
                    }
                }
                // Every 990 outcome tells the Florence listener and, in Milano mode, reports the
                // photo selection.
                notifyFlorenceListener();
                if (milanoMode) {
                    sendMilanoPhotoSelection();
                }
                break;
            // Returning from the Florence landing does what onResume skipped while the landing was
            // pending.
            case 1003:
                notifyFlorenceListener();
                if (milanoMode) {
                    sendMilanoPhotoSelection();
                }
                break;
            case 1004:
                // Back from the app settings screen, the gallery permission is asked for again,
                // and loadGallery runs if it is now granted.
                requestGalleryPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a Milano PhotoSelection tracking event with a count of 0 and no callback, so its
     * response is not handled here.
     */
    public final void sendMilanoPhotoSelection() {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest(
                PublishAdEdr.MilanoActions.PhotoSelection.name(),
                "", "",
                getPublishActivity().loadClassifiedId(),
                "mobil", "",
                PublishAdEdr.MilanoPages.PhotoSelectionPage.name(),
                0, getPublishActivity().getTrackId());
        getPublishActivity().getTrackId();
        sendRequest(getModel().publishingModel.sendMilanoRequest(request), null);
    }

    /**
     * Shows a retry on failure; a successful response goes to handleMilanoResult.
     */
    public static final class MilanoCallback extends BaseCallback<ImageGalleryFragment, MilanoResultWrapper> {
        public MilanoCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(final ImageGalleryFragment requester,
                                final Request request,
                                final MilanoResultWrapper response) {
            requester.handleMilanoResult(response);
        }
    }

    /**
     * Sends a PostPhotoSelection event with the selection count, then acts on the Milano
     * prediction. With a result, the photo from getPhotoUri is rotated, and a copy scaled to a
     * fifth of each side is saved and set as the image URI before going to step_milano. Without a
     * result, a NoPrediction event is sent and the flow moves to the category step with the
     * gallery-saved flag set.
     */
    public final void handleMilanoResult(final MilanoResultWrapper response) {
        if (response == null) {
            return;
        }

        Bitmap bmp;
        ImagesModel imagesModel = getPublishActivity().getImagesModel();
        PublishAdEdr.PublishAdEdrRequest request;
        request = new PublishAdEdr.PublishAdEdrRequest(
                PublishAdEdr.MilanoActions.PostPhotoSelection.name(),
                "", "",
                getPublishActivity().loadClassifiedId(),
                "mobil", "",
                PublishAdEdr.MilanoPages.PhotoSelectionPage.name(),
                imagesModel.size2(), getPublishActivity().getTrackId());
        this.sendRequest(getModel().publishingModel.sendMilanoRequest(request), null);

        if (response.isResultAvailable() && response.getMilanoResult() != null && response.getMilanoResult().isHasResult()) {
            getPublishActivity().setMilanoResult(response.getMilanoResult());
            getBaseActivity().trackEventWithLabel("İlan verme", "milano kategori önerisi yapıldı");

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), getPublishActivity().getPhotoUri());
                Matrix matrix = new Matrix();
                matrix.postRotate(Utilities.getImageRotation(getContext(), getPublishActivity().getPhotoUri()));
                bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                try {
                    bmp = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), getPublishActivity().getPhotoUri());
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return;
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                    return;
                }
            }
            try {
                final File file = PhotoUploadUtils.createImageFile();
                // The target size is a fifth of each side: a 4000x3000 photo is saved at 800x600
                // into the newly created file.
                Uri mediaURI = Utilities.resizeAndSaveImage(getActivity(), bmp, new VehicleImageRecognitionInitiateResponse(bmp.getWidth() / 5, bmp.getHeight() / 5), file, false);
                getPublishActivity().setImageUri(mediaURI);
                // Navigation happens only when saving succeeds, because an exception thrown while
                // saving skips this call.
                publishingManager.navigate("step_milano");

            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        } else {
            request = new PublishAdEdr.PublishAdEdrRequest(
                    PublishAdEdr.MilanoActions.NoPrediction.name(),
                    "", "",
                    getPublishActivity().loadClassifiedId(),
                    "mobil", "",
                    PublishAdEdr.MilanoPages.PhotoSelectionPage.name(),
                    imagesModel.size2(), getPublishActivity().getTrackId());
            this.sendRequest(getModel().publishingModel.sendMilanoRequest(request), null);
            getBaseActivity().trackEventWithLabel("İlan verme", "milano kategori önerisi yapılmadı");
            getPublishActivity().setGallerySavedFlag(true);
            publishingManager.navigate("step_publish_category_step_by_step3");

        }
    }

    /**
     * Dialog results: for addPhotoLastWarning, the negative button continues without photos; for
     * takePhotoInfo, both buttons lead to the camera permission request, and the negative one also
     * stores the flag that skips this info dialog later.
     */
    @Override
    public void onResult(final String uid, final MessageDialogFragment.Result result) {
        if (uid.equals("addPhotoLastWarning")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                super.onResult(uid, result);
            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                if (milanoMode) {
                    getPublishActivity().setGallerySavedFlag(true);
                    publishingManager.navigate("step_publish_category_step_by_step3");
                } else {
                    publishingManager.reload();
                }
            }
        } else if (uid.equals("takePhotoInfo")) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_EKLE_SECENEGI_14);
                requestCameraPermissions();

            } else if (result == MessageDialogFragment.Result.NEGATIVE_BUTTON_CLICKED) {
                SharedPreferences.Editor editor = this.photoInfoPrefs.edit();
                editor.putBoolean("keyHideTakePhotoInfoAlert", true);
                editor.apply();
                hideTakePhotoInfoAlert = true;
                requestCameraPermissions();
            }
            super.onResult(uid, result);
        } else {
            super.onResult(uid, result);
        }
    }

    public final void notifyFlorenceListener() {
        if (florenceListener != null) {
            florenceListener.onFinished();
        }
    }

    /**
     * Builds the MediaStore.Files query: images only, plus mp4, 3gp and mov videos when video is
     * enabled, newest first by DATE_COLUMN.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        Uri contentUri = MediaStore.Files.getContentUri("external");

        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String[] selectionArgs = null;
        String orderBy = DATE_COLUMN + " DESC";

        if (videoEnabled) {
            // Videos are matched by the file path ending in DATA, one OR clause per extension.
            selection = selection + " OR (" +
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND " +
                    MediaStore.Files.FileColumns.DATA + " LIKE '%.mp4'" +
                    ") OR (" +
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND " +
                    MediaStore.Files.FileColumns.DATA + " LIKE '%.3gp'" +
                    ") OR (" +
                    MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND " +
                    MediaStore.Files.FileColumns.DATA + " LIKE '%.mov'" +
                    ")";
        }

        switch (loaderId) {
            case IMAGES_LOADER_ID:
                if (videosLabel.equals(selectedBucket)) {
                    // In the video pseudo bucket the query is replaced by videos only (media_type
                    // 3), whatever the folder.
                    selection = "media_type=3 AND ( " + MediaStore.Files.FileColumns.DATA + " LIKE '%.mp4' OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE '%.3gp' OR " +
                            MediaStore.Files.FileColumns.DATA + " LIKE '%.mov' )";
                } else {
                    if (selectedBucket != null && !allPhotosLabel.equals(selectedBucket)) {
                        // the bucket name is bound as an argument so quotes in folder names stay harmless
                        selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "= ? " +
                                "AND" +
                                " (" + selection + ")";
                        selectionArgs = new String[]{selectedBucket};
                    }
                }
                return new CursorLoader(getPublishActivity(), contentUri, PROJECTION, selection,
                        selectionArgs, orderBy);
            case BUCKET_LOADER_ID:
                // The folder-name loader uses the same media filter with no folder restriction, so
                // every folder with matching media appears.
                return new CursorLoader(getPublishActivity(), contentUri, PROJECTION, selection, null, orderBy);
            default:
                return null;
        }
    }

    /**
     * Grid data is merged behind the model rows through refreshCursor, and folder data is added to
     * the chooser set through loadBuckets.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        switch (cursorLoader.getId()) {
            case IMAGES_LOADER_ID:
                mediaCursor = cursor;
                refreshCursor();
                break;
            case BUCKET_LOADER_ID:
                bucketCursor = cursor;
                loadBuckets();
                break;
        }
    }

    /**
     * Walks every row of the folder cursor and adds each non-null folder name; the set keeps
     * earlier entries and drops repeats, and it needs bucketNames to have been created by
     * initBuckets.
     */
    public void loadBuckets() {
        if (bucketCursor == null) {
            return;
        }
        if (bucketCursor.moveToFirst()) {
            do {
                int column_index = bucketCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                String bucketName = bucketCursor.getString(column_index);
                if (bucketName != null) {
                    bucketNames.add(bucketName);
                }
            } while (bucketCursor.moveToNext());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        switch (cursorLoader.getId()) {
            case IMAGES_LOADER_ID:
                mediaCursor = null;
                break;
            case BUCKET_LOADER_ID:
                bucketCursor = null;
                break;
        }
    }


    /**
     * Creates the fragment-scoped media ViewModel, reads the video setting from the activity and
     * picks the all-photos label that matches it. Stored preferences load first, then saved state
     * overrides them. A view event with funnel type OLD is always sent, and a second one with NEW
     * when Sicily is on and the contact address is loaded.
     */
    @Override
    public void onCreate(final Bundle bundle) {

        super.onCreate(bundle);
        mediaViewModel = new ViewModelProvider(this).get(MediaViewModel.class);
        videoEnabled = getPublishActivity().isVideoUploadEnabled();
        allPhotosLabel = getString(videoEnabled ? R.string.Mi : R.string.Ni);

        loadPreferences();

        // Restores state saved in onSaveInstanceState.
        if (bundle != null) {
            maxPhotoSelectionCount = bundle.getInt("maxPhotoSelectionCount");
            // The key named pictureToBeTakenPath holds the URI, while pictureTakenPath holds the
            // file path; onSaveInstanceState writes both under the same keys.
            pictureTakenUri = bundle.getParcelable("pictureToBeTakenPath");
            pictureTakenPath = bundle.getString("pictureTakenPath");
            classifiedId = bundle.getString("classifiedId");
            uploadInProgress = bundle.getBoolean("uploadInProgress");
            hideTakePhotoInfoAlert = bundle.getBoolean("hideTakePhotoInfoAlert");
        }
        // Works only if setMilanoMode ran before onCreate.
        if (milanoMode) {
            getPublishActivity().isMilanoUsed = true;
        }
        sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                PublishAdEdr.PublishingActions.PhotoSelectView.name(), "OLD");
        if (isSicilyEnabled() &&
                getPublishActivity().isContactAddressLoaded) {
            sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                    PublishAdEdr.PublishingActions.PhotoSelectView.name(), "NEW");
        }
    }

    /**
     * The header gets the all-photos label only when no folder is chosen yet; updateTitle needs
     * the activity's images model, which it reads here.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle bundle) {
        final View view = inflater.inflate(R.layout.Og, container, false);
        headerText = view.findViewById(R.id.gp);
        enhancedCheckBox = view.findViewById(R.id.d9);
        recyclerView = view.findViewById(R.id.zG);
        cameraButton = view.findViewById(R.id.ZR);
        nextButton = view.findViewById(R.id.BM);
        folderSelectorView = view.findViewById(R.id.qv);
        gridContainer = view.findViewById(R.id.Fu);
        florenceLayout = view.findViewById(R.id.Tv);
        permissionLayout = view.findViewById(R.id.g20);
        permissionSettingsButton = view.findViewById(R.id.RX);

        if (selectedBucket == null) {
            setHeaderText(allPhotosLabel);
        }


        setupRecyclerView();
        setClickListeners();

        updateTitle();

        return view;
    }

    private final void setClickListeners() {
        cameraButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        folderSelectorView.setOnClickListener(this);
        enhancedCheckBox.setOnClickListener(this);
        permissionSettingsButton.setOnClickListener(this);
    }


    /**
     * Reached through onSettingsResult once the camera permission check passes.
     */
    @Override
    public void onPermissionGranted(final PermissionUtils.PermissionType type) {
        takePicture();
    }

    /**
     * Grid layout and adapter are applied again so the columns follow the new configuration; the
     * adapter instance is kept.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setupRecyclerView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Florence area and the grid background depend on whether the classified offers
        // Florence image upload.
        florenceLayout.setVisibility(hasFlorenceUpload() ? View.VISIBLE : View.GONE);
        if (!hasFlorenceUpload()) {
            gridContainer.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        }
    }

    /**
     * The publishing manager is told before super.onResume. When the Florence landing will not be
     * shown, the listener and the Milano selection event fire at once; otherwise they wait for the
     * landing result under code 1003.
     */
    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();

        refreshModelState();

        updateUploadDialog();
        updateTitle();

        setupKeyListener();

        if (!shouldShowFlorenceLanding()) {
            notifyFlorenceListener();
            if (milanoMode) {
                sendMilanoPhotoSelection();
            }
        }
    }

    /**
     * The root view needs focus in touch mode, otherwise its key listener gets no back key events.
     */
    public final void setupKeyListener() {
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::handleBackKey);
        }
    }

    /**
     * Handles back on key-up only. The easy classified flow restores the snapshot and returns to
     * its step, Milano mode sets the gallery-saved flag first, and Sicily clears the classified
     * id; in any other case false lets the activity handle back as usual.
     */
    public final boolean handleBackKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (i == KeyEvent.KEYCODE_BACK) {
                if (getPublishActivity().fromEasyClassifiedFlag && backupModel != null) {
                    getPublishActivity().imagesModel = backupModel;
                    publishingManager.navigate("step_easy_classified", false);
                    return true;
                }
                if (milanoMode) {
                    getPublishActivity().setGallerySavedFlag(true);
                    getActivity().onBackPressed();
                    return true;
                }
                if (isSicilyEnabled()) {
                    getPublishActivity().setClassifiedId(null);
                    getActivity().onBackPressed();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true while an upload is running or was just started, and false when nothing is left
     * to upload. Images go first, one request per missing id. For example, with three selected and
     * one uploaded, this sends the second, handleUploadResult calls it again for the third, and
     * after that it returns false. Then a chosen video without a result is uploaded.
     */
    public final boolean startUploadIfNeeded() {
        if (uploadInProgress) {
            return true;
        }
        ImagesModel imagesModel = getPublishActivity().imagesModel;
        Long nextImageId = imagesModel.findFirstMissingId();
        if (nextImageId != null) {
            // The checkbox state is captured when each image upload starts; handleUploadResult
            // reads it once the chain ends.
            enhancedUploadEnabled = enhancedCheckBox.isChecked();
            if (isSicilyEnabled()) {
                this.sendRequest(getModel().publishingModel.createSicilyUploadRequest(
                        classifiedId, String.valueOf(7),
                        nextImageId.longValue(), imagesModel.size2(), getImageQuality(),
                        getPublishActivity().getTrackId()), new UploadImageCallback(nextImageId));
            } else {
                this.sendRequest(getModel().publishingModel.
                        createUploadRequest(classifiedId, nextImageId.longValue(),
                                imagesModel.size2(), false, getImageQuality(),
                                getPublishActivity().getTrackId()), new UploadImageCallback(nextImageId));
            }
            uploadInProgress = true;
        } else {
            // A video counts as pending when it is chosen but has no server result yet; the
            // tracking event tells an edit from a new listing.
            if (imagesModel.getCurrentVideo() != null &&
                    imagesModel.getCurrentVideo().getResult() == null) {
                mediaViewModel.startVideoUpload(classifiedId, imagesModel.getCurrentVideo());
                uploadInProgress = true;
                if (getPublishActivity().isInInfoStep()) {
                    getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_VIDEO_UPLOAD_EDIT);
                } else {
                    getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_VIDEO_UPLOAD);
                }
            } else {
                uploadInProgress = false;
            }
        }
        updateUploadDialog();
        return uploadInProgress;
    }

    /**
     * The dialog text comes from the model's count label, and showUploadDialog shows it only while
     * uploading and resumed; without a model nothing changes.
     */
    public final void updateUploadDialog() {
        if (getPublishActivity().imagesModel == null) {
            return;
        }
        showUploadDialog(getPublishActivity().imagesModel.buildCountLabel(getPublishActivity(),
                uploadInProgress), uploadInProgress);
    }

    /**
     * The main flag and the file path go to getModel().scanMedia; onNotification handles the
     * scan-completed notification.
     */
    public final void scanPictureFile(boolean main) {
        getModel().scanMedia(this, pictureTakenPath, null, main);
    }

    public final void scanMediaPath(boolean main, String path) {
        getModel().scanMedia(this, path, null, main);
    }

    /**
     * The manager is paused before saving; the keys written here are the ones onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);
        outState.putInt("maxPhotoSelectionCount", maxPhotoSelectionCount);
        outState.putParcelable("pictureToBeTakenPath", pictureTakenUri);
        outState.putString("pictureTakenPath", pictureTakenPath);
        outState.putString("classifiedId", classifiedId);
        outState.putBoolean("uploadInProgress", uploadInProgress);
        outState.putBoolean("hideTakePhotoInfoAlert", hideTakePhotoInfoAlert);
    }

    @Override
    public void onDestroy() {
        // Removes all pending Florence triggers and polls, so none of them runs after the fragment
        // is gone.
        florenceHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dismissed allowing state loss because this can run after instance state is saved.
        if (uploadDialog != null && uploadDialog.isAdded()) {
            uploadDialog.dismissAllowingStateLoss();
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The draft is saved before super; the dialog update comes after, when isResumed is
        // already false, so the upload dialog is hidden.
        getPublishActivity().saveClassifiedDraft();
        super.onPause();
        updateUploadDialog();
    }

    public boolean isFlorenceApplied() {
        return florenceDataApplied;
    }

    /**
     * Routes taps: the camera button opens the phone camera in the older flow or CameraActivity
     * under code 990, the next button validates and continues, the folder view opens the chooser,
     * the checkbox toggles enhancement and the settings button opens app settings.
     */
    @Override
    public void onClick(View v) {
        if (v == cameraButton) {
            if (!isSicilyEnabled() &&
                    !publishingManager.hasStep("step_easy_classified_edit_base_info")) {
                getPublishActivity().isContactAddressLoaded = false;
                takePhotoOrShowInfo();
            } else {
                startActivityForResult(CameraActivity.newInstance(getActivity(),
                        0, null,
                        null, null, true, getPublishActivity().getTrackId(),
                        getPublishActivity().loadClassifiedId(), videoEnabled),
                        990);
            }
        } else if (v == nextButton) {
            // While publishing is active, a count over the limit blocks continuing and clears the
            // edit flow flag; otherwise the flag is set.
            if (PublishClassifiedActivity.isPublishActive && selectedCount > maxPhotoSelectionCount) {
                Toast.makeText(getActivity(), getString(R.string.oj,
                        String.valueOf(maxPhotoSelectionCount)), Toast.LENGTH_SHORT).show();
                PublishClassifiedActivity.isEditFlowActive = false;
                return;
            } else if (PublishClassifiedActivity.isPublishActive && selectedCount <= maxPhotoSelectionCount) {
                PublishClassifiedActivity.isEditFlowActive = true;
            }

            ImagesModel imagesModel = getPublishActivity().getImagesModel();
            Double duration = imagesModel.getDuration();
            // A chosen video whose getIndex exceeds the model's getDuration blocks continuing,
            // with a toast naming the limit in minutes.
            if (imagesModel.getCurrentVideo() != null && imagesModel.getCurrentVideo().getIndex() > duration) {
                int minute = imagesModel.getDurationMinutes();
                String messasge = getString(R.string.qj, "<b>" + minute + " dk</b>");
                Toast.makeText(getActivity(), Html.fromHtml(messasge), Toast.LENGTH_SHORT).show();
                return;
            }

            // video nesnesi var ama daha sunucuya yuklenmemis.
            if (imagesModel.getCurrentVideo() != null && imagesModel.getCurrentVideo().getResult() == null) {
                VideoEntry videoEntry = imagesModel.getCurrentVideo();
                MyInfoWrapper myInfoWrapper = getBaseActivity().getApiApplication().getUserRepository().myInfoWrapperData.getValue();

                // If the video needs compression, it starts here and the method returns; a
                // successful compression calls onVideoReady, which taps next again.
                if (mediaViewModel.getVideoCompression().needsCompression(videoEntry, myInfoWrapper)) {
                    mediaViewModel.getVideoCompression().compressVideo(imagesModel.getCurrentVideo(), myInfoWrapper);
                    return;
                }
            }
            // The easy classified default state skips uploading here and returns to its step.
            if (getPublishActivity().fromEasyClassifiedFlag && isDefaultState()) {
                sendPublishEdr(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(),
                        PublishAdEdr.PublishingActions.PhotoSelected.name(), "OLD");
                publishingManager.navigate("step_easy_classified", false);
                return;
            }
            // Sicily sends one of two events, depending on whether the contact address was loaded,
            // then continues through handleContinue.
            if (isSicilyEnabled()) {

                if (getPublishActivity().isContactAddressLoaded) {
                    sendPublishEdr(PublishAdEdr.PublishingPages.EasyShoppingClassifiedInfo.name(),
                            PublishAdEdr.PublishingActions.PhotoSelected.name(), "NEW");
                } else {
                    sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                            PublishAdEdr.PublishingActions.PhotoTakenGallery.name(), "NEW");
                }
                handleContinue();
                return;
            }
            if (publishingManager.hasStep("step_easy_classified_edit_base_info")) {
                sendPublishEdr(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(),
                        PublishAdEdr.PublishingActions.PhotoSelected.name(), "OLD");
            }
            if (imagesModel.getSelectedIds() != null && !imagesModel.getSelectedIds().isEmpty()) {
                if (PhotoUploadUtils.hasImproperImage(
                        imagesModel, false, 0)) {

                    showImproperImageDialog();
                    return;
                }
            }

            ElementMetaImageModel elementMeta = imagesModel.getElementMeta();
            // Auto-crop checks only the main image, and only when the metadata enables it and a
            // main image exists.
            if (elementMeta != null && elementMeta.isAutoCropEnabled() && imagesModel.getMainImageId() != -1L) {
                Long mainImageId = imagesModel.getMainImageId();
                Bitmap bitmapToCheck = loadBitmap(String.valueOf(mainImageId));
                UploadImageResult result = imagesModel.getResult(mainImageId);
                // An aspect mismatch opens the crop screen when the image meets the showcase
                // minimums, and shows the showcase message otherwise. With a showcase size of
                // 800x600 (ratio 1.333), a 4000x3000 photo matches, while a 3000x3000 one differs
                // by 0.333 and is cropped.
                if (bitmapToCheck != null && !isAspectMatching(bitmapToCheck, elementMeta)) {
                    if (bitmapToCheck.getWidth() >= elementMeta.getShowcasePhotoMinWidth() &&
                            bitmapToCheck.getHeight() >= elementMeta.getShowcasePhotoMinHeight()) {

                        startImageCrop(elementMeta);
                    } else {
                        showImproperImageMessage("isnt_valid_for_showcase",
                                elementMeta.getShowcaseCropDescription());
                    }
                } else if (result != null && !isResultAspectMatching(result, elementMeta)) {
                    if (result.getWidth() >= elementMeta.getShowcasePhotoMinWidth() &&
                            result.getHeight() >= elementMeta.getShowcasePhotoMinHeight()) {

                        startImageCrop(elementMeta);
                    } else {
                        showImproperImageMessage("isnt_valid_for_showcase",
                                elementMeta.getShowcaseCropDescription());
                    }
                } else {
                    handleContinue();
                }
            } else {
                // Continues straight away only when startUploadIfNeeded has nothing to upload;
                // otherwise the upload chain continues through handleUploadResult.
                if (!startUploadIfNeeded()) {
                    handleContinue();
                }
            }

            // Reached after every branch that did not return earlier, including one that started
            // the crop screen.
            updateUploadDialog();
            sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                    PublishAdEdr.PublishingActions.PhotoSelected.name(), "OLD");
        } else if (v == folderSelectorView) {
            trackChooseImage();
            if (bucketNames != null) {
                // The chooser preselects the current folder, or the first entry when the current
                // folder is not in the set.
                final CharSequence[] items = bucketNames.toArray(new CharSequence[bucketNames.size()]);
                int checked = 0;
                for (int i = 0; i < items.length; i++) {
                    CharSequence item = items[i];
                    if (item != null && item.equals(selectedBucket)) {
                        checked = i;
                        break;
                    }
                }
                new AlertDialog.Builder(getActivity(), R.style.v)
                        .setTitle(R.string.e6)
                        .setSingleChoiceItems(items, checked, (dialog, which) -> onBucketSelected(items, dialog, which))
                        .setNegativeButton(R.string.H3, (dialog, which) -> dismissChooser(dialog, which))
                        .show();
            } else {
                // bucketNames is null until loadGallery has run, so the permission is asked for
                // again and a toast is shown.
                requestGalleryPermission();
                Toast.makeText(getContext(), R.string.LB, Toast.LENGTH_SHORT).show();
            }
        } else if (v == enhancedCheckBox) {
            // Unchecking shows an info toast, created once and reused; checking again cancels it
            // if it is showing.
            florenceCheckState = enhancedCheckBox.isChecked() ? "florence_check_active" : "florence_check_pasive";
            if (!enhancedCheckBox.isChecked()) {
                if (enhancedInfoToast == null) {
                    enhancedInfoToast = Toast.makeText(getContext(), Html.fromHtml(getString(R.string.Ug)), Toast.LENGTH_LONG);
                }
                enhancedInfoToast.show();
            } else if (enhancedInfoToast != null) {
                enhancedInfoToast.cancel();
            }
        } else if (v == permissionSettingsButton) {
            openAppSettings();
        }
    }

    /**
     * The info dialog is skipped once the user asked for that, or in the easy classified default
     * state; otherwise its result arrives in onResult under takePhotoInfo.
     */
    public final void takePhotoOrShowInfo() {
        getBaseActivity().trackEventBasic(GAHelper.Events.IV_FOTOGRAF_CEKMEK_ISTIYORUM_12);
        if (hideTakePhotoInfoAlert ||
                (getPublishActivity().fromEasyClassifiedFlag && isDefaultState())) {
            requestCameraPermissions();
        } else {
            MessageDialogFragment.showDialogFromResourcesWithFlag(
                    this, "takePhotoInfo", 0, R.string.mu,
                    R.string.ju, R.string.ku, 0, R.string.lu, true);
        }
    }

    /**
     * Decodes the captured file and hands it to the rotation corrector, whose callback saves the
     * corrected bitmap over the same path and recycles it; errors are only logged or ignored.
     */
    public final void correctRotation() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmapFromFile = BitmapFactory.decodeFile(pictureTakenPath, options);
        RotationCorrectorUseCase rotationCorrector = new RotationCorrectorUseCaseImpl(getContext2());
        try {
            rotationCorrector.correctRotation(bitmapFromFile, Uri.parse(pictureTakenPath), new RotationCorrectorUseCase.OnRotateCorrectedCallback() {
                @Override
                public void onRotationCorrected(Bitmap bitmap) {
                    PhotoUploadUtils.saveBitmap(getActivity(), bitmap, pictureTakenPath);
                    bitmap.recycle();
                }

                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Prepares an output file and starts the phone camera under code 76. The FileProvider
     * authority is the package name plus .fileprovider, which has to match the provider declared
     * for the app. On Nougat and above, ClipData and the grant flags let the camera app write to
     * the content URI. If no file can be created or no camera app resolves, nothing starts.
     */
    private void takePicture() {
        if (!getPublishActivity().fromEasyClassifiedFlag || !isDefaultState()) {
            Toast.makeText(getActivity(),
                    getString(R.string.nu), Toast.LENGTH_LONG).show();
        }
        File saveToFile = null;
        try {
            saveToFile = PhotoUploadUtils.createImageFile();
        } catch (Exception ignore) {
        }
        if (saveToFile != null) {
            pictureTakenPath = saveToFile.getAbsolutePath();
            pictureTakenUri = FileProvider.getUriForFile(getContext(), appConfigProvider.getPackageName() + ".fileprovider", saveToFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                if (OsUtilities.isNougatOrAbove()) {
                    takePictureIntent.setClipData(ClipData.newRawUri("", pictureTakenUri));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureTakenUri);
                startActivityForResult(takePictureIntent, 76);
            }
        }
    }

    private boolean hasFlorenceUpload() {
        return getPublishActivity().getPublishClassifiedModel() != null &&
                getPublishActivity().getPublishClassifiedModel().hasFlorenceImageUpload();
    }

    /**
     * The landing shows only for classifieds with Florence upload, and only if neither the stored
     * flag nor the field says it was shown.
     */
    private boolean shouldShowFlorenceLanding() {
        SharedPreferences prefs = SharedPreferencesProvider.getFlorencePreferences(this.getContext());
        boolean onCreateShown = prefs.getBoolean("FLORENCE_LANDING_ON_CREATE_SHOWN", false);
        return hasFlorenceUpload() && !onCreateShown && !florenceLandingShown;
    }

    /**
     * Fires after the delay from scheduleFlorenceEdit and forces completion with whatever results
     * have arrived, unless results were already applied.
     */
    public final void triggerFlorenceUpdate() {
        if (!florenceRunning) {
            florenceComplete = true;
            applyFlorenceResults();
        }
    }

    /**
     * The dialog's listener is this fragment, so its button reaches onInputsConfirmed.
     */
    public final void showImproperImageDialog() {
        JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("ImproperImageDialogTag",
                JalveraDialogFragment.DialogIcon.WARNING,
                getString(R.string.K3), JalveraDialogFragment.DialogButtonColor.BLUE, true)
                .setTitleWithSize(getString(R.string.ou), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                .setDescriptionWithColor(getString(R.string.Bt), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setGoBackOnCancel(false).setShowDividers(true).build();
        jalveraDialogFragment.setDialogListener(this);
        jalveraDialogFragment.show(getDialogFragmentManager(), "ImproperImageDialogTag");
    }

    /**
     * Loads an image by appending its id to the external images content URI, with bounds of 1600
     * by 1200; any failure gives null, and validateAndSelect then checks the stored upload result
     * instead.
     */
    public final Bitmap loadBitmap(String imageId) {
        Bitmap bitmapToCheck = null;
        LocalImageInput localImageInput = new LocalImageInput(getModel().getContentResolver(),
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageId),
                Bitmap.CompressFormat.PNG,
                getImageQuality(), 1600, 1200);
        try {
            bitmapToCheck = localImageInput.loadScaledBitmap();
        } catch (Exception e) {
        }
        return bitmapToCheck;
    }

    /**
     * Compares width to height ratios with an absolute tolerance of 0.02: a 1.333 showcase ratio
     * accepts 1.35 but not 1.36.
     */
    public final boolean isAspectMatching(Bitmap bitmapToCheck, ElementMetaImageModel elementMeta) {
        return Math.abs((float) elementMeta.getShowcasePhotoMinWidth() / (float) elementMeta.getShowcasePhotoMinHeight() -
                (float) bitmapToCheck.getWidth() / (float) bitmapToCheck.getHeight()) < 0.02F;
    }

    public final boolean isResultAspectMatching(UploadImageResult result, ElementMetaImageModel elementMeta) {
        return Math.abs((float) elementMeta.getShowcasePhotoMinWidth() / (float) elementMeta.getShowcasePhotoMinHeight() -
                (float) result.getWidth() / (float) result.getHeight()) < 0.02F;
    }

    /**
     * Without Florence upload, the box is always unchecked. A forced state is applied as given;
     * otherwise the box is checked only when the given state and the
     * EnhancedImageUploadDefaultValue config are both true, and a missing or unreadable value
     * counts as false. If the metadata has no configs, the box is left as it is.
     */
    public void setEnhancedCheckboxState(boolean enhancedState) {
        if (!hasFlorenceUpload()) {
            enhancedCheckBox.setChecked(false);
            return;
        }
        if (checkboxForced) {
            enhancedCheckBox.setChecked(enhancedState);
        } else if (getPublishActivity().getPublishClassifiedModel() != null &&
                getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData() != null &&
                getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData().getConfigs() != null) {

            boolean defaultValue;
            JsonElement elem = null;
            try {
                JsonObject configs = getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData().getConfigs().getAsJsonObject();
                if (configs != null) {
                    elem = configs.get("EnhancedImageUploadDefaultValue");
                    defaultValue = elem != null ? elem.getAsBoolean() : false;
                } else {
                    defaultValue = false;
                }
            } catch (Exception e) {
                defaultValue = false;
            }
            enhancedCheckBox.setChecked(enhancedState && defaultValue);
        }
    }

    /**
     * The adapter survives configuration changes and only the layout and binding are redone. The
     * global layout listener removes itself after the first layout, and if the landing is still
     * needed it opens 300 ms later.
     */
    public final void setupRecyclerView() {
        UiUtilities.setGridLayout(recyclerView, GridLayoutOptions.DEFAULT);
        if (adapter == null) {
            adapter = new PublishingMediaAdapter(getActivity(), this);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getContext() != null && shouldShowFlorenceLanding()) {
                    new android.os.Handler().postDelayed(this::openFlorenceLanding, 300L);
                }
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            // The landing's result comes back under code 1003.
            public final void openFlorenceLanding() {
                startActivityForResult(FlorenceLandingActivity.newInstance(florenceLandingShown, getContext()), 1003);
            }
        });
    }

    public static void dismissChooser(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The details screen for this package returns under code 1004, which asks for the gallery
     * permission again.
     */
    private final void openAppSettings() {
        if (this.getActivity() != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getActivity().getPackageName(), (String) null);
            intent.setData(uri);
            this.startActivityForResult(intent, 1004);
        }
    }

    public final void setHeaderText(String text) {
        headerText.setText(text);
    }

    /**
     * Applies Florence results only once polling is complete. Each pending file name is mapped
     * back to its image id, and that result gets the new base name as base name and temporary id,
     * keeps the old name as unenhanced name and is flagged enhanced. Then Milano mode sends the
     * Milano request, and any other mode reloads.
     */
    private void applyFlorenceResults() {
        if (florenceComplete) {
            // Set before anything else, so a later triggerFlorenceUpdate does not apply the
            // results a second time.
            florenceRunning = true;

            pollingTimestamp = null;
            if (pendingFileNames != null) {
                for (String fileName : pendingFileNames.keySet()) {
                    String baseName = pendingFileNames.get(fileName);
                    Long imageId = uploadIdsByName.get(fileName);
                    UploadImageResult result = getPublishActivity().imagesModel.getResult(imageId);
                    result.setBaseName(baseName);
                    result.setTemporaryId(baseName);
                    result.setUnenhancedName(fileName);
                    result.setEnhanced(true);
                    getPublishActivity().imagesModel.putResult(imageId, result);
                }

                pendingFileNames = null;
                florenceDataApplied = true;
            }

            if (milanoMode) {
                this.sendRequest(getModel().publishingModel.
                        createMilanoRequest(classifiedId), new MilanoCallback());
            } else {
                publishingManager.reload();
            }
        }
    }

    /**
     * Decides what an empty Sicily selection does in handleContinue: show a toast, or go back.
     */
    public void setShowEmptyToast(boolean setToastMessage) {
        this.showEmptyToast = setToastMessage;
    }

    /**
     * Moves on only when no upload is pending. With no photos, Sicily shows a toast or goes back,
     * and any other flow shows the last-warning dialog. Sicily with photos saves the
     * SicilyPhotoSelection step, and WizardCallback then navigates. Otherwise unenhanced uploads
     * with the box checked go to Florence, and in any other case the flow reloads.
     */
    public final void handleContinue() {
        if (!startUploadIfNeeded()) {

            if (getPublishActivity().imagesModel.getSelectedIds().size() == 0) {
                if (isSicilyEnabled()) {
                    if (showEmptyToast) {
                        Toast.makeText(getActivity(), R.string.BC, Toast.LENGTH_LONG).show();
                    } else {
                        requireActivity().onBackPressed();
                    }
                    return;
                }
                Fragment dialogFragment;
                // The extra button's text doubles as its id, which onInputsConfirmed compares to
                // continue without photos.
                dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("addPhotoLastWarning",
                        JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.bu),
                        JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                        .setTitle(getString(R.string.vw), JalveraDialogFragment.DialogTitleColor.BLACK)
                        .setDescription(getString(R.string.cu))
                        .addButton(getString(R.string.du), JalveraDialogFragment.DialogButtonColor.BLUE)
                        .setGoBackOnCancel(false)
                        .build();
                ((JalveraDialogFragment) dialogFragment).setDialogListener(this);
                ((JalveraDialogFragment) dialogFragment).show(getDialogFragmentManager(), "addPhotoLastWarning");
            } else if (isSicilyEnabled()) {
                sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                        PublishAdEdr.PublishingActions.Continue.name(), "NEW");
                // The same save request handleUploadResult builds when the upload chain ends in
                // the Sicily flow.
                SaveClassifiedObject classifiedObject = new SaveClassifiedObject(
                        getPublishActivity().getPublishClassifiedModel().getClassifiedTypeAsString(),
                        getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData().getClassifiedId(),
                        getPublishActivity().getPublishClassifiedModel().getLastCategoryId(),
                        "0", 1, getModel().getUserInformation().getId(),
                        SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(),
                                "SicilyPhotoSelection",
                                ((PublishClassifiedActivity) getActivity()).getImagesModel(),
                                ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag()),
                        getPublishActivity().promotionBundleId, getPublishActivity().getPublishClassifiedModel().getDraftExpertiseObject());
                classifiedObject.setStep("SicilyPhotoSelection");

                classifiedObject.setStepOrder(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().
                        getClassifiedMetaData().getStepOrder());
                sendRequest(getModel().publishingModel.createSicilyRequest(classifiedObject), new WizardCallback());
            } else if (enhancedCheckBox.isChecked() && countUnenhanced() > 0) {
                sendEnhancedUpload();
            } else {
                publishingManager.reload();
            }
        }
        updateUploadDialog();
    }

    public final boolean isDefaultState() {
        return getPublishActivity().getPublishClassifiedModel() != null &&
                getPublishActivity().getPublishClassifiedModel().getState() == PublishClassifiedState.DEFAULT;
    }

    public final boolean isSicilyEnabled() {
        return getPublishActivity().getPublishClassifiedModel() != null &&
                getPublishActivity().getPublishClassifiedModel().isSicilyEnabled();
    }

    /**
     * While not complete, each call sends one poll and schedules the next a second later, so polls
     * go out every second whatever the response time; once complete, the flag is reset to false
     * and no further poll is scheduled.
     */
    public final void pollFlorence() {
        if (!florenceComplete) {
            sendRequest(getModel().publishingModel.createFlorenceRequest(classifiedId, pollingTimestamp), new FlorencePollingCallback());
            scheduleFlorencePolling();
        } else {
            florenceComplete = false;
        }
    }

    /**
     * A failed poll forces completion, so the flow continues with whatever results were already
     * received.
     */
    public static class FlorencePollingCallback extends BaseCallback<ImageGalleryFragment, FlorenceResponse> {
        @Override
        public void onSucceeded(final ImageGalleryFragment requester,
                                final Request request,
                                final FlorenceResponse response) {
            requester.handleFlorenceResponse(response);
        }

        @Override
        public void onFailed(ImageGalleryFragment requester, Request request, Exception e) {
            super.onFailed(requester, request, e);
            requester.florenceComplete = true;
            requester.applyFlorenceResults();
        }
    }

    /**
     * Carries the image id, because the response alone does not say which local image it belongs
     * to.
     */
    public static class UploadImageCallback extends BaseCallback<ImageGalleryFragment, UploadImageResult> {

        public final Long id;

        public UploadImageCallback(Long id) {
            super(FailBehavior.CALL_ON_FAILED, false);
            this.id = id;
        }

        @Override
        public void onSucceeded(final ImageGalleryFragment requester,
                                final Request request,
                                final UploadImageResult response) {
            requester.handleUploadResult(id, response, null);
        }

        @Override
        public void onFailed(ImageGalleryFragment requester, Request request, Exception failure) {
            // For service error code 1158, the adapter's updateSelection is called for the id with
            // true before the general failure handling.
            if (failure instanceof JalveraApiException.ServiceRequestFailedException &&
                    TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) failure).errorCode, "1158")) {
                requester.adapter.updateSelection(id, true);
            }
            // Clearing the flag stops the chain; the next call to startUploadIfNeeded, for example
            // from another next tap, starts it again.
            requester.resetUploadFlag();

            BaseUiUtilities.showErrorDialog(requester, "ImageUploadErrorMessageDialogTag", failure);
        }
    }

    public interface FlorenceListener {
        void onFinished();
    }

    /**
     * Stores an image result together with its name-to-id mapping, or stores the uploaded video
     * entry, then tries the next upload. When nothing is left it picks one ending: Florence if
     * available and the box was checked at the last image upload, then Milano, then the Sicily
     * save, and otherwise a reload.
     */
    public final void handleUploadResult(Long imageId, UploadImageResult uploadImageResult, VideoEntry videoEntry) {
        if (uploadImageResult != null) {
            getPublishActivity().imagesModel.putResult(imageId, uploadImageResult);
            uploadIdsByName.put(uploadImageResult.getBaseName(), imageId);
        } else {
            getPublishActivity().imagesModel.setCurrentVideo(videoEntry);
        }
        // The flag is cleared first, otherwise startUploadIfNeeded would return at once without
        // sending the next upload.
        uploadInProgress = false;
        if (!startUploadIfNeeded()) {
            if (hasFlorenceUpload() && enhancedUploadEnabled) {
                sendEnhancedUpload();
            } else if (milanoMode) {
                this.sendRequest(getModel().publishingModel.
                        createMilanoRequest(classifiedId), new MilanoCallback());
                getBaseActivity().trackEventWithLabel("İlan verme", "milano sorgusu yapıldı");
            } else if (isSicilyEnabled()) {
                sendPublishEdr(PublishAdEdr.PublishingPages.PhotoSelectStep.name(),
                        PublishAdEdr.PublishingActions.Continue.name(), "NEW");
                SaveClassifiedObject classifiedObject = new SaveClassifiedObject(
                        getPublishActivity().getPublishClassifiedModel().getClassifiedTypeAsString(),
                        getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData().getClassifiedId(),
                        getPublishActivity().getPublishClassifiedModel().getLastCategoryId(),
                        "0", 1, getModel().getUserInformation().getId(),
                        SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(),
                                "SicilyPhotoSelection",
                                ((PublishClassifiedActivity) getActivity()).getImagesModel(),
                                ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag()),
                        getPublishActivity().promotionBundleId, getPublishActivity().getPublishClassifiedModel().getDraftExpertiseObject());
                classifiedObject.setStep("SicilyPhotoSelection");

                classifiedObject.setStepOrder(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().
                        getClassifiedMetaData().getStepOrder());
                sendRequest(getModel().publishingModel.createSicilyRequest(classifiedObject), new WizardCallback());
            } else {
                publishingManager.reload();
            }
        }
        updateUploadDialog();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void resetUploadFlag() {
        uploadInProgress = false;
        updateUploadDialog();
    }

    /**
     * Clears the upload state; the message dialog appears only when the error carries a message.
     */
    public final void onVideoUploadError(com.jalvera.arch.data.Error error) {
        resetUploadFlag();
        if (error.getMessage() != null) {
            showImproperImageMessage("onVideoUploadFailed", error.getMessage());
        }
    }

    /**
     * Stores the compressed video, then reruns the next button logic, which now uploads it.
     */
    public final void onVideoReady(VideoEntry videoEntry) {
        getPublishActivity().imagesModel.setCurrentVideo(videoEntry);
        nextButton.performClick();
    }

    /**
     * Stores the returned metadata before navigating to the step named in the response.
     */
    public final void handleWizardResult(ClassifiedPostMetaDataResult result) {
        if (getPublishActivity().getPublishClassifiedModel() != null) {
            getPublishActivity().getPublishClassifiedModel().setClassifiedMetaData(result);
        }
        publishingManager.navigate(result.getWizardNextStep());
    }

    public static final class WizardCallback extends AutoRetryCallback<ImageGalleryFragment, ClassifiedPostMetaDataResult> {

        public WizardCallback() {
        }

        @Override
        public void onResponse(ImageGalleryFragment fragment, Request request, ClassifiedPostMetaDataResult response) {
            fragment.handleWizardResult(response);
        }
    }

    public static class FlorenceEditCallback extends BaseCallback<ImageGalleryFragment, Boolean> {
        @Override
        public void onSucceeded(ImageGalleryFragment requester, Request request, Boolean response) {
            super.onSucceeded(requester, request, response);
            // The deadline is 10000 ms per unenhanced upload, multiplied in scheduleFlorenceEdit.
            requester.scheduleFlorenceEdit(10000);
        }
    }

    /**
     * Marks the start of enhancement in whole seconds (123456789 ms gives 123456) and sends the
     * unenhanced image names; FlorenceEditCallback then schedules the deadline and the polling.
     */
    public final void sendEnhancedUpload() {
        long timeStamp = System.currentTimeMillis();
        timeStamp = timeStamp / 1000L;

        pollingTimestamp = timeStamp;

        sendRequest(
                getModel().publishingModel.
                        createFlorenceEditRequest(getClassifiedId(),
                                getUnenhancedImageNames()),
                new FlorenceEditCallback()
        );
    }

    public Long getPollingTimestamp() {
        return pollingTimestamp;
    }

    public void setPollingTimestamp(Long pollingTimestamp) {
        this.pollingTimestamp = pollingTimestamp;
    }

    /**
     * Counts mapped uploads whose stored result is not flagged enhanced; it reads a result for
     * every id in uploadIdsByName.
     */
    public final int countUnenhanced() {
        int count = 0;
        for (Long id : uploadIdsByName.values()) {
            UploadImageResult result = getPublishActivity().imagesModel.getResult(id);
            if (!result.getEnhanced()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Picks the tracking event by whether the flow has the basic info step; without a publishing
     * manager nothing is tracked.
     */
    public final void trackChooseImage() {
        if (publishingManager == null) {
            return;
        }

        if (publishingManager.hasStep("step_classified_basic_info")) {
            getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_CHOOSE_IMAGE_FOR_NEW_CLASSIFIED);
        } else {
            getBaseActivity().trackEventBasic(GAHelper.Events.CLASSIFIED_CHOOSE_IMAGE_FOR_REARRANGE_CLASSIFIED);
        }

    }

    public final void setPermissionPreference(boolean dontShow) {
        SharedPreferences.Editor editor = permissionPrefs.edit();
        editor.putBoolean("keyHidePermissionWarningDialog", dontShow);
        editor.apply();
    }

    /**
     * Sends a trace event for the current track and classified id; the funnel type, OLD or NEW
     * from the callers, is set only when it is non-empty.
     */
    private void sendPublishEdr(String page, String action, String version) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();

        request.setPage(page);
        request.setAction(action);
        request.setTrackId(getPublishActivity().getTrackId());
        request.setClassifiedId(getPublishActivity().loadClassifiedId());
        request.setClientRepo("mobil");
        if (!TextUtils.isEmpty(version)) {
            request.setFunnelType(version);
        }
        sendRequest(getModel().publishingModel.
                createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    public void setFlorenceListener(FlorenceListener florenceListener) {
        this.florenceListener = florenceListener;
    }

    public HashMap<String, Long> getUploadIdsByName() {
        return uploadIdsByName;
    }

    public String getClassifiedId() {
        return classifiedId;
    }

    /**
     * Stores the id and, when an ImageModelAware listener exists, replaces its model with the
     * result of removeMismatchedImages for that id.
     */
    public void setClassifiedIdAndRefresh(String classifiedId) {
        this.classifiedId = classifiedId;
        ImageModelAware imageModelAware = FragmentUtilities.findListener(this, ImageModelAware.class);
        if (imageModelAware == null) {
            return;
        }
        ImagesModel oldModel = imageModelAware.getImagesModel();
        ImagesModel newModel = PublishingImageHelper.removeMismatchedImages(oldModel, classifiedId);
        imageModelAware.setImagesModel(newModel);
    }

    public String getCheckState() {
        return florenceCheckState;
    }

    public void setCheckboxForced(boolean forced) {
        this.checkboxForced = forced;
    }

    public void setMilanoMode(boolean milanoMode) {
        this.milanoMode = milanoMode;
    }

    public boolean isMilanoMode() {
        return this.milanoMode;
    }

    public void setFlorenceLandingShown(boolean florenceLandingShown) {
        // Touches florenceLayout, so it needs the view to exist; the area shows only when the
        // landing was not shown and Florence upload is available.
        florenceLayout.setVisibility(!florenceLandingShown && hasFlorenceUpload() ? View.VISIBLE : View.GONE);
        this.florenceLandingShown = florenceLandingShown;
    }

    /**
     * The delay grows with the work: three unenhanced images give 30000 ms, and none gives 0.
     * Polling starts a second later either way.
     */
    public void scheduleFlorenceEdit(long delay) {
        delay *= countUnenhanced();
        florenceHandler.postDelayed(this::triggerFlorenceUpdate, delay);
        scheduleFlorencePolling();
    }

    private void scheduleFlorencePolling() {
        florenceHandler.postDelayed(this::pollFlorence, 1000L);
    }

    /**
     * A total of 0 falls back to the local unenhanced count. Completion means completed equals
     * total, and the dialog shows the next position: with 1 of 3 done it reads 2 and 3, and it
     * hides once complete. applyFlorenceResults does nothing until then.
     */
    private void handleFlorenceResponse(FlorenceResponse response) {
        int totalCount = (response.getTotalCount() == 0) ? countUnenhanced() : response.getTotalCount();
        int completedCount = response.getCompletedCount();
        florenceComplete = totalCount == completedCount;
        pendingFileNames = response.getResults();

        showUploadDialog(getString(R.string.Vg, completedCount + 1, totalCount), !florenceComplete);

        applyFlorenceResults();
    }

    private List<String> getUnenhancedImageNames() {
        List<String> names = new ArrayList<>();
        for (Long id : uploadIdsByName.values()) {
            UploadImageResult result = getPublishActivity().imagesModel.getResult(id);
            // Skips results flagged enhanced either on the result or on its image meta; each name
            // sent is the path directly followed by the temporary id.
            if (!result.getEnhanced() && (result.getImageMeta() == null || !result.getImageMeta().getEnhanced())) {
                names.add(result.getPath() + result.getTemporaryId());
            }
        }
        return names;
    }

    /**
     * The config holds a fraction that is scaled to a percentage and truncated, so 0.75 gives 75;
     * a missing value or any exception keeps 80.
     */
    public final int getImageQuality() {
        int quality = 80;
        try {
            if (getPublishActivity().getPublishClassifiedModel() != null &&
                    getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData() != null &&
                    getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData().getConfigs() != null) {

                JsonObject configs = getPublishActivity().getPublishClassifiedModel().getClassifiedMetaData().getConfigs().getAsJsonObject();
                if (configs != null) {
                    JsonElement elem = configs.get("ImageUploadQuality");
                    if (elem != null) {
                        quality = (int) (elem.getAsDouble() * 100.0);
                    }
                }
            }
        } catch (Exception e) {
        }
        return quality;
    }

    /**
     * Trims the current selection right away, so lowering the limit from 30 to 10 drops the
     * selections past the tenth.
     */
    public void setMaxPhotoSelectionCount(int maxPhotoSelectionCount) {
        this.maxPhotoSelectionCount = maxPhotoSelectionCount;
        if (getPublishActivity().imagesModel != null) {
            getPublishActivity().imagesModel.trimTo(maxPhotoSelectionCount);
        }
        updateTitle();
    }

    public final void showVideoError() {
        new AlertDialog.Builder(getPublishActivity())
                .setMessage("Video sıkıştırılırken hata oluştu")
                .setNegativeButton(R.string.H3, (dialog, which) -> dismissErrorDialog(dialog, which))
                .show();

    }

    public static void dismissErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The message id becomes the dialog uid, which reaches the fallback branch of onResult.
     */
    public void showImproperImageMessage(String uniqueMessageId, String message) {
        MessageDialogFragment.showDialog(this, uniqueMessageId, 0,
                getString(R.string.gj),
                message,
                getString(R.string.hj),
                "", "");
    }

    /**
     * Chooses or clears the single video. Nothing changes until user info with meta is loaded.
     * Users who can compress are checked against the duration limit in seconds before a video is
     * chosen; tapping the chosen video clears it, and tapping another one shows a toast because
     * only one can be chosen.
     */
    @Override
    public void onVideoClick(View view, VideoEntry videoEntry) {
        ImagesModel model = getPublishActivity().imagesModel;
        VideoEntry currentVideoEntry = model.getCurrentVideo();
        MyInfoWrapper myInfoWrapper = getBaseActivity().getApiApplication().getUserRepository().myInfoWrapperData.getValue();
        if (myInfoWrapper != null && myInfoWrapper.meta != null) {
            if (UserCapabilityUtil.canCompressVideo(myInfoWrapper)) {
                if (currentVideoEntry == null) {
                    if (mediaViewModel.isGreater(videoEntry.getIndex(), model.getDurationSeconds())) {
                        String message = getString(R.string.qj, "<b>" + model.getDurationMinutes() + " dk</b>");
                        Toast.makeText(getActivity(), Html.fromHtml(message), Toast.LENGTH_SHORT).show();
                    } else {
                        model.setCurrentVideo(videoEntry);
                    }
                } else if (videoEntry.getMediaId().equals(model.getCurrentVideo().getMediaId())) {
                    model.setCurrentVideo(null);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.pj), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (currentVideoEntry == null) {
                    model.setCurrentVideo(videoEntry);
                } else if (videoEntry.getMediaId().equals(model.getCurrentVideo().getMediaId())) {
                    model.setCurrentVideo(null);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.pj), Toast.LENGTH_SHORT).show();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Shows the dialog only while resumed and uploading. An added dialog just gets the new
     * message; an instance that is no longer added is dismissed and replaced. In every other case
     * an added dialog is dismissed.
     */
    public final void showUploadDialog(String message, boolean isUploading) {
        if (isResumed() && isUploading) {

            if (uploadDialog != null && uploadDialog.isAdded()) {
                uploadDialog.setMessage(message);
            } else {
                if (uploadDialog != null) {
                    uploadDialog.dismissAllowingStateLoss();
                    uploadDialog = null;
                }
                uploadDialog = UploadMediaDialogFragment.newInstance(message);
                uploadDialog.show(getChildFragmentManager(), "UploadPhotoDialogFragment");
            }
        } else {
            if (uploadDialog != null && uploadDialog.isAdded()) {
                uploadDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onStepManagerSet(final PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    /**
     * After a scan finishes, the grid loader restarts so the new file appears, and the scanned id
     * is selected and the selection trimmed. If notifyAfterScan is set, the previous main image is
     * deselected and the new one takes its place: main 42 and scanned 57 leave only 57 as main.
     * The easy default flow then taps next, and Sicily continues the first time.
     */
    @Override
    public void onNotification(final Notification message) {
        super.onNotification(message);

        if (message instanceof Model.MediaScanCompletedNotification) {
            Model.MediaScanCompletedNotification notification = (Model.MediaScanCompletedNotification) message;
            try {
                LoaderManager.getInstance(this).restartLoader(IMAGES_LOADER_ID, null, this);
                if (getPublishActivity().imagesModel != null) {
                    long imageId = Long.parseLong(notification.uri.getLastPathSegment());
                    getPublishActivity().imagesModel.setSelected(imageId, true);
                    getPublishActivity().imagesModel.trimTo(maxPhotoSelectionCount);
                    if (notification.notifyAfterScan) {
                        long previousId = getPublishActivity().imagesModel.getMainImageId();
                        getPublishActivity().imagesModel.setSelected(previousId, false);
                        getPublishActivity().imagesModel.setMainImage2(imageId);
                    }
                    updateTitle();

                    if (getPublishActivity().fromEasyClassifiedFlag && isDefaultState()) {
                        nextButton.performClick();
                    } else if (isSicilyEnabled() && !getPublishActivity().isContactAddressLoaded) {
                        getPublishActivity().isContactAddressLoaded = true;
                        handleContinue();
                    }
                }
            } catch (NumberFormatException ignore) {
            }
        }
    }

    /**
     * Prepares an output file and opens the crop screen for the main image under code 77, whose
     * result is rotated, scanned and made main.
     */
    public final void startImageCrop(ElementMetaImageModel elementMeta) {
        File saveToFile = null;
        try {
            saveToFile = PhotoUploadUtils.createImageFile();
        } catch (Exception ignore) {
        }
        // If the file could not be created, no crop is started.
        if (saveToFile == null) {
            return;
        }
        pictureTakenUri = FileProvider.getUriForFile(getContext(), appConfigProvider.getPackageName() + ".fileprovider", saveToFile);
        if (pictureTakenUri == null) {
            pictureTakenUri = null;
        } else {
            pictureTakenPath = saveToFile.getAbsolutePath();
            startActivityForResult(ImageCropActivity.createIntent(getActivity(),
                    Long.toString(getPublishActivity().imagesModel.getMainImageId().longValue()),
                    classifiedId, elementMeta, pictureTakenUri.toString()), 77);
        }
    }


    public void maybeHandleSicily() {
        if (!publishingManager.hasStep("step_info_index") &&
                !publishingManager.hasStep("step_easy_classified_edit_base_info") &&
                (!getPublishActivity().fromEasyClassifiedFlag || !isDefaultState())) {
            isSicilyEnabled();
        }
    }

    /**
     * Shows a first-item showcase tip when the contact address is loaded and no doping id is set,
     * then opens CameraActivity under code 990. With a doping id it opens in mode 1 on that image,
     * whose URL in the Sicily and easy edit flow comes from the model's URL map when present and
     * from the media URI otherwise; without one, it opens in mode 0 or, in the easy flow, the
     * older camera path.
     */
    public void openCamera() {
        if (getPublishActivity().isContactAddressLoaded &&
                TextUtils.isEmpty(getPublishActivity().dopingClassifiedId)) {
            try {
                ShowCaseUtils.showGridFirstItemShowCase(getActivity(), recyclerView);
            } catch (Exception ignore) {
            }
        }
        if (getPublishActivity().fromEasyClassifiedFlag &&
                !isDefaultState()) {
            if (!TextUtils.isEmpty(getPublishActivity().dopingClassifiedId)) {
                final String imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        getPublishActivity().dopingClassifiedId).toString();
                startActivityForResult(CameraActivity.newInstance(getActivity(),
                        1, imageUri,
                        getPublishActivity().selectedPhotoUrl,
                        getPublishActivity().selectedPhotoId, false,
                        null, null, videoEnabled), 990);
            } else if (!getPublishActivity().isContactAddressLoaded) {
                takePhotoOrShowInfo();
            }
        } else if (isSicilyEnabled() ||
                publishingManager.hasStep("step_easy_classified_edit_base_info")) {
            if (!TextUtils.isEmpty(getPublishActivity().dopingClassifiedId)) {
                ImagesModel model = getPublishActivity().getImagesModel();
                String dopingClassifiedId = getPublishActivity().dopingClassifiedId;
                String dopingClassifiedUrl;
                if (!CollectionUtils.isEmpty(model.getUrls()) && model.getUrls().containsKey(dopingClassifiedId)) {
                    dopingClassifiedUrl = (String) model.getUrls().get(dopingClassifiedId);
                } else {
                    dopingClassifiedUrl = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            getPublishActivity().dopingClassifiedId).toString();
                }
                startActivityForResult(CameraActivity.newInstance(getActivity(),
                        1, dopingClassifiedUrl,
                        getPublishActivity().selectedPhotoUrl,
                        getPublishActivity().selectedPhotoId, true,
                        getPublishActivity().getTrackId(),
                        getPublishActivity().loadClassifiedId(), videoEnabled), 990);
            } else if (!getPublishActivity().isContactAddressLoaded) {
                startActivityForResult(CameraActivity.newInstance(getActivity(),
                        0,
                        null, null, null, true,
                        getPublishActivity().getTrackId(),
                        getPublishActivity().loadClassifiedId(), videoEnabled), 990);
            }
        }
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * The permission overlay shows first, and loadGallery hides it once access is granted; a
     * denial triggers the system request under code 1000.
     */
    public final void requestGalleryPermission() {
        permissionLayout.setVisibility(View.VISIBLE);
        PermissionUtils.requestIfNeeded(getActivity(), 1000,
                PermissionUtils.REQUIRED_PERMISSIONS,
                new PermissionUtils.PermissionListener() {
                    @Override
                    public void onGranted(final int permissionsRequestID) {
                        loadGallery();
                    }

                    @Override
                    public void onDenied(final int permissionsRequestID) {
                        requestPermissions(PermissionUtils.REQUIRED_PERMISSIONS, permissionsRequestID);
                    }
                });
    }

    /**
     * initLoader reuses loaders that already exist, so calling this again does not query twice;
     * the chooser set is created after the loaders are started.
     */
    public final void loadGallery() {
        permissionLayout.setVisibility(View.GONE);
        LoaderManager.getInstance(this).initLoader(IMAGES_LOADER_ID, null, this);
        LoaderManager.getInstance(this).initLoader(BUCKET_LOADER_ID, null, this);

        initBuckets();
    }

    /**
     * Runs only once: the first time, it selects the all-photos entry and adds the video entry
     * when video is enabled.
     */
    public final void initBuckets() {
        if (bucketNames == null) {
            bucketNames = new LinkedHashSet<>();
            selectedBucket = allPhotosLabel;
            bucketNames.add(selectedBucket);
            if (videoEnabled) {
                bucketNames.add(videosLabel);
            }
        }
    }

    /**
     * Code 1000 loads the gallery or shows the permission popup. Code 1001 (storage) takes the
     * picture. Code 1002 (camera) moves on to storage, and a camera denial opens the settings
     * dialog, whose launcher result goes to onSettingsResult.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000: {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    loadGallery();
                } else {
                    showPermissionPopup();
                }
                break;
            }
            case 1001: {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    takePicture();
                }
                break;
            }
            case 1002: {
                if (PermissionUtils.isAllGranted(grantResults)) {
                    PermissionUtils.requestIfNeeded(getActivity(), 1001,
                            PermissionUtils.STORAGE_PERMISSIONS,
                            new PermissionUtils.PermissionListener() {
                                @Override
                                public void onGranted(final int permissionsRequestID) {
                                    takePicture();
                                }

                                @Override
                                public void onDenied(final int permissionsRequestID) {
                                    requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, 1001);
                                }
                            });
                } else {
                    PermissionUtils.showSettingsDialog(getParentFragmentManager(), requireContext(), settingsLauncher, "ImageGalleryFragment");
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Camera permission comes first and storage second, each under its own code, so the picture is
     * taken only when both are granted.
     */
    public final void requestCameraPermissions() {
        PermissionUtils.requestIfNeeded(getActivity(), 1002,
                PermissionUtils.CAMERA_PERMISSIONS,
                new PermissionUtils.PermissionListener() {
                    @Override
                    public void onGranted(final int permissionsRequestID) {
                        PermissionUtils.requestIfNeeded(getActivity(), 1001,
                                PermissionUtils.STORAGE_PERMISSIONS,
                                new PermissionUtils.PermissionListener() {
                                    @Override
                                    public void onGranted(final int permissionsRequestID) {
                                        takePicture();
                                    }

                                    @Override
                                    public void onDenied(final int permissionsRequestID) {
                                        requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, 1001);
                                    }
                                });
                    }

                    @Override
                    public void onDenied(final int permissionsRequestID) {
                        requestPermissions(PermissionUtils.CAMERA_PERMISSIONS, 1002);
                    }
                });
    }

    /**
     * Shows the popup only while the permission overlay is visible and the stored flag allows it.
     * While the overlay is visible and the flag hides the popup, false is written so a later
     * fragment instance shows it; the popup's button text is compared as its id.
     */
    private void showPermissionPopup() {
        if (permissionLayout.getVisibility() == View.VISIBLE && !hidePermissionWarningDialog) {
            Fragment dialogFragment;
            dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("imageGalleryPermissionPopup",
                    JalveraDialogFragment.DialogIcon.NO_ICON, getString(R.string.Um),
                    JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                    .setTitleWithSize(getString(R.string.Zh), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE)
                    .setDescriptionDark(getString(R.string.Yh)).setFromHtml(true)
                    .setShowDividers(true)
                    .addButton(getString(R.string.Li), JalveraDialogFragment.DialogButtonColor.BLUE)
                    .build();
            ((JalveraDialogFragment) dialogFragment).setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
                @Override
                public void onInputsConfirmed(String uniqueId, ArrayList inputs, String rawInputs) {
                    if (getString(R.string.Li).equals(uniqueId)) {
                        openAppSettings();
                    }
                }

                @Override
                public void onCancelConfirmation() {
                }

                @Override
                public void onRadioConfirmed(String uniqueId, int position, String value) {
                }

                @Override
                public void onEmailClicked() {
                }

                @Override
                public void onLinkClicked(String link) {
                }
            });
            ((JalveraDialogFragment) dialogFragment).show(getDialogFragmentManager(), "imageGalleryPermissionPopup");

        } else if (permissionLayout.getVisibility() == View.VISIBLE) {
            setPermissionPreference(false);
        }
    }

    /**
     * Only the continue-without-photos button, whose text is the id, acts: Milano mode goes to the
     * category step and any other mode reloads.
     */
    @Override
    public void onInputsConfirmed(String uniqueId, ArrayList inputs, String rawInputs) {
        if (uniqueId.equals(getString(R.string.du))) {
            if (milanoMode) {
                getPublishActivity().setGallerySavedFlag(true);
                publishingManager.navigate("step_publish_category_step_by_step3");
            } else {
                publishingManager.reload();
            }
        }
    }

    /**
     * A null map is ignored; otherwise the given map becomes the field itself, without a type
     * check on its entries.
     */
    public void setUploadIdsByName(HashMap uploadIdsByName) {
        if (uploadIdsByName != null) {
            this.uploadIdsByName = uploadIdsByName;
        }
    }

    /**
     * Casts the host activity, so the fragment must live in a PublishClassifiedActivity; while
     * detached, this returns null.
     */
    private PublishClassifiedActivity getPublishActivity() {
        return (PublishClassifiedActivity) getActivity();
    }

    /**
     * Stores the current count, then sets the action bar title with selected and maximum counts,
     * such as 3 and 30, styled across its whole length.
     */
    public final void updateTitle() {
        selectedCount = getPublishActivity().getImagesModel().size2();

        ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
        if (supportActionBar != null) {
            String title = String.format(getString(videoEnabled ? R.string.hh : R.string.ih),
                    selectedCount, maxPhotoSelectionCount);
            SpannableStringBuilder spannableTitle = new SpannableStringBuilder(title);
            spannableTitle.setSpan(new TextAppearanceSpan(getContext(), R.style.Q), 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            supportActionBar.setTitle(spannableTitle);
        }
    }
}

/*
 * Drives one step of a classified-posting wizard. It builds a form from server metadata held in a
 * PublishClassifiedModel: editable fields, an address link and an optional contact-preference
 * link. It also shows a horizontal photo strip fed by the hosting PublishClassifiedActivity's
 * images model. Pressing submit checks photos, the agreement box and every field locally, then
 * asks the server to check the title and description. The callbacks then save a draft built from
 * the form values, store the returned metadata and have the PublishingManager replace the top step
 * with the one the server names. Field contents survive step changes through itemDataList, which
 * collectItemData fills and setPublishModel restores in the same child order.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.analytics.adjust.AdjustUtil;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.publishing.PublishClassifiedUtil;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.LocationSelectionModel;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.base.entity.Section.Element;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.InfoValidationObject;
import com.jalvera.model.publishing.entity.InfoValidationTypesObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishAdEdrRequest;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishingActions;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishingPages;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.InfoValidationResponse;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.CameraActivity;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedLocationActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.TermsAndConditionsActivity;
import com.jalvera.ui.publishing.UtilitiesPublishing;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyAgreementLinkClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyBaseClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyEditClassifiedDetailItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyLinkClassifiedDetailItemView;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hilt-injected fragment that is its own listener for the photo adapter, the edit, link and
 * agreement item views and the submit button, so every user action comes back into the methods
 * below.
 */
@AndroidEntryPoint
public class SicilyPredictionDetailsFragment
        extends Hilt_SicilyPredictionDetailsFragment<SicilyPredictionDetailsFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener,
        SicilyPhotoAdapter.SicilyPhotoItemAdapterListener,
        SicilyEditClassifiedDetailItemView.SicilyEditClassifiedDetailItemListener,
        SicilyLinkClassifiedDetailItemView.SicilyLinkClassifiedDetailItemListener,
        SicilyAgreementLinkClassifiedDetailItemView.AgreementLinkClassifiedInfoItemListener {

    /**
     * Bundle keys for the four values that onSaveInstanceState writes and onCreateView reads back
     * after recreation.
     */
    private static final String KEY_PUBLISH_CLASSIFIED_MODEL = "keyPublishClassifiedModel";
    private static final String KEY_ADDRESS_BASIC_MODEL = "keyAddressBasicModel";
    private static final String KEY_PUBLISH_CLASSIFIED = "publishAutoClassified";
    private static final String KEY_AUTO_PUBLISH_CLASSIFIED_DRAFT_ELEMENT = "draftElementForAutoPublishClassified";
    /**
     * Name of the metadata section whose elements become the editable form fields. setPublishModel
     * also uses it to decide whether to adopt the metadata passed to setMetaData.
     */
    private static final String SECTION_KEY_PREDICTION_DETAILS = "classifiedPredictionDetails";
    /**
     * Request code for the speech recognizer result. It must stay distinct from 10 (location
     * picker) and 5001 (video camera), which onActivityResult tells apart by the same switch.
     */
    private static final int REQUEST_CODE_SPEECH_INPUT = 3001;

    // UI elements
    public ScrollView scrollView;
    /**
     * Holds every form row in display order: edit views, the address link, the optional contact
     * link and the dividers between them. Validation, capture and restore all walk its children.
     */
    public LinearLayout itemContainer;
    public RecyclerView photoRecyclerView;
    public TextView photoCountView;
    public Button submitButton;
    public LinearLayoutManager layoutManager;
    public SicilyPhotoAdapter photoAdapter;
    public SicilyLinkClassifiedDetailItemView addressLinkView;
    public View addressDivider;
    public SicilyLinkClassifiedDetailItemView contactPreferenceView;
    public SicilyAgreementLinkClassifiedDetailItemView agreementView;
    public TextView kvkkTextView;

    // Data models
    public PublishingManager publishingManager;
    public ClassifiedPostMetaDataResult metaDataResult;
    public PublishClassifiedModel publishModel;
    public Element draftElement;
    public LocationSelectionModel locationSelection;
    public AddressBasicModel addressModel;
    /**
     * Selected image ids copied from the activity's images model on each loadPublishData, with the
     * main image moved to index 0; null until the first resume.
     */
    public ArrayList<Long> photoList = null;
    public WizardRequest wizardRequest;

    // Loading & state
    public boolean autoPublishClassified;
    public SicilyLoadingAnimationDialogFragment loadingDialog;
    /**
     * Upper photo limit shown in the counter text; it stays 0 until createDetailViews reads it
     * from the photos section.
     */
    public int maxPhotoCount;
    /**
     * Read from the photos section's first element; when true, submit is refused while the images
     * model has no selected URLs.
     */
    public boolean photoRequired = true;
    /**
     * Stays -1 until loadPublishData finds the main image among the selected ids, after which it
     * is 0 because that id is moved to the front.
     */
    public int selectedPhotoIndex = -1;
    public String selectedPhoto;
    /**
     * Raw map of image URLs taken from the images model and handed to the photo adapter together
     * with photoList.
     */
    public HashMap photoSelectionMap;
    /**
     * Snapshot of each form row's state, one entry per SicilyBaseClassifiedDetailItemView in child
     * order. It is filled before leaving for another step and reapplied by setPublishModel when
     * not null.
     */
    public ArrayList<ClassifiedDetailItemData> itemDataList;
    /**
     * Set by the first text change in any edit row. onClick uses it to send an extra "detail
     * entered" event before continuing.
     */
    public boolean postDetailEntered = false;
    /**
     * Reset on each submit and set to the first row that fails validation, so the scroll view can
     * jump to it.
     */
    public SicilyBaseClassifiedDetailItemView firstInvalidItem = null;
    /**
     * Result of the last local validation pass. onInfoValidated only saves the draft while this is
     * still true.
     */
    public boolean validationPassed;
    /**
     * Title and description captured during the submit loop; submitInfoValidation sends them for
     * the server-side check.
     */
    public String titleValue;
    public String descriptionValue;
    public String kvkkContent = null;
    public String kvkkUrl = null;
    /**
     * Tag of the row whose clear action started speech input. The prompt choice and the inserted
     * text both look up the row by this tag.
     */
    public String speechTargetTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.Ca, container, false);
        bindViews(view);
        // Restores only the model, address, auto-publish flag and draft element. Views and the
        // photo list are rebuilt later by setPublishModel and onResume.
        if (savedInstanceState != null) {
            publishModel = savedInstanceState.getParcelable(KEY_PUBLISH_CLASSIFIED_MODEL);
            addressModel = savedInstanceState.getParcelable(KEY_ADDRESS_BASIC_MODEL);
            autoPublishClassified = savedInstanceState.getBoolean(KEY_PUBLISH_CLASSIFIED);
            draftElement = savedInstanceState.getParcelable(KEY_AUTO_PUBLISH_CLASSIFIED_DRAFT_ELEMENT);
        }
        // Logs the page view on every view creation, including recreation after a configuration
        // change.
        trackPublishEvent(PublishingPages.EasyShoppingClassifiedInfo.name(),
                PublishingActions.PostClassifiedDetailView.name());
        // The consent text is requested once per view creation and filled in asynchronously by
        // KvkkInfoCallBack.
        fetchKvkkInfo();
        return view;
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    @Override
    public void onResume() {
        // The manager is told before super.onResume. It may still be null if onStepManagerSet has
        // not run yet, in which case the notification is skipped.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        getPublishActivity().isDataLoaded = true;
        // Runs on every resume, so photos chosen on another screen (camera, photo selection step)
        // appear as soon as the user comes back.
        loadPublishData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Pause is reported from onSaveInstanceState, not onPause, so the manager hears of it
        // whenever state is being saved.
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_PUBLISH_CLASSIFIED_MODEL, publishModel);
        outState.putParcelable(KEY_ADDRESS_BASIC_MODEL, addressModel);
        outState.putBoolean(KEY_PUBLISH_CLASSIFIED, autoPublishClassified);
        outState.putParcelable(KEY_AUTO_PUBLISH_CLASSIFIED_DRAFT_ELEMENT, draftElement);
    }

    @Override
    public void onClick(View view) {
        UiUtilities.hideKeyboard(getActivity());
        if (view.getId() == R.id.nl) {
            // Check order matters: missing photos stop submission first, then the agreement
            // checkbox; field validation only runs after both pass.
            if (photoRequired && getPublishActivity().imagesModel.getSelectedUrls().size() == 0) {
                AlertUtil.createInfoDialog(getActivity(), getString(R.string.BC),
                        (dialog, which) -> {}).show();
                return;
            }
            agreementView.hideError();
            if (!agreementView.isAgreementValid()) {
                agreementView.showError();
                return;
            }
            validationPassed = true;
            firstInvalidItem = null;
            // The loop deliberately does not stop at the first failure, so every row shows its own
            // error and captureFormValue still records title and description from all rows.
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                if (itemContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                    SicilyBaseClassifiedDetailItemView itemView = (SicilyBaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                    captureFormValue(itemView);
                    // Passing false to validate is the call used for the submit-time check; its
                    // result alone decides validationPassed.
                    if (!itemView.validate(false)) {
                        validationPassed = false;
                        if (firstInvalidItem == null) {
                            firstInvalidItem = itemView;
                        }
                    }
                }
            }
            if (validationPassed) {
                if (postDetailEntered) {
                    trackPublishEvent(PublishingPages.EasyShoppingClassifiedInfo.name(),
                            PublishingActions.PostClassifiedDetailEntered.name());
                }
                trackPublishEvent(PublishingPages.EasyShoppingClassifiedInfo.name(),
                        PublishingActions.Continue.name());
                // Local checks passed, so the server title/description validation starts;
                // InfoValidationCallBack continues the chain in onInfoValidated.
                submitInfoValidation();
            } else if (firstInvalidItem != null) {
                // Scrolls to the first failing row using its Y position inside itemContainer.
                scrollView.scrollTo(0, (int) firstInvalidItem.getY());
            }
            // The tracking event is sent on every submit press, whether or not validation passed.
            AdjustUtil.trackAdjustEvent(getActivity(), "hof9c8");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4001 is the request code used by loadPublishData when asking for photo permissions; the
        // photo strip is refreshed only when every requested permission was granted.
        if (requestCode == 4001 && PermissionUtils.areAllPermissionsGranted(grantResults)) {
            refreshPhotoAdapter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, so the model and photo strip stay
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // Location picker result: the chosen model replaces the current selection and
                    // its address becomes the address model. The early return skips the video
                    // reset below.
                    locationSelection = (LocationSelectionModel) data.getParcelableExtra("location_model");
                    addressModel = locationSelection.getAddressBasicModel();
                    updateAddressLinkText();
                    return;
                case REQUEST_CODE_SPEECH_INPUT:
                    ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    // Only the first recognition result is used, although up to 1000 are requested
                    // in startSpeechRecognition.
                    insertSpeechText(matches.get(0));
                    break;
                // Video camera result started by onVideoClick; it only needs the shared reset and
                // refresh after the switch.
                case 5001:
                    break;
                default:
                    return;
            }
            // Reached for both speech and video results: the images model's current video is
            // cleared and the photo strip redrawn.
            getPublishActivity().getImagesModel().setCurrentVideo(null);
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    // --- Listener callbacks ---

    @Override
    public void onTextChanged2(String text) {
        postDetailEntered = true;
    }

    @Override
    public void onPhotoClick(int position) {
        trackPublishEvent(PublishingPages.EasyShoppingClassifiedInfo.name(),
                PublishingActions.PhotoSelectClick.name());
        // A position at or beyond the list size, e.g. 3 with three photos, gives an empty
        // selectedPhoto rather than an id.
        if (photoList != null && position < photoList.size()) {
            selectedPhoto = String.valueOf(photoList.get(position));
        } else {
            selectedPhoto = "";
        }
        // Saves row contents before the step is replaced, so they can be reapplied through
        // setPublishModel when this step is shown again.
        collectItemData();
        publishingManager.replaceTop("SicilyPhotoSelection");
    }

    @Override
    public void onVideoClick(VideoEntry videoEntry) {
        collectItemData();
        // Opens the camera activity with the current track and classified ids and the tapped video
        // entry; its result arrives as request code 5001.
        Intent videoIntent = CameraActivity.newInstance(getActivity(), 2,
                null, null, null, true,
                getPublishActivity().getTrackId(), getPublishActivity().getClassifiedId3(), true, videoEntry);
        startActivityForResult(videoIntent, 5001);
    }

    @Override
    public void onItemCleared(String tag) {
        // The clear action on a row starts speech input for that row; the tag is remembered
        // because the result arrives later in onActivityResult.
        speechTargetTag = tag;
        startSpeechRecognition();
    }

    @Override
    public void onAgreementLinkClicked(String text, String url) {
        // Both the link text and url arguments are ignored; a fixed agreement page address is
        // always opened.
        Intent intent = TermsAndConditionsActivity.newIntent(getActivity(), "https://static.example/assets/mobile/common/agreements/ivk-alisveris.html");
        startActivity(intent);
    }

    @Override
    public void onLinkClick(String tag) {
        // Only two link tags are handled; any other tag does nothing.
        switch (tag) {
            case "tagContactOptionsLink":
                // Row state is captured before leaving for the contact info step, so it can be
                // restored on return.
                collectItemData();
                publishingManager.replaceTop("step_classified_contact_info");
                break;
            case "tagLocationLink":
                trackPublishEvent(PublishingPages.EasyClassifiedInfo.name(),
                        PublishingActions.LocationInfoClick.name());
                // The picker receives the current selection and whether the user is corporate. Its
                // result comes back with request code 10.
                Intent locationIntent = PublishClassifiedLocationActivity.createSicilyIntent(
                        getContext(), locationSelection, true,
                        getPublishActivity().getTrackId(), getPublishActivity().getClassifiedId3(),
                        getModel().getUserInformation().isCorporate());
                startActivityForResult(locationIntent, 10);
                break;
        }
    }

    // --- Public setters/getters ---

    public void setMetaData(ClassifiedPostMetaDataResult metaData) {
        this.metaDataResult = metaData;
    }

    /**
     * Returns the metadata inside publishModel, not the value stored by setMetaData; it throws if
     * publishModel is still null.
     */
    public ClassifiedPostMetaDataResult getClassifiedMetaData() {
        return publishModel.getClassifiedMetaData();
    }

    public void setLocationSelection(LocationSelectionModel model) {
        // A null selection is replaced by an empty model so later reads of type and coordinates do
        // not need null checks.
        if (model == null) {
            model = new LocationSelectionModel();
        }
        this.locationSelection = model;
    }

    public LocationSelectionModel getLocationSelection() {
        return locationSelection;
    }

    public void setPublishModel(PublishClassifiedModel model) {
        // A missing model is created and initialized with the activity and the injected model
        // before any metadata lookup.
        if (model == null) {
            model = new PublishClassifiedModel();
            model.initialize(getActivity(), getModel());
        }
        this.publishModel = model;

        // Adopts the metadata given to setMetaData only when the model already has metadata but
        // lacks the prediction section, and the new metadata contains that section by name.
        if (publishModel.getClassifiedMetaData() != null &&
                publishModel.getSection(SECTION_KEY_PREDICTION_DETAILS) == null &&
                metaDataResult != null) {
            for (Section section : metaDataResult.getSections()) {
                if (Objects.equal(section.getName(), SECTION_KEY_PREDICTION_DETAILS)) {
                    publishModel.setClassifiedMetaData(metaDataResult);
                    break;
                }
            }
        }

        // Rows are built from the now-current metadata before restoring, because restoreItemData
        // matches saved entries to rows by position.
        createDetailViews();

        if (itemDataList != null) {
            restoreItemData();
        }
    }

    public PublishClassifiedModel getPublishModel() {
        return publishModel;
    }

    public void setItemDataList(ArrayList<ClassifiedDetailItemData> list) {
        this.itemDataList = list;
    }

    public ArrayList<ClassifiedDetailItemData> getItemDataList() {
        return itemDataList;
    }

    public WizardRequest getWizardRequest() {
        return wizardRequest;
    }

    public AddressBasicModel getAddressModel() {
        return addressModel;
    }

    public void updateAddressModel(AddressBasicModel model) {
        this.addressModel = model;
    }

    public String getSelectedPhoto() {
        return selectedPhoto;
    }

    // --- Helpers ---

    private void bindViews(View view) {
        // View ids are bound here once per view creation; submit clicks come back to onClick
        // through this fragment.
        scrollView = (ScrollView) view.findViewById(R.id.QM);
        itemContainer = (LinearLayout) view.findViewById(R.id.rl);
        photoCountView = (TextView) view.findViewById(R.id.ul);

        submitButton = (Button) view.findViewById(R.id.nl);
        submitButton.setOnClickListener(this);

        agreementView = (SicilyAgreementLinkClassifiedDetailItemView) view.findViewById(R.id.DP);
        // Error text shown by agreementView.showError when the box is unchecked on submit.
        agreementView.setErrorText(R.string.mr);
        agreementView.setAgreementLinkClassifiedInfoItemListener(this);

        kvkkTextView = (TextView) view.findViewById(R.id.Ws);

        photoRecyclerView = (RecyclerView) view.findViewById(R.id.sl);
        // Horizontal layout for the photo strip; refreshPhotoAdapter later scrolls it to the last
        // item.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRecyclerView.setLayoutManager(layoutManager);
        photoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 5dp on each side of every photo, so neighbouring photos end up 10dp apart;
                // the value is converted to pixels on each call.
                int transition = ConversionUtilities.dpToPx(5, getContext());
                outRect.set(transition, 0, transition, 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent,
                               RecyclerView.State state) {
                // Only delegates; the decoration affects spacing and draws nothing itself.
                super.onDraw(c, parent, state);
            }
        });

        // The adapter shares the activity's images model, so selections made elsewhere in the
        // wizard are visible here.
        ImagesModel imagesModel = getPublishActivity().getImagesModel();
        photoAdapter = new SicilyPhotoAdapter(getContext(), imagesModel, this);
        photoRecyclerView.setAdapter(photoAdapter);
    }

    public void loadPublishData() {
        if (publishModel == null) {
            // Guards against a resume before setPublishModel has supplied a model.
            publishModel = new PublishClassifiedModel();
            publishModel.initialize(getActivity(), getModel());
        }
        // Copied into a new list so reordering the main image does not change the images model's
        // own collection.
        photoList = new ArrayList<>(getPublishActivity().getImagesModel().getSelectedIds());
        // The main image is moved to the front of the list
        Long mainImageId = getPublishActivity().imagesModel.getMainImageId();
        // Example: selected ids [7, 3, 9] with main image 9 become [9, 7, 3] and
        // selectedPhotoIndex becomes 0. If the main id is absent the order is unchanged.
        if (photoList.contains(mainImageId)) {
            photoList.remove(mainImageId);
            photoList.add(0, mainImageId);
            selectedPhotoIndex = photoList.indexOf(mainImageId);
        }

        photoSelectionMap = getPublishActivity().imagesModel.getUrls();
        // Permission is requested only when neither storage nor media permission is held. Either
        // one is enough to refresh the strip immediately.
        if (!PermissionUtils.hasStoragePermission(getActivity()) && !PermissionUtils.hasMediaPermission(getActivity())) {
            PermissionUtils.checkPermission(getActivity(), 4001, PermissionUtils.PHOTO_PERMISSIONS,
                    new PermissionUtils.PermissionListener() {
                        @Override
                        public void onPermissionGranted(int requestCode) {
                            refreshPhotoAdapter();
                        }

                        @Override
                        public void onPermissionRequired(int requestCode) {
                            // Asks with request code 4001; the answer comes back through
                            // onRequestPermissionsResult.
                            requestPermissions(PermissionUtils.PHOTO_PERMISSIONS, 4001);
                        }
                    });
        } else {
            refreshPhotoAdapter();
        }
        // The counter is updated on every load, even while a permission request is still pending.
        updatePhotoCount();
    }

    private PublishClassifiedActivity getPublishActivity() {
        // The fragment must be hosted by PublishClassifiedActivity; any other host makes this cast
        // throw.
        return (PublishClassifiedActivity) getActivity();
    }

    private void refreshPhotoAdapter() {
        boolean isVideoSupported = getPublishActivity().isVideoUploadEnabled();
        // Passes the reordered id list, the URL map and the activity's video flag together, so the
        // adapter always sees a consistent set.
        photoAdapter.setData(photoList, photoSelectionMap, isVideoSupported);
        photoAdapter.notifyDataSetChanged();
        // Scrolls to the newest photo, e.g. position 2 when three photos are selected.
        layoutManager.scrollToPosition(photoList.size() - 1);
    }

    private void updatePhotoCount() {
        int currentCount = (photoList == null) ? 0 : photoList.size();
        // Formats the resource string with the current photo count and maxPhotoCount, so both
        // numbers come from this fragment's state.
        photoCountView.setText(String.format(getString(R.string.vv), currentCount, maxPhotoCount));
    }

    private void updateAddressLinkText() {
        // addressLinkView exists only after createDetailViews, so a location result arriving
        // earlier updates only the model.
        if (addressLinkView != null) {
            addressLinkView.setTextViewLinkContent(buildAddressText());
        }
    }

    private void createDetailViews() {
        // Without metadata no rows are built; a later setPublishModel call with metadata builds
        // them.
        ClassifiedPostMetaDataResult metaData = (publishModel != null)
                ? publishModel.getClassifiedMetaData() : null;
        if (metaData == null) {
            return;
        }

        for (Section section : metaData.getSections()) {
            if (TextUtils.equals(section.getName(), "classifiedPhotos")) {
                // Reads only the first element of the photos section for the limit and the
                // required flag.
                maxPhotoCount = section.getElements().get(0).getMaxLength();
                photoRequired = section.getElements().get(0).getRequired();
                updatePhotoCount();
            } else if (isPredictionSection(section)) {
                // Each editable element gets one edit row followed by a divider, in metadata
                // order; that order fixes the indexes used by collectItemData and restoreItemData.
                for (Element element : section.getElements()) {
                    if (!isEditableElement(element)) {
                        continue;
                    }
                    SicilyBaseClassifiedDetailItemView itemView = createItemView(element);
                    itemContainer.addView(itemView);
                    itemContainer.addView(createDivider());
                }
            }
        }

        // The address link row is always added, with no value; setLocationVisibility later shows
        // or hides it together with its divider.
        addressLinkView = createLinkItemView(
                getString(R.string.Ht), "address",
                getString(R.string.Wt), null, true, false,
                "tagLocationLink");
        itemContainer.addView(addressLinkView);
        addressDivider = createDivider();
        itemContainer.addView(addressDivider);

        Element contactElement = publishModel.getElement("contactPreference");
        // The contact-preference row is added only when the model has a visible element of that
        // name, and a view event is logged at that moment.
        if (contactElement != null && contactElement.getVisible()) {
            trackPublishEvent(PublishingPages.EasyShoppingClassifiedInfo.name(),
                    PublishingActions.ContactPermissionOptionView.name());
            contactPreferenceView = createLinkItemView(
                    getString(R.string.Gt), "contactPreference",
                    getString(R.string.At), null, true, false,
                    "tagContactOptionsLink");
            ElementValue currentValue = publishModel.getCurrentValue(contactElement);
            // The link text starts as the identifier of the element's current value in the model.
            contactPreferenceView.setTextViewLinkContent(currentValue.identifier);
            contactPreferenceView.setLinkContentSingleLine();
            itemContainer.addView(contactPreferenceView);
            itemContainer.addView(createDivider());
        }
    }

    private View createDivider() {
        View divider = new View(getActivity());
        // One-pixel-high, full-width separator between rows.
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(getResources().getColor(R.color.e0));
        return divider;
    }

    private boolean isPredictionSection(Section section) {
        // Matches by section name and also requires at least one element.
        return Objects.equal(section.getName(), SECTION_KEY_PREDICTION_DETAILS) &&
                section.getElements().size() >= 1;
    }

    private boolean isEditableElement(Element element) {
        // Elements missing an input type, name or data type are skipped rather than rendered.
        if (element == null || element.getInputType() == null || element.getName() == null || element.getDataType() == null) {
            return false;
        }
        // Category elements and hidden inputs are excluded, so only user-editable fields become
        // rows.
        if (element.getDataType().equals("CATEGORY")) {
            return false;
        }
        return !element.getInputType().equals("HIDDEN");
    }

    private SicilyBaseClassifiedDetailItemView createItemView(Element element) {
        // Simple text elements and any other type get a single-line row; only rich text gets a
        // multi-line row. Each takes the element's required and read-only flags.
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            return createEditItemView(element, publishModel.getCurrentValue(element),
                    true, element.getRequired(), element.getReadOnly());
        }
        if (PublishClassifiedModel.isRichTextElement(element)) {
            return createEditItemView(element, publishModel.getCurrentValue(element),
                    false, element.getRequired(), element.getReadOnly());
        }
        return createEditItemView(element, publishModel.getCurrentValue(element),
                true, element.getRequired(), element.getReadOnly());
    }

    public final SicilyEditClassifiedDetailItemView createEditItemView(Element element, ElementValue value,
                                                                        boolean singleline, boolean required,
                                                                        boolean readOnly) {
        // The row's tag is the element name, which later lets collectFormValues find the element
        // again through publishModel.getElement.
        SicilyEditClassifiedDetailItemView itemView = new SicilyEditClassifiedDetailItemView(
                getActivity(), this,
                element.getName(), element.getLabel(),
                getString(R.string.ru),
                element.getLabel() + " girin",
                value,
                element.getMinLength(), element.getMaxLength(),
                singleline, required, readOnly);
        return itemView;
    }

    public final SicilyLinkClassifiedDetailItemView createLinkItemView(String name, String tag,
                                                                        String defaultHint,
                                                                        ElementValue value, boolean required,
                                                                        boolean readOnly, String linkTag) {
        // The tag identifies the row's element, while linkTag is what onLinkClick receives when
        // the link is pressed; no prefilled value is passed.
        return new SicilyLinkClassifiedDetailItemView(getActivity(), tag, name, defaultHint, value,
                "", linkTag, this, required, readOnly, false);
    }

    public final void captureFormValue(SicilyBaseClassifiedDetailItemView itemView) {
        // Tags are compared without case, so "Title" and "TITLE" also fill titleValue.
        if (itemView instanceof SicilyEditClassifiedDetailItemView &&
                "title".equalsIgnoreCase(itemView.getItemTag())) {
            titleValue = ((SicilyEditClassifiedDetailItemView) itemView).getValue();
        } else if (itemView instanceof SicilyEditClassifiedDetailItemView &&
                "description".equalsIgnoreCase(itemView.getItemTag())) {
            descriptionValue = ((SicilyEditClassifiedDetailItemView) itemView).getValue();
        }
    }

    private void submitInfoValidation() {
        // Both validation flags are set, so title and description are checked in one request.
        InfoValidationTypesObject validationTypes = new InfoValidationTypesObject(true, true);
        String classifiedId = publishModel.getClassifiedMetaData().getClassifiedId();
        InfoValidationObject request = new InfoValidationObject(classifiedId, titleValue,
                descriptionValue, PublishClassifiedUtil.getCategoryIds(publishModel), validationTypes);
        sendRequest(getModel().supplementaryModel.getTitleAndDescriptionValidationRequest(request), new InfoValidationCallBack());
    }

    private void submitClassifiedDraft() {
        // Row values must be written into publishModel first, because buildFilteredJson and
        // buildFilteredMap read them from the model.
        collectFormValues();
        // The loading dialog is shown before the request; WizardCallback dismisses it on both
        // success and failure.
        loadingDialog = SicilyLoadingAnimationDialogFragment.newInstance(R.string.CC);
        loadingDialog.show(getChildFragmentManager(), "SicilyLoadingAnimationDialogFragment");

        // Builds wizardRequest from the same model state as the save request; the result is
        // exposed through getWizardRequest.
        buildWizardRequest();
        SaveClassifiedObject saveRequest = new SaveClassifiedObject(
                publishModel.getClassifiedTypeAsString(),
                publishModel.getClassifiedMetaData().getClassifiedId(),
                publishModel.getLastCategoryId(), "0", 1, getModel().getUserInformation().getId(),
                SicilyClassifiedPublishingUtil.buildFilteredJson(
                        publishModel, "SicilyPredictionDetails",
                        getPublishActivity().getImagesModel(),
                        getPublishActivity().isGallerySavedFlag()),
                getPublishActivity().promotionBundleId,
                publishModel.getDraftExpertiseObject());
        saveRequest.setStep("SicilyPredictionDetails");
        saveRequest.setStepOrder(publishModel.getClassifiedMetaData().getStepOrder());
        // WizardCallback(true) passes its flag as the callback's progress setting; on success the
        // step changes in applyMetaDataResult.
        sendRequest(getModel().publishing.saveClassified(saveRequest), new WizardCallback(true));
    }

    private void buildWizardRequest() {
        Map payload = SicilyClassifiedPublishingUtil.buildFilteredMap(
                publishModel, "SicilyPredictionDetails",
                getPublishActivity().getImagesModel(),
                getPublishActivity().isGallerySavedFlag());
        // The string classified id is parsed to a long with 0L as the default, e.g. "12345"
        // becomes 12345L.
        wizardRequest = new WizardRequest(Boolean.FALSE, payload,
                ConversionUtilities.parseLongOrDefault(publishModel.getClassifiedMetaData().getClassifiedId(), 0L),
                getPublishActivity().isStayOnGalleryFlag(),
                "SicilyPredictionDetails",
                publishModel.getClassifiedMetaData().getStepOrder());
    }

    public void collectItemData() {
        // A fresh list is built each time, so it always holds one entry per current row in child
        // order.
        itemDataList = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (itemContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                SicilyBaseClassifiedDetailItemView itemView =
                        (SicilyBaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                itemDataList.add(itemView.getItemDataToSave());
            }
        }
    }

    private void restoreItemData() {
        // index counts only item rows, skipping dividers, so entry n goes to the n-th row exactly
        // as collectItemData produced it. The list must have at least as many entries as there are
        // rows.
        int index = 0;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (itemContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView) {
                SicilyBaseClassifiedDetailItemView itemView =
                        (SicilyBaseClassifiedDetailItemView) itemContainer.getChildAt(i);
                itemView.setItemData(itemDataList.get(index));
                index++;
            }
        }

        // The contact row label is refreshed from the model, so it shows the model's current value
        // rather than the captured one.
        if (contactPreferenceView != null) {
            ElementValue contactValue = publishModel.getCurrentValue(
                    publishModel.getElement("contactPreference"));
            contactPreferenceView.setTextViewLinkContent(contactValue.identifier);
        }
    }

    private void collectFormValues() {
        Element geoElement = publishModel.getElement("geoLocation");
        // Coordinates are written only when the selection type is 0, which onLocationResolved sets
        // for a device location. Otherwise the selection's coordinates are reset to 0.0.
        if (PublishClassifiedModel.isGeoLocationElement(geoElement) &&
                locationSelection.getType().intValue() == 0) {
            ElementValue geoValue = publishModel.createGeolocationValue(geoElement,
                    locationSelection.getLat(), locationSelection.getLng(), false);
            publishModel.setCurrentValue(geoElement, geoValue);
        } else {
            locationSelection.setLng(0.0);
            locationSelection.setLat(0.0);
        }

        // The model needs a context for the value factories below; one is supplied only if
        // missing.
        if (publishModel.getContext() == null) {
            publishModel.setContext(getActivity());
        }

        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (!(itemContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView)) {
                continue;
            }
            SicilyBaseClassifiedDetailItemView itemView =
                    (SicilyBaseClassifiedDetailItemView) itemContainer.getChildAt(i);
            // Rows are matched to elements by tag; a row whose tag names no element is left out of
            // the model.
            Element element = publishModel.getElement(itemView.getItemTag());
            if (element == null) {
                continue;
            }

            if (itemView instanceof SicilyEditClassifiedDetailItemView) {
                String text = ((SicilyEditClassifiedDetailItemView) itemView).getValue();
                ElementValue value;
                if (PublishClassifiedModel.isSimpleTextElement(element)) {
                    value = publishModel.createSimpleTextValue(element, text, false);
                } else if (PublishClassifiedModel.isRichTextElement(element)) {
                    value = publishModel.createRichTextValue(element, text, false);
                } else {
                    // An edit view whose element is neither simple nor rich text is skipped.
                    // Views after it are still written to the model.
                    continue;
                }
                publishModel.setCurrentValue(element, value);
            } else if (itemView instanceof SicilyLinkClassifiedDetailItemView &&
                    TextUtils.equals(itemView.getItemTag(), "address")) {
                ElementValue addressValue = publishModel.createAddressValue(element,
                        addressModel != null ? addressModel.getAsList() : null, false);
                publishModel.setCurrentValue(element, addressValue);
            }
        }
    }

    private void trackPublishEvent(String page, String action) {
        // Shortcut for events without a label.
        sendPublishEdr(page, action, null);
    }

    private void sendPublishEdr(String page, String action, String label) {
        PublishAdEdrRequest edrRequest = new PublishAdEdrRequest();
        edrRequest.setPage(page);
        edrRequest.setAction(action);
        edrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        edrRequest.setClientRepo("mobil");
        // A label is attached only when not null and not empty.
        if (!TextUtils.isEmpty(label)) {
            edrRequest.setLabel(label);
        }
        edrRequest.setFunnelType("NEW");
        edrRequest.setClassifiedId(getPublishActivity().getClassifiedId3());
        // Sent as a trace event with a null callback, so nothing reacts to its outcome.
        sendRequest(getModel().publishing.createEdrRequest(
                PublishAdEdr.EdrType.trace.name(), edrRequest), null);
    }

    public final void setLocationVisibility(boolean forceVisible) {
        Element locationElement = publishModel.getElement("address");
        // Shown when forced or when the model has a visible address element; the event label tells
        // these two cases apart.
        boolean show = forceVisible || (locationElement != null && locationElement.getVisible());
        if (show) {
            sendPublishEdr(PublishingPages.EasyShoppingClassifiedInfo.name(),
                    PublishingActions.LocationInfoOptionView.name(),
                    locationElement != null && locationElement.getVisible() ? "AlwaysOn" : "LocationPermissionControl");
            addressLinkView.setVisibility(View.VISIBLE);
            // The required flag follows visibility, so a hidden address row is not treated as
            // required.
            addressLinkView.setRequired(true);
            addressDivider.setVisibility(View.VISIBLE);
        } else {
            addressLinkView.setVisibility(View.GONE);
            addressLinkView.setRequired(false);
            addressDivider.setVisibility(View.GONE);
        }
    }

    public void onLocationResolved(android.location.Location location) {
        // Priority order: a complete address already in the model wins, then a device location to
        // reverse-geocode, and otherwise the row is shown for manual entry.
        AddressBasicModel address = buildAddressFromValue();
        if (address != null && isAddressComplete(address)) {
            locationSelection = buildLocationSelection();
            addressModel = address;
            locationSelection.setAddressBasicModel(addressModel);
            addressLinkView.setTextViewLinkContent(buildAddressText());
            setLocationVisibility(false);
        } else if (location != null) {
            locationSelection = new LocationSelectionModel();
            locationSelection.setLat(location.getLatitude());
            locationSelection.setLng(location.getLongitude());
            // Type 0 marks a device location, which collectFormValues later writes into the
            // geolocation element; the address arrives in ReverseGeoCallBack.
            locationSelection.setType(Integer.valueOf(0));
            sendRequest(getModel().publishing.reverseGeocode(
                    String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude())),
                    new ReverseGeoCallBack());
        } else {
            setLocationVisibility(true);
        }
    }

    public final boolean isAddressComplete(AddressBasicModel address) {
        if (!isLocationValid(address.getCountry())) {
            return false;
        }
        // A country with id "1" needs city, town, district and quarter all valid; any other
        // country needs only a valid city.
        if ("1".equals(address.getCountry().getId())) {
            return isLocationValid(address.getCity()) &&
                    isLocationValid(address.getTown()) &&
                    isLocationValid(address.getDistrict()) &&
                    isLocationValid(address.getQuarter());
        }
        return isLocationValid(address.getCity());
    }

    public boolean isLocationValid(Location location) {
        // A location counts only with a non-empty id and label, and an id that the spinner adapter
        // does not consider blank.
        return location != null &&
                !TextUtils.isEmpty(location.getId()) &&
                !TextUtils.isEmpty(location.getLabel()) &&
                !BasicAddressSpinnerAdapter.isBlank(location.getId());
    }

    public final AddressBasicModel buildAddressFromValue() {
        Element addressElement = publishModel.getElement("address");
        if (addressElement == null) {
            return null;
        }
        List<Location> locations = null;
        try {
            // Any exception while reading the address value is swallowed and treated the same as
            // having no address.
            locations = PublishClassifiedModel.getSelectionPathFromAddressValue(
                    publishModel.getCurrentValue(addressElement));
        } catch (Exception ignored) {
        }

        if (CollectionUtils.isCollectionNullOrEmpty(locations)) {
            return null;
        }

        AddressBasicModel address = new AddressBasicModel();
        // Each location is placed by its runtime type; if two entries share a type, the later one
        // overwrites the earlier.
        for (Location location : locations) {
            if (location instanceof Country) {
                address.setCountry((Country) location);
            } else if (location instanceof City) {
                address.setCity((City) location);
            } else if (location instanceof Town) {
                address.setTown((Town) location);
            } else if (location instanceof District) {
                address.setDistrict((District) location);
            } else if (location instanceof Quarter) {
                address.setQuarter((Quarter) location);
            }
        }
        return address;
    }

    public final LocationSelectionModel buildLocationSelection() {
        LocationSelectionModel selection = new LocationSelectionModel();
        selection.setLat(0.0);
        selection.setLng(0.0);
        // Starts at 0.0, 0.0 with type 1, so without a geolocation value the selection still has
        // defined coordinates.
        selection.setType(Integer.valueOf(1));

        Element geoElement = publishModel.getElement("geoLocation");
        if (geoElement != null) {
            ElementValue geoValue = publishModel.getCurrentValue(geoElement);
            // Coordinates come from the value's extras, defaulting to 0.0 for each missing key;
            // the type stays 1 either way.
            if (geoValue.extras != null) {
                selection.setLat(geoValue.extras.getDouble(
                        "geoLocation_latitude", 0.0));
                selection.setLng(geoValue.extras.getDouble(
                        "geoLocation_longitude", 0.0));
                selection.setType(Integer.valueOf(1));
            }
        }
        return selection;
    }

    private String buildAddressText() {
        // Town and quarter are preferred when both exist, e.g. "Town, Quarter"; otherwise country
        // and city labels are joined the same way.
        if (addressModel.getTown() != null && addressModel.getQuarter() != null) {
            return addressModel.getTown().getLabel() + ", " + addressModel.getQuarter().getLabel();
        }
        return addressModel.getCountry().getLabel() + ", " + addressModel.getCity().getLabel();
    }

    private void startSpeechRecognition() {
        try {
            // Uses the standard recognizer action and extras by their literal names: free-form
            // model, fixed language tag, prompt text and up to 1000 results.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("calling_package", this.getClass().getPackage().getName());
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.MAX_RESULTS", 1000);
            intent.putExtra("android.speech.extra.LANGUAGE", "tr-TR");
            intent.putExtra("android.speech.extra.PROMPT", getSpeechPrompt());
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
            // Devices without a recognizer throw ActivityNotFoundException, which is caught so the
            // press simply does nothing.
            startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private String getSpeechPrompt() {
        // Finds the row named by speechTargetTag and picks the prompt by its single-line setting;
        // with no matching row the multi-line prompt is used.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (itemContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView &&
                    TextUtils.equals(((SicilyBaseClassifiedDetailItemView) itemContainer.getChildAt(i)).getItemTag(), speechTargetTag)) {
                if (((SicilyEditClassifiedDetailItemView) itemContainer.getChildAt(i)).isSingleLine()) {
                    return getString(R.string.ay);
                }
                return getString(R.string.Zx);
            }
        }
        return getString(R.string.Zx);
    }

    private void insertSpeechText(String spokenText) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            if (itemContainer.getChildAt(i) instanceof SicilyBaseClassifiedDetailItemView &&
                    TextUtils.equals(((SicilyBaseClassifiedDetailItemView) itemContainer.getChildAt(i)).getItemTag(), speechTargetTag)) {
                // The matching row is treated as an edit row to reach its text field and length
                // limit.
                EditText editText = ((SicilyEditClassifiedDetailItemView) itemContainer.getChildAt(i)).getEditText();
                int maxLength = ((SicilyEditClassifiedDetailItemView) itemContainer.getChildAt(i)).getMaxLength();
                editText.clearFocus();
                String newValue;
                // Single-line rows are replaced by the spoken text, while multi-line rows append
                // it after a space. Example: "red bike" plus "like new" gives "red bike like new",
                // then cut to the row's max length.
                if (((SicilyEditClassifiedDetailItemView) itemContainer.getChildAt(i)).isSingleLine()) {
                    newValue = UtilitiesPublishing.truncate(spokenText, maxLength);
                } else {
                    newValue = UtilitiesPublishing.truncate(
                            TextUtils.isEmpty(editText.getText().toString()) ? spokenText :
                                    editText.getText().toString() + " " + spokenText,
                            maxLength);
                }
                editText.setText(newValue);
                // The cursor is placed after the last character of the inserted text.
                editText.setSelection(newValue.length());
            }
        }
    }

    public void fetchKvkkInfo() {
        // Requests the short generic consent text; KvkkInfoCallBack turns it into clickable text.
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC_SHORT),
                new KvkkInfoCallBack());
    }

    /**
     * Static callbacks take the fragment as a parameter instead of holding it, so responses reach
     * whichever instance the base callback supplies.
     */
    public static class InfoValidationCallBack
            extends BaseCallback<SicilyPredictionDetailsFragment, InfoValidationResponse> {

        @Override
        public void onResponse(SicilyPredictionDetailsFragment fragment,
                               Request request, InfoValidationResponse response) {
            super.onResponse(fragment, request, response);
            // The superclass handling runs first, then the fragment decides whether to save the
            // draft.
            fragment.onInfoValidated(response);
        }
    }

    public static class ReverseGeoCallBack
            extends BaseCallback<SicilyPredictionDetailsFragment, ReverseGeocodingResult> {

        public ReverseGeoCallBack() {
            // Built with a null fail behaviour and no progress display.
            super(null, false);
        }

        @Override
        public void onResponse(SicilyPredictionDetailsFragment fragment,
                               Request request, ReverseGeocodingResult reverseGeocodingResult) {
            // A null result makes the address row visible and required so the user can pick the
            // address manually.
            if (reverseGeocodingResult != null) {
                // Replaces the address model with one built from the geocoding result before the
                // link text is rebuilt from it.
                fragment.addressModel = PublishClassifiedLocationActivity
                        .buildAddressFromReverseGeocoding(reverseGeocodingResult);
                fragment.addressLinkView.setTextViewLinkContent(fragment.buildAddressText());
                fragment.setLocationVisibility(false);
            } else {
                fragment.setLocationVisibility(true);
            }
        }
    }

    private void onInfoValidated(InfoValidationResponse response) {
        // validationPassed is checked again so a response that arrives after a failed local pass
        // saves nothing.
        if (validationPassed) {
            if (response.isFieldsValidated()) {
                submitClassifiedDraft();
            } else {
                String errorMessage = PublishClassifiedUtil.getErrorMessage(response.getInfoValidationErrorResponse());
                // Server errors are merged into one message and shown as a toast; the user stays
                // on this step.
                AlertUtil.showToastWithDuration(getActivity(), errorMessage, 1);
            }
        }
    }

    public static final class WizardCallback
            extends BaseCallback<SicilyPredictionDetailsFragment, ClassifiedPostMetaDataResult> {

        public WizardCallback(boolean showProgress) {
            // Errors are shown by the base callback's fail behaviour; the flag passed in sets its
            // progress display.
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onFailed(SicilyPredictionDetailsFragment fragment,
                              Request request, Exception exception) {
            super.onFailed(fragment, request, exception);
            // The loading dialog from submitClassifiedDraft is dismissed allowing state loss, so
            // this also works after state was saved.
            fragment.loadingDialog.dismissAllowingStateLoss();
        }

        @Override
        public void onResponse(SicilyPredictionDetailsFragment fragment,
                               Request request, ClassifiedPostMetaDataResult result) {
            fragment.loadingDialog.dismissAllowingStateLoss();
            // The dialog is closed before moving on, because applyMetaDataResult replaces this
            // step.
            fragment.applyMetaDataResult(result);
        }
    }

    private void applyMetaDataResult(ClassifiedPostMetaDataResult result) {
        // Stores the server's metadata first, so the next step reads the updated model.
        publishModel.setClassifiedMetaData(result);
        // The "CategoryLevel1" answer is mapped to a fixed category step name; any other value is
        // used directly as the next step name after logging an event.
        if (TextUtils.equals("CategoryLevel1", result.getWizardNextStep())) {
            publishingManager.replaceTop("step_publish_category_step_by_step2");
        } else {
            trackPublishEvent(PublishingPages.CategoryPredictionStep.name(),
                    PublishingActions.CategoryPredictionRequest.name());
            publishingManager.replaceTop(result.getWizardNextStep());
        }
    }

    public static class KvkkInfoCallBack
            extends BaseCallback<SicilyPredictionDetailsFragment, KvkkInfoResponse> {

        public KvkkInfoCallBack() {
            // Shows progress while loading and offers retry on failure.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onResponse(SicilyPredictionDetailsFragment fragment,
                               Request request, KvkkInfoResponse response) {
            fragment.applyKvkkInfo(response);
        }
    }

    private void applyKvkkInfo(KvkkInfoResponse response) {
        // Stores the URL and content, then turns links inside the content into spans that call
        // openKvkkLink.
        kvkkUrl = response.getUrl();
        kvkkContent = response.getContent();
        Function2<String, String, Unit> linkClickListener =
                (url, title) -> openKvkkLink(url, title);
        SpannableUtils.setClickableText(kvkkContent, kvkkTextView, linkClickListener,
                false, R.color.u2);
    }

    /**
     * Matches the Kotlin Function2 shape used by SpannableUtils. The link is opened through the
     * navigator, and null is returned as the Unit result.
     */
    public final Unit openKvkkLink(String url, String title) {
        getNavigator().openUrl(requireActivity(), url);
        return null;
    }
}

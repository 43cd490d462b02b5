package com.jalvera.ui.publishing.easyclassifiededit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.account.photoupload.PhotoUploadUtils;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.PublishClassifiedUtil;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentEasyClassifiedEditBasicInfoFragmentBinding;
import com.jalvera.databinding.ViewParisCorporateCommisionRateCalculationBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.account.store.entity.StoreStatus;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.TagAttributeModel;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.paris.entity.SicilyClassifiedParisPriceCommissionCalculationElementMetaModel;
import com.jalvera.model.publishing.entity.ClassifiedDescriptionFlagMap;
import com.jalvera.model.publishing.entity.CommissionSecureTradeType;
import com.jalvera.model.publishing.entity.InfoValidationObject;
import com.jalvera.model.publishing.entity.InfoValidationTypesObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.DependentValueResult;
import com.jalvera.model.publishing.response.InfoValidationResponse;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.securetrade.entity.SecureTradeCommissionCalculationDetail;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.CameraActivity;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.TermsAndConditionsActivity;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter;
import com.jalvera.ui.publishing.adapter.SingleChoiceCategoryListAdapter;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.AgreementLinkClassifiedInfoItem;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.ClassifiedMinimumOfferPriceItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.ClassifiedOfferFlagItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.DoubleClassifiedInfoItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.LinkClassifiedInfoItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.LongClassifiedInfoItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.PriceClassifiedInfoItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.SpinnerClassifiedInfoItemView;
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.TextClassifiedInfoItemView;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.DateTimeClassifiedInfoItemView;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry;
import com.jalvera.ui.publishing.sicilyeasyclassfied.OfferElementType;
import com.jalvera.ui.publishing.sicilyeasyclassfied.SicilyPhotoAdapter;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

/**
 * The fragment implements the listener interfaces of every item view it creates, so each text,
 * spinner, price, number, date and agreement view calls straight back into it, and it registers
 * itself as the listener when a view is added. The nested callback classes take the fragment as
 * their first argument instead of capturing it, so a response is always applied to the instance
 * the callback framework passes in.
 */
@AndroidEntryPoint
public class EasyClassifiedEditBaseInfoFragment extends Hilt_EasyClassifiedEditBaseInfoFragment<EasyClassifiedEditBaseInfoFragment> implements PublishingManager.FragmentCallback, View.OnClickListener, SicilyPhotoAdapter.SicilyPhotoItemAdapterListener, TextClassifiedInfoItemView.TextClassifiedInfoItemViewListener, AgreementLinkClassifiedInfoItem.AgreementLinkClassifiedInfoItemListener, SpinnerClassifiedInfoItemView.SpinnerClassifiedInfoItemViewListener, LinkClassifiedInfoItemView.LinkClassifiedInfoItemViewListener, DoubleClassifiedInfoItemView.DoubleClassifiedInfoItemViewListener, LongClassifiedInfoItemView.LongClassifiedInfoItemViewListener, PriceClassifiedInfoItemView.PriceClassifiedInfoItemViewListener, DateTimeClassifiedInfoItemView.DateTimeClassifiedInfoItemViewListener
{

    public SicilyPhotoAdapter photoAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Photo limit read from the first element of the "classifiedPhotos" section by setupMaxLength;
     * it stays 0 until then, and updatePhotoCountText shows it as the second number of the
     * counter.
     */
    public int maxLength;
    /**
     * Selected image ids copied from the activity's images model in initializeModel, with the main
     * image moved to the front; null before that, which updatePhotoCountText counts as 0 photos
     * and onPhotoClick treats as no selection.
     */
    public ArrayList photoIds = null;
    /**
     * Index of the main image in photoIds, or -1 when none is set; because initializeModel inserts
     * the main image at position 0 before looking it up, any value it stores is 0.
     */
    public int selectedPhotoIndex = -1;
    public PublishClassifiedModel model;
    public String classifiedId;
    public String trackId;
    /**
     * Id of the tapped photo, read through getSelectedPhotoId after navigation to the gallery
     * step; onPhotoClick stores an empty string when the tapped index has no id.
     */
    public String selectedPhotoId;
    /**
     * Address parsed from the "address" element by setupAddress; onClick validates it with
     * isAddressValid and buildAddressText formats it for the address item.
     */
    public AddressBasicModel address;
    public PublishingManager publishingManager;
    public Gson gson;
    /**
     * Currency id of the price element most recently added; addPriceElementView and
     * setupStoreAndCargo both overwrite it, so with several price elements the last one wins, and
     * fetchCommission sends it with the commission request.
     */
    public String currencyId;
    public FragmentEasyClassifiedEditBasicInfoFragmentBinding binding;
    /**
     * Set by validatePriceView whenever a price exceeds the element's maxValue limit and cleared
     * whenever a check passes or does not apply; onClick reads it right after revalidating every
     * price view.
     */
    public boolean highPriceWarningShown = false;
    /**
     * Turns true once any item view reports a tap, focus or open through the listener hooks near
     * the end of the class; validateFields sends the detail-entered trace only when it is true.
     */
    public boolean detailEntered = false;
    /**
     * Image URLs from the activity's images model, passed to the photo adapter together with
     * photoIds.
     */
    public HashMap photoTags;
    public String kvkkContent = null;
    public String kvkkUrl = null;
    /**
     * Comma-joined labels of shipping elements whose first option value is "true", built in
     * setupDelivery; validatePriceView looks inside it for "kargo" or "Kargo" to decide whether
     * the price limit applies, and treats null as not found.
     */
    public StringBuilder deliverySummary;
    /**
     * True only when setupPriceCommission found a visible commission or remaining price row for
     * the latest price element; fetchCommission sends nothing while it is false.
     */
    public boolean commissionVisible = false;
    public SicilyClassifiedParisPriceCommissionCalculationElementMetaModel priceCommissionMetaModel;
    /**
     * List of changeable category levels shown in the change-category dialog; created once, and
     * only when tagAttributes is non-empty, and its selected position sets the cut-off in
     * buildCategoryBreadcrumb and buildWizardRequest.
     */
    public SingleChoiceCategoryListAdapter categoryAdapter;
    public ViewParisCorporateCommisionRateCalculationBinding commissionBinding;
    /**
     * One entry per category level at or past the minimum modifiable level, rebuilt in place by
     * populateClassifiedDetails; its size together with the adapter's selected position decides
     * how many path levels are kept.
     */
    public final List<TagAttributeModel> tagAttributes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupViews, because every later setup method and loop
        // reads its containers and item views.
        binding = FragmentEasyClassifiedEditBasicInfoFragmentBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    /**
     * The privacy text request starts here so its answer can arrive while metadata loads;
     * KvkkInfoCallBack later fills kvkkText. Listeners for the address, contact, detail and
     * shipping items are attached later by their own setup methods, not here.
     */
    private void setupViews() {
        setupRecyclerView();
        requestKvkkInfo();
        binding.kvkkAgreementItem.setAgreementLinkClassifiedInfoItemListener(this);
        binding.kvkkAgreementItem.setErrorText(R.string.tu);
        binding.backButton.setOnClickListener(this);
        binding.changeCategoryButton.setOnClickListener(this);
    }

    private void requestKvkkInfo() {
        sendRequest(getModel().supplementaryModel.getKvkkInfoRequest(KvkkInfoType.GDPR_GENERIC_SHORT), new KvkkInfoCallBack());
    }

    /**
     * Photos scroll horizontally; the decoration leaves the first item flush and adds a 10 dp gap
     * to the left of each later item, so four photos get three gaps.
     */
    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.verticalPhotoList.setLayoutManager(layoutManager);
        binding.verticalPhotoList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
            {
                super.onDraw(canvas, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);

                // getChildAdapterPosition returns 0 only for the first adapter item, so that item
                // gets no offset.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.set(ConversionUtilities.dpToPx(10, getContext()), 0, 0, 0);
                }
            }
        });
    }

    /**
     * Kept for the trace events built in sendTraceEvent; when it is null the request is sent
     * without a track id.
     */
    public void setTrackId(String trackId)
    {
        this.trackId = trackId;
    }

    /**
     * Every step change in this fragment goes through this manager, and onResume and
     * onSaveInstanceState report to it only when it has been set.
     */
    @Override
    public void onStepManagerSet(PublishingManager manager)
    {
        publishingManager = manager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The warning sheet appears only when the activity's model, its metadata, the legal
        // warning object and both its title and message are all present; any missing link in the
        // chain skips it silently.
        if (getActivity() != null
                && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel() != null
                && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData() != null
                && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings() != null
                && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getMessage() != null
                && ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getTitle() != null) {
            showShoppingLegalWarning(
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getTitle(),
                    ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getClassifiedMetaData().getShoppingLegalWarnings().getMessage());
        }
    }

    @Override
    public void onLinkClick(String id)
    {
    }

    /**
     * Ignores null and non-date elements; when testMinValue reports an earlier date it has already
     * stored the minimum, so returning keeps that value instead of overwriting it with the chosen
     * date.
     */
    @Override
    public void onDateSelected(Section.Element el, Date date) {
        if (el == null)
            return;

        if (!PublishClassifiedModel.isDateTimeElement(el))
            return;

        if (testMinValue(el, date))
            return;

        ElementValue value = model.createDateElementValue(el, date, false);
        model.setCurrentValue(el, value);
    }

    // Stores the minimum date with an error when the selected date is earlier than it
    private boolean testMinValue(Section.Element el, Date date)
    {
        try
        {
            // The minimum is read as epoch milliseconds; a value of 0 or less means no limit, and
            // text that does not parse as a long is logged and treated as no limit. Example:
            // minimum 1000 ms and chosen date at 500 ms stores the 1000 ms date with the error
            // name and returns true.
            String minValue = el.getMinValue().toString();
            Date minDate;
            if ((Long.parseLong(minValue) > 0L)) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(Long.parseLong(minValue));
                minDate = cal.getTime();
                if (minDate.after(date)) {
                    ElementValue value = model.createDateElementValue(el, minDate, false);
                    // The value's name doubles as error text: showViewError displays any non-empty
                    // name as the field's error.
                    value.setName("Bugünün tarihinden önce olamaz");
                    model.setCurrentValue(el, value);
                    return true;
                }
            }
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public List getOptions(Section.Element element) {
        return model.getEnumValues(element);
    }

    /**
     * After the list value is stored the model may report a pending dependent-value definition; if
     * so the dependent values are fetched, and DependentValuesCallBack writes them back into the
     * model for that definition.
     */
    @Override
    public void onValueSelected(Section.Element el, String value) {
        if (el == null)
            return;

        if (!PublishClassifiedModel.isListElement(el))
            return;

        ElementValue elementValue = model.createListElementValue(el, value, false);
        model.setCurrentValue(el, elementValue);

        PublishClassifiedModel.DependentValueDefinition dependentValueDefinition = model.getPendingDependentValueDefinition();

        if (dependentValueDefinition != null)
        {
            sendRequest(getModel().publishing.getDependentValues(dependentValueDefinition.categoryId, dependentValueDefinition.attributeId, dependentValueDefinition.valueId), new DependentValuesCallBack(dependentValueDefinition));
        }
    }

    /**
     * Each keystroke revalidates all price views in both containers against the typed text, so the
     * high price warning and highPriceWarningShown follow the current input.
     */
    @Override
    public void onPriceTextChanged(CharSequence text) {

        for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
            View view = binding.elementsContainer.getChildAt(i);
            validatePriceView(view, text);
        }

        for (int i = 0; i < binding.storeAndCargoContainer.getChildCount(); i++) {
            View view = binding.storeAndCargoContainer.getChildAt(i);
            validatePriceView(view, text);
        }
    }

    /**
     * A trace is sent before navigation; an index past the end of photoIds, or a null list,
     * records an empty id rather than failing.
     */
    @Override
    public void onPhotoClick(int index)
    {
        sendTraceAction(PublishAdEdr.PublishingActions.PhotoSelectClick.name());
        if (photoIds != null && index < photoIds.size()) {
            selectedPhotoId = String.valueOf(photoIds.get(index));
        } else {
            selectedPhotoId = "";
        }
        publishingManager.replaceTop("step_classified_photo_info_gallery");
    }

    /**
     * Last local step of the submit chain, reached only from handleValidationResult after the
     * server accepts title and description; WizardCallback handles the reply and a currency error.
     */
    private void submitClassified()
    {
        SaveClassifiedObject classifiedObject = new SaveClassifiedObject(model.getClassifiedTypeAsString(), model.getClassifiedMetaData().getClassifiedId(), model.getLastCategoryId(), "0", 1, getModel().getUserInformation().getId(), buildPublishJson(), ((PublishClassifiedActivity) getActivity()).promotionBundleId, model.getDraftExpertiseObject());
        sendRequest(getModel().publishing.saveClassified(classifiedObject), new WizardCallback());

    }

    /**
     * The publish JSON is built from the model and the activity's images model; the new-classified
     * flag from the activity is passed through unchanged.
     */
    public final JsonObject buildPublishJson()
    {
        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
        return SicilyClassifiedPublishingUtil.buildPublishJson(model, imagesModel, ((PublishClassifiedActivity) getActivity()).isNewClassified());
    }

    @Override
    public void onClick(View v)
    {
        // Values are collected before any branch, so every check and every navigation below works
        // on what the user has just typed, not on stale model data.
        UiUtilities.hideKeyboard(getActivity());

        collectAllValues();

        if (v.getId() == binding.backButton.getId()) {

            // With the offer flag on, a missing, zero or one-unit price opens the offer dialog
            // instead of submitting. Example: "0" gives ["0"] and "1" gives ["1"], both treated as
            // zero by isPriceNonZero; "1.00" splits into two parts and is caught by the explicit
            // string tests instead.
            if (offerFlagView != null
                    && offerFlagView.getCheckboxOfferValue() && (!isPriceNonZero() || getPriceText().equals("1.0") || getPriceText().equals("1.00"))) {
                showOfferFlagDialog();
                return;
            } else if (offerFlagView != null
                    && offerFlagView.getCheckboxOfferValue()) {
                // Dots are turned into commas and the text split on them, so "1250.50" becomes
                // ["1250", "50"], which is the whole-part and fraction list checkMinOfferPrice
                // receives.
                List<String> priceTextArray = Arrays.asList(getPriceText().replace(".", ",").split(","));
                // The minimum offer field is checked only when it holds digits; an empty field
                // skips the check.
                if (!ValidationUtilities.isNullOrEmpty(getOfferMinPriceText())) {
                    minOfferPriceView.checkMinOfferPrice(priceTextArray, Long.parseLong(getOfferMinPriceText()));
                    if (minOfferPriceView.getTextViewErrorVisibility()) {
                        return;
                    }
                }
            }

            // Price fields holding only "0", "0,0" or "0,00" are emptied, then every view is
            // revalidated with empty text so validatePriceView falls back to the stored price.
            for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
                View view = binding.elementsContainer.getChildAt(i);
                if (view instanceof PriceClassifiedInfoItemView) {
                    PriceClassifiedInfoItemView priceView = (PriceClassifiedInfoItemView) view;
                    if (priceView.getEditTextPrice().equals("0") ||
                            priceView.getEditTextPrice().equals("0,0") ||
                            priceView.getEditTextPrice().equals("0,00")) {
                        priceView.clearText();
                    }
                }
                validatePriceView(view, "");
            }

            for (int i = 0; i < binding.storeAndCargoContainer.getChildCount(); i++) {
                View view = binding.storeAndCargoContainer.getChildAt(i);
                if (view instanceof PriceClassifiedInfoItemView) {
                    PriceClassifiedInfoItemView priceView = (PriceClassifiedInfoItemView) view;
                    if (priceView.getEditTextPrice().equals("0") ||
                            priceView.getEditTextPrice().equals("0,0") ||
                            priceView.getEditTextPrice().equals("0,00")) {
                        priceView.clearText();
                    }
                }
                validatePriceView(view, "");
            }

            // The loops above have just recomputed the flag, so a price still over the limit stops
            // submission here.
            if (highPriceWarningShown) {
                return;
            }

            // A visible error text inside the minimum offer view stops submission, since the offer
            // amount is still invalid.
            if (minOfferPriceView != null && ((TextView) minOfferPriceView.findViewById(R.id.xS)).getVisibility() == View.VISIBLE) {
                return;
            }

            // When the model reports a warning on any element, each item view in both containers
            // is refreshed with its error state and nothing is sent.
            if (model.elementsContainWarning(getActivity())) {
                for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
                    View view = binding.elementsContainer.getChildAt(i);
                    showViewError(view);
                }

                for (int i = 0; i < binding.storeAndCargoContainer.getChildCount(); i++) {
                    View view = binding.storeAndCargoContainer.getChildAt(i);
                    showViewError(view);
                }
                return;
            }

            // Address, sales agreement and privacy agreement are checked in this order; each
            // failure shows only its own error and stops, while each pass hides its error so a
            // message from an earlier tap does not linger.
            if (!isAddressValid(address)) {
                binding.addressInfoItem.showLinkView();
                return;
            } else {
                binding.addressInfoItem.hideLinkView();
            }

            if (!isAgreementChecked()) {
                binding.salesAgreementItem.showErrorText();
                return;
            } else {
                binding.salesAgreementItem.hideErrorText();
            }

            if (!binding.kvkkAgreementItem.isAgreementAccepted()) {
                binding.kvkkAgreementItem.showErrorText();
                return;
            } else {
                binding.kvkkAgreementItem.hideErrorText();
            }

            // With no selected image URLs a warning dialog opens; its confirming button calls
            // proceedAfterShippingCheck directly, so that path continues without the improper
            // image check that follows here.
            ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
            if (CollectionUtils.isCollectionNullOrEmpty(imagesModel.getSelectedUrls())) {
                showAddPhotoWarning();
                return;
            }

            if (PhotoUploadUtils.hasImproperImage(imagesModel, false, 0)) {
                showImproperImageDialog();
                return;
            }
            proceedAfterShippingCheck();
        } else if (v.getId() == binding.addressInfoItem.getId()) {
            sendTraceAction(PublishAdEdr.PublishingActions.LocationInfoClick.name());
            publishingManager.replaceTop("step_classified_address_info_index");
        } else if (v.getId() == binding.detailedInfoItem.getId()) {
            publishingManager.replaceTop("step_classified_detailed_info");
        } else if (v.getId() == binding.contactInfoItem.getId()) {
            sendTraceAction(PublishAdEdr.PublishingActions.ContactInfoclick.name());
            publishingManager.replaceTop("step_classified_contact_info");
        } else if (v.getId() == binding.shippingInfoItem.getId()) {
            sendTraceAction(PublishAdEdr.PublishingActions.DeliveryInfoClicked.name());
            publishingManager.replaceTop("step_easy_classified_edit_shipping");
        } else if (v.getId() == binding.changeCategoryButton.getId()) {

            // The change-category dialog reuses categoryAdapter, so the row selected on a previous
            // opening is still selected.
            LayoutInflater inflater = LayoutInflater.from(getContext());
            @SuppressLint("InflateParams") View parentView = inflater.inflate(R.layout.R5, null);

            TextView categoryDialogTitle = parentView.findViewById(R.id.jW);
            categoryDialogTitle.setText(getString(R.string.L5));

            TextView dialogDescriptionText = parentView.findViewById(R.id.K3);
            // The current category name is shown in bold, followed by a line break and the
            // description resource text.
            dialogDescriptionText.setText(Html.fromHtml("<b>" + binding.categoryNameText.getText() + "</b>" + "<br> <br>" + getString(R.string.nj)));

            RecyclerView categoryRecycler = parentView.findViewById(R.id.BL);
            categoryRecycler.setAdapter(categoryAdapter);

            AlertDialog alert = new AlertDialog.Builder(getContext())
                    .setView(parentView)
                    .setPositiveButton(getString(R.string.Mm), (dialog, which) -> onCategoryDialogConfirmed(dialog, which))
                    .setNegativeButton(getString(com.jalvera.common.feature.R.string.c), (dialog, which) -> dismissDialog(dialog, which))
                    .create();
            alert.show();
            // Buttons are styled only after show(), because an AlertDialog's getButton returns
            // null until the dialog has been created.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(Typeface.DEFAULT_BOLD);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(Typeface.DEFAULT_BOLD);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Does nothing while no row is selected (position -1); otherwise it marks the category change
     * on the activity before navigating, so the category step can see the request.
     */
    public final void onCategoryDialogConfirmed(DialogInterface dialog, int which) {
        if (getSelectedCategoryIndex() != -1) {
            ((PublishClassifiedActivity) getActivity()).setCategoryChangeRequested(true);
            publishingManager.navigateToStep("step_publish_category_step_by_step2", true);
        }
    }

    /**
     * The remote control check runs only when going back is allowed and cargo shipping is on; in
     * every other case the flow moves straight to title and description validation.
     */
    public final void proceedAfterShippingCheck() {
        if (!isBackAllowed() || !isCargoShipping(model.getSection("shipping"))) {
            validateFields();
            return;
        }

        sendRequest(getModel().publishing.checkXClassifiedByCategory(model.getLastCategoryId(), true), new XClassifiedControlCallBack(true));
    }

    /**
     * Title and description come from getTitleAndDescription and are sent with the category ids;
     * InfoValidationCallBack passes the response to handleValidationResult.
     */
    public final void validateFields()
    {
        if (detailEntered)
            sendTraceAction(PublishAdEdr.PublishingActions.PostClassifiedDetailEntered.name());
        Pair<String, String> titleAndDescription = getTitleAndDescription();
        InfoValidationTypesObject infoValidationTypesObject = new InfoValidationTypesObject(true, true);
        String classifiedId = model.getClassifiedMetaData().getClassifiedId();
        InfoValidationObject infoValidationObject = new InfoValidationObject(classifiedId, titleAndDescription.getFirst(), titleAndDescription.getSecond(), PublishClassifiedUtil.getCategoryIds(model), infoValidationTypesObject);
        sendRequest(getModel().supplementaryModel.getTitleAndDescriptionValidationRequest(infoValidationObject), new InfoValidationCallBack());
    }

    /**
     * A validated response continues to saving; otherwise the error message built from the error
     * response is shown as a toast and the flow stops.
     */
    public final void handleValidationResult(InfoValidationResponse response)
    {
        if (response.isFieldsValidated()) {
            submitClassified();
        } else {
            String message = PublishClassifiedUtil.getErrorMessage(response.getInfoValidationErrorResponse());
            AlertUtil.showToastWithDuration(getActivity(), message, 1);
        }
    }

    /**
     * A null result or one needing no action continues to validation; when action is required the
     * popup text is shown and backButton is disabled, so the user cannot submit again from this
     * screen.
     */
    public final void handleControlResult(XClassifiedControlResult result)
    {
        if (result != null && result.getEcommerceRegulationInfo().getRequiresAction()) {
            showCommissionWarning(result.getEcommerceRegulationInfo().getPopupText());
            binding.backButton.setEnabled(false);
        } else {
            validateFields();
        }
    }

    /**
     * Requests the commission breakdown for the given price with the PARIS trade type;
     * CommissionDataResultCallBack passes it to showCommissionDetail.
     */
    public final void fetchCommission(String price)
    {
        if (commissionVisible) {
            sendRequest(getModel().publishing.getCommissionDetail(model.getLastCategoryId(), model.getClassifiedMetaData().getClassifiedId(), currencyId, price, CommissionSecureTradeType.PARIS.name()), new CommissionDataResultCallBack());
        }
    }

    /**
     * Runs after a successful save. When the approval flag equals WAITING_APPROVAL a dialog asks
     * the user first; otherwise the prepared-wizard request is sent at once. Both paths end in
     * PreparedClassifiedCallback.
     */
    public final void handleWizardObject(WizardObject wizardObject)
    {
        ClassifiedDescriptionFlagMap flagDescriptionMap = wizardObject.getFlagDescriptionMap();
        if (flagDescriptionMap != null && StoreStatus.WAITING_APPROVAL.name().equals(flagDescriptionMap.getCheckClassifiedApprovalFlag())) {
            JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("ADD_PHOTO_WARNING_DIALOG_TAG", JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(R.string.Lu), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setTitle(flagDescriptionMap.getClassifiedApprovalFlagText1(), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(flagDescriptionMap.getClassifiedApprovalFlagText2()).addButton(getString(R.string.yw), JalveraDialogFragment.DialogButtonColor.BLUE).setShowDividers(true).setGoBackOnCancel(false).build();
            jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener()
            {
                @Override
                public void onInputsConfirmed(String confirmationButtonText, ArrayList textFields, String tag)
                {
                    if (tag.equalsIgnoreCase("ADD_PHOTO_WARNING_DIALOG_TAG")) {
                        PreparedWizardRequestObject requestObject = new PreparedWizardRequestObject(wizardObject.getClassifiedId(), null);
                        // Only the added button's text marks the request as not wanting approval;
                        // the dialog's other confirm button sends it without that mark.
                        if (confirmationButtonText.equalsIgnoreCase(getString(R.string.yw))) {
                            requestObject.setNotWantApproval(true);
                        }
                        sendRequest(getModel().publishing.getPreparedWizard(requestObject), new PreparedClassifiedCallback());
                    }
                }

                @Override
                public void onCancelConfirmation()
                {

                }

                @Override
                public void onRadioConfirmed(String confirmationButtonText, int checkedButton, String tag)
                {

                }

                @Override
                public void onEmailClicked()
                {

                }

                @Override
                public void onLinkClicked(String linkType)
                {

                }
            });
            jalveraDialogFragment.show(getFragmentManager2(), "ADD_PHOTO_WARNING_DIALOG_TAG");
        } else {
            PreparedWizardRequestObject requestObject = new PreparedWizardRequestObject(wizardObject.getClassifiedId(), null);
            sendRequest(getModel().publishing.getPreparedWizard(requestObject), new PreparedClassifiedCallback());
        }
    }

    /**
     * Current values win only when both title and description are present. If either is missing
     * and parameters exist, both are taken from the parameters, so a present title is replaced,
     * and a key the parameters lack stays "". With both missing and no parameters, two empty
     * strings are returned.
     */
    public final Pair getTitleAndDescription()
    {
        String title = "";
        String description = "";

        if ((model.getCurrentValues().get("title") == null || model.getCurrentValues().get("description") == null) && model.getParameters() != null) {
            for (int i = 0; i < model.getParameters().size(); i++) {
                if ("title".equalsIgnoreCase(model.getParameters().get(i).getKey())) {
                    title = model.getParameters().get(i).value;
                } else if ("description".equalsIgnoreCase(model.getParameters().get(i).getKey())) {
                    description = model.getParameters().get(i).value;
                }
            }
        } else if (model.getCurrentValues().get("title") != null && model.getCurrentValues().get("description") != null) {
            title = model.getCurrentValues().get("title").identifier;
            description = model.getCurrentValues().get("description").identifier;
        }
        return new Pair<>(title, description);
    }

    /**
     * With town or quarter missing the text is country then city, otherwise town then quarter; the
     * first branch expects country and city to be set. Example: town "A" and quarter "B" give "A,
     * B".
     */
    private String buildAddressText()
    {
        StringBuilder text = new StringBuilder();

        if (address.getTown() == null || address.getQuarter() == null) { //ilçe seçilmemiş ise
            text.append(address.getCountry().getLabel());
            text.append(", ");
            text.append(address.getCity().getLabel());
        } else {
            text.append(address.getTown().getLabel());
            text.append(", ");
            text.append(address.getQuarter().getLabel());
        }
        return text.toString();
    }

    /**
     * With no agreement element there is nothing to accept and the check passes; otherwise the
     * element must be visible under its dependency and the box must be ticked.
     */
    public final boolean isAgreementChecked()
    {
        return agreementElement == null || (isElementVisible(agreementElement) && binding.salesAgreementItem.isAgreementAccepted());
    }

    /**
     * A country is always required. For country id "1" the city, town, district and quarter must
     * all be set; for any other country the city alone is enough.
     */
    public final boolean isAddressValid(AddressBasicModel address)
    {
        if (!isLocationSet(address.getCountry()))
            return false;
        if ("1".equals(address.getCountry().getId())) {
            return isLocationSet(address.getCity()) && isLocationSet(address.getTown()) && isLocationSet(address.getDistrict()) && isLocationSet(address.getQuarter());
        }
        return isLocationSet(address.getCity());
    }

    /**
     * A location counts as set only when it is non-null and has a non-empty id and label, and the
     * spinner adapter does not treat the id as its blank entry.
     */
    public boolean isLocationSet(Location location)
    {
        return location != null && !TextUtils.isEmpty(location.getId()) && !TextUtils.isEmpty(location.getLabel()) && !BasicAddressSpinnerAdapter.isBlank(location.getId());
    }


    /**
     * Each item view type reads its element's current value; a non-empty name is shown as the
     * error and an empty name clears it. Views of other types, such as the offer views, are left
     * unchanged.
     */
    public final void showViewError(View view)
    {
        if (view instanceof TextClassifiedInfoItemView) {
            TextClassifiedInfoItemView itemView = (TextClassifiedInfoItemView) view;
            ElementValue elementValue = model.getCurrentValue(itemView.getElement());
            if (!TextUtils.isEmpty(elementValue.getName())) {
                itemView.setErrorText(elementValue.getName());
                itemView.showError();
            } else {
                itemView.clearError();
            }
        } else if (view instanceof SpinnerClassifiedInfoItemView) {
            SpinnerClassifiedInfoItemView itemView = (SpinnerClassifiedInfoItemView) view;
            ElementValue elementValue = model.getCurrentValue(itemView.getElement());
            if (!TextUtils.isEmpty(elementValue.getName())) {
                // The cargo delivery duration list uses a fixed resource message instead of the
                // stored name.
                if (itemView.getElement().getName().equals("cargoDeliveryDuration")) {
                    itemView.setErrorText(R.string.Ad);
                } else {
                    itemView.setErrorText(elementValue.getName());
                }
                itemView.showError();
            } else {
                itemView.hideError();
            }
        } else if (view instanceof PriceClassifiedInfoItemView) {
            PriceClassifiedInfoItemView itemView = (PriceClassifiedInfoItemView) view;
            ElementValue elementValue = model.getCurrentValue(itemView.getElement());
            if (!TextUtils.isEmpty(elementValue.getName())) {
                // One specific price error string is replaced by a different resource text before
                // display; any other name is shown as stored.
                if (elementValue.getName().equals(getString(R.string.hz))) {
                    itemView.setErrorText(getString(R.string.DC));
                } else {
                    itemView.setErrorText(elementValue.getName());
                }
                itemView.showErrorLabel();
            } else {
                itemView.hideErrorLabel();
            }
        } else if (view instanceof LongClassifiedInfoItemView) {
            LongClassifiedInfoItemView itemView = (LongClassifiedInfoItemView) view;
            ElementValue elementValue = model.getCurrentValue(itemView.getElement());
            if (!TextUtils.isEmpty(elementValue.getName())) {
                itemView.setErrorText(elementValue.getName());
                itemView.showError();
            } else {
                itemView.hideError();
            }
        } else if (view instanceof DoubleClassifiedInfoItemView) {
            DoubleClassifiedInfoItemView itemView = (DoubleClassifiedInfoItemView) view;
            ElementValue elementValue = model.getCurrentValue(itemView.getElement());
            if (!TextUtils.isEmpty(elementValue.getName())) {
                itemView.setErrorText(elementValue.getName());
                itemView.showError();
            } else {
                itemView.clearError();
            }
        } else if (view instanceof DateTimeClassifiedInfoItemView) {
            DateTimeClassifiedInfoItemView itemView = (DateTimeClassifiedInfoItemView) view;
            ElementValue elementValue = model.getCurrentValue(itemView.getElement());
            if (!TextUtils.isEmpty(elementValue.getName())) {
                itemView.setErrorText(elementValue.getName());
                itemView.showError();
            } else {
                itemView.hideError();
            }
        }
    }

    /**
     * Each supported view's element and raw text are turned into a typed value and stored. Empty
     * or unparsable numbers become null values instead of errors, and other view types, such as
     * the offer views, are skipped.
     */
    public final void collectViewValue(View view)
    {
        if (view instanceof TextClassifiedInfoItemView) {
            TextClassifiedInfoItemView textView = (TextClassifiedInfoItemView) view;
            Pair<Section.Element, String> infoPair = textView.getValueFromView();
            Section.Element element = infoPair.getFirst();
            String strValue = infoPair.getSecond();
            ElementValue value = null;
            if (PublishClassifiedModel.isRichTextElement(element)) {
                value = model.createRichTextValue(element, strValue, false);
            } else {
                value = model.createSimpleTextValue(element, strValue, false);
            }
            model.setCurrentValue(element, value);
        } else if (view instanceof DoubleClassifiedInfoItemView) {
            DoubleClassifiedInfoItemView doubleView = (DoubleClassifiedInfoItemView) view;
            Pair<Section.Element, String> infoPair = doubleView.getValueFromView();
            Section.Element element = infoPair.getFirst();
            String strValue = infoPair.getSecond();
            Double value = null;

            if (!ValidationUtilities.isNullOrEmpty(strValue)) {
                try {
                    value = Double.parseDouble(strValue);
                } catch (NumberFormatException e) {

                }
            }

            ElementValue elValue = model.createDoubleValue(element, value, false);
            model.setCurrentValue(element, elValue);
        } else if (view instanceof LongClassifiedInfoItemView) {
            LongClassifiedInfoItemView longView = (LongClassifiedInfoItemView) view;
            Pair<Section.Element, String> infoPair = longView.getValueFromView();
            Section.Element el = infoPair.getFirst();
            String strValue = infoPair.getSecond();

            Long value = null;
            if (!ValidationUtilities.isNullOrEmpty(strValue)) {
                try {
                    value = Long.parseLong(strValue);
                } catch (NumberFormatException e) {

                }
            }
            ElementValue elValue = model.createLongValue(el, value, false, getContext());
            model.setCurrentValue(el, elValue);
        } else if (view instanceof PriceClassifiedInfoItemView) {
            PriceClassifiedInfoItemView priceView = (PriceClassifiedInfoItemView) view;
            Pair<Section.Element, String> infoPair = priceView.getValueFromView();
            BigDecimal value = null;
            try {
                // Comma is converted to dot for BigDecimal, so "1250,50" becomes 1250.50;
                // unparsable text leaves null, and the price is always stored with the TL
                // currency.
                value = new BigDecimal(infoPair.getSecond().replace(',', '.'));
            } catch (NumberFormatException e) {

            }
            ElementValue elValue = model.createPriceValue(infoPair.getFirst(), value, CurrencyType.TL, false, null);
            model.setCurrentValue(infoPair.getFirst(), elValue);
        }
    }

    /**
     * The sales agreement opens its HTML, taken from the element meta "title", in the in-app
     * browser with only title and close button; any other element name opens a fixed agreement
     * page in the terms activity.
     */
    @Override
    public void onAgreementLinkClick(String elementName, String link)
    {
        if (elementName.equals("STOCK_CARGO_SALES_AGREEMENT")) {
            Intent intent = new Intent(getActivity(), InAppBrowserActivity.class);
            intent.putExtra(InAppBrowserActivity.bundleHtmlContent, agreementElement.getElementMetaAsString("title"));
            intent.putExtra(InAppBrowserActivity.bundleTitle, agreementTitle);
            intent.putExtra(InAppBrowserActivity.bundleOnlyTitleAndCloseButton, true);
            startActivity(intent);
        } else {
            startActivity(TermsAndConditionsActivity.createIntent(getActivity(), "https://static.example/assets/mobile/common/agreements/ivk-alisveris.html"));
        }
    }

    /**
     * Each price change refreshes the minimum offer views first and then asks for a new commission
     * breakdown.
     */
    @Override
    public void onPriceValueChanged(String price) {
        updateMinOfferViews(price);
        fetchCommission(price);
    }

    /**
     * Values are collected before the camera opens so edits survive leaving the screen; result
     * code 5001 is handled in onActivityResult.
     */
    @Override
    public void onVideoClick(VideoEntry video)
    {
        collectAllValues();
        startActivityForResult(CameraActivity.newInstance(getActivity(), 2, null, null, null, true, ((PublishClassifiedActivity) getActivity()).getTrackId(), ((PublishClassifiedActivity) getActivity()).getClassifiedId3(), true, video), 5001);
    }

    /**
     * Writes the category element's default identifier into the category name text; a null
     * element, a null default value or an empty identifier leaves the text as it was.
     */
    public final void setupDescription(Section.Element element)
    {
        if (element == null)
            return;
        ElementValue elValue = model.getDefaultValue(element);
        if (elValue == null)
            return;

        if (!TextUtils.isEmpty(elValue.identifier))
            binding.categoryNameText.setText(elValue.identifier);
    }

    /**
     * Label, error text and click listener are set before the null checks, so the address item is
     * always usable even when no address is known yet.
     */
    public final void setupAddress(Section.Element address)
    {
        this.address = parseAddressModel(address);
        binding.addressInfoItem.setLinkLabelText(R.string.Ht);
        binding.addressInfoItem.setErrorText(R.string.Wt);
        binding.addressInfoItem.setOnClickListener(this);

        if (address == null)
            return;
        if (this.address == null)
            return;

        binding.addressInfoItem.setLinkValueText(buildAddressText());
    }

    /**
     * Keeps the path levels whose index is below size minus (tag count minus selected position).
     * Example: 5 levels, 3 tags, selection 1 gives a cut-off of 3, so levels 0 to 2 produce
     * ">A>B>C". With nothing kept the lone ">" is removed and "" is returned.
     */
    public String buildCategoryBreadcrumb()
    {
        StringBuilder builder = new StringBuilder(">");

        if (model != null && model.getCurrentCategorySelectionPath() != null) {
            final List<CategoryObject> categoryList = model.getCurrentCategorySelectionPath();
            for (CategoryObject category : categoryList) {
                if (categoryList.indexOf(category) < categoryList.size() - (tagAttributes.size() - categoryAdapter.getSelectedPosition())) {
                    if (builder.substring(builder.length() - 1).equals(">")) {
                        builder.append(category.getTitle());
                    } else {
                        builder.append(">");
                        builder.append(category.getTitle());
                    }
                }
            }
        }

        if (builder.substring(builder.length() - 1).equals(">")) {
            builder.replace(builder.length() - 1, builder.length(), "");
        }

        return builder.toString();
    }

    public final void setupGeoLocation(Section.Element element)
    {
    }

    /**
     * Only the details section's elements go into elementsContainer, each as a view matching its
     * type; elements of unknown types are skipped.
     */
    public final void addElementViews(Section detailsSection, Section offerSection)
    {
        if (detailsSection == null)
            return;

        List<Section.Element> elements = detailsSection.getElements();
        for (Section.Element element : elements) {

            if (PublishClassifiedModel.isSimpleTextElement(element) || PublishClassifiedModel.isRichTextElement(element)) {
                addTextElementView(element);
            } else if (PublishClassifiedModel.isDoubleElement(element)) {
                addDoubleElementView(element);
            } else if (PublishClassifiedModel.isLongElement(element)) {
                addLongElementView(element);
            } else if (PublishClassifiedModel.isListElement(element)) {
                addListElementView(element);
            } else if (PublishClassifiedModel.isPriceElement(element)) {
                addPriceElementView(element);

                getSelf();
                if (BaseActivity.isOfferListAvailable(getBaseActivity().getFeatureFlagUseCase())) {
                    // The offer views get the price text from the price default value: a
                    // non-object default passes null, and an object with a primitive "value"
                    // passes that string.
                    if (element.getDefaultValue() == null ||
                            element.getDefaultValue() != null &&
                                    !element.getDefaultValue().isJsonObject()) {
                        addOfferViews(offerSection, null);
                    } else if (element.getDefaultValue() != null &&
                            element.getDefaultValue().getAsJsonObject() != null && element.getDefaultValue().getAsJsonObject().get("value") != null &&
                            element.getDefaultValue().getAsJsonObject().get("value").isJsonPrimitive() &&
                            element.getDefaultValue().getAsJsonObject().get("value").getAsString() != null) {
                        addOfferViews(offerSection, element.getDefaultValue().getAsJsonObject().get("value").getAsString());
                    } else {
                        addOfferViews(offerSection, null);
                    }
                }
            } else if (PublishClassifiedModel.isDateTimeElement(element)) {
                addDateTimeView(element);
            }
        }
    }

    /**
     * Each add method binds the element and its current value, fills the view, registers the
     * fragment as listener and appends it to elementsContainer, where collectAllValues and the
     * validation loops later find it.
     */
    private void addTextElementView(Section.Element el)
    {
        TextClassifiedInfoItemView textView = new TextClassifiedInfoItemView(getActivity());
        textView.setElement(el);
        textView.setElementValue(model.getCurrentValue(el));
        textView.setViewData();
        textView.setTextClassifiedInfoItemViewListener(this);
        binding.elementsContainer.addView(textView);
    }

    private void addDoubleElementView(Section.Element el)
    {
        DoubleClassifiedInfoItemView doubleView = new DoubleClassifiedInfoItemView(getActivity());
        doubleView.setElement(el);
        doubleView.setElementValue(model.getCurrentValue(el));
        doubleView.setViewData();
        doubleView.setDoubleClassifiedInfoItemViewListener(this);
        binding.elementsContainer.addView(doubleView);
    }

    private void addLongElementView(Section.Element el)
    {
        LongClassifiedInfoItemView longView = new LongClassifiedInfoItemView(getActivity());
        longView.setElement(el);
        longView.setElementValue(model.getCurrentValue(el));
        longView.setViewData();
        longView.setLongClassifiedInfoItemViewListener(this);
        binding.elementsContainer.addView(longView);
    }

    private void addListElementView(Section.Element el)
    {
        SpinnerClassifiedInfoItemView listView = new SpinnerClassifiedInfoItemView(getActivity());
        listView.setElement(el);
        listView.setElementValue(model.getCurrentValue(el));
        listView.setViewData(this);
        binding.elementsContainer.addView(listView);
    }

    private void addPriceElementView(Section.Element el)
    {
        PriceClassifiedInfoItemView priceView = new PriceClassifiedInfoItemView(getActivity());
        priceView.setElement(el);
        priceView.setElementValue(model.getCurrentValue(el));
        priceView.setViewData();
        priceView.setPriceClassifiedInfoItemViewListener(this);
        binding.elementsContainer.addView(priceView);
        // The commission panel and price warning are added right after the price view, so they
        // appear below it in the container.
        currencyId = PublishClassifiedModel.getCurrencyIdFormPriceElement(el, CurrencyType.TL);

        setupPriceCommission(binding.elementsContainer, el);
    }

    private void addDateTimeView(Section.Element el)
    {
        DateTimeClassifiedInfoItemView dateTimeView = new DateTimeClassifiedInfoItemView(getActivity());
        dateTimeView.setElement(el);
        dateTimeView.setElementValue(model.getCurrentValue(el));
        dateTimeView.setViewData(this);
        binding.elementsContainer.addView(dateTimeView);
    }

    /**
     * Builds the address from the "selectionPath" list in the current value's extras, placing each
     * location by its subtype; a later location of the same type replaces an earlier one, and
     * missing extras or a missing path return null.
     */
    public final AddressBasicModel parseAddressModel(Section.Element element)
    {
        if (element == null)
            return null;

        Bundle extras = model.getCurrentValue(element).extras;
        if (extras != null) {
            List<Location> path = extras.getParcelableArrayList("selectionPath");
            if (path != null) {
                AddressBasicModel addressModel = new AddressBasicModel();

                for (Location location : path) {
                    if (location instanceof Country) {
                        addressModel.setCountry((Country) location);
                    } else if (location instanceof City) {
                        addressModel.setCity((City) location);
                    } else if (location instanceof Town) {
                        addressModel.setTown((Town) location);
                    } else if (location instanceof District) {
                        addressModel.setDistrict((District) location);
                    } else if (location instanceof Quarter) {
                        addressModel.setQuarter((Quarter) location);
                    }
                }

                return addressModel;
            }
        }
        return null;
    }

    /**
     * As with the address, label, error and listener are set first, so a null preference still
     * leaves a clickable item with no value text.
     */
    public final void setupContactPreference(Section.Element contactPreference)
    {
        binding.contactInfoItem.setLinkLabelText(R.string.Gt);
        binding.contactInfoItem.setErrorText(R.string.At);
        binding.contactInfoItem.setOnClickListener(this);

        if (contactPreference == null)
            return;

        binding.contactInfoItem.setLinkValueText(model.getCurrentValue(contactPreference).identifier);
    }

    /**
     * Only the first rate in the list is shown; a null detail or an empty list hides the whole
     * panel, and amounts are formatted and suffixed with " TL".
     */
    public final void showCommissionDetail(SecureTradeCommissionDetail commissionDetail)
    {
        if (commissionDetail == null || CollectionUtils.isCollectionNullOrEmpty(commissionDetail.getRatesDetail())) {
            commissionBinding.getRoot().setVisibility(View.GONE);
            return;
        }

        SecureTradeCommissionCalculationDetail rate = (SecureTradeCommissionCalculationDetail) commissionDetail.getRatesDetail().get(0);

        commissionBinding.getRoot().setVisibility(View.VISIBLE);
        commissionBinding.setFeeText(FormatUtils.formatPrice(BigDecimal.valueOf(rate.getCommissionPrice().doubleValue()), getActivity()) + " TL");
        commissionBinding.setRateText(getString(R.string.nr, rate.getAverageCommissionRate().toString()));
        commissionBinding.setTotalText(FormatUtils.formatPrice(BigDecimal.valueOf(rate.getRemainingAmount().doubleValue()), getActivity()) + " TL");
    }

    /**
     * Without a shipping section the item and its divider are hidden. Otherwise the summary lists
     * each element whose first option value is "true"; elements with no options are skipped.
     * Example: A true, B false, C true gives "A, C".
     */
    public final void setupDelivery(Section shippingSection)
    {
        if (shippingSection == null) {
            binding.shippingInfoItem.setVisibility(View.GONE);
            binding.shippingDivider.setVisibility(View.GONE);
            return;
        }
        sendTraceAction(PublishAdEdr.PublishingActions.DeliveryInfoView.name());
        binding.shippingInfoItem.setVisibility(View.VISIBLE);
        binding.shippingDivider.setVisibility(View.VISIBLE);
        binding.shippingInfoItem.setLinkLabelText(shippingSection.getLabel());
        binding.shippingInfoItem.setOnClickListener(this);
        deliverySummary = new StringBuilder();
        for (Section.Element element : (List<Section.Element>) shippingSection.getElements()) {
            List<KeyValuePair> options = (List) model.getCurrentValue(element).options;
            if (CollectionUtils.isCollectionNullOrEmpty(options))
                continue;
            if (options.get(0).value.equals("true")) {
                if (deliverySummary.length() > 0)
                    deliverySummary.append(", ");
                deliverySummary.append(element.getLabel());
            }
        }
        binding.shippingInfoItem.setLinkValueText(deliverySummary.toString());
        binding.shippingInfoItem.setValueTextSingleLine();
    }

    /**
     * The link opens an info dialog whose message depends on whether the base model flags contain
     * "individual". The item is hidden when there is no element; otherwise its check state comes
     * from the stored checkbox value.
     */
    public final void setupAutoPublish(Section.Element autopublishElement)
    {
        binding.autoPublishItem.setLinkVisible(true, "AutoPublish");
        binding.autoPublishItem.setAgreementLinkClassifiedInfoItemListener(new AgreementLinkClassifiedInfoItem.AgreementLinkClassifiedInfoItemListener()
        {
            @Override
            public void onAgreementLinkClick(String elementName, String link) {

            }

            @Override
            public void onLinkClick(String id) {

                boolean isIndividualUser = ((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel().getBaseModel().getFlags().contains("individual");
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.Th)
                        .setMessage(isIndividualUser ? getString(R.string.Uh) : getString(R.string.Sh))
                        .show();

            }
        });

        binding.autoPublishItem.setVisibility(View.VISIBLE);
        if (autopublishElement == null) {
            binding.autoPublishItem.setVisibility(View.GONE);
            return;
        }
        ElementValue elValue = model.getCurrentValue(autopublishElement);
        binding.autoPublishItem.setChecked(PublishClassifiedModel.getCheckedFromCheckboxValue(elValue));
        binding.autoPublishItem.setVisibility(View.VISIBLE);
    }

    /**
     * Only price elements can have a warning; a null warning adds nothing.
     */
    public final void addPriceWarning(LinearLayout view, Section.Element el)
    {
        //Price Element
        if (PublishClassifiedModel.isPriceElement(el)) {
            String warning = PublishClassifiedModel.getPriceInfoWarning(el);
            if (warning != null) {
                View warningView = createWarningView(warning, view);
                view.addView(warningView);
            }
        }
    }

    public final View createWarningView(String warning, LinearLayout view)
    {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // The parent is passed so layout params are resolved, but the view is not attached; the
        // caller adds it.
        View parentView = inflater.inflate(R.layout.hh, view, false);
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(warning, 0));
        TextView textView = parentView.findViewById(R.id.DU);
        textView.setText(text);
        return parentView;
    }

    /**
     * Only the element with canonical name "kargo-ile-gonderim" decides, by its first parameter
     * value being "true"; an element with no parameters is skipped, and no match returns false.
     */
    public final boolean isCargoShipping(Section shipping)
    {
        if (shipping == null)
            return false;
        for (Section.Element element : (List<Section.Element>) shipping.getElements()) {
            List<KeyValuePair> options = model.getElementParameters(element);
            for (KeyValuePair option : options) {
                if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim")) {
                    return option.value.equals("true");
                }
            }
        }
        return false;
    }

    /**
     * The metadata is stored before the screen is built, since populateClassifiedDetails returns
     * early while the model has no metadata.
     */
    public final void onMetaDataLoaded(ClassifiedPostMetaDataResult result)
    {
        setMetaData(result);
        populateClassifiedDetails();
    }

    /**
     * Both containers are emptied first, so calling this again after new metadata rebuilds the
     * views instead of adding duplicates. The setup calls then fill the screen in its visual
     * order, and the content becomes visible only after all of them.
     */
    private void populateClassifiedDetails()
    {
        if (model == null || model.getClassifiedMetaData() == null)
            return;

        sendTraceAction(PublishAdEdr.PublishingActions.PostClassifiedDetailView.name());
        initializeModel();

        binding.elementsContainer.removeAllViews();
        binding.storeAndCargoContainer.removeAllViews();
        Section.Element categoryElement = model.getElement("category");
        setupDescription(categoryElement); //setup category name
        setupMaxLength(model.getSection("classifiedPhotos")); //setup max photo length
        addElementViews(model.getSection("classifiedDetails"), model.getSection("offer"));
        setupGeoLocation(model.getElement("geoLocation")); //setup geolocation
        setupAddress(model.getElement("address"));
        setupDetailedInfo(); //setup detailed information
        setupContactPreference(model.getElement("contactPreference"));
        setupDelivery(model.getSection("shipping"));
        setupStoreAndCargo(model.getSection("storeAndCargo"), model.getSection("salesAgreement"));
        setupAutoPublish(model.getElement("classifiedAutoRepublishPreference"));
        checkCurrencyUpdate();
        binding.contentLayout.setVisibility(View.VISIBLE);

        // The change button appears only when the minimum modifiable level is at most the last
        // path index, and a read-only category element keeps it hidden.
        if (model.getCurrentCategorySelectionPath() != null && model.getClassifiedMetaData().getMinimumModifiableCategoryLevel() <= model.getCurrentCategorySelectionPath().size() - 1) {
            binding.changeCategoryButton.setVisibility(categoryElement.getReadOnly() ? View.GONE : View.VISIBLE);
        }

        List<CategoryObject> categoryList = model.getCurrentCategorySelectionPath();
        tagAttributes.clear();

        // Example: a path of 4 levels with minimum level 1 adds entries for levels 1, 2 and 3,
        // each storing its index as a string.
        for (CategoryObject category : categoryList) {
            if (model.getClassifiedMetaData().getMinimumModifiableCategoryLevel() <= categoryList.indexOf(category)) {
                tagAttributes.add(
                        new TagAttributeModel(category.getCategoryId(),
                                category.getTitle(),
                                String.valueOf(categoryList.indexOf(category))));
            }
        }

        // The first selectable level is not offered; for category 7 the next one neither
        if (tagAttributes.size() == categoryList.size()) {
            // Reached only when every level qualified, that is when the minimum level is 0 or
            // below.
            tagAttributes.remove(0);
            if (Objects.equals(categoryList.get(0).getCategoryId(), Integer.toString(7))) {
                tagAttributes.remove(0);
            }
        }

        // The adapter is created once; later rebuilds refill the same tagAttributes list without
        // creating a new adapter.
        if (categoryAdapter == null && !ValidationUtilities.isListNullOrEmpty(tagAttributes)) {
            categoryAdapter = new SingleChoiceCategoryListAdapter(tagAttributes);
        }
    }


    /**
     * Creates the model only when none exists, then reloads photo ids and tags from the activity.
     * Example: ids [5, 9, 3] with main image 9 become [9, 5, 3]. Permission denial triggers a
     * request whose answer comes back in onRequestPermissionsResult under the same code 6001.
     */
    public void initializeModel()
    {
        if (model == null) {
            model = new PublishClassifiedModel();
            model.initialize(getActivity(), getModel());
        }
        photoIds = new ArrayList(((PublishClassifiedActivity) getActivity()).getImagesModel().getSelectedIds());
        Long mainImageId = ((PublishClassifiedActivity) getActivity()).imagesModel.getMainImageId();

        // The main image is shown first
        if (photoIds.contains(mainImageId)) {
            photoIds.remove(mainImageId);
            photoIds.add(0, mainImageId);
            selectedPhotoIndex = photoIds.indexOf(mainImageId);
        }

        photoTags = ((PublishClassifiedActivity) getActivity()).imagesModel.getUrls();
        updatePhotoCountText();

        PermissionUtils.checkPermissions(getActivity(), 6001, PermissionUtils.REQUIRED_PERMISSIONS, new PermissionUtils.PermissionListener()
        {
            @Override
            public void onPermissionGranted(int requestCode)
            {
                setupPhotoAdapter();
            }

            @Override
            public void onPermissionDenied(int requestCode)
            {
                requestPermissions(PermissionUtils.REQUIRED_PERMISSIONS, 6001);
            }
        });
    }

    /**
     * Uses the same cut-off as buildCategoryBreadcrumb and puts "CategoryLevel" plus index for
     * each kept level, so level 2 becomes "CategoryLevel2". Without an adapter the map stays
     * empty, and an unparsable classified id becomes 0.
     */
    public WizardRequest buildWizardRequest()
    {
        Map<String, String> valueMap = new HashMap<>();
        final List<CategoryObject> categoryList = model.getCurrentCategorySelectionPath();

        if (categoryAdapter != null) {
            for (CategoryObject category : categoryList) {
                if (categoryList.indexOf(category) < categoryList.size() - (tagAttributes.size() - categoryAdapter.getSelectedPosition())) {
                    valueMap.put("CategoryLevel" + categoryList.indexOf(category), category.getCategoryId());
                }
            }
        }

        WizardRequest request = new WizardRequest();
        request.setElementValues(valueMap);
        request.setClassified(ConversionUtilities.parseLongOrDefault(model.getClassifiedMetaData().getClassifiedId(), 0L));

        return request;
    }

    /**
     * A null model is replaced by a fresh one. Metadata with sections builds the screen at once;
     * otherwise the metadata is fetched for classifiedId, which must already be set, and
     * ClassifiedPostMetaDataResultCallBack builds the screen later.
     */
    public void setModel(PublishClassifiedModel model)
    {
        this.model = model;
        if (model == null) {
            this.model = new PublishClassifiedModel();
            this.model.initialize(getActivity(), getModel());
        }
        if (this.model.getClassifiedMetaData() != null && !CollectionUtils.isCollectionNullOrEmpty(this.model.getClassifiedMetaData().getSections())) {
            populateClassifiedDetails();
        } else {
            sendRequest(getModel().publishing.getClassifiedPostMetaData(classifiedId), new ClassifiedPostMetaDataResultCallBack());
        }
    }

    /**
     * Creates the model on demand so metadata can arrive before setModel has run.
     */
    public final void setMetaData(ClassifiedPostMetaDataResult result)
    {
        if (model == null) {
            model = new PublishClassifiedModel();
            model.initialize(getActivity(), getModel());
        }
        model.setClassifiedMetaData(result);
    }

    /**
     * Needs photoIds from initializeModel; the list is scrolled to its last photo once the data is
     * set.
     */
    public final void setupPhotoAdapter()
    {
        ImagesModel imagesModel = ((PublishClassifiedActivity) getActivity()).getImagesModel();
        photoAdapter = new SicilyPhotoAdapter(getContext(), imagesModel, this);
        binding.verticalPhotoList.setAdapter(photoAdapter);
        photoAdapter.setData(photoIds, photoTags, ((PublishClassifiedActivity) getActivity()).isVideoUploadEnabled());
        photoAdapter.notifyDataSetChanged();
        layoutManager.scrollToPosition(photoIds.size() - 1);
    }

    /**
     * Only the first element of the photo section carries the limit; the counter is refreshed at
     * once.
     */
    public final void setupMaxLength(Section photoSection)
    {
        if (photoSection == null)
            return;
        maxLength = photoSection.getElements().get(0).getMaxLength();
        updatePhotoCountText();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Builds the photo list only when every requested permission under code 6001 was granted.
        if (requestCode == 6001 && PermissionUtils.isAllGranted(grantResults)) {
            setupPhotoAdapter();
        }
    }

    @Override
    public void onResume()
    {
        // The manager is told about the resume before the superclass runs.
        if (publishingManager != null)
            publishingManager.onFragmentResumed(this);
        super.onResume();
    }

    @Override
    public void onStop()
    {
        // Collecting on stop writes the user's edits into the model before the fragment leaves the
        // screen.
        collectAllValues();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The manager is told the fragment is paused when its state is saved.
        if (publishingManager != null)
            publishingManager.onFragmentPaused(this);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Code 5001 clears the current video and
        // refreshes the photo list; code 7001 passes the first speech result to the targeted
        // field, unless the target name, the result list or the first result is empty.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 5001:
                ((PublishClassifiedActivity) getActivity()).getImagesModel().setCurrentVideo(null);
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            case 7001:
                List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (TextUtils.isEmpty(voiceTargetName))
                    return;
                if (CollectionUtils.isCollectionNullOrEmpty(results))
                    return;
                if (TextUtils.isEmpty(results.get(0)))
                    return;
                setVoiceRecognizedText(results.get(0));
                break;
        }
    }

    private void sendTraceAction(String action)
    {
        sendTraceEvent(action, null);
    }

    /**
     * Each trace carries the page, action, the first two category level ids when the path has
     * them, track id, classified id and fixed client and funnel values; no callback is passed, so
     * nothing here reacts to the response.
     */
    private void sendTraceEvent(String action, String label)
    {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name());
        request.setAction(action);

        if (model != null && model.getCurrentCategorySelectionPath() != null) {
            if (model.getCurrentCategorySelectionPath().size() > 0) {
                CategoryObject category = model.getCurrentCategorySelectionPath().get(0);
                if (category != null) {
                    request.setCategoryLevel0(category.getCategoryId());
                }
            }

            if (model.getCurrentCategorySelectionPath().size() > 1) {
                CategoryObject category = model.getCurrentCategorySelectionPath().get(1);
                if (category != null) {
                    request.setCategoryLevel1(category.getCategoryId());
                }
            }
        }

        if (trackId != null)
            request.setTrackId(trackId);
        request.setClassifiedId(classifiedId);

        request.setClientRepo("mobil");
        request.setFunnelType("NEW");

        if (label != null) {
            request.setLabel(label);
        }
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    /**
     * Called before submission checks, before opening the camera and on stop. The offer views sit
     * in elementsContainer but collectViewValue skips their types, so saveOfferValues stores them
     * separately at the end.
     */
    public final void collectAllValues()
    {
        for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
            View view = binding.elementsContainer.getChildAt(i);
            collectViewValue(view);
        }

        if (binding.storeAndCargoContainer.getChildCount() > 0) {
            for (int i = 0; i < binding.storeAndCargoContainer.getChildCount(); i++) {
                View view = binding.storeAndCargoContainer.getChildAt(i);
                collectViewValue(view);
            }
        }

        Section.Element checkboxElement = model.getElement("classifiedAutoRepublishPreference");
        if (checkboxElement != null) {
            ElementValue elementValue = model.createAutoPublishPreferenceCheckboxValue(checkboxElement, binding.autoPublishItem.getCheckedState(), false);
            model.setCurrentValue(checkboxElement, elementValue);
        }

        saveOfferValues();
    }

    public final void updatePhotoCountText()
    {
        // The format receives two numbers, the photo count (0 while photoIds is null) and
        // maxLength.
        binding.photoCountText.setText(String.format(getString(R.string.vv), photoIds == null ? 0 : photoIds.size(), maxLength));
    }

    public final void checkCurrencyUpdate()
    {
        if (model == null)
            return;
        // The dialog and price errors appear only when the model has the force-update flag and the
        // stored price currency differs from TL.
        if (model.hasForceCurrencyUpdateFlag() && hasCurrencyMismatch()) {
            showCurrencyViolationDialog();
            highlightPriceErrors();
        }
    }

    public final void showCurrencyViolationDialog()
    {
        JalveraDialogFragment dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("DIALOG_TAG_CURRENCY_VIOLATION", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.k9), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false).setTitle(getString(R.string.vc), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(getString(com.jalvera.common.feature.R.string.n1)).build();
        dialogFragment.show(getFragmentManager2(), "DIALOG_TAG_CURRENCY_VIOLATION");
    }

    /**
     * Only price views in elementsContainer are marked; price views in storeAndCargoContainer keep
     * their state.
     */
    public final void highlightPriceErrors()
    {
        for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
            View view = binding.elementsContainer.getChildAt(i);
            if (view instanceof PriceClassifiedInfoItemView) {
                PriceClassifiedInfoItemView itemView = (PriceClassifiedInfoItemView) view;
                itemView.setErrorText(R.string.l9);
                itemView.showErrorLabel();
            }
        }
    }

    public void setClassifiedId(String classifiedId)
    {
        this.classifiedId = classifiedId;
    }

    @Override
    public String getLabelForId(String elementId)
    {
        return model.getElement(elementId).getLabel();
    }

    /**
     * The price element's meta is parsed into the commission model. Without a price info list only
     * the price warning is added. Otherwise a hidden commission panel is built and joined to the
     * container only when a visible commission or remaining price row exists. Any exception is
     * swallowed, leaving the price view without panel or warning.
     */
    public final void setupPriceCommission(LinearLayout view, Section.Element el)
    {
        // Reset for every price element, so only the last one set up decides whether
        // fetchCommission sends requests.
        commissionVisible = false;
        try {
            if (gson == null) {
                gson = Utilities.createGson();
            }
            priceCommissionMetaModel = gson.fromJson(el.getElementMeta(), SicilyClassifiedParisPriceCommissionCalculationElementMetaModel.class);
            if (priceCommissionMetaModel == null || priceCommissionMetaModel.getPriceCommissionInfo() == null || CollectionUtils.isCollectionNullOrEmpty(priceCommissionMetaModel.getPriceCommissionInfo().getPriceInformationList())) {
                addPriceWarning(view, el);
                return;
            }

            commissionBinding = ViewParisCorporateCommisionRateCalculationBinding.inflate(LayoutInflater.from(getActivity()));
            commissionBinding.getRoot().setVisibility(View.GONE);
            commissionBinding.headerLayout.setVisibility(View.GONE);
            commissionBinding.commissionContainer.setVisibility(View.VISIBLE);
            commissionBinding.infoIcon.setOnClickListener(this::showPriceInfoDialog);

            List<Section.Element> infoList = priceCommissionMetaModel.getPriceCommissionInfo().getPriceInformationList();
            for (Section.Element info : infoList) {
                if (info.getCanonicalName().equalsIgnoreCase("commissionprice") && isElementVisible(info)) {
                    commissionVisible = true;
                    commissionBinding.setRateText(info.getLabel());
                    commissionBinding.setFeeText(info.getDefaultValue().getAsString());
                } else if (info.getCanonicalName().equalsIgnoreCase("remainingprice") && isElementVisible(info)) {
                    commissionVisible = true;
                    commissionBinding.remainingLabelText.setText(info.getLabel());
                    commissionBinding.setTotalText(info.getDefaultValue().getAsString());
                }
            }

            if (!commissionVisible) {
                commissionBinding.getRoot().setVisibility(View.GONE);
            } else {
                commissionBinding.getRoot().setVisibility(View.VISIBLE);
                view.addView(commissionBinding.getRoot());
            }

            addPriceWarning(view, el);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the raw value of the first option of the "price" value, but only when its identifier
     * is non-empty; otherwise "".
     */
    public final String getPriceText()
    {
        if (model.getCurrentValues().get("price") != null &&
                !ValidationUtilities.isNullOrEmpty(model.getCurrentValues().get("price").identifier)) //price value entered
        {
            return ((KeyValuePair) model.getCurrentValues().get("price").options.get(0)).value;
        }

        return "";
    }

    /**
     * Only elements visible under their dependency are shown. Price, number and list elements get
     * the same views as in the details section, and the number view also sends the stock amount
     * trace. Among the sales section's checkboxes the last one processed decides agreementElement
     * and the agreement item's visibility.
     */
    public final void setupStoreAndCargo(Section storeSection, Section salesSection)
    {
        if (storeSection == null)
            return;
        for (Section.Element element : (List<Section.Element>) storeSection.getElements()) {

            if (!isElementVisible(element))
                continue;

            if (PublishClassifiedModel.isPriceElement(element)) {
                PriceClassifiedInfoItemView priceView = new PriceClassifiedInfoItemView(getActivity());
                priceView.setElement(element);
                priceView.setElementValue(model.getCurrentValue(element));
                priceView.setViewData();
                priceView.setPriceClassifiedInfoItemViewListener(this);
                binding.storeAndCargoContainer.addView(priceView);

                currencyId = PublishClassifiedModel.getCurrencyIdFormPriceElement(element, CurrencyType.TL);
                setupPriceCommission(binding.storeAndCargoContainer, element);
            } else if (PublishClassifiedModel.isLongElement(element)) {
                LongClassifiedInfoItemView longView = new LongClassifiedInfoItemView(getActivity());
                longView.setElement(element);
                longView.setElementValue(model.getCurrentValue(element));
                longView.setViewData();
                longView.setLongClassifiedInfoItemViewListener(this);
                longView.setOnValueChanged(s -> {
                    onStockAmountChanged(s);
                    return null;
                });
                binding.storeAndCargoContainer.addView(longView);
            } else if (PublishClassifiedModel.isListElement(element)) {
                SpinnerClassifiedInfoItemView itemView = new SpinnerClassifiedInfoItemView(getActivity());
                itemView.setElement(element);
                itemView.setElementValue(model.getCurrentValue(element));
                itemView.setErrorText(R.string.Ad);
                itemView.setViewData(this);
                binding.storeAndCargoContainer.addView(itemView);
            }
        }

        for (Section.Element element : (List<Section.Element>) salesSection.getElements()) {
            if (PublishClassifiedModel.isCheckboxElement((element))) {

                if (!isElementVisible(element)) {
                    agreementElement = null;
                    binding.salesAgreementItem.setVisibility(View.GONE);
                    continue;
                }

                agreementElement = element;
                agreementTitle = salesSection.getLabel();
                binding.salesAgreementItem.setAgreementLinkClassifiedInfoItemListener(this);
                binding.salesAgreementItem.setErrorText(R.string.st);
                binding.salesAgreementItem.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts, across all detailed sections, the elements whose current value has options. Example:
     * two detailed sections with 3 and 2 filled elements give a badge of 5. Without any detailed
     * section the item and its divider are hidden.
     */
    public final void setupDetailedInfo()
    {
        boolean hasContent = false;
        int checkedValues = 0;
        for (Section section : (List<Section>) model.getClassifiedMetaData().getSections()) {
            if (!PublishClassifiedModel.isSectionDetailedSection(section))
                continue;

            hasContent = true;
            for (Section.Element element : (List<Section.Element>) section.getElements()) {
                if (!CollectionUtils.isCollectionNullOrEmpty(model.getCurrentValue(element).options)) {
                    checkedValues++;
                }
            }
        }
        if (hasContent) {
            binding.detailedInfoDivider.setVisibility(View.VISIBLE);
            binding.detailedInfoItem.setVisibility(View.VISIBLE);
            binding.detailedInfoItem.setBadgeCount(checkedValues);
            binding.detailedInfoItem.setLinkLabelText(R.string.AC);
            binding.detailedInfoItem.setOnClickListener(this);
        } else {
            binding.detailedInfoDivider.setVisibility(View.GONE);
            binding.detailedInfoItem.setVisibility(View.GONE);
        }
    }

    /**
     * An element with no dependency name is visible. Otherwise the dependency's selected combo id
     * must match the element's visibleForEnumValueId, ignoring case.
     */
    public final boolean isElementVisible(Section.Element element)
    {
        if (TextUtils.isEmpty(element.getVisibleForElementName()))
            return true;

        Section.Element dependencyElement = model.getElement(element.getVisibleForElementName());
        ElementValue dependencyValue = model.getCurrentValue(dependencyElement);
        String selectedEnumValue = PublishClassifiedModel.getSelectedIdFromComboValue(dependencyValue);
        return element.getVisibleForEnumValueId().equalsIgnoreCase(selectedEnumValue);
    }

    /**
     * These four hooks only record that the user touched a field, for the trace sent by
     * validateFields.
     */
    @Override
    public void onItemClick()
    {
        detailEntered = true;
    }

    @Override
    public void onFieldTapped()
    {
        detailEntered = true;
    }

    @Override
    public void onOpen()
    {
        detailEntered = true;
    }

    @Override
    public void onInputFocused()
    {
        detailEntered = true;
    }

    /**
     * Remembers which field receives the speech result before starting recognition; the result
     * comes back under code 7001.
     */
    @Override
    public void onFieldNameSelected(String fieldName)
    {
        voiceTargetName = fieldName;
        startVoiceRecognition();
    }

    private void startVoiceRecognition() {

        // Recognition asks for Turkish (tr-TR) and only that preference; up to 1000 results may be
        // returned, but only the first is used. Without a recognizer activity the exception is
        // swallowed and nothing happens.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getClass().getPackage().getName());
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1000);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");
            intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
            startActivityForResult(intent, 7001);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Element name of the text field waiting for speech input; onActivityResult drops the result
     * while it is empty.
     */
    public String voiceTargetName;
    /**
     * Visible sales agreement checkbox element, or null when none is visible at setup;
     * isAgreementChecked passes when it is null.
     */
    public Section.Element agreementElement;
    /**
     * Sales section label, used as the in-app browser title for the agreement.
     */
    public String agreementTitle;

    private void setVoiceRecognizedText(String recognizedText)
    {
        // Only the first text view whose element name matches voiceTargetName receives the text;
        // other view types are skipped.
        for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
            View view = binding.elementsContainer.getChildAt(i);
            if (view instanceof TextClassifiedInfoItemView) {
                TextClassifiedInfoItemView textView = (TextClassifiedInfoItemView) view;
                Section.Element element = textView.getElement();
                if (!TextUtils.equals(element.getName(), voiceTargetName))
                    continue;
                textView.setVoiceRecognizerText(recognizedText);
                break;
            }
        }
    }

    public PublishClassifiedModel getPublishModel()
    {
        return model;
    }

    public int getSelectedCategoryIndex()
    {
        // Returns -1 while no row is selected, which onCategoryDialogConfirmed treats as nothing
        // chosen.
        return categoryAdapter.getSelectedPosition();
    }

    public String getSelectedPhotoId()
    {
        return selectedPhotoId;
    }

    /**
     * Holds the definition captured when the request was sent, so the result is stored against the
     * element that triggered it even if a later selection changes the pending definition.
     */
    public static class DependentValuesCallBack extends BaseCallback<EasyClassifiedEditBaseInfoFragment, DependentValueResult>
    {
        public final PublishClassifiedModel.DependentValueDefinition definition;

        public DependentValuesCallBack(PublishClassifiedModel.DependentValueDefinition dependentValueDefinition)
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.definition = dependentValueDefinition;
        }

        @Override
        public void onSucceeded(EasyClassifiedEditBaseInfoFragment fragment, Request request, DependentValueResult object)
        {
            fragment.model.setDependentValue(definition, object);
        }
    }

    public static class ClassifiedPostMetaDataResultCallBack extends BaseCallback<EasyClassifiedEditBaseInfoFragment, ClassifiedPostMetaDataResult>
    {
        public ClassifiedPostMetaDataResultCallBack()
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(EasyClassifiedEditBaseInfoFragment fragment, Request request, ClassifiedPostMetaDataResult result)
        {
            // Metadata is stored and the screen built in one step.
            fragment.onMetaDataLoaded(result);
        }
    }

    public static class XClassifiedControlCallBack extends BaseCallback<EasyClassifiedEditBaseInfoFragment, XClassifiedControlResult>
    {
        public boolean autoRetry;

        public XClassifiedControlCallBack(boolean autoRetry)
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
            this.autoRetry = autoRetry;
        }

        @Override
        public void onSucceeded(EasyClassifiedEditBaseInfoFragment fragment, Request request, XClassifiedControlResult result)
        {
            // handleControlResult decides between the commission popup and continuing to
            // validation.
            fragment.handleControlResult(result);
        }
    }

    public static class InfoValidationCallBack extends BaseCallback<EasyClassifiedEditBaseInfoFragment, InfoValidationResponse>
    {
        public InfoValidationCallBack()
        {
        }

        @Override
        public void onSucceeded(EasyClassifiedEditBaseInfoFragment fragment, Request request, InfoValidationResponse object)
        {
            // The superclass runs first, then the result decides between saving and showing an
            // error toast.
            super.onSucceeded(fragment, request, object);
            fragment.handleValidationResult(object);
        }
    }

    public class KvkkInfoCallBack extends BaseCallback<EasyClassifiedEditBaseInfoFragment, KvkkInfoResponse>
    {
        public KvkkInfoCallBack()
        {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(EasyClassifiedEditBaseInfoFragment fragment, Request request, KvkkInfoResponse object)
        {
            // The fragment passed in, not the enclosing instance, receives the privacy text.
            fragment.showKvkkInfo(object);
        }
    }

    public static final class WizardCallback extends AutoRetryCallback<EasyClassifiedEditBaseInfoFragment, WizardObject>
    {
        public WizardCallback()
        {
        }

        @Override
        public void onFailure(EasyClassifiedEditBaseInfoFragment fragment, Request request, Exception e)
        {
            // Currency restriction error: warn about the currency and mark the price fields
            if (e instanceof JalveraApiException.ServiceRequestFailedException) {
                JalveraApiException.ServiceRequestFailedException exception = (JalveraApiException.ServiceRequestFailedException) e;
                // The activity check keeps the dialog from opening on a detached fragment; every
                // other failure falls through to the superclass.
                if (TextUtils.equals(exception.errorCode, "22021")) {
                    if (fragment.getActivity() == null)
                        return;
                    fragment.showCurrencyViolationDialog();
                    fragment.highlightPriceErrors();
                    return;
                }
            }
            super.onFailure(fragment, request, e);
        }

        @Override
        public void onResponse(EasyClassifiedEditBaseInfoFragment fragment, Request request, WizardObject object)
        {
            // After the superclass has handled the response, the save result moves on to the
            // approval check.
            super.onResponse(fragment, request, object);
            fragment.handleWizardObject(object);
        }
    }

    public static final class PreparedClassifiedCallback extends AutoRetryCallback<EasyClassifiedEditBaseInfoFragment, WizardObject>
    {
        public PreparedClassifiedCallback()
        {
        }

        @Override
        public void onResponse(EasyClassifiedEditBaseInfoFragment fragment, Request request, WizardObject object)
        {
            super.onResponse(fragment, request, object);
            // A "XPlus" next step opens the payment step; any other value reloads the publishing
            // flow.
            if ("XPlus".equals(object.getWizardNextStep())) {
                fragment.publishingManager.replaceTop("step_classified_payment");
            } else {
                fragment.publishingManager.reload();
            }
        }
    }

    public static final class CommissionDataResultCallBack extends BaseCallback<EasyClassifiedEditBaseInfoFragment, SecureTradeCommissionDetail>
    {

        public CommissionDataResultCallBack()
        {
            // Built with OMIT_ERROR, unlike the other callbacks, which use
            // SHOW_RETRY_AND_CALL_ON_FAILED or the auto-retry base.
            super(FailBehavior.OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(EasyClassifiedEditBaseInfoFragment fragment, Request request, SecureTradeCommissionDetail object)
        {
            fragment.showCommissionDetail(object);
        }
    }
//Offer Values

    public ClassifiedOfferFlagItemView offerFlagView = null;
    /**
     * This field and offerFlagView are created by addOfferViews and stay null when the offer
     * section or feature flag is absent; onClick and saveOfferValues check for null, while
     * updateOfferState and hideMinOfferView use them directly.
     */
    public ClassifiedMinimumOfferPriceItemView minOfferPriceView = null;

    /**
     * The primary button turns the offer off and empties the first price field holding only a zero
     * form, stopping after that one. The dismiss listener also turns the offer off, so closing the
     * sheet in any way leaves the offer unchecked.
     */
    public final void showOfferFlagDialog()
    {
        GenericBottomSheetFragment dialogFragment = GenericBottomSheetFragment.newInstance(getString(R.string.mL), getString(R.string.lL),

                getString(R.string.FF), null, null, "", null, null,
                null, null, false, false);
        dialogFragment.setEventHandler(new GenericBottomSheetFragment.EventHandler()
        {
            @Override
            public void onSecondaryButtonClick(String reference)
            {

            }

            @Override
            public void onPrimaryButtonClick(String action)
            {
                updateOfferState(false);
                for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
                    View view = binding.elementsContainer.getChildAt(i);
                    if (view instanceof PriceClassifiedInfoItemView) {
                        PriceClassifiedInfoItemView priceView = (PriceClassifiedInfoItemView) view;
                        if (priceView.getEditTextPrice().equals("0") ||
                                priceView.getEditTextPrice().equals("0,0") ||
                                priceView.getEditTextPrice().equals("0,00")) {
                            priceView.clearText();
                            return;
                        }
                    }
                }
                for (int i = 0; i < binding.storeAndCargoContainer.getChildCount(); i++) {
                    View view = binding.storeAndCargoContainer.getChildAt(i);
                    if (view instanceof PriceClassifiedInfoItemView) {
                        PriceClassifiedInfoItemView priceView = (PriceClassifiedInfoItemView) view;
                        if (priceView.getEditTextPrice().equals("0") ||
                                priceView.getEditTextPrice().equals("0,0") ||
                                priceView.getEditTextPrice().equals("0,00")) {
                            priceView.clearText();
                            return;
                        }
                    }
                }
            }
        });
        dialogFragment.setDismissListener(() -> resetOfferFlag());
        dialogFragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
    }

    public final void resetOfferFlag()
    {
        updateOfferState(false);
    }

    /**
     * The legal warning sheet cannot be cancelled, so the user has to press its button.
     */
    public void showShoppingLegalWarning(String title, String message)
    {
        GenericBottomSheetFragment dialogFragment = GenericBottomSheetFragment.newInstance(title, message,
                getString(R.string.h), null, null, "", null, null,
                null, null, false, true);
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
    }

    /**
     * Shows the offer question's title and message in a plain sheet.
     */
    public void showInfoSheet(String title, String message)
    {

        GenericBottomSheetFragment dialogFragment = GenericBottomSheetFragment.newInstance(title, message,
                getString(R.string.FF), null, null, "", null, null,
                null, null, false, false);
        dialogFragment.show(getFragmentManager2(), "GenericBottomSheetFragment");
    }

    public final Boolean isPriceNonZero() {
        Boolean returnValue = false;
        List<String> priceTextArray = Arrays.asList(getPriceText().replace(".", ",").split(","));
        if (!priceTextArray.isEmpty()) {
            // A first part of "0", or a lone part "1", counts as zero. Example: "0,50" gives ["0",
            // "50"] and is zero, "1" is zero, "1,5" gives ["1", "5"] and is not, and "250" is not.
            if (priceTextArray.get(0).equals("0") || (priceTextArray.get(0).equals("1") && priceTextArray.size() == 1)) {
                returnValue = false;
            } else {
                returnValue = true;
            }
        }
        return returnValue;
    }

    /**
     * Writes the state into the first offer element's default value. When turned on, the price is
     * read from the edit text found by its ids under the root view, with dots removed, so "1.250"
     * becomes "1250". When turned off, the checkbox is cleared, the minimum offer is emptied and
     * its view hidden.
     */
    public void updateOfferState(boolean isChecked) {
        if (model != null && model.getSection("offer") != null &&
                !ValidationUtilities.isListNullOrEmpty(model.getSection("offer").getElements())) {
            Section.Element element = model.getSection("offer").getElements().get(0);
            element.setDefaultValue(isChecked);
        }

        if (isChecked) {
            EditText priceEditText = binding.elementsContainer.getRootView().findViewById(R.id.dc).findViewById(R.id.lh);
            String priceValue = priceEditText.getText().toString().replace(".", "");
            updateMinOfferViews(priceValue);
            minOfferPriceView.setVisibility(View.VISIBLE);
        } else {
            offerFlagView.setCheckboxOfferValue(false);
            updateMinOfferViews("");
            minOfferPriceView.setVisibility(View.GONE);
        }
    }

    public void updateMinOfferViews(String priceText) {
        for (int i = 0; i < binding.elementsContainer.getChildCount(); i++) {
            View view = binding.elementsContainer.getChildAt(i);
            if (view instanceof ClassifiedMinimumOfferPriceItemView) {
                ClassifiedMinimumOfferPriceItemView itemView = (ClassifiedMinimumOfferPriceItemView) view;
                // "".split(",") yields [""], so an empty price reaches the else branch; ",5" also
                // does, since its first part is empty.
                List<String> priceTextArray = Arrays.asList(priceText.replace(".", ",").split(","));

                if (!priceTextArray.isEmpty() &&
                        !priceTextArray.get(0).isEmpty()) {
                    itemView.setViewData(priceText);
                    itemView.setEditTextMinOfferValueState(true);
                } else {
                    itemView.setViewData("");
                    itemView.setEditTextMinOfferValueState(false);
                    itemView.clearErrorMessage();
                }
            }
        }
    }

    public final void onStockAmountChanged(String text)
    {
        // Only positive amounts are traced, with the typed text as label; an empty text sends
        // nothing.
        if (!TextUtils.isEmpty(text) && Long.parseLong(text) > 0L) {
            sendTraceEvent(PublishAdEdr.PublishingActions.StockAmount.name(), text);
        }
    }

    /**
     * The flag view is added before the minimum price view, and the minimum price branch reads
     * offerFlagView, so it expects the flag element earlier in the section. Both views go into
     * elementsContainer with fixed dp margins.
     */
    public final void addOfferViews(Section offerSection, String priceText) {
        if (offerSection != null && offerSection.getElements() != null) {
            for (Section.Element element : (List<Section.Element>) offerSection.getElements()) {
                if (PublishClassifiedModel.isClassifiedOfferFlagElement(element)) {
                    offerFlagView = new ClassifiedOfferFlagItemView(getActivity());
                    offerFlagView.setElement(element);
                    offerFlagView.setViewData();
                    offerFlagView.setOnOfferFlagItemViewClicked(isChecked -> {
                        updateOfferState(isChecked);
                        return null;
                    });
                    offerFlagView.setOnOfferQuestionItemViewClicked((title, message) -> {
                        showInfoSheet(title, message);
                        return null;
                    });
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = ResourceUtilities.dpToPx(getContext(), 8f);
                    layoutParams.bottomMargin = ResourceUtilities.dpToPx(getContext(), 24f);
                    layoutParams.setMarginStart(ResourceUtilities.dpToPx(getContext(), 8f));
                    layoutParams.setMarginEnd(ResourceUtilities.dpToPx(getContext(), 16f));
                    binding.elementsContainer.addView(offerFlagView, layoutParams);
                } else if (PublishClassifiedModel.isClassifiedMinOfferPriceElement(element)) {
                    minOfferPriceView = new ClassifiedMinimumOfferPriceItemView(getActivity());
                    minOfferPriceView.setElement(element);
                    minOfferPriceView.bindElement();
                    // A missing, JSON null or zero default fills the view from the price text
                    // alone; any other default is passed as the minimum with dots removed from the
                    // price.
                    if (element.getDefaultValue() == null ||
                            (element.getDefaultValue() != null && element.getDefaultValue().isJsonNull()) || element.getDefaultValue().getAsInt() == 0) {
                        minOfferPriceView.setViewData(priceText == null ? "" : priceText);
                    } else {
                        minOfferPriceView.setEditTextMinOfferValue(element.getDefaultValue().getAsInt(), priceText == null ? "" : priceText.replace(".", ""));
                    }
                    minOfferPriceView.setOnMinOfferPriceItemTextChanged(title -> {
                        hideMinOfferView(title);
                        return null;
                    });
                    minOfferPriceView.setOnMinOfferPriceChecked(isChecked -> {
                        showOfferFlagDialog();
                        return null;
                    });
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = ResourceUtilities.dpToPx(getContext(), 24f);
                    layoutParams.setMarginStart(ResourceUtilities.dpToPx(getContext(), 16f));
                    layoutParams.setMarginEnd(ResourceUtilities.dpToPx(getContext(), 16f));
                    binding.elementsContainer.addView(minOfferPriceView, layoutParams);
                    offerFlagView.setCheckboxOfferValue(offerFlagView.getElement().getDefaultValue().getAsBoolean());
                }
            }
        }
    }

    /**
     * The limit text argument is not used; the view is simply hidden.
     */
    public void hideMinOfferView(String priceLimitText) {
        minOfferPriceView.setVisibility(View.GONE);
    }

    public final String getOfferMinPriceText() {
        if (minOfferPriceView != null) {
            EditText editText = minOfferPriceView.findViewById(R.id.ih);
            // Thousands dots are removed, so "1.500" becomes "1500" for Long parsing.
            return editText.getText().toString().replace(".","");
        } else {
            return "";
        }
    }

    /**
     * The flag value is stored from the checkbox state. The minimum price is stored only when the
     * box is ticked and the field is non-empty; with the box unticked 0 is stored. Does nothing
     * without an offer section or flag view.
     */
    public final void saveOfferValues() {
        if (getOfferSection() != null && offerFlagView != null) {
            List<Section.Element> elements = getOfferSection().getElements();
            if (!CollectionUtils.isCollectionNullOrEmpty(elements)) {
                for (Section.Element element : elements) {
                    String elementType = this.getOfferElementTypeName(element);
                    CheckBox offerFlag = offerFlagView.findViewById(R.id.u9);
                    if (OfferElementType.CLASSIFIED_OFFER_FLAG.name().equals(elementType)) {
                        ElementValue elementValue = model.createClassifiedOfferFlagValue(element, offerFlag.isChecked(), true);
                        model.setCurrentValue(element, elementValue);
                    } else if (OfferElementType.CLASSIFIED_MIN_OFFER_PRICE.name().equals(elementType)) {
                        if (offerFlag.isChecked()) {
                            String minPrice = getOfferMinPriceText();
                            if (!ValidationUtilities.isNullOrEmpty(minPrice)) {
                                long minOfferPrice = Long.parseLong(minPrice);
                                ElementValue elementValue = model.createClassifiedMinOfferPriceValue(element, minOfferPrice, false, true);
                                model.setCurrentValue(element, elementValue);
                            }
                        } else {
                            ElementValue elementValue = model.createClassifiedMinOfferPriceValue(element, 0L, false, false);
                            model.setCurrentValue(element, elementValue);

                        }
                    }
                }

            }
        }
    }

    /**
     * Maps the element name to its offer type; any other name gives "", which matches neither
     * branch in saveOfferValues.
     */
    public final String getOfferElementTypeName(Section.Element element) {
        final String canonicalName = element.getName();
        switch (canonicalName) {
            case "classifiedOfferFlag":
                return OfferElementType.CLASSIFIED_OFFER_FLAG.name();

            case "classifiedMinOfferPrice":
                return OfferElementType.CLASSIFIED_MIN_OFFER_PRICE.name();
        }

        return "";
    }

    public final Section getOfferSection() {
        return model.getSection("offer");
    }

    /**
     * Despite its name, isMatched becomes true when the stored currencyType extra is anything
     * other than TL; a missing price element or bundle, or any exception, gives false.
     */
    public final boolean hasCurrencyMismatch()
    {
        boolean isMatched = false;
        try {
            if (findPriceElement() != null) {
                Bundle bundle = model.getCurrentValue(findPriceElement()).extras;
                if (bundle != null && bundle.getSerializable("currencyType") != CurrencyType.TL) {
                    isMatched = true;
                }
            }
        } catch (Exception ignored) {
        }
        return isMatched;
    }

    /**
     * Returns the first price element in the model, or null when there is no model or metadata.
     */
    private Section.Element findPriceElement()
    {
        if (model == null || model.getClassifiedMetaData() == null)
            return null;
        for (Section.Element element : model.getElements()) {
            if (PublishClassifiedModel.isPriceElement(element))
                return element;
        }
        return null;
    }

    private void showImproperImageDialog()
    {
        // The fragment itself is the dialog listener for the improper image warning.
        JalveraDialogFragment.JalveraDialogFragmentBuilder dialogBuilder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("ImproperImageDialogTag", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.K3), JalveraDialogFragment.DialogButtonColor.BLUE, true);
        JalveraDialogFragment jalveraDialogFragment = dialogBuilder.setTitleWithSize(getString(R.string.ou), JalveraDialogFragment.DialogTitleColor.BLACK, JalveraDialogFragment.DialogTitleSize.HUGE).setDescriptionWithColor(getString(R.string.Bt), JalveraDialogFragment.DialogTitleColor.BLACK).setGoBackOnCancel(false).setShowDividers(true).build();
        jalveraDialogFragment.setDialogListener(this);
        jalveraDialogFragment.show(getFragmentManager2(), "ImproperImageDialogTag");

    }

    public final void showAddPhotoWarning()
    {
        JalveraDialogFragment.JalveraDialogFragmentBuilder dialogBuilder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("ADD_PHOTO_WARNING_DIALOG_TAG", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.du), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true);
        JalveraDialogFragment jalveraDialogFragment = dialogBuilder.setTitle(getString(R.string.vw), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(getString(R.string.cu)).addButton(getString(R.string.bu), JalveraDialogFragment.DialogButtonColor.BLUE).setShowDividers(true).setGoBackOnCancel(false).build();
        jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener()
        {
            @Override
            public void onInputsConfirmed(String confirmationButtonText, ArrayList textFields, String tag)
            {
                // Only the button carrying the warning's own text continues to the shipping check;
                // the added button does nothing in this listener.
                if (tag.equalsIgnoreCase("ADD_PHOTO_WARNING_DIALOG_TAG")) {
                    if (confirmationButtonText.equalsIgnoreCase(getString(R.string.du))) {
                        proceedAfterShippingCheck();
                    }
                }

            }

            @Override
            public void onRadioConfirmed(String confirmationButtonText, int checkedButton, String tag)
            {

            }

            @Override
            public void onCancelConfirmation()
            {

            }

            @Override
            public void onEmailClicked()
            {

            }

            @Override
            public void onLinkClicked(String linkType)
            {

            }
        });
        jalveraDialogFragment.show(getFragmentManager2(), "ADD_PHOTO_WARNING_DIALOG_TAG");
    }

    public final void showPriceInfoDialog(View v)
    {
        // Tapping the commission info icon shows a fixed resource text through the same warning
        // dialog.
        showCommissionWarning(getString(R.string.or));
    }

    public final void showCommissionWarning(String message)
    {
        // Unlike the other dialogs this one is shown on the activity's support fragment manager.
        new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagParisCommissionCalculation", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.FF), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true)
                .setDescription(message)
                .setShowDividers(true)
                .setTitleWithSize(getString(R.string.vc), JalveraDialogFragment.DialogTitleColor.BLACK,
                        JalveraDialogFragment.DialogTitleSize.HUGE)
                .setGoBackOnCancel(false)
                .build().show(getActivity().getSupportFragmentManager(), "dialogTagParisCommissionCalculation");
    }

    public final void validatePriceView(View view, CharSequence text)
    {
        if (view instanceof PriceClassifiedInfoItemView) {
            PriceClassifiedInfoItemView priceView = (PriceClassifiedInfoItemView) view;

            // The limit applies only when the price meta's getOnlyUser is true or deliverySummary
            // mentions "kargo" or "Kargo"; in every other case the flag is cleared and no check
            // runs.
            if (!findPriceElement().getElementMeta().getAsJsonObject().get("getOnlyUser").getAsBoolean() && (deliverySummary == null || !deliverySummary.toString().contains("kargo") && !deliverySummary.toString().contains("Kargo"))) {
                highPriceWarningShown = false;
                return;
            }

            String priceString = "";
            // Thousands dots are removed and the decimal comma turned into a dot, so "1.250,50"
            // becomes "1250.50".
            priceString = !ValidationUtilities.isNullOrEmpty(text.toString()) ? text.toString().replace(".", "").replace(",", ".") : "";
            // Falls back to the stored price when nothing was typed
            if (model.getCurrentValues().get("price") != null && ValidationUtilities.isNullOrEmpty(priceString)) {
                priceString = getPriceText();
            }
            if (ValidationUtilities.isNullOrEmpty(priceString)) {
                highPriceWarningShown = false;
                return;
            }
            try {
                // Example: maxValue 50000 with typed "60.000" parses 60000, which exceeds the
                // limit and shows the shipping warning; "40.000" hides it and clears the flag.
                String maxValue = findPriceElement().getElementMeta().getAsJsonObject().get("maxValue").toString();
                double priceDouble = Double.parseDouble(priceString);
                double maxValueDouble = Double.parseDouble(maxValue);
                if (priceDouble > maxValueDouble) {
                    String shippingWarning = findPriceElement().getElementMeta().getAsJsonObject().get("shippingLimitInformation").getAsJsonObject().get("textAndroid").getAsJsonPrimitive().toString();
                    // The JSON primitive's text keeps its quotes and HTML entities, so it is
                    // decoded twice and the quotes are stripped before display.
                    priceView.setErrorText(Html.fromHtml(String.valueOf(Html.fromHtml(shippingWarning))).toString().replace("\"", ""));
                    priceView.showErrorLabel();
                    // This flag blocks submission in onClick until a later check finds the price
                    // within the limit or not subject to it.
                    highPriceWarningShown = true;
                    sendTraceAction(PublishAdEdr.PublishingActions.HighPriceWarningShowed.name());
                } else {
                    highPriceWarningShown = false;
                    priceView.hideErrorLabel();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void showKvkkInfo(KvkkInfoResponse kvkkInfoResponse)
    {
        // Content and URL are kept on the fragment, and links inside the HTML open through the
        // navigator.
        kvkkContent = kvkkInfoResponse.getContent();
        kvkkUrl = kvkkInfoResponse.getUrl();
        SpannableUtils.setHtmlWithLinks(kvkkContent, binding.kvkkText,
                (link, text) ->
                {
                    getNavigator().openUrl(requireContext(), link);
                    return null;
                },
                false, R.color.u2);
    }
}

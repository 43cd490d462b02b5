/*
 * Drives a publishing-wizard step where the user picks a central office address through three
 * chained spinners and types an address detail. In the original layout the user also fills a
 * postal-code field, which is checked and saved as the identity number. onCreateView picks one of
 * two bindings, and every later method branches on that binding's type. initialize reads the
 * "shipping" and "centralOfficeAddress" sections, seeds addressModel from the saved breadcrumb and
 * requests the first location list; each list response fills a spinner, and each pick updates
 * addressModel, clears lower spinners and requests the next level. A valid save writes the values
 * back to the model, saves the step and lets the server's next-step answer move the
 * PublishingManager.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.AddressUtils.LocationType;
import com.jalvera.api.AddressUtils.LocationTypes;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.SicilyClassifiedPublishingUtil;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentParisCentralOfficeAddressBinding;
import com.jalvera.databinding.FragmentParisCentralOfficeAddressNewDesignBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.district.entity.DistrictWithQuarters;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr.PublishAdEdrRequest;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter.AdapterBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Hilt injects servicesDataSource. The fragment listens to its own spinners, its save button and a
 * district adapter's sub-item taps, and it receives its PublishingManager through
 * onStepManagerSet.
 */
@AndroidEntryPoint
public class ParisCentralOfficeAddressFragment extends Hilt_ParisCentralOfficeAddressFragment<ParisCentralOfficeAddressFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener, AdapterView.OnItemSelectedListener,
        BasicAddressSpinnerAdapter.SubItemClickListener {
    /**
     * The "centralOfficeAddress" element kept by applyElementSettings. saveAddressValues builds
     * the address value against this field rather than against the loop's element.
     */
    public Section.Element centralOfficeElement;
    /**
     * Its max length is the exact digit count the postal-code input must have in isIdentityValid.
     */
    public Section.Element identityNumberElement;
    /**
     * Supplies the min and max length for isDetailValid and the input's max length. It stays null
     * until applyElementSettings finds it, and while null the detail always fails validation.
     */
    public Section.Element detailElement;
    /**
     * Holds either FragmentParisCentralOfficeAddressBinding or its NewDesign variant. It is set in
     * onCreateView and must exist before initialize, because setup, validation and saving pick
     * their branch by its runtime type.
     */
    public ViewDataBinding binding;
    /**
     * Both flags are filled by readSectionFlags and reported with every EDR event.
     */
    public boolean faceToFace = false;
    public boolean sendingByCargo = false;
    /**
     * Holds the chosen address levels. parseAddressBreadcrumb replaces it, updateAddressModel
     * changes it on each pick, and preselection, validation and saving read it.
     */
    public AddressBasicModel addressModel;
    public Section section;
    /**
     * Created lazily, one per level, and reused by getAdapter for the whole life of the fragment.
     */
    public BasicAddressSpinnerAdapter cityAdapter = null;
    public BasicAddressSpinnerAdapter townAdapter = null;
    public BasicAddressSpinnerAdapter quarterAdapter = null;
    public PublishClassifiedModel classifiedModel;
    @Inject
    public ServicesDataSource servicesDataSource;
    /**
     * Cached after the first successful fetch, so later agreement link taps open the URL without a
     * new request.
     */
    public KvkkInfoResponse kvkkInfo;
    /**
     * Null until onStepManagerSet runs; the lifecycle hooks check for null before using it.
     */
    public PublishingManager publishingManager;

    /**
     * Callback for the save request. The caller chooses whether progress is shown, and failures go
     * through the base class with SHOW_ERROR_AND_OMIT_ERROR.
     */
    public static final class WizardCallback extends BaseCallback<ParisCentralOfficeAddressFragment, ClassifiedPostMetaDataResult> {
        public WizardCallback(boolean showProgress) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, showProgress);
        }

        @Override
        public void onFailed(ParisCentralOfficeAddressFragment parisFragment, Request request, Exception exc) {
            super.onFailed(parisFragment, request, exc);
        }

        /**
         * On success the result goes to handleWizardResult, which stores it and moves the wizard
         * on.
         */
        @Override
        public void onSucceeded(ParisCentralOfficeAddressFragment parisFragment, Request request, ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
            parisFragment.handleWizardResult(classifiedPostMetaDataResult);
        }
    }

    /**
     * Auto-retrying callback for the prepared-wizard request that is sent when the save answers
     * "Prepared".
     */
    public static final class PreparedClassifiedCallback extends AutoRetryCallback<ParisCentralOfficeAddressFragment, WizardObject> {
        public PreparedClassifiedCallback() {
        }

        @Override
        public void onResponse(ParisCentralOfficeAddressFragment parisFragment, Request request, WizardObject wizardObject) {
            super.onResponse(parisFragment, request, wizardObject);
            // An "XPlus" next step swaps the top step for "step_x_classified"; any other value
            // makes the manager reload.
            if (wizardObject.getWizardNextStep().equals("XPlus")) {
                parisFragment.publishingManager.replaceTop("step_x_classified");
            } else {
                parisFragment.publishingManager.reload();
            }
        }
    }

    /**
     * Carries the level the response belongs to, so a list that arrives late still fills the
     * matching spinner.
     */
    public static final class LocationsCallback extends AutoRetryCallback<ParisCentralOfficeAddressFragment, ImmutableList<? extends Location>> {
        public final LocationType locationType;

        public LocationsCallback(LocationType locationType) {
            this.locationType = locationType;
        }

        @Override
        public void onResponse(ParisCentralOfficeAddressFragment parisFragment, Request request, ImmutableList<? extends Location> immutableList) {
            parisFragment.showLocations(this.locationType, immutableList);
        }
    }

    /**
     * Every new adapter starts with one placeholder row, so the spinner has a "select" entry
     * before any data arrives. Only DISTRICT adapters get this fragment as their sub-item
     * listener, and that is how onSubItemClick is reached.
     */
    private BasicAddressSpinnerAdapter createAdapter(final LocationType type) {
        ArrayList items = new ArrayList();
        items.add(createEmptyLocation(type));
        AdapterBuilder builder = new AdapterBuilder(getActivity()).addItems(items).setLayoutResId(R.layout.address_spinner_item).setDropDownResId(R.layout.address_spinner_dropdown_item).setHeaderText(getLocationTypeLabel(getActivity(), type));
        if (type == LocationType.DISTRICT) {
            builder.setListener(this);
        }
        return builder.build();
    }

    /**
     * Scans every parameter of every element in the "shipping" section. For the "yuz-yuze" and
     * "kargo-ile-gonderim" elements, the flag is true only when a parameter value is exactly
     * "true". With several parameters the last one wins: values "true" then "false" leave the flag
     * false. A missing or empty section leaves both flags false.
     */
    private void readSectionFlags() {
        Section section = this.classifiedModel.getSection("shipping");
        this.section = section;
        if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
            return;
        }
        Iterator<Section.Element> elementIterator = this.section.getElements().iterator();
        while (elementIterator.hasNext()) {
            Section.Element element = elementIterator.next();
            Iterator<KeyValuePair> parameterIterator = this.classifiedModel.getElementParameters(element).iterator();
            while (parameterIterator.hasNext()) {
                KeyValuePair parameter = parameterIterator.next();
                if (element.getCanonicalName().equalsIgnoreCase("yuz-yuze")) {
                    this.faceToFace = parameter.value.equals("true");
                } else if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim")) {
                    this.sendingByCargo = parameter.value.equals("true");
                }
            }
        }
    }

    /**
     * CITY, TOWN and QUARTER each keep one adapter, created on first use. Every call empties that
     * adapter back to a single placeholder, so a caller that wants data must call setItems
     * afterwards, as showLocations does. Because the instance is shared, the call also clears
     * whichever spinner currently shows it. Any other type gets a fresh adapter each time.
     */
    private BasicAddressSpinnerAdapter getAdapter(final LocationType type) {
        switch (type) {
            case CITY:
                if (this.cityAdapter == null) {
                    this.cityAdapter = createAdapter(type);
                }
                this.cityAdapter.setItems(new ArrayList<Location>() {
                    {
                        add(ParisCentralOfficeAddressFragment.this.createEmptyLocation(type));
                    }
                });
                return this.cityAdapter;
            case TOWN:
                if (this.townAdapter == null) {
                    this.townAdapter = createAdapter(type);
                }
                this.townAdapter.setItems(new ArrayList<Location>() {
                    {
                        add(ParisCentralOfficeAddressFragment.this.createEmptyLocation(type));
                    }
                });
                return this.townAdapter;
            case QUARTER:
                if (this.quarterAdapter == null) {
                    this.quarterAdapter = createAdapter(type);
                }
                this.quarterAdapter.setItems(new ArrayList<Location>() {
                    {
                        add(ParisCentralOfficeAddressFragment.this.createEmptyLocation(type));
                    }
                });
                return this.quarterAdapter;
            default:
                return createAdapter(type);
        }
    }

    /**
     * Returns the index whose id matches the saved location. It returns 0 when there is no list,
     * no location, an empty label or no match, and 0 is the placeholder row wherever one was
     * inserted. Example: ids ["", "7", "9"] with saved id "9" give 2, while saved id "5" gives 0.
     */
    private int findSelectedIndex(ArrayList<Location> locations, Location location) {
        if (locations != null && locations.size() != 0 && location != null && !TextUtils.isEmpty(location.getLabel())) {
            String id = location.getId();
            int size = locations.size();
            for (int i = 0; i < size; i++) {
                if (id.equals(locations.get(i).getId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Maps a level to its spinner in either layout: CITY to countrySpinner, TOWN to citySpinner
     * and DISTRICT to customSpinner. Any other level throws, so only these three may reach
     * showLocations.
     */
    private Spinner getSpinner(LocationType locationType) {
        switch (locationType) {
            case CITY: {
                ViewDataBinding viewDataBinding = this.binding;
                return viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ? ((FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding).countrySpinner : ((FragmentParisCentralOfficeAddressBinding) viewDataBinding).countrySpinner;
            }
            case TOWN: {
                ViewDataBinding viewDataBinding = this.binding;
                return viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ? ((FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding).citySpinner : ((FragmentParisCentralOfficeAddressBinding) viewDataBinding).citySpinner;
            }
            case DISTRICT: {
                ViewDataBinding viewDataBinding = this.binding;
                return viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ? ((FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding).customSpinner : ((FragmentParisCentralOfficeAddressBinding) viewDataBinding).customSpinner;
            }
            default:
                throw new IllegalArgumentException("Undefined Location Type!");
        }
    }

    /**
     * DISTRICT and QUARTER share the quarter label. An unknown type gets an empty header.
     */
    private String getLocationTypeLabel(Context context, LocationType locationType) {
        switch (locationType) {
            case CITY:
                return context.getString(R.string.address_city_label);
            case TOWN:
                return context.getString(R.string.address_town_label);
            case DISTRICT:
                return context.getString(R.string.address_quarter_label);
            case QUARTER:
                return context.getString(R.string.address_quarter_label);
            default:
                return "";
        }
    }

    /**
     * Matches the spinner by view id and reports countrySpinner as CITY, citySpinner as TOWN and
     * customSpinner as QUARTER. Reporting customSpinner as QUARTER is what makes onItemSelected
     * stop at that level. A spinner from neither layout throws.
     */
    private LocationType getLocationType(Spinner spinner) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            FragmentParisCentralOfficeAddressBinding viewBinding = (FragmentParisCentralOfficeAddressBinding) viewDataBinding;
            if (viewBinding.countrySpinner.getId() == spinner.getId()) {
                return LocationType.CITY;
            }
            if (viewBinding.citySpinner.getId() == spinner.getId()) {
                return LocationType.TOWN;
            }
            if (viewBinding.customSpinner.getId() == spinner.getId()) {
                return LocationType.QUARTER;
            }
        } else if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            FragmentParisCentralOfficeAddressNewDesignBinding viewBinding2 = (FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding;
            if (viewBinding2.countrySpinner.getId() == spinner.getId()) {
                return LocationType.CITY;
            }
            if (viewBinding2.citySpinner.getId() == spinner.getId()) {
                return LocationType.TOWN;
            }
            if (viewBinding2.customSpinner.getId() == spinner.getId()) {
                return LocationType.QUARTER;
            }
        }
        throw new IllegalArgumentException("Undefined Spinner Type!");
    }

    /**
     * Disables and empties spinners below the given level. The COUNTRY case falls into CITY, so
     * COUNTRY clears all three, CITY clears citySpinner and customSpinner, and DISTRICT clears
     * only customSpinner. Example: picking in countrySpinner reports CITY and empties the town and
     * custom spinners before their new lists are requested.
     */
    private void resetChildSpinners(LocationType locationType) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            FragmentParisCentralOfficeAddressBinding viewbinding = (FragmentParisCentralOfficeAddressBinding) viewDataBinding;
            switch (locationType) {
                case COUNTRY:
                    viewbinding.countrySpinner.setAdapter(getAdapter(LocationType.CITY));
                    viewbinding.countrySpinner.setEnabled(false);
                    // falls through: every level below the changed one is reset
                case CITY:
                    viewbinding.citySpinner.setAdapter(getAdapter(LocationType.TOWN));
                    viewbinding.citySpinner.setEnabled(false);
                    break;
                case DISTRICT:
                    break;
                default:
                    // TOWN and QUARTER reach this point and leave every spinner as it is.
                    return;
            }
            viewbinding.customSpinner.setAdapter(getAdapter(LocationType.QUARTER));
            viewbinding.customSpinner.setEnabled(false);
        } else if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            FragmentParisCentralOfficeAddressNewDesignBinding viewbinding2 = (FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding;
            switch (locationType) {
                case COUNTRY:
                    viewbinding2.countrySpinner.setAdapter(getAdapter(LocationType.CITY));
                    viewbinding2.countrySpinner.setEnabled(false);
                    // falls through: every level below the changed one is reset
                case CITY:
                    viewbinding2.citySpinner.setAdapter(getAdapter(LocationType.TOWN));
                    viewbinding2.citySpinner.setEnabled(false);
                    break;
                case DISTRICT:
                    break;
                default:
                    return;
            }
            viewbinding2.customSpinner.setAdapter(getAdapter(LocationType.QUARTER));
            viewbinding2.customSpinner.setEnabled(false);
        }
    }

    /**
     * All three spinners start disabled until showLocations fills and enables them. Each layout
     * wires its own agreement handler, and both send save taps to onClick.
     */
    private void setupListeners() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            FragmentParisCentralOfficeAddressBinding viewBinding = (FragmentParisCentralOfficeAddressBinding) viewDataBinding;
            viewBinding.countrySpinner.setEnabled(false);
            viewBinding.citySpinner.setEnabled(false);
            viewBinding.customSpinner.setEnabled(false);
            viewBinding.agreementView.setAgreementLinkViewListener(this::onAgreementLinkClicked);
            viewBinding.saveButton.setOnClickListener(this);
        } else if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            FragmentParisCentralOfficeAddressNewDesignBinding viewBinding2 = (FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding;
            viewBinding2.countrySpinner.setEnabled(false);
            viewBinding2.citySpinner.setEnabled(false);
            viewBinding2.customSpinner.setEnabled(false);
            viewBinding2.agreementView.setAgreementLinkViewListener(this::onAgreementLinkClickedNewDesign);
            viewBinding2.saveButton.setOnClickListener(this);
        }
    }

    /**
     * Always starts from a fresh AddressBasicModel, so a missing element or an empty default
     * leaves nothing to preselect. Only the first entry of the default-value array is read. Each
     * breadcrumb item's "locationComponent" decides which level its id and label fill; a later
     * item of the same level overwrites an earlier one, and items with any other component are
     * skipped.
     */
    private void parseAddressBreadcrumb(Section.Element element) {
        this.addressModel = new AddressBasicModel();
        if (element == null) {
            return;
        }
        if (element.getDefaultValue() == null || element.getDefaultValue().getAsJsonArray() == null) {
            return;
        }
        JsonArray addresses = element.getDefaultValue().getAsJsonArray();
        if (addresses.size() == 0 || addresses.get(0) == null || element.getDefaultValue().getAsJsonArray().get(0).getAsJsonObject() == null || !addresses.get(0).getAsJsonObject().has("breadcrumb")) {
            return;
        }
        // Each breadcrumb item is read for "locationComponent", "id" and "label" as strings.
        JsonArray breadcrumbArray = element.getDefaultValue().getAsJsonArray().get(0).getAsJsonObject().get("breadcrumb").getAsJsonArray();
        for (int i = 0; i < breadcrumbArray.size(); i++) {
            JsonObject breadcrumb = breadcrumbArray.get(i).getAsJsonObject();
            if (LocationTypes.COUNTRY.getValue().equalsIgnoreCase(breadcrumb.get("locationComponent").getAsString())) {
                Country country = new Country();
                country.setId(breadcrumb.get("id").getAsString());
                country.setLabel(breadcrumb.get("label").getAsString());
                this.addressModel.setCountry(country);
            } else if (LocationTypes.CITY.getValue().equalsIgnoreCase(breadcrumb.get("locationComponent").getAsString())) {
                this.addressModel.setCity(new City(breadcrumb.get("id").getAsString(), breadcrumb.get("label").getAsString()));
            } else if (LocationTypes.TOWN.getValue().equalsIgnoreCase(breadcrumb.get("locationComponent").getAsString())) {
                this.addressModel.setTown(new Town(breadcrumb.get("id").getAsString(), breadcrumb.get("label").getAsString()));
            } else if (LocationTypes.DISTRICT.getValue().equalsIgnoreCase(breadcrumb.get("locationComponent").getAsString())) {
                this.addressModel.setDistrict(new District(breadcrumb.get("id").getAsString(), breadcrumb.get("label").getAsString()));
            } else if (LocationTypes.QUARTER.getValue().equalsIgnoreCase(breadcrumb.get("locationComponent").getAsString())) {
                this.addressModel.setQuarter(new Quarter(breadcrumb.get("id").getAsString(), breadcrumb.get("label").getAsString()));
            }
        }
    }

    /**
     * Needs detailElement plus non-empty text whose length lies within the element's min and max,
     * both inclusive. Example with min 10 and max 100: 9 characters fail, 10 and 100 pass, 101
     * fail. A binding of neither type gives null text, which fails.
     */
    private boolean isDetailValid() {
        String strValueOf;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            strValueOf = ((FragmentParisCentralOfficeAddressBinding) viewDataBinding).addressInput.getText().toString();
        } else {
            strValueOf = viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ? ((FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding).addressInput.getText().toString() : null;
        }
        return this.detailElement != null && !TextUtils.isEmpty(strValueOf) && strValueOf.length() <= this.detailElement.getMaxLength() && strValueOf.length() >= this.detailElement.getMinLength();
    }

    /**
     * Only the original layout passes this check; any other binding returns false. The postal-code
     * text must be all digits and exactly as long as identityNumberElement's max length. With max
     * 11, "12345678901" passes, but "1234567890" and "1234567890a" fail.
     */
    private boolean isIdentityValid() {
        ViewDataBinding viewDataBinding = this.binding;
        return (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) && !TextUtils.isEmpty(((FragmentParisCentralOfficeAddressBinding) viewDataBinding).postalCodeInput.getText().toString()) && TextUtils.isDigitsOnly(((FragmentParisCentralOfficeAddressBinding) this.binding).postalCodeInput.getText().toString()) && ((FragmentParisCentralOfficeAddressBinding) this.binding).postalCodeInput.getText().toString().length() == this.identityNumberElement.getMaxLength();
    }

    /**
     * A level counts as chosen only when its id and label are non-empty and the adapter does not
     * treat the id as blank. The placeholder rows, whose id is empty, never count.
     */
    private boolean isLocationSelected(Location location) {
        return (location == null || TextUtils.isEmpty(location.getId()) || TextUtils.isEmpty(location.getLabel()) || BasicAddressSpinnerAdapter.isBlank(location.getId())) ? false : true;
    }

    /**
     * Opens the URL from the cached info. On the first tap it fetches GDPR_GENERIC info, caches it
     * and then opens it. A failed fetch does nothing, so the next tap tries again.
     */
    private void onAgreementLinkClicked(String linkText, String linkUrl) {
        if (this.kvkkInfo != null) {
            getNavigator().openUrl(getContext(), this.kvkkInfo.getUrl());
        } else {
            this.servicesDataSource.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, new com.jalvera.arch.data.BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }

                @Override
                public void onSuccess(KvkkInfoResponse kvkkInfoResponse) {
                    ParisCentralOfficeAddressFragment.this.kvkkInfo = kvkkInfoResponse;
                    ParisCentralOfficeAddressFragment parisCentralOfficeAddressFragment = ParisCentralOfficeAddressFragment.this;
                    parisCentralOfficeAddressFragment.getNavigator().openUrl(parisCentralOfficeAddressFragment.getContext(), parisCentralOfficeAddressFragment.kvkkInfo.getUrl());
                }
            });
        }
    }

    /**
     * Same flow for the new-design agreement view, sharing the kvkkInfo cache with
     * onAgreementLinkClicked.
     */
    private void onAgreementLinkClickedNewDesign(String linkText, String linkUrl) {
        if (this.kvkkInfo != null) {
            getNavigator().openUrl(getContext(), this.kvkkInfo.getUrl());
        } else {
            this.servicesDataSource.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, new com.jalvera.arch.data.BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }

                @Override
                public void onSuccess(KvkkInfoResponse kvkkInfoResponse) {
                    ParisCentralOfficeAddressFragment.this.kvkkInfo = kvkkInfoResponse;
                    ParisCentralOfficeAddressFragment parisCentralOfficeAddressFragment = ParisCentralOfficeAddressFragment.this;
                    parisCentralOfficeAddressFragment.getNavigator().openUrl(parisCentralOfficeAddressFragment.getContext(), parisCentralOfficeAddressFragment.kvkkInfo.getUrl());
                }
            });
        }
    }

    /**
     * Stores the save result first, because saveWizardStep later reads the classified id and step
     * order from the model's meta data. A "Prepared" answer sends a prepared-wizard request for
     * that classified id. Any other answer is used directly as the name of the step that replaces
     * the top one.
     */
    private void handleWizardResult(ClassifiedPostMetaDataResult classifiedPostMetaDataResult) {
        this.classifiedModel.setClassifiedMetaData(classifiedPostMetaDataResult);
        if (classifiedPostMetaDataResult.getWizardNextStep().equals("Prepared")) {
            sendRequest(getModel().publishing.getPreparedWizard(new PreparedWizardRequestObject(classifiedPostMetaDataResult.getClassifiedId(), null)), new PreparedClassifiedCallback());
        } else {
            this.publishingManager.replaceTop(classifiedPostMetaDataResult.getWizardNextStep());
        }
    }

    /**
     * Responses that arrive after the fragment is inactive are ignored. A null or empty list
     * clears the spinners below this level instead of filling this one. Otherwise a copy gets a
     * placeholder at index 0, goes into the level's adapter, and the spinner is enabled and
     * preselected from addressModel. A matching saved pick then runs through onItemSelected into
     * the next level's request, rebuilding a saved address level by level.
     */
    private void showLocations(LocationType locationType, ImmutableList<? extends Location> list) {
        if (isActive()) {
            Spinner spinner = getSpinner(locationType);
            if (list == null || list.size() <= 0) {
                resetChildSpinners(locationType);
                return;
            }
            ArrayList arrayList = new ArrayList(ImmutableList.copyOf(list).asList());
            if (locationType != LocationType.COUNTRY) {
                // COUNTRY lists get no placeholder, so their index 0 is a real item.
                arrayList.add(0, createEmptyLocation(locationType));
            }
            BasicAddressSpinnerAdapter adapter = getAdapter(locationType);
            adapter.setItems(arrayList);
            spinner.setAdapter(adapter);
            spinner.setEnabled(true);
            spinner.setOnItemSelectedListener(this);
            spinner.setSelection(findSelectedIndex(arrayList, AddressBasicModel.getLocationByType(this.addressModel, locationType)));
        }
    }

    /**
     * The response is tagged with the level returned by AddressUtils.getChildType for the given
     * one, because the fetched items are that level's children.
     */
    private void requestLocations(LocationType locationType, String parentId) {
        sendRequest(getModel().createLocationChildrenRequest(parentId, locationType), new LocationsCallback(AddressUtils.getChildType(locationType)));
    }

    /**
     * Writes the three "centralOfficeAddress" section values into the model as current values;
     * elements with other names are skipped. The address value is built from addressModel's list,
     * or from null when there is no model.
     */
    private void saveAddressValues() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            FragmentParisCentralOfficeAddressBinding viewBinding = (FragmentParisCentralOfficeAddressBinding) viewDataBinding;
            Section section = this.classifiedModel.getSection("centralOfficeAddress");
            if (section != null && !CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
                for (Section.Element element : section.getElements()) {
                    ElementValue elementValue = null;
                    String name = element.getName();
                    switch (name) {
                        case "identityNumber":
                            elementValue = this.classifiedModel.createSimpleTextValue(element, viewBinding.postalCodeInput.getText().toString(), false);
                            break;
                        case "centralOfficeAddress":
                            PublishClassifiedModel publishClassifiedModel = this.classifiedModel;
                            Section.Element element2 = this.centralOfficeElement;
                            AddressBasicModel addressBasicModel = this.addressModel;
                            // Uses centralOfficeElement, not the loop's element, when building the
                            // address value.
                            elementValue = publishClassifiedModel.createAddressValue(element2, addressBasicModel != null ? addressBasicModel.getAsList() : null, false);
                            break;
                        case "centralOfficeAddressDetail":
                            elementValue = this.classifiedModel.createRichTextValue(element, viewBinding.addressInput.getText().toString(), false);
                            break;
                    }
                    if (elementValue != null) {
                        this.classifiedModel.setCurrentValue(element, elementValue);
                    }
                }
            }
            return;
        }
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            FragmentParisCentralOfficeAddressNewDesignBinding viewBinding2 = (FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding;
            Section section2 = this.classifiedModel.getSection("centralOfficeAddress");
            if (section2 == null || CollectionUtils.isCollectionNullOrEmpty(section2.getElements())) {
                return;
            }
            for (Section.Element element3 : section2.getElements()) {
                ElementValue elementValue2 = null;
                String name2 = element3.getName();
                switch (name2) {
                    case "identityNumber":
                        // The new design has no postal-code input, so the identity number is
                        // stored as empty text.
                        elementValue2 = this.classifiedModel.createSimpleTextValue(element3, "", false);
                        break;
                    case "centralOfficeAddress":
                        PublishClassifiedModel publishClassifiedModel2 = this.classifiedModel;
                        Section.Element element4 = this.centralOfficeElement;
                        AddressBasicModel addressBasicModel2 = this.addressModel;
                        elementValue2 = publishClassifiedModel2.createAddressValue(element4, addressBasicModel2 != null ? addressBasicModel2.getAsList() : null, false);
                        break;
                    case "centralOfficeAddressDetail":
                        elementValue2 = this.classifiedModel.createRichTextValue(element3, viewBinding2.addressInput.getText().toString(), false);
                        break;
                }
                if (elementValue2 != null) {
                    this.classifiedModel.setCurrentValue(element3, elementValue2);
                }
            }
        }
    }

    /**
     * Sends a trace event with no callback, so its outcome is not handled here. The track and
     * classified ids come from the host, which must be a PublishClassifiedActivity, and the
     * shipping flags come from readSectionFlags.
     */
    private void sendEdrEvent(String page, String action) {
        PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdrRequest();
        publishAdEdrRequest.setPage(page);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId3());
        publishAdEdrRequest.setClientRepo("mobil");
        publishAdEdrRequest.setFunnelType("NEW");
        publishAdEdrRequest.setFaceToFace(this.faceToFace);
        publishAdEdrRequest.setSendingByCargo(this.sendingByCargo);
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    /**
     * Builds the save request from the model's type, the meta data's classified id and step order,
     * the "predictedCategory" default value, the user id and the step's filtered JSON. It then
     * saves with progress shown, and the reply goes to WizardCallback.
     */
    private void saveWizardStep() {
        SaveClassifiedObject saveClassifiedObject = new SaveClassifiedObject(this.classifiedModel.getClassifiedTypeAsString(), this.classifiedModel.getClassifiedMetaData().getClassifiedId(), this.classifiedModel.getElement("predictedCategory").getDefaultValue().getAsString(), "0", 1, getModel().getUserInformation().getId(), SicilyClassifiedPublishingUtil.buildFilteredJson(((PublishClassifiedActivity) getActivity()).getPublishClassifiedModel(), "CentralOfficeAddress", ((PublishClassifiedActivity) getActivity()).getImagesModel(), ((PublishClassifiedActivity) getActivity()).isGallerySavedFlag()), ((PublishClassifiedActivity) getActivity()).promotionBundleId, this.classifiedModel.getDraftExpertiseObject());
        saveClassifiedObject.setStep("CentralOfficeAddress");
        saveClassifiedObject.setStepOrder(this.classifiedModel.getClassifiedMetaData().getStepOrder());
        sendRequest(getModel().publishing.saveClassified(saveClassifiedObject), new WizardCallback(true));
    }

    /**
     * Keeps references to the three elements of the "centralOfficeAddress" section and applies
     * their settings. The address element also seeds addressModel from its breadcrumb, which
     * showLocations later uses for preselection.
     */
    private void applyElementSettings() {
        Section section = this.classifiedModel.getSection("centralOfficeAddress");
        if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
            return;
        }
        for (Section.Element element : section.getElements()) {
            String name = element.getName();
            switch (name) {
                case "identityNumber":
                    this.identityNumberElement = element;
                    break;
                case "centralOfficeAddress":
                    this.centralOfficeElement = element;
                    parseAddressBreadcrumb(element);
                    break;
                case "centralOfficeAddressDetail":
                    this.detailElement = element;
                    ViewDataBinding viewDataBinding = this.binding;
                    if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
                        FragmentParisCentralOfficeAddressNewDesignBinding viewBinding = (FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding;
                        // A max length of zero or less falls back to 100, so 0 gives 100 and 250
                        // gives 250.
                        int maxLength = 100;
                        if (element.getMaxLength() > 0) {
                            maxLength = element.getMaxLength();
                        }
                        viewBinding.setMaxLength(maxLength);
                        break;
                    } else {
                        FragmentParisCentralOfficeAddressBinding viewBinding2 = (FragmentParisCentralOfficeAddressBinding) viewDataBinding;
                        int maxLength2 = 100;
                        if (element.getMaxLength() > 0) {
                            maxLength2 = element.getMaxLength();
                        }
                        viewBinding2.setMaxLength(maxLength2);
                        break;
                    }
            }
        }
    }

    /**
     * Records the chosen level in addressModel. A different city or town clears the levels below
     * it; other levels keep their values and the following selections overwrite the lower ones.
     */
    private void updateAddressModel(Location location) {
        if (location instanceof Country) {
            this.addressModel.setCountry((Country) location);
            return;
        }
        if (location instanceof City) {
            Location currentCity = this.addressModel.getCity();
            // Ids are compared, so picking the same city again keeps the lower levels: "34" to
            // "34" keeps the town, while "34" to "6" clears it.
            if (currentCity == null || !TextUtils.equals(currentCity.getId(), location.getId())) {
                this.addressModel.setTown(null);
                this.addressModel.setDistrict(null);
                this.addressModel.setQuarter(null);
            }
            this.addressModel.setCity((City) location);
            return;
        }
        if (location instanceof Town) {
            Location currentTown = this.addressModel.getTown();
            if (currentTown == null || !TextUtils.equals(currentTown.getId(), location.getId())) {
                this.addressModel.setDistrict(null);
                this.addressModel.setQuarter(null);
            }
            this.addressModel.setTown((Town) location);
            return;
        }
        // A district item carries its quarters and a position, and the quarter at that position
        // becomes the pick. With null quarters the previous quarter stays in place; an
        // out-of-range position clears it.
        if (location instanceof DistrictWithQuarters) {
            DistrictWithQuarters districtWithQuarters = (DistrictWithQuarters) location;
            this.addressModel.setDistrict(new District(districtWithQuarters.getId(), districtWithQuarters.getLabel()));
            if (districtWithQuarters.getQuarters() != null) {
                try {
                    this.addressModel.setQuarter(districtWithQuarters.getQuarters().get(districtWithQuarters.getPos()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    this.addressModel.setQuarter(null);
                }
            }
        }
    }

    /**
     * Builds the placeholder row, with an empty id and the "select" string as its label, so
     * isLocationSelected and onItemSelected treat it as no choice. DISTRICT and QUARTER both use a
     * DistrictWithQuarters with no quarters; any other type throws.
     */
    public Location createEmptyLocation(LocationType locationType) {
        String string = getString(R.string.address_select_placeholder);
        switch (locationType) {
            case CITY:
                return new City("", string);
            case TOWN:
                return new Town("", string);
            case DISTRICT:
            case QUARTER:
                return new DistrictWithQuarters("", string, null, null);
            default:
                throw new IllegalArgumentException("Undefined Location Type!");
        }
    }

    public PublishClassifiedModel getClassifiedModel() {
        return this.classifiedModel;
    }

    /**
     * Called by a DISTRICT adapter when a sub-item is tapped. It moves customSpinner to that
     * position, so the pick is reported through onItemSelected like a normal one, and then calls
     * onDetachedFromWindow on the spinner.
     */
    @Override
    public void onSubItemClick(int position) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            ((FragmentParisCentralOfficeAddressBinding) viewDataBinding).customSpinner.setSelection(position);
            ((FragmentParisCentralOfficeAddressBinding) this.binding).customSpinner.onDetachedFromWindow();
        } else if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding).customSpinner.setSelection(position);
            ((FragmentParisCentralOfficeAddressNewDesignBinding) this.binding).customSpinner.onDetachedFromWindow();
        }
    }

    /**
     * Must run after onCreateView, because each step uses binding. The flags and element settings
     * come before the first request, so addressModel already holds the saved breadcrumb when the
     * first list arrives. That list is requested under parent "1" with COUNTRY as the parent
     * level, and a View event is logged last.
     */
    public void initialize(PublishClassifiedModel publishClassifiedModel) {
        this.classifiedModel = publishClassifiedModel;
        setupListeners();
        readSectionFlags();
        applyElementSettings();
        requestLocations(LocationType.COUNTRY, "1");
        sendEdrEvent(PublishAdEdr.PublishingPages.CentralAddressPage.name(), PublishAdEdr.PublishingActions.View.name());
    }

    /**
     * Runs every check and marks every problem before deciding, rather than stopping at the first
     * one. It saves only when all checks pass.
     */
    @Override
    public void onClick(View view) {
        UiUtilities.hideKeyboard(getActivity());
        ViewDataBinding viewDataBinding = this.binding;
        boolean isValid = true;
        if (viewDataBinding instanceof FragmentParisCentralOfficeAddressBinding) {
            FragmentParisCentralOfficeAddressBinding viewBinding = (FragmentParisCentralOfficeAddressBinding) viewDataBinding;
            AddressBasicModel addressBasicModel = this.addressModel;
            // Adapter footers flag missing levels. With no city all three show; with a town but a
            // missing quarter or district only customSpinner's shows; with a city but no town the
            // city and custom footers show.
            if (addressBasicModel == null || !isLocationSelected(addressBasicModel.getCity())) {
                ((BasicAddressSpinnerAdapter) viewBinding.countrySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) viewBinding.citySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) viewBinding.customSpinner.getAdapter()).setFooterVisible(true);
                isValid = false;
            } else if (isLocationSelected(this.addressModel.getTown())) {
                if (!isLocationSelected(this.addressModel.getQuarter()) || !isLocationSelected(this.addressModel.getDistrict())) {
                    ((BasicAddressSpinnerAdapter) viewBinding.countrySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding.citySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding.customSpinner.getAdapter()).setFooterVisible(true);
                    isValid = false;
                } else {
                    ((BasicAddressSpinnerAdapter) viewBinding.countrySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding.citySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding.customSpinner.getAdapter()).setFooterVisible(false);
                }
            } else {
                ((BasicAddressSpinnerAdapter) viewBinding.countrySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) viewBinding.citySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) viewBinding.customSpinner.getAdapter()).setFooterVisible(true);
                isValid = false;
            }
            // The postal-code error is shown on its layout and cleared again once the value
            // passes.
            if (!isIdentityValid()) {
                viewBinding.postalCodeLayout.setError(getString(R.string.invalid_field_error));
                viewBinding.postalCodeLayout.setErrorEnabled(true);
                isValid = false;
            } else {
                viewBinding.postalCodeLayout.setErrorEnabled(false);
            }
            if (!isDetailValid()) {
                viewBinding.addressInputLayout.setError(getString(R.string.invalid_field_error));
                viewBinding.addressInputLayout.setErrorEnabled(true);
                isValid = false;
            } else {
                viewBinding.addressInputLayout.setErrorEnabled(false);
            }
        } else if (viewDataBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            // The new design runs the same location and detail checks but no postal-code check.
            FragmentParisCentralOfficeAddressNewDesignBinding viewBinding2 = (FragmentParisCentralOfficeAddressNewDesignBinding) viewDataBinding;
            AddressBasicModel addressBasicModel2 = this.addressModel;
            if (addressBasicModel2 == null || !isLocationSelected(addressBasicModel2.getCity())) {
                ((BasicAddressSpinnerAdapter) viewBinding2.countrySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) viewBinding2.citySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) viewBinding2.customSpinner.getAdapter()).setFooterVisible(true);
                isValid = false;
            } else if (isLocationSelected(this.addressModel.getTown())) {
                if (!isLocationSelected(this.addressModel.getQuarter()) || !isLocationSelected(this.addressModel.getDistrict())) {
                    ((BasicAddressSpinnerAdapter) viewBinding2.countrySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding2.citySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding2.customSpinner.getAdapter()).setFooterVisible(true);
                    isValid = false;
                } else {
                    ((BasicAddressSpinnerAdapter) viewBinding2.countrySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding2.citySpinner.getAdapter()).setFooterVisible(false);
                    ((BasicAddressSpinnerAdapter) viewBinding2.customSpinner.getAdapter()).setFooterVisible(false);
                }
            } else {
                ((BasicAddressSpinnerAdapter) viewBinding2.countrySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) viewBinding2.citySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) viewBinding2.customSpinner.getAdapter()).setFooterVisible(true);
                isValid = false;
            }
            if (!isDetailValid()) {
                viewBinding2.addressInputLayout.setError(getString(R.string.invalid_field_error));
                viewBinding2.addressInputLayout.setErrorEnabled(true);
                isValid = false;
            } else {
                viewBinding2.addressInputLayout.setErrorEnabled(false);
            }
        }
        // The input is written into the model before saveWizardStep builds its request.
        if (isValid) {
            sendEdrEvent(PublishAdEdr.PublishingPages.CentralAddressPage.name(), PublishAdEdr.PublishingActions.Continue.name());
            saveAddressValues();
            saveWizardStep();
        }
    }

    /**
     * The original layout is used when there is no host activity or its
     * hasParisBankIdentityCheckDisabled flag is false; only a true flag selects the new design.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PublishClassifiedActivity publishClassifiedActivity = (PublishClassifiedActivity) getActivity();
        if (publishClassifiedActivity == null || !publishClassifiedActivity.hasParisBankIdentityCheckDisabled()) {
            this.binding = FragmentParisCentralOfficeAddressBinding.inflate(layoutInflater, viewGroup, false);
        } else {
            this.binding = FragmentParisCentralOfficeAddressNewDesignBinding.inflate(layoutInflater, viewGroup, false);
        }
        return this.binding.getRoot();
    }

    /**
     * Records the pick before anything else, so the last level's choice is stored even though it
     * requests nothing more. customSpinner reports QUARTER and stops here. Other levels clear
     * their lower spinners and then request the children of the chosen item.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Spinner spinner = (Spinner) adapterView;
        updateAddressModel((Location) adapterView.getSelectedItem());
        LocationType locationType = getLocationType(spinner);
        if (locationType == LocationType.QUARTER || locationType == LocationType.DISTRICT) {
            return;
        }
        resetChildSpinners(locationType);
        Location location = (Location) adapterView.getSelectedItem();
        // The placeholder has an empty id, so choosing it leaves the lower levels cleared and
        // sends no request.
        if (location == null || "".equals(location.getId())) {
            return;
        }
        requestLocations(locationType, location.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Tells the manager this step is visible again, once a manager has been set.
     */
    @Override
    public void onResume() {
        super.onResume();
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
    }

    /**
     * The manager is told about the pause before the state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(bundle);
    }

    /**
     * Supplies the manager that the callbacks and lifecycle hooks use to move or report this step.
     */
    @Override
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }
}

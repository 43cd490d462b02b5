/*
 * Runs the central office address step of the publishing flow. It shows one of two layouts, fills
 * cascading location spinners from server requests, checks the user's entries and writes them back
 * into the shared publishing model. bindModel starts the work: it wires the listeners, reads the
 * "centralOfficeAddress" section's elements into fields and input views, then requests the first
 * location level. Each LocationsCallback response goes to populateSpinner, and each pick in
 * onItemSelected updates addressModel, clears the lower spinners through disableSpinners and
 * requests the next level. The submit button's onClick checks everything, and only when all checks
 * pass does it save the values and ask PublishingManager to reload. Every view access branches on
 * which binding class viewBinding holds, so both layouts share the same state and flow.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.base.AutoRetryCallback;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.FragmentEasyClassifiedEditCentralOfficeAddressBinding;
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
import com.jalvera.ui.browsing.KvkkInfoType;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own listener for button clicks, spinner selections and sub-item taps in the
 * district adapter. It is also the PublishingManager's fragment callback, so the manager hands
 * itself in through onStepManagerSet rather than by injection.
 */
@AndroidEntryPoint
public class EasyClassifiedEditCentralOfficeAddressFragment
        extends Hilt_EasyClassifiedEditCentralOfficeAddressFragment<EasyClassifiedEditCentralOfficeAddressFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener, AdapterView.OnItemSelectedListener, BasicAddressSpinnerAdapter.SubItemClickListener {

    /**
     * Holds the user's current choice at each location level. loadAddressFromElement recreates it,
     * updateSelectedAddress changes it, populateSpinner reads it to restore selections, and
     * onClick and saveAddressValues read it on submit.
     */
    public AddressBasicModel addressModel;
    public PublishClassifiedModel publishModel;
    /**
     * Set by loadSectionElements by matching element names in the section. An element the section
     * lacks keeps the field null, and the matching input then gets no length filter or saved text.
     */
    public Section.Element identityNumberElement, centralOfficeAddressElement, detailElement;

    /**
     * Supplied by onStepManagerSet and may still be null when lifecycle callbacks run, which is
     * why onResume and onSaveInstanceState check it.
     */
    public PublishingManager publishingManager;

    /**
     * Holds one of the two binding classes, chosen in onCreateView. Every method branches on its
     * runtime class to reach the matching views, and a binding of neither class makes those
     * methods do nothing.
     */
    public ViewDataBinding viewBinding;
    /**
     * Cached after the first successful fetch, so later agreement-link taps open the URL without
     * another request.
     */
    public KvkkInfoResponse kvkkInfo;
    /**
     * Injected by Hilt; used only by the two agreement-page methods to fetch the agreement info.
     */
    @Inject
    public ServicesDataSource servicesDataSource;

    /**
     * One cached adapter per level, reused by getOrCreateAdapter across requests; null until a
     * level is first needed.
     */
    public BasicAddressSpinnerAdapter cityAdapter = null;
    public BasicAddressSpinnerAdapter townAdapter = null;
    public BasicAddressSpinnerAdapter quarterAdapter = null;

    /**
     * Picks the layout once per view creation from the hosting activity's flag. When no activity
     * is attached, the older layout is used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PublishClassifiedActivity activity = (PublishClassifiedActivity) getActivity();
        if (activity != null && activity.hasParisBankIdentityCheckDisabled()) {
            viewBinding = FragmentParisCentralOfficeAddressNewDesignBinding.inflate(inflater, container, false);
        } else {
            viewBinding = FragmentEasyClassifiedEditCentralOfficeAddressBinding.inflate(inflater, container, false);
        }
        return viewBinding.getRoot();
    }

    /**
     * The class is static, so the callback keeps no hidden reference to the fragment.
     * AutoRetryCallback passes the fragment in as controller when the response arrives, and
     * locationType tells populateSpinner which spinner the result belongs to.
     */
    public static final class LocationsCallback
            extends AutoRetryCallback<EasyClassifiedEditCentralOfficeAddressFragment, ImmutableList<? extends Location>> {

        /**
         * The level of the returned locations. loadLocations sets it to the child of the requested
         * level, not the requested level itself.
         */
        public final AddressUtils.LocationType locationType;

        public LocationsCallback(AddressUtils.LocationType type) {
            locationType = type;
        }

        @Override
        public void onResponse(EasyClassifiedEditCentralOfficeAddressFragment controller,
                               Request request,
                               ImmutableList<? extends Location> result) {
            // Hands the result to the fragment, which first checks that it is still active before
            // touching views.
            controller.populateSpinner(locationType, result);
        }
    }

    /**
     * Maps a level to its spinner in whichever layout is bound: CITY to the first, TOWN to the
     * second and DISTRICT to the third. Any other level throws, so callers must pass only these
     * three.
     */
    private Spinner getSpinnerForType(AddressUtils.LocationType type) {
        switch (type) {
            case CITY:
                return viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ?
                        ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner :
                        ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit;
            case TOWN:
                return viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ?
                        ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner :
                        ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit;
            case DISTRICT:
                return viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding ?
                        ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner :
                        ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit;
            default:
                throw new IllegalArgumentException("Undefined Location Type!");
        }
    }

    /**
     * Returns the header text shown by an adapter of the given level. DISTRICT and QUARTER share
     * one hint, and unknown levels get an empty header.
     */
    private String getLocationHint(Context context, AddressUtils.LocationType type) {
        switch (type) {
            case CITY:
                return context.getString(R.string.select_city_hint);
            case DISTRICT:
                return context.getString(R.string.select_quarter_hint);
            case QUARTER:
                return context.getString(R.string.select_quarter_hint);
            case TOWN:
                return context.getString(R.string.select_town_hint);
            default:
                return "";
        }
    }

    /**
     * Works the other way from getSpinnerForType by comparing view ids: the first spinner reads as
     * CITY, the second as TOWN and the third as QUARTER. A spinner whose id matches none of the
     * bound layout's three throws.
     */
    private AddressUtils.LocationType getLocationType(Spinner sp) {
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            if (((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.getId() == sp.getId()) {
                return AddressUtils.LocationType.CITY;
            }
            if (((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.getId() == sp.getId()) {
                return AddressUtils.LocationType.TOWN;
            }
            if (((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.getId() == sp.getId()) {
                return AddressUtils.LocationType.QUARTER;
            }
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            if (((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.getId() == sp.getId()) {
                return AddressUtils.LocationType.CITY;
            }
            if (((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.getId() == sp.getId()) {
                return AddressUtils.LocationType.TOWN;
            }
            if (((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.getId() == sp.getId()) {
                return AddressUtils.LocationType.QUARTER;
            }
        }
        throw new IllegalArgumentException("Undefined Spinner Type!");
    }

    /**
     * Starts all three spinners disabled, so nothing can be picked before populateSpinner fills
     * and enables them. It then hooks the agreement link and the submit button of the bound layout
     * to this fragment.
     */
    private void bindListeners() {
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.setEnabled(false);
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.setEnabled(false);
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.setEnabled(false);
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).easyclassifiededitCentralOfficeAddressTerms.setAgreementLinkViewListener((s, s1) -> openKvkkPage(s, s1));
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).confirmButton.setOnClickListener(this);
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.setEnabled(false);
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.setEnabled(false);
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.setEnabled(false);
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).agreementView.setAgreementLinkViewListener((s, s1) -> openKvkkPageNewDesign(s, s1));
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).saveButton.setOnClickListener(this);
        }
    }

    /**
     * Rejects null and the "please select" placeholder, whose id is empty. For example, City("",
     * label) fails the id test, while a location with id "5" and a label passes unless
     * BasicAddressSpinnerAdapter.isBlank rejects that id.
     */
    private boolean isValidLocation(Location location) {
        return location != null
                && !TextUtils.isEmpty(location.getId())
                && !TextUtils.isEmpty(location.getLabel())
                && !BasicAddressSpinnerAdapter.isBlank(location.getId());
    }

    /**
     * saving address model into current value from fragment view model
     */
    private void saveAddressValues() {
        // Runs only after onClick's checks have passed. Each known element of the section gets a
        // value built from its view, and only non-null values are stored, so elements with other
        // names keep their current value.
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            Section section = publishModel.getSection("centralOfficeAddress");
            if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
                return;
            }
            for (Section.Element element : section.getElements()) {
                ElementValue value = null;
                // The switch matches on element names, so a renamed element silently gets no value
                // here.
                switch (element.getName()) {
                    case "identityNumber":
                        value = publishModel.createSimpleTextValue(element,
                                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInput.getText().toString(),
                                false);
                        break;
                    case "centralOfficeAddress":
                        // Builds the address value from addressModel's selection list against
                        // centralOfficeAddressElement, the element captured by
                        // loadSectionElements, and passes null when no model exists.
                        value = publishModel.createAddressValue(centralOfficeAddressElement, (addressModel != null ? addressModel.getAsList() : null), false);
                        break;
                    case "centralOfficeAddressDetail":
                        value = publishModel.createRichTextValue(element,
                                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInput.getText().toString(),
                                false);
                        break;
                }
                if (value != null) {
                    publishModel.setCurrentValue(element, value);
                }
            }
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            // The new design has no identity field, so only the address and its detail are written
            // here.
            Section section = publishModel.getSection("centralOfficeAddress");
            if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
                return;
            }
            for (Section.Element element : section.getElements()) {
                ElementValue value = null;
                switch (element.getName()) {
                    case "centralOfficeAddress":
                        value = publishModel.createAddressValue(centralOfficeAddressElement, (addressModel != null ? addressModel.getAsList() : null), false);
                        break;
                    case "centralOfficeAddressDetail":
                        value = publishModel.createRichTextValue(element,
                                ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInput.getText().toString(),
                                false);
                        break;
                }
                if (value != null) {
                    publishModel.setCurrentValue(element, value);
                }
            }
        }
    }

    /**
     * Builds a tracking event for the given page and action, filling in ids from the hosting
     * activity, and sends it without a callback. It casts getActivity(), so it must run while the
     * fragment is attached to a PublishClassifiedActivity.
     */
    private void sendEdrTrace(String page, String action) {
        PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
        request.setPage(page);
        request.setAction(action);
        request.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        request.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId());
        request.setClientRepo("mobil");
        request.setFunnelType("NEW");
        // The event goes out through the same sendRequest path as location requests, with the
        // trace type name as its kind.
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), request), null);
    }

    /**
     * Find the elements related this section and bind them to related views
     */
    private void loadSectionElements() {
        // Needs publishModel to be set, which bindModel does first. A missing section or one with
        // no elements leaves the element fields and inputs untouched.
        Section section = publishModel.getSection("centralOfficeAddress");
        if (section == null || CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
            return;
        }
        for (Section.Element element : section.getElements()) {
            switch (element.getName()) {
                case "identityNumber":
                    identityNumberElement = element;
                    bindIdentityElement(element);
                    break;
                case "centralOfficeAddress":
                    centralOfficeAddressElement = element;
                    // This also rebuilds addressModel from the element's stored value, so
                    // populateSpinner can preselect the saved choice as each level arrives.
                    loadAddressFromElement(centralOfficeAddressElement);
                    break;
                case "centralOfficeAddressDetail":
                    detailElement = element;
                    bindDetailElement(element);
                    break;
            }
        }
    }

    /**
     * A new adapter holds only the placeholder and shows the level hint as its header. Only a
     * DISTRICT adapter gets this fragment as sub-item listener, which sends its sub-item taps to
     * onSubItemClick.
     */
    public final BasicAddressSpinnerAdapter createAdapter(AddressUtils.LocationType type) {
        ArrayList<Location> items = new ArrayList<>();
        items.add(createEmptyLocation(type));

        BasicAddressSpinnerAdapter.AdapterBuilder builder = new BasicAddressSpinnerAdapter.AdapterBuilder(getActivity())
                .addItems(items)
                .setLayoutResId(R.layout.address_spinner_item)
                .setDropDownResId(R.layout.address_spinner_dropdown_item)
                .setHeaderText(getLocationHint(getActivity(), type));

        if (type == AddressUtils.LocationType.DISTRICT) {
            builder.setListener(EasyClassifiedEditCentralOfficeAddressFragment.this);
        }

        return builder.build();
    }

    /**
     * The placeholder always has an empty id and a "please select" label. That is why
     * indexOfLocation falls back to it, isValidLocation rejects it and onItemSelected loads no
     * children for it. DISTRICT and QUARTER share one placeholder type, with no quarters and no
     * parent.
     */
    public Location createEmptyLocation(AddressUtils.LocationType type) {
        String nameLabel = getString(R.string.please_select);
        switch (type) {
            case CITY:
                return new City("", nameLabel);
            case TOWN:
                return new Town("", nameLabel);
            case DISTRICT:
            case QUARTER:
                return new DistrictWithQuarters("", nameLabel, null, null);
            default:
                throw new IllegalArgumentException("Undefined Location Type!");
        }
    }

    /**
     * CITY, TOWN and QUARTER adapters are cached, and every call resets them to the lone
     * placeholder, so callers always get an emptied but reused instance. Other levels get a new,
     * uncached adapter on each call.
     */
    public final BasicAddressSpinnerAdapter getOrCreateAdapter(final AddressUtils.LocationType type) {
        switch (type) {
            case CITY:
                if (cityAdapter == null) {
                    cityAdapter = createAdapter(type);
                }
                // A double-brace initialiser builds a one-item list holding a fresh placeholder
                // for this level.
                cityAdapter.setItems(new ArrayList<Location>() {
                    {
                        add(createEmptyLocation(type));
                    }
                });
                return cityAdapter;
            case TOWN:
                if (townAdapter == null) {
                    townAdapter = createAdapter(type);
                }
                townAdapter.setItems(new ArrayList<Location>() {
                    {
                        add(createEmptyLocation(type));
                    }
                });
                return townAdapter;
            case QUARTER:
                if (quarterAdapter == null) {
                    quarterAdapter = createAdapter(type);
                }
                quarterAdapter.setItems(new ArrayList<Location>() {
                    {
                        add(createEmptyLocation(type));
                    }
                });
                return quarterAdapter;
            default:
                return createAdapter(type);
        }
    }

    public PublishClassifiedModel getPublishModel() {
        return publishModel;
    }

    /**
     * Finds the position of the location's id in the list, falling back to 0, which is the
     * placeholder slot whenever populateSpinner prepended one. For example, list [placeholder, id
     * "7", id "9"] with a location whose id is "9" gives 2; a null location, an empty label or an
     * unknown id gives 0.
     */
    public final int indexOfLocation(ArrayList<Location> list, Location location) {
        if (list == null
                || list.size() == 0
                || location == null
                || TextUtils.isEmpty(location.getLabel())) {
            return 0;
        }
        String pid = location.getId();
        for (int i = 0, S = list.size(); i < S; ++i) {
            if (pid.equals(list.get(i).getId())) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Called with the level whose selection changed, or whose children came back empty, to clear
     * the levels under it. Each cleared spinner gets its emptied cached adapter and stays disabled
     * until populateSpinner refills it.
     */
    public final void disableSpinners(AddressUtils.LocationType startPoint) {
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            // COUNTRY deliberately falls through into CITY, so a country change clears city, town
            // and quarter, while a city change clears town and quarter. TOWN and DISTRICT clear
            // only the quarter spinner, and any other type returns without touching the spinners.
            switch (startPoint) {
                case COUNTRY:
                    ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.setAdapter(getOrCreateAdapter(AddressUtils.LocationType.CITY));
                    ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.setEnabled(false);
                case CITY:
                    ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.setAdapter(getOrCreateAdapter(AddressUtils.LocationType.TOWN));
                    ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.setEnabled(false);
                    break;
                case TOWN:
                case DISTRICT:
                    break;
                default:
                    return;
            }
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.setAdapter(getOrCreateAdapter(AddressUtils.LocationType.QUARTER));
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.setEnabled(false);
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            // Same cascade as above for the new-design spinners: COUNTRY falls through into CITY
            // on purpose, TOWN and DISTRICT clear only customSpinner, and other types return untouched.
            switch (startPoint) {
                case COUNTRY:
                    ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.setAdapter(getOrCreateAdapter(AddressUtils.LocationType.CITY));
                    ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.setEnabled(false);
                case CITY:
                    ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.setAdapter(getOrCreateAdapter(AddressUtils.LocationType.TOWN));
                    ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.setEnabled(false);
                    break;
                case TOWN:
                case DISTRICT:
                    break;
                default:
                    return;
            }
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.setAdapter(getOrCreateAdapter(AddressUtils.LocationType.QUARTER));
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.setEnabled(false);
        }
    }

    /**
     * Receives sub-item taps from the district adapter and selects that position on the third
     * spinner. It then calls onDetachedFromWindow on the spinner, which closes its open dropdown.
     */
    @Override
    public void onSubItemClick(int position) {
        UiUtilities.hideKeyboard(getActivity());
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.setSelection(position);
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.onDetachedFromWindow();
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.setSelection(position);
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.onDetachedFromWindow();
        }
    }

    /**
     * Always replaces addressModel first. A null element, a non-address element or an unreadable
     * stored value therefore yields an empty model rather than the previous selections.
     */
    public final void loadAddressFromElement(Section.Element element) {
        addressModel = new AddressBasicModel();
        if (element == null) {
            return;
        }

        List<Location> list;
        if (PublishClassifiedModel.isAddressElement(element)) {
            // Any exception from reading the stored value is caught and treated like having no
            // stored address.
            try {
                list = PublishClassifiedModel.getSelectionPathFromAddressValue(publishModel.getCurrentValue(element));
            } catch (Exception e) {
                list = null;
            }
        } else {
            list = null;
        }

        if (list != null) {
            // Populating address model from list
            for (Location addr : list) {
                if (addr instanceof Country) {
                    addressModel.setCountry((Country) addr);
                } else if (addr instanceof City) {
                    addressModel.setCity((City) addr);
                } else if (addr instanceof Town) {
                    addressModel.setTown((Town) addr);
                } else if (addr instanceof District) {
                    addressModel.setDistrict((District) addr);
                } else if (addr instanceof Quarter) {
                    addressModel.setQuarter((Quarter) addr);
                }
            }
        }
    }

    /**
     * Reads the detail text from whichever layout is bound. It accepts the text only when the
     * detail element is known and the length lies within the element's bounds, both inclusive:
     * with min 10 and max 500, 9 characters fail and 10 pass. Empty text always fails, even when
     * min is 0.
     */
    public final boolean isDetailValid() {
        String detailText = "";
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            detailText = ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInput.getText().toString();
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            detailText = ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInput.getText().toString();
        }
        return detailElement != null
                && !TextUtils.isEmpty(detailText)
                && detailText.length() <= detailElement.getMaxLength()
                && detailText.length() >= detailElement.getMinLength();
    }

    /**
     * Only the older layout has the identity field, so the new design always gets false here, and
     * onClick calls this only for the older layout. The text must be all digits and exactly the
     * element's max length: with max 11, "12345678901" passes and "1234567890" fails.
     */
    public final boolean isIdentityNumberValid() {
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            String identityText = ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInput.getText().toString();
            return !TextUtils.isEmpty(identityText)
                    && TextUtils.isDigitsOnly(identityText)
                    && identityText.length() == identityNumberElement.getMaxLength();
        } else {
            return false;
        }
    }

    /**
     * Opens the agreement page, fetching its URL once and caching it in kvkkInfo. On a fetch error
     * nothing happens, so the tap has no visible effect and the next tap fetches again.
     */
    public final void openKvkkPage(String page, String tabName) {
        UiUtilities.hideKeyboard(getActivity());

        if (kvkkInfo != null) {
            getNavigator().openUrl(getContext(), kvkkInfo.getUrl());
        } else {
            servicesDataSource.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, new BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onSuccess(KvkkInfoResponse kvkkInfoResponse) {
                    kvkkInfo = kvkkInfoResponse;
                    getNavigator().openUrl(getContext(), kvkkInfo.getUrl());
                }

                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }
            });
        }
    }

    /**
     * Follows the same flow as openKvkkPage, but is wired to the new design's agreement view in
     * bindListeners.
     */
    public final void openKvkkPageNewDesign(String page, String tabName) {
        UiUtilities.hideKeyboard(getActivity());

        if (kvkkInfo != null) {
            getNavigator().openUrl(getContext(), kvkkInfo.getUrl());
        } else {
            servicesDataSource.fetchKvkkInfo(KvkkInfoType.GDPR_GENERIC, new BaseCallback<KvkkInfoResponse>() {
                @Override
                public void onSuccess(KvkkInfoResponse kvkkInfoResponse) {
                    kvkkInfo = kvkkInfoResponse;
                    getNavigator().openUrl(getContext(), kvkkInfo.getUrl());
                }

                @Override
                public void onError(com.jalvera.arch.data.Error error) {
                }
            });
        }
    }

    /**
     * Populating spinner with given type and list parameters.
     *
     * @param type         Current spinner location type
     * @param locationList List of location for current spinner
     */
    public final void populateSpinner(AddressUtils.LocationType type,
                                      ImmutableList<? extends Location> locationList) {
        // A response can arrive after the fragment is no longer active; views are left alone in
        // that case.
        if (!isActive()) {
            return;
        }

        final Spinner spinner = getSpinnerForType(type);
        // An empty or missing result leaves this level unfilled and clears the levels that
        // disableSpinners ties to it.
        if (locationList == null || locationList.size() <= 0) {
            disableSpinners(type);
        } else {
            // Copies the immutable result into a mutable list so the placeholder can go in front.
            // COUNTRY lists get no placeholder, so their first real entry sits at position 0.
            ArrayList<Location> list = new ArrayList<>(ImmutableList.copyOf(locationList).asList());
            if (type != AddressUtils.LocationType.COUNTRY) {
                list.add(0, createEmptyLocation(type));
            }
            BasicAddressSpinnerAdapter adapter = getOrCreateAdapter(type);
            adapter.setItems(list);
            spinner.setAdapter(adapter);
            spinner.setEnabled(true);
            // The listener is attached before setSelection, so restoring the saved choice from
            // addressModel can reach onItemSelected and request the next level. This rebuilds a
            // saved address one level at a time.
            spinner.setOnItemSelectedListener(this);
            // When addressModel has nothing for this level, indexOfLocation gives 0, which lands
            // on the placeholder.
            spinner.setSelection(indexOfLocation(list, AddressBasicModel.getLocationByType(addressModel, type)));
        }
    }

    /**
     * Records the pick in addressModel. For levels other than QUARTER and DISTRICT it then clears
     * the lower spinners and, unless the placeholder was picked, requests the children of the
     * selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        UiUtilities.hideKeyboard(getActivity());

        Spinner currentSpinner = (Spinner) parent;
        Location location = (Location) parent.getSelectedItem();
        updateSelectedAddress(location);
        AddressUtils.LocationType type = getLocationType(currentSpinner);

        if (type != AddressUtils.LocationType.QUARTER && type != AddressUtils.LocationType.DISTRICT) {
            disableSpinners(type);
            location = (Location) parent.getSelectedItem();
            if (location != null) {
                String pid = location.getId();
                // Picking the placeholder, whose id is empty, stops here and leaves the lower
                // levels empty and disabled.
                if (!"".equals(pid)) {
                    loadLocations(type, pid);
                }
            }
        }
    }

    /**
     * Stores the pick at its level in addressModel; a placeholder is stored too and later fails
     * isValidLocation. For a DistrictWithQuarters, a plain District is stored, and the quarter at
     * getPos() is taken from its list. A position outside the list clears the quarter, and a null
     * quarter list leaves the earlier quarter in place.
     */
    public final void updateSelectedAddress(Location location) {
        if (location instanceof Country) {
            addressModel.setCountry((Country) location);
        } else if (location instanceof City) {
            addressModel.setCity((City) location);
        } else if (location instanceof Town) {
            addressModel.setTown((Town) location);
        } else if (location instanceof DistrictWithQuarters) {
            DistrictWithQuarters dwq = (DistrictWithQuarters) location;
            addressModel.setDistrict(new District(dwq.getId(), dwq.getLabel()));
            if (dwq.getQuarters() != null) {
                try {
                    addressModel.setQuarter(dwq.getQuarters().get(dwq.getPos()));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    addressModel.setQuarter(null);
                }
            }
        }
    }

    /**
     * Nothing to do here: when the selection clears, addressModel keeps its last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Checks every field before deciding, so each failing field shows its error in the same pass.
     * Address errors cascade: the first invalid level and every spinner after it show their
     * footer, while those above are cleared. For example, a valid city with the placeholder town
     * marks the second and third spinners. The footer calls cast each spinner's adapter to
     * BasicAddressSpinnerAdapter, which holds because getOrCreateAdapter supplies them all.
     */
    @Override
    public void onClick(View v) {
        UiUtilities.hideKeyboard(getActivity());

        boolean bContinue = true;
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            // checking address selection
            if (addressModel == null || !isValidLocation(addressModel.getCity())) {
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(true);
                bContinue = false;
            } else if (!isValidLocation(addressModel.getTown())) {
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(true);
                bContinue = false;
            } else if (!isValidLocation(addressModel.getQuarter()) || !isValidLocation(addressModel.getDistrict())) {
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(true);
                bContinue = false;
            } else {
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).spinnerCentralCompanyEasyClassifiedEdit.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).regionSpinnerCentralEasyClassifiedEdit.getAdapter()).setFooterVisible(false);
            }

            // checking identity number
            if (!isIdentityNumberValid()) {
                bContinue = false;
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInputLayout.setError(getString(R.string.required_field_error));
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInputLayout.setErrorEnabled(true);
            } else {
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInputLayout.setErrorEnabled(false);
            }
            // checking address detail
            if (!isDetailValid()) {
                bContinue = false;
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInputLayout.setError(getString(R.string.required_field_error));
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInputLayout.setErrorEnabled(true);
            } else {
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInputLayout.setErrorEnabled(false);
            }
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            // checking address selection
            if (addressModel == null || !isValidLocation(addressModel.getCity())) {
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.getAdapter()).setFooterVisible(true);
                bContinue = false;
            } else if (!isValidLocation(addressModel.getTown())) {
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.getAdapter()).setFooterVisible(true);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.getAdapter()).setFooterVisible(true);
                bContinue = false;
            } else if (!isValidLocation(addressModel.getQuarter()) || !isValidLocation(addressModel.getDistrict())) {
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.getAdapter()).setFooterVisible(true);
                bContinue = false;
            } else {
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).countrySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).citySpinner.getAdapter()).setFooterVisible(false);
                ((BasicAddressSpinnerAdapter) ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).customSpinner.getAdapter()).setFooterVisible(false);
            }

            // checking address detail
            if (!isDetailValid()) {
                bContinue = false;
                ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInputLayout.setError(getString(R.string.required_field_error));
                ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInputLayout.setErrorEnabled(true);
            } else {
                ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInputLayout.setErrorEnabled(false);
            }
        }

        // Order matters here: the trace is sent first, then the inputs are written into
        // publishModel, and only after that does the manager reload with the saved values.
        if (bContinue) {
            sendEdrTrace(PublishAdEdr.PublishingPages.CentralAddressPage.name(), PublishAdEdr.PublishingActions.Continue.name());
            // saving address model into current value from fragment view model
            saveAddressValues();
            publishingManager.reload();
        }
    }

    /**
     * Requests the children of the location with id pid at level type. The callback is tagged with
     * the child level, so populateSpinner fills the spinner for that level and not the parent's.
     */
    public final void loadLocations(AddressUtils.LocationType type, String pid) {
        sendRequest(getModel().createLocationChildrenRequest(pid, type), new LocationsCallback(AddressUtils.getChildType(type)));
    }

    /**
     * Limits the input to the element's max length, or to 100 characters when the element gives 0
     * or less, then shows any saved value, which is carried in the value's identifier.
     */
    public final void bindDetailElement(Section.Element element) {
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            if (element == null) {
                return;
            }
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(element.getMaxLength() > 0 ? element.getMaxLength() : 100)});
            ElementValue value = publishModel.getCurrentValue(element);
            if (value != null && !TextUtils.isEmpty(value.identifier)) {
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).centralAddressInput.setText(value.identifier);
            }
        } else if (viewBinding instanceof FragmentParisCentralOfficeAddressNewDesignBinding) {
            if (element == null) {
                return;
            }
            ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(element.getMaxLength() > 0 ? element.getMaxLength() : 100)});
            ElementValue value = publishModel.getCurrentValue(element);
            if (value != null && !TextUtils.isEmpty(value.identifier)) {
                ((FragmentParisCentralOfficeAddressNewDesignBinding) viewBinding).addressInput.setText(value.identifier);
            }
        }
    }

    /**
     * Unlike the detail field, there is no fallback here, so the filter uses the element's max
     * length as is. The new design has no identity field and is left alone.
     */
    public final void bindIdentityElement(Section.Element element) {
        if (viewBinding instanceof FragmentEasyClassifiedEditCentralOfficeAddressBinding) {
            if (element == null) {
                return;
            }
            ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(element.getMaxLength())});
            ElementValue value = publishModel.getCurrentValue(element);
            if (value != null && !TextUtils.isEmpty(value.identifier)) {
                ((FragmentEasyClassifiedEditCentralOfficeAddressBinding) viewBinding).shortTitleCentralInput.setText(value.identifier);
            }
        }
    }

    /**
     * Order matters here. publishModel must be set before loadSectionElements reads it, and the
     * section elements, addressModel included, are loaded before the first location request so
     * populateSpinner can preselect saved choices. The chain starts at the COUNTRY level with
     * parent id "1".
     */
    public void bindModel(PublishClassifiedModel publishModel) {
        this.publishModel = publishModel;
        bindListeners();
        loadSectionElements();
        sendEdrTrace(PublishAdEdr.PublishingPages.CentralAddressPage.name(), PublishAdEdr.PublishingActions.View.name());
        loadLocations(AddressUtils.LocationType.COUNTRY, "1");
    }

    /**
     * Tells the manager this step is showing, before the superclass runs; skipped until
     * onStepManagerSet has supplied the manager.
     */
    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    /**
     * Reports the step as paused to the manager whenever state is saved, again only once a manager
     * exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Receives the manager that drives the steps; onClick reloads through it after a successful
     * save.
     */
    @Override
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

}

/*
 * Shows a step of the publishing flow where the classified's address is chosen through a child
 * AddressBasicFragment, with progress, an info block and warning lines around it. The activity
 * sets the model, the PublishingManager and the warning texts; setWarningTexts may come before the
 * views exist, so onViewCreated shows them again. On Continue the chosen levels are checked for
 * depth, written into the model's address element, and the manager reloads the flow.
 * getLastLocationId and getLastLocationType report the deepest level chosen so far by walking the
 * same order from quarter up to country.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Publishing step where the address of the classified is typed in: country down to quarter, with
 * the warnings that the chosen locations carry. The publishing activity hands in the model and
 * reads the choice back when the step is left.
 */
@AndroidEntryPoint
public class AddressInfoInputFragment extends Hilt_AddressInfoInputFragment<AddressInfoInputFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener {

    /** The selection source reported for an address typed in on this step. */
    public static final String SELECTION_SOURCE_INPUT = "input";

    /**
     * Must be set through setPublishModel before Continue is pressed, since onClick reads and
     * writes its address element.
     */
    public PublishClassifiedModel publishModel;
    /**
     * A raw list; each entry's toString is joined with line breaks when the warnings are shown.
     */
    public List warningTexts;
    public ApartmentComplex apartmentComplex;
    public String updateClassifiedId;
    public AddressBasicFragment addressFragment;

    public ProgressBar progressBar;
    public TextView progressText;
    public View infoLayout;
    public TextView warningsText;
    public PublishingManager publishingManager;

    /**
     * The manager stored here is what onClick calls reload on, so it has to arrive before the
     * first click.
     */
    @Override
    public void onStepManagerSet(@NonNull PublishingManager manager) {
        this.publishingManager = manager;
    }

    /**
     * Continue: the levels chosen (a placeholder row, with its empty id, is no choice) become the model's address
     * value, which the step's onHide reads back with the model; then the flow goes on. An address short of its levels
     * (in country 1 down to its quarter, elsewhere its city, as EasyClassifiedEditBaseInfoFragment.isAddressValid asks)
     * is refused with a toast, and the step stays.
     */
    @Override
    public void onClick(View v) {
        List<Location> chosen = new ArrayList<>();
        for (Location location : addressFragment.getAddressModel().getAsList()) {
            if (!TextUtils.isEmpty(location.getId())) {
                chosen.add(location);
            }
        }
        boolean home = !chosen.isEmpty() && "1".equals(chosen.get(0).getId());
        // Country "1" needs five chosen levels and any other country needs two, e.g. country "1"
        // with city and town gives 3, which is below 5, so the toast appears and nothing is saved.
        if (chosen.size() < (home ? 5 : 2)) {
            Toast.makeText(getActivity(), R.string.select_quarter_hint, Toast.LENGTH_LONG).show();
            return;
        }
        Section.Element address = publishModel.getElement("address");
        publishModel.setCurrentValue(address, publishModel.createAddressValue(address, chosen, false));
        publishingManager.reload();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_info_input, container, false);
        progressBar = view.findViewById(R.id.address_input_progress_bar);
        progressText = view.findViewById(R.id.address_input_progress_text);
        infoLayout = view.findViewById(R.id.address_input_info_layout);
        warningsText = view.findViewById(R.id.address_input_warnings);
        // The Continue button; its clicks reach onClick through this fragment.
        view.findViewById(R.id.uH).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment is restored by the fragment manager and found here,
        // so a new one is added only on first creation, leaving just one address form in the
        // container.
        addressFragment = (AddressBasicFragment) getChildFragmentManager().findFragmentById(R.id.address_input_address_container);
        if (addressFragment == null) {
            addressFragment = AddressBasicFragment.newInstance(new AddressBasicModel());
            getChildFragmentManager().beginTransaction().replace(R.id.address_input_address_container, addressFragment).commit();
        }
        // Warnings set before the views existed returned early in showWarningTexts and are shown
        // now.
        showWarningTexts();
    }

    public PublishClassifiedModel getPublishModel() {
        return publishModel;
    }

    public void setPublishModel(PublishClassifiedModel publishModel) {
        this.publishModel = publishModel;
    }

    public void setWarningTexts(List warningTexts) {
        this.warningTexts = warningTexts;
        showWarningTexts();
    }

    public final void showWarningTexts() {
        // A null view means onCreateView has not run yet; onViewCreated shows the texts later.
        if (warningsText == null) {
            return;
        }
        if (warningTexts == null || warningTexts.isEmpty()) {
            warningsText.setVisibility(View.GONE);
        } else {
            warningsText.setText(TextUtils.join("\n", warningTexts));
            warningsText.setVisibility(View.VISIBLE);
        }
    }

    public void hideInfoLayout() {
        if (infoLayout != null) {
            infoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * connecting is a string resource id; the text reads from the format with that string,
     * progress and maxProgress, e.g. 3 of 10.
     */
    public void updateProgress(int connecting, int progress, int maxProgress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax(maxProgress);
        progressBar.setProgress(progress);
        progressText.setText(getString(R.string.location_progress_format, getString(connecting), progress, maxProgress));
    }

    public void applyApartmentComplex(ApartmentComplex apartmentComplex) {
        this.apartmentComplex = apartmentComplex;
    }

    public ApartmentComplex getApartmentComplex() {
        return apartmentComplex;
    }

    public void setUpdateClassifiedId(String updateClassifiedId) {
        this.updateClassifiedId = updateClassifiedId;
    }

    public String getSelectionSource() {
        return SELECTION_SOURCE_INPUT;
    }

    /**
     * The id of the deepest location chosen so far, or null before any choice.
     */
    public String getLastLocationId() {
        AddressBasicModel address = addressFragment != null ? addressFragment.getAddressModel() : null;
        if (address == null) {
            return null;
        }
        // The checks run from deepest to shallowest, so with city and town chosen but no district
        // or quarter the town's id is returned.
        if (address.getQuarter() != null) {
            return String.valueOf(address.getQuarter().getId());
        } else if (address.getDistrict() != null) {
            // A district gives its getDistrictId string directly, while every other level turns
            // its getId into a string.
            return address.getDistrict().getDistrictId();
        } else if (address.getTown() != null) {
            return String.valueOf(address.getTown().getId());
        } else if (address.getCity() != null) {
            return String.valueOf(address.getCity().getId());
        } else if (address.getCountry() != null) {
            return String.valueOf(address.getCountry().getId());
        }
        return null;
    }

    /**
     * The type of the deepest location chosen so far, or null before any choice.
     */
    public AddressUtils.LocationType getLastLocationType() {
        AddressBasicModel address = addressFragment != null ? addressFragment.getAddressModel() : null;
        if (address == null) {
            return null;
        }
        // Uses the same order as getLastLocationId, so the type matches the id returned there.
        if (address.getQuarter() != null) {
            return AddressUtils.LocationType.QUARTER;
        } else if (address.getDistrict() != null) {
            return AddressUtils.LocationType.DISTRICT;
        } else if (address.getTown() != null) {
            return AddressUtils.LocationType.TOWN;
        } else if (address.getCity() != null) {
            return AddressUtils.LocationType.CITY;
        } else if (address.getCountry() != null) {
            return AddressUtils.LocationType.COUNTRY;
        }
        return null;
    }
}

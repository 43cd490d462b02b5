/*
 * Shows and saves the two delivery options of a classified being edited: the 'yuz-yuze' element is
 * bound to the anonymous-shipping switch and the 'kargo-ile-gonderim' element to the
 * chargeable-shipment switch. onModelReady stores the PublishClassifiedModel, wires the click
 * listeners and binds the 'shipping' section into the switches. The continue button validates the
 * choice, writes both switch states back as "true" or "false" list values and asks the
 * PublishingManager to reload. When cargo is on, two optional sections (central office address and
 * e-commerce regulation info) must be complete, and tiles lead to their own steps. Trace events go
 * out at each user action, and pressing back sets cargo to "false" in the model while those
 * sections are incomplete.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvera.R;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.databinding.FragmentEasyClassifiedEditShippingBinding;
import com.jalvera.model.base.entity.AddressBasicModel;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.adapter.BasicAddressSpinnerAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the model plus the sections and elements found by bindShippingSection; these stay null
 * until a model with matching sections arrives, and saveShippingValues and resetCargoIfIncomplete
 * use faceToFaceElement and cargoElement as found there.
 */
@AndroidEntryPoint
public class EasyClassifiedEditShippingFragment extends Hilt_EasyClassifiedEditShippingFragment<EasyClassifiedEditShippingFragment> implements PublishingManager.FragmentCallback, View.OnClickListener {
    /**
     * Set by onModelReady, possibly to null; the methods below read it without a null check.
     */
    public PublishClassifiedModel model;
    public FragmentEasyClassifiedEditShippingBinding binding;
    /**
     * Supplied through onStepManagerSet; onResume and onSaveInstanceState skip it while it is
     * null, but onClick calls it directly.
     */
    public PublishingManager publishingManager;
    /**
     * Optional sections read in bindShippingSection; a null section means its requirement is
     * skipped both when showing tiles and when validating Continue.
     */
    public Section centralOfficeAddressSection;
    public Section ecommerceRegulationInfoSection;
    /**
     * Elements matched by canonical name in the 'shipping' section; each stays null if the section
     * lacks it.
     */
    public Section.Element faceToFaceElement;
    public Section.Element cargoElement;

    /**
     * The two switches only report trace events on click, since their checked state is read later
     * when saving; buttonDelete is handled in onClick as the step's continue action.
     */
    private void setClickListeners() {
        this.binding.switchAnonymousShipping.setOnClickListener(this);
        this.binding.switchChargeableShipment.setOnClickListener(this);
        this.binding.buttonDelete.setOnClickListener(this);
    }

    /**
     * A location counts as valid only with a non-empty id other than "-1", a non-empty label, and
     * an id for which BasicAddressSpinnerAdapter.isBlank returns false; for example a null
     * location, or id "-1" with label "X", is invalid.
     */
    private boolean isLocationValid(Location location) {
        return location != null && (!TextUtils.isEmpty(location.getId()) && !location.getId().equals("-1")) && (!TextUtils.isEmpty(location.getLabel()) && !BasicAddressSpinnerAdapter.isBlank(location.getId()));
    }

    private void setupBackKeyListener() {
        // Without a view there is nothing to listen on; the view must be focusable and hold focus,
        // or key events such as back never reach its OnKeyListener.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override // android.view.View.OnKeyListener
                public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    boolean handled;
                    // Delegates to handleKey, whose false result lets the back press continue to
                    // its default handling.
                    handled = EasyClassifiedEditShippingFragment.this.handleKey(view, keyCode, keyEvent);
                    return handled;
                }
            });
        }
    }

    private void sendActionEdr(String action) {
        // Passes null flags so sendEdr leaves face-to-face and cargo unset on the request.
        sendEdr(action, null, null);
    }

    private void bindShippingSection() {
        // Both optional sections are read before the loop because the cargo branch below uses them
        // to decide which tiles to show.
        this.centralOfficeAddressSection = this.model.getSection("centralOfficeAddress");
        this.ecommerceRegulationInfoSection = this.model.getSection("shippingEcommerceRegulationInfo");
        Section section = this.model.getSection("shipping");
        // Without a shipping section nothing is bound, the element fields stay null and no
        // selection event is sent.
        if (section == null) {
            return;
        }
        Iterator<Section.Element> iterator = section.getElements().iterator();
        while (iterator.hasNext()) {
            Section.Element element = iterator.next();
            // Canonical names are compared ignoring case; an element matching neither name is left
            // alone.
            if (element.getCanonicalName().equalsIgnoreCase("yuz-yuze")) {
                this.faceToFaceElement = element;
                this.binding.layoutAnonymousShipping.setVisibility(View.VISIBLE);
                this.binding.labelAnonymousShipping.setText(element.getLabel());
                List<KeyValuePair> faceToFaceValues = (List) this.model.getCurrentValue(element).options;
                // The switch is on only when the first stored option's value is exactly "true"; a
                // null or empty option list, or any other first value, turns it off.
                if (!CollectionUtils.isCollectionNullOrEmpty(faceToFaceValues) && faceToFaceValues.get(0).value.equals("true")) {
                    this.binding.switchAnonymousShipping.setChecked(true);
                } else {
                    this.binding.switchAnonymousShipping.setChecked(false);
                }
            } else if (element.getCanonicalName().equalsIgnoreCase("kargo-ile-gonderim")) {
                this.cargoElement = element;
                this.binding.tabAnonymousShipping.setVisibility(View.VISIBLE);
                this.binding.textBreakableShipmentLabel.setText(element.getLabel());
                List<KeyValuePair> cargoValues = (List) this.model.getCurrentValue(element).options;
                if (!CollectionUtils.isCollectionNullOrEmpty(cargoValues) && cargoValues.get(0).value.equals("true")) {
                    this.binding.switchChargeableShipment.setChecked(true);
                    // Each tile is shown only when cargo is on, its section exists and that
                    // section is still incomplete, so a complete section shows no tile here.
                    if (this.centralOfficeAddressSection != null && !isCentralOfficeAddressComplete()) {
                        this.binding.tileEasyClassifiedAdCountInfo.setVisibility(View.VISIBLE);
                        this.binding.textShipmentBetweenCitiesDescription.setText(this.centralOfficeAddressSection.getLabel());
                        this.binding.tileEasyClassifiedAdCountInfo.setOnClickListener(this);
                    }
                    if (this.ecommerceRegulationInfoSection != null && !isEcommerceRegulationInfoComplete()) {
                        this.binding.tileEasyClassifiedAdCountInfo1.setVisibility(View.VISIBLE);
                        this.binding.textStoreShipmentDescription.setText(this.ecommerceRegulationInfoSection.getLabel());
                        this.binding.tileEasyClassifiedAdCountInfo1.setOnClickListener(this);
                    }
                } else {
                    this.binding.switchChargeableShipment.setChecked(false);
                    // With cargo off, both tiles are hidden, but only for sections that exist.
                    if (this.centralOfficeAddressSection != null) {
                        this.binding.tileEasyClassifiedAdCountInfo.setVisibility(View.GONE);
                    }
                    if (this.ecommerceRegulationInfoSection != null) {
                        this.binding.tileEasyClassifiedAdCountInfo1.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Reports the initial switch states after binding, passed as boxed flags so both are set
        // on the request.
        sendEdr(PublishAdEdr.PublishingActions.DeliveryInfoSelected.name(), Boolean.valueOf(this.binding.switchAnonymousShipping.isChecked()), Boolean.valueOf(this.binding.switchChargeableShipment.isChecked()));
    }

    private void saveShippingValues() {
        // Both elements are written from the switches as "true" or "false"; this needs
        // bindShippingSection to have found both elements.
        this.model.setCurrentValue(this.faceToFaceElement, this.model.createListElementValue(this.faceToFaceElement, this.binding.switchAnonymousShipping.isChecked() ? "true" : "false", false));
        this.model.setCurrentValue(this.cargoElement, this.model.createListElementValue(this.cargoElement, this.binding.switchChargeableShipment.isChecked() ? "true" : "false", false));
    }

    // Checks that the selected address path has a valid country, city, town and quarter or district.
    public final boolean isAddressValueComplete(ElementValue elementValue) {
        // The address element's value carries its chosen locations in extras under
        // "selectionPath"; a missing or empty list means no address was picked.
        List parcelableArrayList = elementValue.extras.getParcelableArrayList("selectionPath");
        if (CollectionUtils.isCollectionNullOrEmpty(parcelableArrayList)) {
            return false;
        }
        AddressBasicModel addressBasicModel = new AddressBasicModel();
        // Each location is copied by type into one AddressBasicModel; a later entry of the same
        // type overwrites an earlier one, and entries of other types are ignored.
        Iterator iterator = parcelableArrayList.iterator();
        while (iterator.hasNext()) {
            Location location = (Location) iterator.next();
            if (location instanceof Country) {
                Country country = new Country();
                Country selectedCountry = (Country) location;
                country.setId(selectedCountry.getId());
                // The copied country keeps both the id and the label of the selected one.
                country.setLabel(selectedCountry.getLabel());
                addressBasicModel.setCountry(country);
            } else if (location instanceof City) {
                addressBasicModel.setCity(new City(location.getId(), location.getLabel()));
            } else if (location instanceof Town) {
                addressBasicModel.setTown(new Town(location.getId(), location.getLabel()));
            } else if (location instanceof District) {
                addressBasicModel.setDistrict(new District(location.getId(), location.getLabel()));
            } else if (location instanceof Quarter) {
                addressBasicModel.setQuarter(new Quarter(location.getId(), location.getLabel()));
            }
        }
        // Country, city and town are all required, and the last level may be either a quarter or a
        // district: a path Country, City, Town, District with valid ids passes, while Country,
        // City, Town alone fails.
        if (!isLocationValid(addressBasicModel.getCountry()) || !isLocationValid(addressBasicModel.getCity()) || !isLocationValid(addressBasicModel.getTown())) {
            return false;
        }
        return isLocationValid(addressBasicModel.getQuarter()) || isLocationValid(addressBasicModel.getDistrict());
    }

    /**
     * Address elements must have a complete selection path. For any other element, an empty
     * current value makes the section count as incomplete. A missing or empty section counts as
     * complete.
     */
    public final boolean isCentralOfficeAddressComplete() {
        // Reads the section from the model again rather than from the cached field, so it reflects
        // the model's current state.
        Section section = this.model.getSection("centralOfficeAddress");
        if (section != null && !CollectionUtils.isCollectionNullOrEmpty(section.getElements())) {
            Iterator<Section.Element> iterator = section.getElements().iterator();
            while (iterator.hasNext()) {
                Section.Element element = iterator.next();
                if (PublishClassifiedModel.isAddressElement(element)) {
                    // Stops at the first incomplete element.
                    if (!isAddressValueComplete(this.model.getCurrentValue(element))) {
                        return false;
                    }
                } else if (TextUtils.isEmpty(this.model.getCurrentValue(element).identifier)) {
                    return false;
                }
            }
        }
        return true;
    }

    // Uses the first radio element's selection and checks the fields shown for that selection.
    public final boolean isEcommerceRegulationInfoComplete() {
        String selectedIdFromComboValue;
        // Callers check ecommerceRegulationInfoSection for null before calling, since it is read
        // here without a check. Only the first radio element is used, and its selected id picks
        // which other fields are required.
        Iterator<Section.Element> iterator = this.ecommerceRegulationInfoSection.getElements().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // With no radio element the selection stays null and the section counts as
                // complete.
                selectedIdFromComboValue = null;
                break;
            }
            Section.Element element = iterator.next();
            if (PublishClassifiedModel.isRadioElement(element)) {
                selectedIdFromComboValue = PublishClassifiedModel.getSelectedIdFromComboValue(this.model.getCurrentValue(element));
                // A radio left on the 'any' selection means no choice was made, so the section is
                // incomplete.
                if (PublishClassifiedModel.isSelectionIdAny(selectedIdFromComboValue)) {
                    return false;
                }
                break;
            }
        }
        if (selectedIdFromComboValue != null) {
            for (Section.Element element : this.ecommerceRegulationInfoSection.getElements()) {
                // Only non-radio elements whose visibleForEnumValueId equals the selection are
                // checked; with selection "2", an element visible for "1" is ignored even if it is
                // empty.
                if (!PublishClassifiedModel.isRadioElement(element) && element.getVisibleForEnumValueId() != null && element.getVisibleForEnumValueId().equals(selectedIdFromComboValue)) {
                    // List elements need a selected id, while simple and rich text elements need
                    // non-empty text; elements of any other kind pass.
                    if (PublishClassifiedModel.isListElement(element)) {
                        if (PublishClassifiedModel.getSelectedIdFromComboValue(this.model.getCurrentValue(element)) == null) {
                            return false;
                        }
                    } else if (PublishClassifiedModel.isSimpleTextElement(element)) {
                        if (PublishClassifiedModel.getTextFromSimpleTextValue(this.model.getCurrentValue(element)).toString().isEmpty()) {
                            return false;
                        }
                    } else if (PublishClassifiedModel.isRichTextElement(element) && PublishClassifiedModel.getTextFromRichTextValue(this.model.getCurrentValue(element)).toString().isEmpty()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Called from the view's key listener; on back it clears the cargo choice in the model when
     * its sections are incomplete, and both paths return false so the key event is not consumed.
     */
    public final boolean handleKey(View view, int keyCode, KeyEvent keyEvent) {
        // 4 is the back key
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        resetCargoIfIncomplete();
        return false;
    }

    /**
     * Builds a trace request for the delivery-info page with track and classified ids from the
     * hosting activity, which must be a PublishClassifiedActivity or the casts fail. The two flags
     * are copied only when non-null, so action-only events leave them unset. The request is
     * wrapped by the inherited model's publishing.createEdrRequest as a trace and sent through
     * sendRequest.
     */
    public final void sendEdr(String action, Boolean faceToFace, Boolean sendingByCargo) {
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(PublishAdEdr.PublishingPages.DeliveryInfoPage.name());
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId());
        publishAdEdrRequest.setClientRepo("mobil");
        if (faceToFace != null) {
            publishAdEdrRequest.setFaceToFace(faceToFace.booleanValue());
        }
        if (sendingByCargo != null) {
            publishAdEdrRequest.setSendingByCargo(sendingByCargo.booleanValue());
        }
        publishAdEdrRequest.setFunnelType("NEW");
        sendRequest(EasyClassifiedEditShippingFragment.super.getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    /**
     * Warns that a delivery option must be picked; every listener callback is empty, so closing
     * the dialog triggers nothing more, and go-back-on-cancel is turned off.
     */
    public final void showSelectionRequiredDialog() {
        JalveraDialogFragment.JalveraDialogFragmentBuilder jalveraDialogFragmentBuilder = new JalveraDialogFragment.JalveraDialogFragmentBuilder("DIALOG_TAG", JalveraDialogFragment.DialogIcon.WARNING, getString(R.string.D), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true);
        jalveraDialogFragmentBuilder.setTitle(getString(R.string.vc), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(getString(R.string.Ed)).setShowDividers(true).setGoBackOnCancel(false);
        JalveraDialogFragment build = jalveraDialogFragmentBuilder.build();
        build.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override // com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
            public void onCancelConfirmation() {
            }

            @Override // com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
            public void onEmailClicked() {
            }

            @Override // com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
            public void onInputsConfirmed(String dialogTag, ArrayList inputs, String extra) {
            }

            @Override // com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
            public void onLinkClicked(String link) {
            }

            @Override // com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment.JalveraDialogFragmentListener
            public void onRadioConfirmed(String dialogTag, int position, String value) {
            }
        });
        build.show(getDialogFragmentManager(), "DIALOG_TAG");
    }

    /**
     * The model is stored even when null and setup then stops; otherwise listeners are wired and
     * the shipping section is bound, so the page-view event follows the selection event sent
     * during binding.
     */
    public void onModelReady(PublishClassifiedModel publishClassifiedModel) {
        this.model = publishClassifiedModel;
        if (publishClassifiedModel == null) {
            return;
        }
        setClickListeners();
        bindShippingSection();
        sendActionEdr(PublishAdEdr.PublishingActions.DeliveryInfoPageView.name());
    }

    @Override // com.jalvera.ui.publishing.PublishingManager.FragmentCallback
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Continue needs at least one option; otherwise a dialog is shown and nothing is saved.
        if (view.getId() == this.binding.buttonDelete.getId()) {
            if (!this.binding.switchAnonymousShipping.isChecked() && !this.binding.switchChargeableShipment.isChecked()) {
                showSelectionRequiredDialog();
                return;
            }
            // With cargo on, the central office address is checked before the e-commerce info;
            // only the first incomplete one gets its validation tick, and the step neither saves
            // nor advances.
            if (this.binding.switchChargeableShipment.isChecked()) {
                if (this.centralOfficeAddressSection != null && !isCentralOfficeAddressComplete()) {
                    this.binding.validationTickShipmentBetweenCities.setVisibility(View.VISIBLE);
                    return;
                } else if (this.ecommerceRegulationInfoSection != null && !isEcommerceRegulationInfoComplete()) {
                    this.binding.validationTickStoreShipmentDescription.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Saving happens only after validation passes, so a rejected continue leaves the model
            // unchanged.
            saveShippingValues();
            sendActionEdr(PublishAdEdr.PublishingActions.Continue.name());
            this.publishingManager.reload();
        } else if (view.getId() == this.binding.tileEasyClassifiedAdCountInfo.getId()) {
            // Saving before replacing the top step keeps the current switch states in the model
            // while the user fills in the address step.
            saveShippingValues();
            sendActionEdr(PublishAdEdr.PublishingActions.CentralAddressClicked.name());
            this.publishingManager.replaceTop("step_easy_classified_edit_central_office_address");
        } else if (view.getId() == this.binding.tileEasyClassifiedAdCountInfo1.getId()) {
            saveShippingValues();
            sendActionEdr(PublishAdEdr.PublishingActions.StoreInfoEnterClicked.name());
            this.publishingManager.replaceTop("StepEasyClassifiedEditShippingEcommerceRegulationInfo");
        } else if (view.getId() == this.binding.switchChargeableShipment.getId()) {
            // A switch has already toggled when onClick runs, so the event carries the new states.
            sendEdr(PublishAdEdr.PublishingActions.DeliveryInfoSelected.name(), Boolean.valueOf(this.binding.switchAnonymousShipping.isChecked()), Boolean.valueOf(this.binding.switchChargeableShipment.isChecked()));
            // Unlike binding, turning cargo on here shows the tile of each existing section
            // whether or not it is complete; turning it off hides both tiles.
            if (this.binding.switchChargeableShipment.isChecked() && this.centralOfficeAddressSection != null) {
                sendActionEdr(PublishAdEdr.PublishingActions.CentralAddressViewed.name());
                this.binding.tileEasyClassifiedAdCountInfo.setVisibility(View.VISIBLE);
                this.binding.textShipmentBetweenCitiesDescription.setText(this.centralOfficeAddressSection.getLabel());
                this.binding.tileEasyClassifiedAdCountInfo.setOnClickListener(this);
            } else {
                this.binding.tileEasyClassifiedAdCountInfo.setVisibility(View.GONE);
            }
            if (this.binding.switchChargeableShipment.isChecked() && this.ecommerceRegulationInfoSection != null) {
                sendActionEdr(PublishAdEdr.PublishingActions.StoreInfoEnterViewed.name());
                this.binding.tileEasyClassifiedAdCountInfo1.setVisibility(View.VISIBLE);
                this.binding.textStoreShipmentDescription.setText(this.ecommerceRegulationInfoSection.getLabel());
                this.binding.tileEasyClassifiedAdCountInfo1.setOnClickListener(this);
                // Returning here only skips the hide below.
                return;
            }
            this.binding.tileEasyClassifiedAdCountInfo1.setVisibility(View.GONE);
        } else if (view.getId() == this.binding.switchAnonymousShipping.getId()) {
            sendEdr(PublishAdEdr.PublishingActions.DeliveryInfoSelected.name(), Boolean.valueOf(this.binding.switchAnonymousShipping.isChecked()), Boolean.valueOf(this.binding.switchChargeableShipment.isChecked()));
        }
    }

    @Override // com.jalvera.base.BaseFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is set here, so every other method that touches views must run after
        // onCreateView; the root is not attached because the fragment manager adds it.
        FragmentEasyClassifiedEditShippingBinding inflatedBinding = FragmentEasyClassifiedEditShippingBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        // Notifies the manager before super.onResume; the back key listener is set afterwards,
        // when the view exists and can take focus.
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        setupBackKeyListener();
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        // Saving state serves as the pause signal for the manager, and the call is skipped while
        // no manager is set.
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(bundle);
    }

    public PublishClassifiedModel getClassifiedModel() {
        return this.model;
    }

    public final void resetCargoIfIncomplete() {
        // Only the model's cargo value becomes "false" and the switch keeps its state; for
        // example, with cargo on and an address section present but incomplete, the stored cargo
        // choice is reset on back.
        if (this.binding.switchChargeableShipment.isChecked() && ((this.centralOfficeAddressSection != null && !isCentralOfficeAddressComplete()) || (this.ecommerceRegulationInfoSection != null && !isEcommerceRegulationInfoComplete()))) {
            ElementValue createListElementValue = this.model.createListElementValue(this.cargoElement, "false", false);
            this.model.setCurrentValue(this.cargoElement, createListElementValue);
        }
    }
}

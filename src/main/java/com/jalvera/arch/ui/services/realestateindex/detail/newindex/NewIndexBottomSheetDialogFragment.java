/*
 * Bottom sheet where the user picks a category and then a city, town and quarter in cascade, and
 * that hands the view model's chosen location to a listener. onActivityCreated seeds the view
 * model with the first type option and the default city id, loads the category names, and observes
 * the city, town, quarter and quota streams. Each picker builds an index-to-name map from the
 * current list and opens a SingleChoiceAlertDialog tagged with its level key. The dialog calls
 * back onChoiceSelected, which records the index, restyles the selector, informs the view model
 * and then clears every deeper level through resetLowerLevels.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.newindex;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.services.impl.RealEstateIndexByLocationUseCaseImpl;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexViewModel;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog;
import com.jalvera.databinding.FragmentNewIndexBottomSheetDialogBinding;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class NewIndexBottomSheetDialogFragment extends Hilt_NewIndexBottomSheetDialogFragment<FragmentNewIndexBottomSheetDialogBinding, RealEstateIndexViewModel> implements SingleChoiceAlertDialog.OnDialogSelectorListener, NewIndexView {
    /**
     * City id written into the view model at start and after each category change.
     */
    public static final Long defaultId = 1L;
    public String[] categoryNames;
    /**
     * Replaced only when an observer delivers non-null data. Entry 0 is never offered in the
     * picker, and picker keys equal list indexes, so the chosen index points straight into this
     * list.
     */
    public List cityList;
    public List townList;
    public List quarterList;
    public ApplyNewIndexListener applyListener;
    public AlertDialog alertDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Category starts at the first option. The location levels use -1 for nothing chosen, which
     * updateSelectorView renders in the default style.
     */
    public int selectedCategoryIndex = 0;
    public int selectedCityIndex = -1;
    public int selectedTownIndex = -1;
    public int selectedQuarterIndex = -1;

    /**
     * Shows nothing for an empty map. The key becomes the dialog's fragment tag, and
     * onChoiceSelected receives it back to tell the levels apart.
     */
    private void showSingleChoiceDialog(String key, int titleRes, HashMap items, int selectedIndex) {
        if (!ValidationUtilities.isEmpty(items)) {
            SingleChoiceAlertDialog singleChoiceAlertDialog = SingleChoiceAlertDialog.createInstance(getString(titleRes), items, selectedIndex);
            singleChoiceAlertDialog.setSelectorListener(this);
            singleChoiceAlertDialog.show(getFragmentManager(), key);
        }
    }

    /**
     * A null resource or null data leaves the previous list in place; the same holds for towns and
     * quarters below.
     */
    private void applyCities(Resource cities) {
        if (!(cities == null || cities.getData() == null)) {
            this.cityList = (List) cities.getData();
        }
    }

    private void applyTowns(Resource towns) {
        if (!(towns == null || towns.getData() == null)) {
            this.townList = (List) towns.getData();
        }
    }

    private void applyQuarters(Resource quarters) {
        if (!(quarters == null || quarters.getData() == null)) {
            this.quarterList = (List) quarters.getData();
        }
    }

    /**
     * Quota data is expected to be a status string; anything else would fail the cast.
     */
    private void applyQuotaStatus(Resource quotaStatus) {
        if (!(quotaStatus == null || quotaStatus.getData() == null)) {
            showQuotaMessage((String) quotaStatus.getData());
        }
    }

    public static NewIndexBottomSheetDialogFragment newInstance() {
        Bundle args = new Bundle();
        NewIndexBottomSheetDialogFragment fragment = new NewIndexBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after every choice. A city choice clears town and quarter, a town choice clears
     * quarter, and a category choice clears all three location levels. A quarter choice clears
     * nothing. Cleared selectors get index -1 and the placeholder text, which gives them the
     * default style.
     */
    private void resetLowerLevels(String key) {
        switch (key) {
            case "TYPE_ITEM_CITY":
                this.selectedTownIndex = -1;
                this.selectedQuarterIndex = -1;
                this.townList = new ArrayList();
                this.quarterList = new ArrayList();
                updateSelectorView(this.binding.get().townSelectorLayout, this.binding.get().townSelectorText, this.selectedTownIndex, getString(R.string.new_index_select_placeholder));
                updateSelectorView(this.binding.get().quarterSelectorLayout, this.binding.get().quarterSelectorText, this.selectedQuarterIndex, getString(R.string.new_index_select_placeholder));
                break;
            case "TYPE_ITEM_TOWN":
                this.selectedQuarterIndex = -1;
                this.quarterList = new ArrayList();
                updateSelectorView(this.binding.get().quarterSelectorLayout, this.binding.get().quarterSelectorText, this.selectedQuarterIndex, getString(R.string.new_index_select_placeholder));
                break;
            case "TYPE_CATEGORY":
                this.selectedCityIndex = -1;
                this.selectedTownIndex = -1;
                this.selectedQuarterIndex = -1;
                this.cityList = new ArrayList();
                this.townList = new ArrayList();
                this.quarterList = new ArrayList();
                updateSelectorView(this.binding.get().citySelectorLayout, this.binding.get().citySelectorText, this.selectedCityIndex, getString(R.string.new_index_select_placeholder));
                updateSelectorView(this.binding.get().townSelectorLayout, this.binding.get().townSelectorText, this.selectedTownIndex, getString(R.string.new_index_select_placeholder));
                updateSelectorView(this.binding.get().quarterSelectorLayout, this.binding.get().quarterSelectorText, this.selectedQuarterIndex, getString(R.string.new_index_select_placeholder));
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses any dialog still showing so at most one stays on screen, and shows nothing when
     * the fragment has no activity.
     */
    private void showErrorDialog(int titleId, int stringId) {
        Dialog dialog = this.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        if (getActivity() != null) {
            this.alertDialog = AlertUtil.createDialogFromResources(getActivity(), titleId, stringId, R.string.ok);
            this.alertDialog.show();
        }
    }

    private void showQuotaMessage(String quotaStatus) {
        if (quotaStatus == null) {
            return;
        }
        // Only these two statuses act: almost-full just warns, while full also sets quotaFull on
        // the binding. Any other string is ignored.
        if (quotaStatus.equals("QUOTA_ALMOST_FULL")) {
            showErrorDialog(R.string.quota_warning_title, R.string.quota_almost_full_message);
        } else if (quotaStatus.equals("QUOTA_FULL")) {
            showErrorDialog(R.string.quota_warning_title, R.string.quota_full_message);
            this.binding.get().setQuotaFull(true);
        }
    }

    @Override
    public void showCityPicker() {
        if (!ValidationUtilities.isEmpty(this.cityList)) {
            // A LinkedHashMap keeps keys in insertion order. Keys start at 1, so with four cities
            // the map is {1, 2, 3} and entry 0 is skipped; a one-entry list gives an empty map and
            // no dialog.
            HashMap<Integer, String> citiesMap = new LinkedHashMap<>();
            for (int i = 1; i < this.cityList.size(); i++) {
                citiesMap.put(i, ((RealEstateIndexLocation) this.cityList.get(i)).getName());
            }
            showSingleChoiceDialog("TYPE_ITEM_CITY", R.string.new_index_select_city, citiesMap, this.selectedCityIndex);
        }
    }

    @Override
    public void showCategoryPicker() {
        // Unlike the location pickers, every category is offered, starting from key 0. This needs
        // categoryNames, which onActivityCreated loads.
        HashMap<Integer, String> categoriesMap = new LinkedHashMap<>();
        for (int i = 0; i < this.categoryNames.length; i++) {
            categoriesMap.put(i, this.categoryNames[i]);
        }
        showSingleChoiceDialog("TYPE_CATEGORY", R.string.new_index_select_category, categoriesMap, this.selectedCategoryIndex);
    }

    @Override
    public void applyIndex() {
        // A null city id or the use case's no-location id raises a business error instead of
        // notifying the listener. With no listener set, a valid selection does nothing.
        Long cityId = this.viewModel.getSelectedCityId();
        if (cityId == null || RealEstateIndexByLocationUseCaseImpl.noLocationId.equals(cityId)) {
            handleError(GenericErrorHandlerFactory.businessErrorByResource(R.string.new_index_city_required));
        } else if (this.applyListener != null) {
            this.applyListener.onIndexApplied(this.viewModel.getEstateTypeName(), this.viewModel.getResidentialSaleOrRentTypeName(), this.viewModel.getSelectedLocationAddresses(), this.viewModel.getSelectedLocationNames());
        }
    }

    @Override
    public void onChoiceSelected(int selectedItemIndex, String key) {
        switch (key) {
            case "TYPE_ITEM_CITY":
                // The selected index is used directly as a list index, which relies on picker keys
                // matching positions in cityList.
                this.selectedCityIndex = selectedItemIndex;
                updateSelectorView(this.binding.get().citySelectorLayout, this.binding.get().citySelectorText, this.selectedCityIndex, ((RealEstateIndexLocation) this.cityList.get(selectedItemIndex)).getName());
                this.viewModel.selectCity(selectedItemIndex);
                break;
            case "TYPE_ITEM_TOWN":
                this.selectedTownIndex = selectedItemIndex;
                updateSelectorView(this.binding.get().townSelectorLayout, this.binding.get().townSelectorText, this.selectedTownIndex, ((RealEstateIndexLocation) this.townList.get(selectedItemIndex)).getName());
                this.viewModel.selectTown(selectedItemIndex);
                break;
            case "TYPE_ITEM_QUARTER":
                this.selectedQuarterIndex = selectedItemIndex;
                updateSelectorView(this.binding.get().quarterSelectorLayout, this.binding.get().quarterSelectorText, this.selectedQuarterIndex, ((RealEstateIndexLocation) this.quarterList.get(selectedItemIndex)).getName());
                this.viewModel.selectQuarter(selectedItemIndex);
                break;
            case "TYPE_CATEGORY":
                this.selectedCategoryIndex = selectedItemIndex;
                updateSelectorView(this.binding.get().categorySelectorLayout, this.binding.get().categorySelectorText, this.selectedCategoryIndex, this.categoryNames[selectedItemIndex]);
                this.viewModel.selectTypeOption(selectedItemIndex);
                // The placeholder city drops the chosen one, so applyIndex asks for a city again.
                this.viewModel.selectCity(0);
                this.viewModel.setCityId(defaultId);
                break;
            default:
                break;
        }
        // Runs after the switch for every key, so the view model calls above happen before the
        // selectors are cleared.
        resetLowerLevels(key);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Seeds the first type option and default city id before any observer is registered,
        // matching the initial selectedCategoryIndex of 0.
        this.viewModel.selectTypeOption(0);
        this.viewModel.setCityId(defaultId);
        this.categoryNames = getResources().getStringArray(R.array.new_index_categories);
        this.viewModel.getCities().observe(this, new RemoteDataObserver<>(getLifecycle(), this, resource -> applyCities(resource)));
        this.viewModel.getTowns().observe(this, new RemoteDataObserver<>(getLifecycle(), this, resource -> applyTowns(resource)));
        this.viewModel.getQuarters().observe(this, new RemoteDataObserver<>(getLifecycle(), this, resource -> applyQuarters(resource)));
        this.viewModel.getQuota().observe(this, new RemoteDataObserver<>(getLifecycle(), this, resource -> applyQuotaStatus(resource)));
        // Starts the quota flow after its observer is registered; the observer reports only
        // almost-full or full.
        this.viewModel.setQuotaTrigger(true);
    }

    public void setApplyListener(ApplyNewIndexListener listener) {
        this.applyListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_index_bottom_sheet_dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The sheet's behavior is read from the layout params of the root's parent, which are cast
        // to CoordinatorLayout params. Without a behavior, no peek height is set.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) this.binding.get().getRoot().getParent()).getLayoutParams()).getBehavior();
        if (behavior != null) {
            this.bottomSheetBehavior = (BottomSheetBehavior) behavior;
            this.binding.get().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs once: hands the measured content height to the bottom sheet behavior
                    NewIndexBottomSheetDialogFragment.this.binding.get().getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    NewIndexBottomSheetDialogFragment.this.bottomSheetBehavior.setPeekHeight(NewIndexBottomSheetDialogFragment.this.binding.get().getRoot().getMeasuredHeight());
                }
            });
        }
    }

    /**
     * Nothing happens when either view is null. Index 0 or -1 gives default styling and any other
     * index gives selected styling, but the text is always itemName. For example, category index 0
     * is a real choice yet still looks unselected. getActivity() must be non-null here.
     */
    public void updateSelectorView(LinearLayout selectorTypeLayout, TextView selectorTypeTextView, int selectorTypeIndex, String itemName) {
        if (selectorTypeLayout != null && selectorTypeTextView != null) {
            if (selectorTypeIndex == 0 || selectorTypeIndex == -1) {
                selectorTypeLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_default));
                selectorTypeTextView.setTextColor(getActivity().getResources().getColor(R.color.selector_default_text));
                selectorTypeTextView.setText(itemName);
                return;
            }
            selectorTypeLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_selected));
            selectorTypeTextView.setTextColor(getActivity().getResources().getColor(R.color.selector_selected_text));
            selectorTypeTextView.setText(itemName);
        }
    }

    @Override
    public void showQuarterPicker() {
        if (!ValidationUtilities.isEmpty(this.quarterList)) {
            HashMap<Integer, String> quartersMap = new LinkedHashMap<>();
            for (int i = 1; i < this.quarterList.size(); i++) {
                quartersMap.put(i, ((RealEstateIndexLocation) this.quarterList.get(i)).getName());
            }
            showSingleChoiceDialog("TYPE_ITEM_QUARTER", R.string.new_index_select_quarter, quartersMap, this.selectedQuarterIndex);
        }
    }

    @Override
    public void showTownPicker() {
        if (!ValidationUtilities.isEmpty(this.townList)) {
            HashMap<Integer, String> townsMap = new LinkedHashMap<>();
            for (int i = 1; i < this.townList.size(); i++) {
                townsMap.put(i, ((RealEstateIndexLocation) this.townList.get(i)).getName());
            }
            showSingleChoiceDialog("TYPE_ITEM_TOWN", R.string.new_index_select_town, townsMap, this.selectedTownIndex);
        }
    }

    @Override
    public Class getViewModelClass() {
        return RealEstateIndexViewModel.class;
    }

    @Override
    public void onContentReady() {
        // Passes this fragment to the binding as its NewIndexView.
        this.binding.get().setView(this);
    }

    /**
     * Receives the estate type, sale-or-rent type, location addresses and names from the view
     * model once applyIndex finds a valid city.
     */
    public interface ApplyNewIndexListener {
        void onIndexApplied(String estateTypeName, String saleOrRentTypeName, Map locationAddresses, ArrayList locationNames);
    }
}

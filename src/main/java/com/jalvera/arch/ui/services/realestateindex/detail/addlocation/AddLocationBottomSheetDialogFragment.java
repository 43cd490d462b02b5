/*
 * Bottom sheet for picking a city, town and quarter for the real estate index. newInstance stores
 * the sale-or-rent type and the estate type as arguments, and onCreate reads them back.
 * onActivityCreated hands them to the shared RealEstateIndexViewModel, subscribes to its quota,
 * city, town and quarter streams, and only then fires the quota request. Each picker opens a
 * single-choice dialog built from the last delivered list; onChoiceSelected records the index,
 * restyles the row, informs the view model and clears the levels below it. applySelection rejects
 * the noLocationId city position and otherwise passes the view model's summary to the
 * ApplyAddLocationListener.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.addlocation;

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
import com.jalvera.databinding.FragmentAddLocationBottomSheetDialogBinding;
import com.jalvera.model.realestateindex.response.RealEstateIndexLocation;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class AddLocationBottomSheetDialogFragment
  extends Hilt_AddLocationBottomSheetDialogFragment<FragmentAddLocationBottomSheetDialogBinding, RealEstateIndexViewModel>
  implements SingleChoiceAlertDialog.OnDialogSelectorListener, AddLocationView
{
   /**
    * City id written to the view model in onActivityCreated, before any observer is attached.
    */
   public static final Long DEFAULT_VALUE = 1L;
	/**
	 * Index into cities of the chosen city, starting at -1; updateSelection treats both -1 and 0
	 * as unselected. The town and quarter fields below follow the same rule.
	 */
	public int selectedCityPosition = -1;
	public int selectedTownPosition = -1;
	public int selectedQuarterPosition = -1;
	/**
	 * Last non-null list delivered by the view model; towns and quarters are also replaced by
	 * empty lists when a parent level changes.
	 */
	public List<RealEstateIndexLocation> cities;
	public List<RealEstateIndexLocation> towns;
	public List<RealEstateIndexLocation> quarters;

	public BottomSheetBehavior bottomSheetBehavior;
	/**
	 * Receives the result of applySelection; the caller sets it through setApplyListener.
	 */
	public AddLocationBottomSheetDialogFragment.ApplyAddLocationListener applyListener;
	/**
	 * Current quota alert, kept so showAlert can dismiss it before opening another.
	 */
	public AlertDialog alertDialog;

	/**
	 * The values go into the arguments Bundle rather than fields, so they are restored when the
	 * fragment is recreated; onCreate copies them into saleChoiceType and estateType.
	 */
	public static AddLocationBottomSheetDialogFragment newInstance(String residentialSaleOrRenType, String estateType)
	{
		Bundle args = new Bundle();
		AddLocationBottomSheetDialogFragment fragment = new AddLocationBottomSheetDialogFragment();
		args.putString("BUNDLE_SALE_CHOICE_TYPE", residentialSaleOrRenType);
		args.putString("BUNDLE_ESTATE_TYPE", estateType);
		fragment.setArguments(args);
		return fragment;
	}
	public String saleChoiceType;
	public String estateType;

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_add_location_bottom_sheet_dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (getArguments() != null)
		{
			saleChoiceType = getArguments().getString("BUNDLE_SALE_CHOICE_TYPE");
			estateType = getArguments().getString("BUNDLE_ESTATE_TYPE");
		}
	}

	@Override
	public void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);
		// The cast assumes the root's parent sits in a CoordinatorLayout; its layout params carry
		// the sheet behavior.
		CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) binding.get().getRoot().getParent()).getLayoutParams();
		CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
		if (behavior != null) {
			bottomSheetBehavior = (BottomSheetBehavior) behavior;
			// Peek height can only be set after the first layout pass, once the measured height is
			// known. The listener removes itself first, so this runs once and the collapsed sheet
			// shows the whole content.
			binding.get().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					binding.get().getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
					int height = binding.get().getRoot().getMeasuredHeight();
					bottomSheetBehavior.setPeekHeight(height);
				}
			});
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Configuration is pushed before the observers are attached, and the quota trigger is set
		// last, so the quota observer is already registered when setQuotaTrigger runs.
		viewModel.setCityId(DEFAULT_VALUE);
		viewModel.setResidentialSaleOrRentType(saleChoiceType);
		viewModel.setEstateType(estateType);

		viewModel.getQuota().observe(this, new RemoteDataObserver<>(getLifecycle(), this, this::handleQuotaResource));
		viewModel.getCities().observe(this, new RemoteDataObserver<>(getLifecycle(), this, this::handleCities));
		viewModel.getTowns().observe(this, new RemoteDataObserver<>(getLifecycle(), this, this::handleTowns));
		viewModel.getQuarters().observe(this, new RemoteDataObserver<>(getLifecycle(), this, this::handleQuarters));

		viewModel.setQuotaTrigger(true);
	}

	@Override
	public void onContentReady()
	{
		binding.get().setLocation(this);
	}

	@Override
	public Class<RealEstateIndexViewModel> getViewModelClass()
	{
		return RealEstateIndexViewModel.class;
	}

	private void handleQuotaResource(Resource<String> quotaResource)
	{
		// A null resource or null data leaves state unchanged. The city, town and quarter handlers
		// below follow the same rule, so a null payload never clears a loaded list.
		if (quotaResource != null && quotaResource.getData() != null)
		{
			handleQuotaMessage(quotaResource.getData());
		}
	}

	private void handleCities(Resource<List<RealEstateIndexLocation>> citiesResource)
	{
		if (citiesResource != null && citiesResource.getData() != null)
		{
			cities = citiesResource.getData();
		}
	}

	private void handleTowns(Resource<List<RealEstateIndexLocation>> townsResource)
	{
		if (townsResource != null && townsResource.getData() != null)
		{
			towns = townsResource.getData();
		}
	}

	private void handleQuarters(Resource<List<RealEstateIndexLocation>> quartersResource)
	{
		if (quartersResource != null && quartersResource.getData() != null)
		{
			quarters = quartersResource.getData();
		}
	}

	public final void handleQuotaMessage(String quotaMessage)
	{
		// Empty messages and any value other than the two quota codes are ignored.
		if (ValidationUtilities.isTextEmpty(quotaMessage))
		{
			return;
		}
		switch (quotaMessage)
		{
			case "QUOTA_ALMOST_FULL":
				showAlert(R.string.quota_alert_title, R.string.quota_almost_full_message);
				break;
			// A full quota also sets the binding's busy flag after showing the alert.
			case "QUOTA_FULL":
				showAlert(R.string.quota_alert_title, R.string.quota_full_message);
				binding.get().setBusy(true);
		}
	}

	private void showAlert(int titleResId, int messageResId)
	{
		// Only one quota alert is shown at a time, because a visible one is dismissed before a new
		// one is built. Without an attached activity no new alert is created, and alertDialog
		// keeps its old reference.
		if (alertDialog != null && alertDialog.isShowing())
		{
			alertDialog.dismiss();
		}
		if (getActivity() == null)
		{
			return;
		}
		alertDialog = AlertUtil.createDialogFromResources(getActivity(), titleResId, messageResId, R.string.alert_button_ok);
		alertDialog.show();
	}

	@Override
	public void showCityPicker()
	{
		// Nothing opens until a non-empty cities list has arrived.
		if (ValidationUtilities.isListEmpty(cities))
		{
			return;
		}
		HashMap<Integer, String> cityDataMap = new LinkedHashMap<>();
		// The loop starts at 1, so list entry 0 is never offered. Keys equal list indexes, which
		// lets onChoiceSelected pass selectedId straight to cities.get. For example, a four-item
		// list gives keys 1, 2 and 3, kept in that order by the LinkedHashMap. The town and
		// quarter pickers build their maps the same way.
		for (int i = 1; i < cities.size(); i++)
		{
			RealEstateIndexLocation city = cities.get(i);
			cityDataMap.put(i, city.getName());
		}
		showSingleChoice("TYPE_ITEM_CITY", R.string.select_city_title, cityDataMap, selectedCityPosition);
	}

	@Override
	public void showTownPicker()
	{
		if (ValidationUtilities.isListEmpty(this.towns))
		{
			return;
		}
		HashMap<Integer, String> townDataMap = new LinkedHashMap<>();
		for (int i = 1; i < this.towns.size(); i++)
		{
			RealEstateIndexLocation town = towns.get(i);
			townDataMap.put(i, town.getName());
		}
		showSingleChoice("TYPE_ITEM_TOWN", R.string.select_town_title, townDataMap, selectedTownPosition);
	}

	@Override
	public void showQuarterPicker()
	{
		if (ValidationUtilities.isListEmpty(this.quarters))
		{
			return;
		}
		HashMap<Integer, String> quarterDataMap = new LinkedHashMap<>();
		for (int i = 1; i < this.quarters.size(); i++)
		{
			RealEstateIndexLocation quarter = this.quarters.get(i);
			quarterDataMap.put(i, quarter.getName());
		}
		showSingleChoice("TYPE_ITEM_QUARTER", R.string.select_quarter_title, quarterDataMap, selectedQuarterPosition);
	}

	@Override
	public void onChoiceSelected(int selectedId, String tag)
	{
		// selectedId is the picker's map key, which is an index into the matching list. Dependent
		// levels are reset after the view model is told; a quarter choice resets nothing.
		switch (tag)
		{
			case "TYPE_ITEM_CITY":
				selectedCityPosition = selectedId;
				updateSelection(binding.get().useCurrentRow, binding.get().useCurrentLabel, selectedCityPosition, cities.get(selectedId).getName());
				viewModel.selectCity(selectedId);
				break;
			case "TYPE_ITEM_TOWN":
				selectedTownPosition = selectedId;
				updateSelection(binding.get().mapRow, binding.get().mapLabel, selectedTownPosition, towns.get(selectedId).getName());
				viewModel.selectTown(selectedId);
				break;
			case "TYPE_ITEM_QUARTER":
				selectedQuarterPosition = selectedId;
				updateSelection(binding.get().pinRow, binding.get().pinLabel, selectedQuarterPosition, quarters.get(selectedId).getName());
				viewModel.selectQuarter(selectedId);
				break;
		}
		resetDependentSelections(tag);
	}

	public final void showSingleChoice(String identifier, int question, HashMap<Integer, String> items, int selectedId)
	{
		// An empty map opens no dialog; for example, a list holding only entry 0 yields an empty
		// map.
		if (ValidationUtilities.isMapEmpty(items))
		{
			return;
		}
		SingleChoiceAlertDialog singleChoiceAlertDialog = SingleChoiceAlertDialog.createInstance(getString(question), items, selectedId);
		singleChoiceAlertDialog.setSelectorListener(this);
		singleChoiceAlertDialog.show(getFragmentManager(), identifier);
	}

	private void updateSelection(LinearLayout layout, TextView textView, int id, String value)
	{
		if (layout == null || textView == null)
		{
			return;
		}
		// Index 0 and -1 both get the unselected background and colour, and any other index gets
		// the selected style. The text is set either way, so the reset calls pass the placeholder
		// string.
		if (id == 0 || id == -1)
		{
			layout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_location_unselected));
			textView.setTextColor(getActivity().getResources().getColor(R.color.location_unselected_text));
			textView.setText(value);
		}
		else
		{
			layout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_location_selected));
			textView.setTextColor(getActivity().getResources().getColor(R.color.location_selected_text));
			textView.setText(value);
		}
	}

	public final void resetDependentSelections(String tag)
	{
		// Choosing a city clears town and quarter, and choosing a town clears only quarter. The
		// cleared lists become empty, so their pickers do nothing until new data is delivered, and
		// their rows show the placeholder in the unselected style.
		switch (tag)
		{
			case "TYPE_ITEM_CITY":
				selectedTownPosition = -1;
				selectedQuarterPosition = -1;
				towns = new ArrayList<>();
				quarters = new ArrayList<>();
				updateSelection(binding.get().mapRow, binding.get().mapLabel, selectedTownPosition, getString(R.string.select_location_placeholder));
				updateSelection(binding.get().pinRow, binding.get().pinLabel, selectedQuarterPosition, getString(R.string.select_location_placeholder));
				break;
			case "TYPE_ITEM_TOWN":
				selectedQuarterPosition = -1;
				quarters = new ArrayList<>();
				updateSelection(binding.get().pinRow, binding.get().pinLabel, selectedQuarterPosition, getString(R.string.select_location_placeholder));
				break;
		}
	}

	public void setApplyListener(ApplyAddLocationListener applyListener)
	{
		this.applyListener = applyListener;
	}

	@Override
	public void applySelection()
	{
		// Compared with the use case's noLocationId as a long; on a match, a business error from
		// city_required_error goes to handleError and the listener is not called.
		if (selectedCityPosition == RealEstateIndexByLocationUseCaseImpl.noLocationId.longValue())
		{
			handleError(GenericErrorHandlerFactory.businessErrorByResource(R.string.city_required_error));
			return;
		}
		applyListener.onApplyLocation(viewModel.getEstateTypeName(), viewModel.getResidentialSaleOrRentTypeName(), viewModel.getSelectedLocationAddresses(), viewModel.getSelectedLocationNames());
	}

	/**
	 * Callback receiving the estate type name, the sale-or-rent type name, and the view model's
	 * selected addresses and names.
	 */
	public interface ApplyAddLocationListener
	{
		void onApplyLocation(String estate, String residentialSaleOrRenType, Map addresses, ArrayList addressNames);
	}
}

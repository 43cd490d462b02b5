/*
 * Bottom-sheet dialog that lets the user pick real-estate index filters and reports each change to
 * a RealEstateFilterOperationsListener. newInstance puts the segment availability and the
 * rent/sale choice into the arguments. onCreate reads them and builds a FilterChoiceWrapper unless
 * one was already bound. setupDialog inflates the layout, and bindViews finds the views, sets
 * visibility and the saved selections, then attaches the listeners. Clicking a row opens a
 * single-choice dialog built from the sorted available ids. The chosen id comes back through
 * onChoiceSelected, which updates the wrapper, repaints the row and notifies the listener. The
 * operations listener must be set before the user interacts, because the callbacks call it without
 * a null check.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog;
import com.jalvera.model.realestateindex.entity.SegmentAvailability;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

@AndroidEntryPoint
public class RealEstateIndexFilterBottomSheetFragment extends Hilt_RealEstateIndexFilterBottomSheetFragment implements View.OnClickListener, SingleChoiceAlertDialog.OnDialogSelectorListener {

    /**
     * Set through setOperationsListener and cleared in onDestroy; radio, dialog and confirm
     * callbacks dereference it directly.
     */
    public RealEstateFilterOperationsListener operationsListener;
    /**
     * Taken from the arguments in onCreate; while it is null, updateView leaves row visibility
     * alone and onClick ignores every click.
     */
    public SegmentAvailability segmentAvailability;
    /**
     * Created in onCreate without a LiveData unless bindFilterChoice supplied one first, so its
     * setters only store values here.
     */
    public FilterChoiceWrapper filterChoice;
    /**
     * Captured in setupDialog so the one-shot layout listener can set the peek height.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    public LinearLayout numberOfRoomsLayout;
    public LinearLayout residenceAgeLayout;
    public LinearLayout floorStatusLayout;
    public LinearLayout heatingTypeLayout;
    public LinearLayout residenceTypeLayout;
    public LinearLayout workplaceTypeLayout;
    public TextView numberOfRoomsText;
    public TextView heatingTypeText;
    public TextView residenceAgeText;
    public TextView floorStatusText;
    public TextView residenceTypeText;
    public TextView workplaceTypeText;

    public RadioGroup transactionTypeGroup;
    public RadioGroup priceGroup;
    public RadioGroup amortisationGroup;
    public RadioButton saleRadio;
    public RadioButton rentRadio;
    public RadioButton pricePerMsRadio;
    public RadioButton totalPriceRadio;
    public RadioButton amortisationRadio;


    /**
     * The two argument keys must match the keys onCreate reads back.
     */
    public static RealEstateIndexFilterBottomSheetFragment newInstance(SegmentAvailability segmentAvailability, String rentSaleChoice) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_segment_availability", segmentAvailability);
        bundle.putString("BUNDLE_SALE_CHOICE_TYPE", rentSaleChoice);

        RealEstateIndexFilterBottomSheetFragment fragment = new RealEstateIndexFilterBottomSheetFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(RealEstateIndexFilterBottomSheetFragment fragment) {
        return fragment.bottomSheetBehavior;
    }

    /**
     * updateView and bindFilterChoice run before any check listener is attached, so their
     * setChecked calls do not reach operationsListener or the wrapper setters.
     */
    private void bindViews(View contentView) {
        transactionTypeGroup = contentView.findViewById(R.id.H8);
        amortisationGroup = contentView.findViewById(R.id.UD);
        priceGroup = contentView.findViewById(R.id.A1);

        saleRadio = contentView.findViewById(R.id.vM);
        rentRadio = contentView.findViewById(R.id.CK);
        pricePerMsRadio = contentView.findViewById(R.id.wC);
        totalPriceRadio = contentView.findViewById(R.id.SD);
        amortisationRadio = contentView.findViewById(R.id.z1);

        numberOfRoomsLayout = contentView.findViewById(R.id.qB);
        residenceAgeLayout = contentView.findViewById(R.id.IK);
        floorStatusLayout = contentView.findViewById(R.id.Ak);
        heatingTypeLayout = contentView.findViewById(R.id.Gn);
        residenceTypeLayout = contentView.findViewById(R.id.KK);
        workplaceTypeLayout = contentView.findViewById(R.id.G20);
        numberOfRoomsText = contentView.findViewById(R.id.rB);
        residenceAgeText = contentView.findViewById(R.id.JK);
        floorStatusText = contentView.findViewById(R.id.Bk);
        heatingTypeText = contentView.findViewById(R.id.Hn);
        residenceTypeText = contentView.findViewById(R.id.LK);
        workplaceTypeText = contentView.findViewById(R.id.H20);

        updateView();
        bindFilterChoice(filterChoice);

        numberOfRoomsLayout.setOnClickListener(this);
        residenceAgeLayout.setOnClickListener(this);
        floorStatusLayout.setOnClickListener(this);
        heatingTypeLayout.setOnClickListener(this);
        residenceTypeLayout.setOnClickListener(this);
        workplaceTypeLayout.setOnClickListener(this);
        // Choosing rent notifies the host, swaps the two price labels, stores RENT, and then
        // forces per-square-metre pricing; that setChecked fires the per-ms listener only if it
        // was not already checked.
        rentRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                operationsListener.onSaleChoiceChanged("RENT");
                pricePerMsRadio.setText(R.string.sx);
                totalPriceRadio.setText(R.string.tx);
                filterChoice.setRentSaleChoice("RENT");
                pricePerMsRadio.setChecked(true);
            }
        });
        // Unlike the rent branch, sale keeps whatever price type is currently checked.
        saleRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                operationsListener.onSaleChoiceChanged("SALE");
                pricePerMsRadio.setText(R.string.ux);
                totalPriceRadio.setText(R.string.vx);
                filterChoice.setRentSaleChoice("SALE");

            }
        });

        totalPriceRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                operationsListener.onQueryTypeChanged("TOTAL_PRICE");
                filterChoice.setQueryType("TOTAL_PRICE");
                priceGroup.clearCheck();
            }
        });
        pricePerMsRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                operationsListener.onQueryTypeChanged("PRICE_PER_MS");
                filterChoice.setQueryType("PRICE_PER_MS");
                priceGroup.clearCheck();
            }
        });
        // The wrapper's setQueryType skips publishing for this value, but the host is still told
        // through onQueryTypeChanged.
        amortisationRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                operationsListener.onQueryTypeChanged("AMORTISATION");
                // Notifies the listener and records the query type in the wrapper.
                filterChoice.setQueryType("AMORTISATION");
                amortisationGroup.clearCheck();
            }
        });
        // The view with id ik uses the shared onClick, which reports onFilterConfirmed.
        contentView.findViewById(R.id.ik).setOnClickListener(this);


    }

    /**
     * stringKey becomes the dialog fragment tag, and onChoiceSelected switches on that tag to know
     * which row to update; no dialog opens when ValidationUtilities reports the map empty.
     */
    private void showChoiceDialog(String stringKey, int labelStringId, HashMap choices, int selectedChoice) {
        if (ValidationUtilities.isMapEmpty(choices)) {
            return;
        }

        SingleChoiceAlertDialog dialog = SingleChoiceAlertDialog.createInstance(getString(labelStringId), choices, selectedChoice);
        dialog.setSelectorListener(this);
        dialog.show(getFragmentManager(), stringKey);
    }

    /**
     * Repaints only the rows whose stored value is non-zero, so a zero row keeps its layout
     * default; for example, numberOfRooms 3 calls updateRow with the resource for 3. If the views
     * are not bound yet, updateRow and updatePriceSelection return early, so this may also be
     * called before setupDialog.
     */
    public void bindFilterChoice(FilterChoiceWrapper filterChoice) {
        this.filterChoice = filterChoice;
        if (filterChoice.getNumberOfRooms() != 0) {
            updateRow(numberOfRoomsLayout, numberOfRoomsText, filterChoice.getNumberOfRooms(), FilterTypes.NumberOfRoomsType.getStringResId(filterChoice.getNumberOfRooms()));
        }

        if (filterChoice.getResidenceAge() != 0) {
            updateRow(residenceAgeLayout, residenceAgeText, filterChoice.getResidenceAge(), FilterTypes.ResidenceAgeType.getStringResId(filterChoice.getResidenceAge()));
        }

        if (filterChoice.getFloorStatus() != 0) {
            updateRow(floorStatusLayout, floorStatusText, filterChoice.getFloorStatus(), FilterTypes.FloorStatusType.getStringResId(filterChoice.getFloorStatus()));
        }

        if (filterChoice.getHeatingType() != 0) {
            updateRow(heatingTypeLayout, heatingTypeText, filterChoice.getHeatingType(), FilterTypes.HeatingTypeType.getStringResId(filterChoice.getHeatingType()));
        }

        if (filterChoice.getResidenceType() != 0) {
            updateRow(residenceTypeLayout, residenceTypeText, filterChoice.getResidenceType(), FilterTypes.ResidenceTypeType.getStringResId(filterChoice.getResidenceType()));
        }

        if (filterChoice.getWorkplaceType() != 0) {
            updateRow(workplaceTypeLayout, workplaceTypeText, filterChoice.getWorkplaceType(), FilterTypes.WorkplaceTypeType.getStringResId(filterChoice.getWorkplaceType()));
        }

        updatePriceSelection(filterChoice.getQueryType());
    }

    /**
     * Needs the views bound and filterChoice with a non-null rentSaleChoice. A row is hidden when
     * its availability list is empty and shown otherwise.
     */
    public final void updateView() {
        if (null != segmentAvailability) {
            if (ValidationUtilities.isCollectionEmpty(segmentAvailability.getNumberOfRooms())) {
                numberOfRoomsLayout.setVisibility(View.GONE);
            } else {
                numberOfRoomsLayout.setVisibility(View.VISIBLE);
            }

            if (ValidationUtilities.isCollectionEmpty(segmentAvailability.getResidenceAge())) {
                residenceAgeLayout.setVisibility(View.GONE);
            } else {
                residenceAgeLayout.setVisibility(View.VISIBLE);
            }

            if (ValidationUtilities.isCollectionEmpty(segmentAvailability.getFloorStatus())) {
                floorStatusLayout.setVisibility(View.GONE);
            } else {
                floorStatusLayout.setVisibility(View.VISIBLE);
            }

            if (ValidationUtilities.isCollectionEmpty(segmentAvailability.getHeatingType())) {
                heatingTypeLayout.setVisibility(View.GONE);
            } else {
                heatingTypeLayout.setVisibility(View.VISIBLE);
            }

            if (ValidationUtilities.isCollectionEmpty(segmentAvailability.getResidenceType())) {
                residenceTypeLayout.setVisibility(View.GONE);
            } else {
                residenceTypeLayout.setVisibility(View.VISIBLE);
            }

            if (ValidationUtilities.isCollectionEmpty(segmentAvailability.getWorkplaceType())) {
                workplaceTypeLayout.setVisibility(View.GONE);
            } else {
                workplaceTypeLayout.setVisibility(View.VISIBLE);
            }
        }

        // Only the exact value "SALE" takes this branch; any other value, including "RENT", shows
        // rent, hides the price group and clears its check.
        if (filterChoice.getRentSaleChoice().equals("SALE")) {
            saleRadio.setChecked(true);
            priceGroup.setVisibility(View.VISIBLE);
            pricePerMsRadio.setText(R.string.ux);
            totalPriceRadio.setText(R.string.vx);
        } else {
            rentRadio.setChecked(true);
            priceGroup.setVisibility(View.GONE);
            priceGroup.clearCheck();
            pricePerMsRadio.setText(R.string.sx);
            totalPriceRadio.setText(R.string.tx);
        }
    }

    public void setOperationsListener(RealEstateFilterOperationsListener operationsListener) {
        this.operationsListener = operationsListener;
    }

    /**
     * Re-applies visibility at once, so it needs the views to be bound already.
     */
    public void setSegmentAvailability(SegmentAvailability segmentAvailability) {
        this.segmentAvailability = segmentAvailability;
        updateView();
    }

    @Override
    public void onChoiceSelected(int choiceId, String dialogFragmentTag) {
        if (null == filterChoice) {
            return;
        }

        switch (dialogFragmentTag) {
            case "WORKPLACE_TYPE":
                filterChoice.setWorkplaceType(choiceId);
                updateRow(workplaceTypeLayout, workplaceTypeText, filterChoice.getWorkplaceType(), FilterTypes.WorkplaceTypeType.getStringResId(filterChoice.getWorkplaceType()));
                operationsListener.onWorkplaceTypeChanged(filterChoice.getWorkplaceType());
                break;
            case "RESIDENCE_AGE":
                filterChoice.setResidenceAge(choiceId);
                updateRow(residenceAgeLayout, residenceAgeText, filterChoice.getResidenceAge(), FilterTypes.ResidenceAgeType.getStringResId(filterChoice.getResidenceAge()));
                operationsListener.onResidenceAgeChanged(filterChoice.getResidenceAge());
                break;
            case "NUMBER_OF_ROOMS":
                filterChoice.setNumberOfRooms(choiceId);
                updateRow(numberOfRoomsLayout, numberOfRoomsText, filterChoice.getNumberOfRooms(), FilterTypes.NumberOfRoomsType.getStringResId(filterChoice.getNumberOfRooms()));
                operationsListener.onNumberOfRoomsChanged(filterChoice.getNumberOfRooms());
                break;
            case "FLOOR_STATUS":
                filterChoice.setFloorStatus(choiceId);
                updateRow(floorStatusLayout, floorStatusText, filterChoice.getFloorStatus(), FilterTypes.FloorStatusType.getStringResId(filterChoice.getFloorStatus()));
                operationsListener.onFloorStatusChanged(filterChoice.getFloorStatus());
                break;
            case "HEATING_TYPE":
                filterChoice.setHeatingType(choiceId);
                updateRow(heatingTypeLayout, heatingTypeText, filterChoice.getHeatingType(), FilterTypes.HeatingTypeType.getStringResId(filterChoice.getHeatingType()));
                operationsListener.onHeatingTypeChanged(filterChoice.getHeatingType());
                break;
            case "RESIDENCE_TYPE":
                filterChoice.setResidenceType(choiceId);
                updateRow(residenceTypeLayout, residenceTypeText, filterChoice.getResidenceType(), FilterTypes.ResidenceTypeType.getStringResId(filterChoice.getResidenceType()));
                operationsListener.onResidenceTypeChanged(filterChoice.getResidenceType());
                break;
        }
    }

    /**
     * Styles the row from selectedValue: 0 uses the g0 background and N colour, anything else uses
     * h0 and D. The text is always set from resourceId, and the activity must be attached because
     * getActivity is dereferenced.
     */
    public void updateRow(LinearLayout layout, TextView textView, int selectedValue, int resourceId) {
        if (layout == null || textView == null) {
            return;
        }

        // A zero value means no selection, shown with the unselected style
        if (selectedValue == 0) {
            layout.setBackground(getActivity().getResources().getDrawable(R.drawable.g0));
            textView.setTextColor(getActivity().getResources().getColor(R.color.N));
        } else {
            layout.setBackground(getActivity().getResources().getDrawable(R.drawable.h0));
            textView.setTextColor(getActivity().getResources().getColor(R.color.D));
        }
        textView.setText(getString(resourceId));

    }

    /**
     * Checks the radio that matches the query type, and an unknown value changes nothing; choice
     * must be non-null, since a switch on a null String throws.
     */
    public final void updatePriceSelection(String choice) {
        if (pricePerMsRadio == null || totalPriceRadio == null || amortisationRadio == null) {
            return;
        }

        switch (choice) {
            case "PRICE_PER_MS":
                pricePerMsRadio.setChecked(true);
                priceGroup.clearCheck();
                break;
            case "TOTAL_PRICE":
                totalPriceRadio.setChecked(true);
                priceGroup.clearCheck();

                break;
            case "AMORTISATION":
                amortisationRadio.setChecked(true);
                amortisationGroup.clearCheck();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (segmentAvailability == null) {
            return;
        }

        // LinkedHashMap keeps insertion order, so the dialog shows the choices in sorted order.
        HashMap choices = new LinkedHashMap();

        if (v.getId() == R.id.qB) {
            Collections.sort(segmentAvailability.getNumberOfRooms(), Integer::compareTo);
            for (Integer integer : segmentAvailability.getNumberOfRooms()) {
                choices.put(integer, getString(FilterTypes.NumberOfRoomsType.getStringResId(integer)));
            }

            showChoiceDialog("NUMBER_OF_ROOMS", R.string.yx, choices, filterChoice.getNumberOfRooms());
        } else if (v.getId() == R.id.IK) {
            Collections.sort(segmentAvailability.getResidenceAge(), Integer::compareTo);
            for (Integer integer : segmentAvailability.getResidenceAge()) {
                choices.put(integer, getString(FilterTypes.ResidenceAgeType.getStringResId(integer)));
            }
            showChoiceDialog("RESIDENCE_AGE", R.string.zx, choices, filterChoice.getResidenceAge());
        } else if (v.getId() == R.id.Ak) {
            Collections.sort(segmentAvailability.getFloorStatus(), Integer::compareTo);
            for (Integer integer : segmentAvailability.getFloorStatus()) {
                choices.put(integer, getString(FilterTypes.FloorStatusType.getStringResId(integer)));
            }
            showChoiceDialog("FLOOR_STATUS", R.string.wx, choices, filterChoice.getFloorStatus());
        } else if (v.getId() == R.id.Gn) {
            Collections.sort(segmentAvailability.getHeatingType(), Integer::compareTo);
            for (Integer integer : segmentAvailability.getHeatingType()) {
                choices.put(integer, getString(FilterTypes.HeatingTypeType.getStringResId(integer)));
            }
            showChoiceDialog("HEATING_TYPE", R.string.xx, choices, filterChoice.getHeatingType());
        } else if (v.getId() == R.id.KK) {
            Collections.sort(segmentAvailability.getResidenceType(), Integer::compareTo);
            for (Integer integer : segmentAvailability.getResidenceType()) {
                choices.put(integer, getString(FilterTypes.ResidenceTypeType.getStringResId(integer)));
            }
            showChoiceDialog("RESIDENCE_TYPE", R.string.Ax, choices, filterChoice.getResidenceType());
        } else if (v.getId() == R.id.G20) {
            Collections.sort(segmentAvailability.getWorkplaceType(), Integer::compareTo);
            for (Integer integer : segmentAvailability.getWorkplaceType()) {
                choices.put(integer, getString(FilterTypes.WorkplaceTypeType.getStringResId(integer)));
            }
            showChoiceDialog("WORKPLACE_TYPE", R.string.Ex, choices, filterChoice.getWorkplaceType());
        } else if (v.getId() == R.id.ik) {
            operationsListener.onFilterConfirmed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            segmentAvailability = bundle.getParcelable("bundle_segment_availability");
            if (this.filterChoice == null) {
                // The rent/sale choice comes from the arguments, and the query type starts per
                // square metre.
                this.filterChoice = new FilterChoiceWrapper(bundle.getString("BUNDLE_SALE_CHOICE_TYPE"), "PRICE_PER_MS");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the host reference so later callbacks cannot reach a destroyed host.
        operationsListener = null;
        super.onDestroy();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.S9, null);

        bindViews(contentView);

        dialog.setContentView(contentView);

        // Assumes the parent sits inside a CoordinatorLayout, so the cast to its LayoutParams
        // holds.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if (behavior != null) {
            bottomSheetBehavior = (BottomSheetBehavior) behavior;
            // Once laid out, use the full content height for the sheet
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the peek height is set only on the first layout pass.
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int contentViewHeight = contentView.getMeasuredHeight();
                    // Using the measured content height as the peek height makes the collapsed
                    // sheet show all of its content.
                    getBottomSheetBehavior(RealEstateIndexFilterBottomSheetFragment.this).setPeekHeight(contentViewHeight);
                }
            });
        }
    }
}

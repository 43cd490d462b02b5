/*
 * Shows the series of one brand as checkboxes in a dialog and returns the chosen ones to the host.
 * newInstance stores the brand id in the arguments, and onCreate reads it back. onCreateDialog
 * builds the layout and keeps its container, which must exist before onActivityCreated calls
 * loadSeries to fill it from the host's SeriesListener. Checkbox listeners keep selectedSeries
 * current, and the positive button hands that list to saveSelection.
 */
package com.jalvera.ui.browsing.brandselection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;

import java.util.ArrayList;
import java.util.List;

public final class SeriesDialogFragment extends BaseDialogFragment<BrandsDialogFragment> {
    /**
     * Assigned from a RadioGroup cast, but used only as a container for checkbox rows.
     */
    private LinearLayout radioGroup;
    /**
     * Live selection, mutated by the checkbox listeners and passed to saveSelection as this very
     * list object.
     */
    private List selectedSeries;
    private SeriesListener listener;
    private long brandId;


    public interface SeriesListener {
        void saveSelection(long brandId, List selected);

        List getSelectedSeries(long brandId);

        List getSeriesForBrand(long brandId);
    }

    /**
     * The id goes into the arguments Bundle, so a recreated fragment can read it again in
     * onCreate.
     */
    public static SeriesDialogFragment newInstance(long brandId) {
        SeriesDialogFragment frag = new SeriesDialogFragment();

        Bundle args = new Bundle();
        args.putLong("brand_id", brandId);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle state = getArguments();

        // Without arguments brandId stays 0.
        if (state != null) {
            brandId = state.getLong("brand_id");
        }

        // Starts empty on every onCreate; restoring pre-selected boxes in loadSeries refills it
        // through the listeners.
        selectedSeries = new ArrayList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.loadSeries();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.X5, null, false);

        radioGroup = (RadioGroup) dialogLayout.findViewById(R.id.bI);

        builder.setView(dialogLayout)
                .setPositiveButton(getString(R.string.Y3), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.saveSelection(brandId, selectedSeries);
                        dismiss();
                    }
                }).setNegativeButton(getString(R.string.H3), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        return builder.create();
    }

    private void loadSeries() {
        // The host is looked up here, after creation; with no SeriesListener host the dialog
        // closes at once.
        listener = FragmentUtilities.findHost(this, SeriesListener.class);

        if (listener == null) {
            dismiss();
            return;
        }

        List selectedOnOpen = listener.getSelectedSeries(brandId);

        final List series = listener.getSeriesForBrand(brandId);

        // The dialog also closes when ValidationUtilities.q(series) holds, leaving nothing to
        // choose.
        if (ValidationUtilities.q(series)) {
            dismiss();
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        for (int i = 0; i < series.size(); i++) {
            final CategoryTreeObject seriesObj = (CategoryTreeObject) series.get(i);
            View seriesView = inflater.inflate(R.layout.Ne, null, false);

            CheckBox seriesCheckBox = seriesView.findViewById(R.id.D9);
            TextView seriesCountTextView = seriesView.findViewById(R.id.hU);

            seriesCheckBox.setText(seriesObj.getName());
            seriesCountTextView.setText(getString(R.string.J5, seriesObj.getCount()));

            // add, remove and contains rely on CategoryTreeObject.equals, unlike the id matching
            // used in SeriesAdapter.
            seriesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        selectedSeries.add(seriesObj);
                    } else {
                        selectedSeries.remove(seriesObj);
                    }
                }
            });

            radioGroup.addView(seriesView);

            // The listener is attached first, so checking a pre-selected series here also adds it
            // to selectedSeries; restoring is skipped when ValidationUtilities.q(selectedOnOpen)
            // holds.
            if (!ValidationUtilities.q(selectedOnOpen)) {
                seriesCheckBox.setChecked(selectedOnOpen.contains(seriesObj));
            }
        }
    }
}

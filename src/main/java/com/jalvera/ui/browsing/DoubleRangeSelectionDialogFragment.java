/*
 * Shows an alert dialog with two text fields for a lower and an upper decimal bound, prefilled
 * from the arguments given to newInstance. On the positive button the entered text is parsed,
 * cleaned up and passed with the fragment tag to the host's Listener. The negative button or a
 * cancel calls the host's onRangeCancelled instead. The input fields are assigned in
 * onCreateDialog, so submitRange relies on the dialog having been built first.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.common.feature.R;

public class DoubleRangeSelectionDialogFragment
        extends BaseDialogFragment<DoubleRangeSelectionDialogFragment>
        implements DialogInterface.OnClickListener {

    /**
     * Assigned in onCreateDialog from the inflated layout and read by submitRange when the
     * positive button is pressed.
     */
    public EditText minInput;
    public EditText maxInput;

    public DoubleRangeSelectionDialogFragment() {
        super();
    }

    /**
     * Either bound may be null, and a null bound leaves its field empty. The argument keys must
     * match the ones read back in onCreateDialog.
     */
    public static DoubleRangeSelectionDialogFragment newInstance(CharSequence title,
                                                                 Double min,
                                                                 Double max) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putSerializable("minValue", min);
        args.putSerializable("maxValue", max);

        DoubleRangeSelectionDialogFragment fragment =
                new DoubleRangeSelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void submitRange() {
        // If no host implements Listener, the typed values are dropped without reporting anything.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }

        // gather entered range values
        String minText = minInput.getText().toString();
        String maxText = maxInput.getText().toString();

        // replace , with . because double.parsedouble does not accept commas as seperator
        String commaLessMinText = minText.replace(',', '.');
        String commaLessMaxText = maxText.replace(',', '.');

        // parse range values & set null if there is an error
        Double min = null;
        Double max = null;
        try {
            // Empty or non-numeric text throws and leaves the bound null, so "abc" or "" reaches
            // the listener as null.
            min = Double.parseDouble(commaLessMinText);
        } catch (NumberFormatException ignored) {
        }
        try {
            max = Double.parseDouble(commaLessMaxText);
        } catch (NumberFormatException ignored) {
        }

        // treat values below 0.0001 as unset
        if (min != null && min < 0.0001) {
            min = null;
        }
        if (max != null && max < 0.0001) {
            max = null;
        }

        // if max now less than min, swap them
        if (max != null && min != null && min > max) {
            Double temp = max;
            max = min;
            min = temp;
        }

        // Either value may be null, meaning that side of the range is open.
        listener.onRangeSelected(getTag(), min, max);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        notifyCancelled();
        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button code, including the negative button, counts as a cancel.
        if (Dialog.BUTTON_POSITIVE == which) {
            submitRange();
        } else {
            notifyCancelled();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        LayoutInflater layoutInflater = (LayoutInflater)alertDialogBuilder.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        alertDialogBuilder.setTitle(getArguments().getCharSequence("title"));
        alertDialogBuilder.setPositiveButton(R.string.dialog_confirm, this);
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel, this);

        View digitalRangeInputs = layoutInflater.inflate(com.jalvera.R.layout.dialog_double_range_selection, null, false);
        minInput = digitalRangeInputs.findViewById(com.jalvera.R.id.min_value_input);
        maxInput = digitalRangeInputs.findViewById(com.jalvera.R.id.max_value_input);

        alertDialogBuilder.setView(digitalRangeInputs);

        // Prefills only on first creation, so recreating the dialog does not overwrite what the
        // user had typed with the initial values.
        if (savedInstanceState == null) {
            Double minValue = (Double) getArguments().getSerializable("minValue");
            if (minValue != null) {
                minInput.setText(String.format(getModel().locale, "%1$s", minValue));
            }

            Double maxValue = (Double) getArguments().getSerializable("maxValue");
            if (maxValue != null) {
                maxInput.setText(String.format(getModel().locale, "%1$s", maxValue));
            }
        }

        return alertDialogBuilder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared by onCancel and the negative button. If no host implements Listener, nothing is
     * reported.
     */
    public final void notifyCancelled() {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }

        listener.onRangeCancelled(getTag());
    }

    public interface Listener {

        void onRangeSelected(String fragmentTag, Double min, Double max);
        void onRangeCancelled(String fragmentTag);

    }
}

/*
 * Asks the user for a filter text in an AlertDialog prefilled with the current filter. On the
 * positive button it passes the entered text to the Listener that FragmentUtilities.findListener
 * locates, except when the checks on the input and the previous filter say to just close the
 * dialog.
 */
package com.jalvera.ui.classifiedmng;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseAlertDialogFragment;

public class ClassifiedMngFilterAlertDialogFragment extends BaseAlertDialogFragment<ClassifiedMngFilterAlertDialogFragment> implements DialogInterface.OnClickListener {

    public EditText filterInput;
    public String currentFilterText;


    /**
     * The factory stores the current filter as an argument, which buildDialog later reads back to
     * prefill the input. A null filterText is stored as is.
     */
    public static ClassifiedMngFilterAlertDialogFragment newInstance(String filterText) {
        ClassifiedMngFilterAlertDialogFragment fragment = new ClassifiedMngFilterAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("currentFilterText", filterText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (button == DialogInterface.BUTTON_POSITIVE) {
            ClassifiedMngFilterAlertDialogFragment.Listener listener = FragmentUtilities.findListener(this, ClassifiedMngFilterAlertDialogFragment.Listener.class);
            if (listener == null) {
                return;
            }

            // The listener is skipped only when isEmpty holds for the input and either the
            // previous filter is empty or isBlank fails for the input. So whenever isEmpty reports
            // the input as non-empty, the listener receives the text, even if it equals the
            // previous filter.
            if (ValidationUtilities.isEmpty(filterInput.getText().toString()) && (ValidationUtilities.isEmpty(currentFilterText) || !ValidationUtilities.isBlank(filterInput.getText().toString()))) {
                dismiss();
            } else {
                // The dialog is dismissed before the listener runs, so the callback executes after
                // the dismiss has been requested.
                dismiss();
                listener.onFilterChanged(filterInput.getText().toString());
            }
        }
    }

    @Override
    public void buildDialog(Bundle savedInstanceState, AlertDialog.Builder builder, LayoutInflater inflater) {
        // This reads getArguments without a null check, so the dialog must be created through
        // newInstance.
        currentFilterText = getArguments().getString("currentFilterText");

        View dialogView = inflater.inflate(R.layout.e5, null, false);
        filterInput = dialogView.findViewById(R.id.Yj);
        filterInput.setText(currentFilterText);

        builder.setView(dialogView);
        builder.setTitle("Detaylandır");
        // Both buttons route to this class's onClick, which acts only on the positive button. The
        // negative button therefore just closes the dialog through AlertDialog's default
        // behaviour.
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);
    }


    public interface Listener {
        void onFilterChanged(String filter);
    }

}

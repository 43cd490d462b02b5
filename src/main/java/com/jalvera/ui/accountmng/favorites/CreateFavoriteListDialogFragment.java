/*
 * Dialog that asks for the name of a new favorite list and hands the name to its host.
 * onCreateDialog builds an AlertDialog around an input field. onStart fetches the positive button
 * and disables it, and the text watcher then enables it only while the trimmed input is nonempty.
 * A positive click runs submit, which checks the trimmed name with ValidationUtilities.l. If the
 * check passes, submit gives the name to the CreateListListener that FragmentUtilities.findHost
 * finds and dismisses the dialog; otherwise it shows a toast.
 */
package com.jalvera.ui.accountmng.favorites;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;

public class CreateFavoriteListDialogFragment extends BaseDialogFragment<CreateFavoriteListDialogFragment> implements DialogInterface.OnClickListener {

    public EditText nameInput;
    /**
     * Stays null until onStart, because the button only exists once the dialog has been shown.
     * That is why the watcher checks it for null.
     */
    public Button positiveButton;

    public static CreateFavoriteListDialogFragment newInstance() {
        return new CreateFavoriteListDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.Y5, null, false);

        nameInput = contentView.findViewById(R.id.sh);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //NO_CODE
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //NO_CODE
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace alone does not count: "  " trims to empty and keeps the button
                // disabled.
                if (positiveButton != null) {
                    positiveButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
                }
            }
        });

        builder.setTitle(getString(R.string.qc));
        builder.setPositiveButton(getString(com.jalvera.common.feature.R.string.b3), this);
        builder.setNegativeButton(getString(com.jalvera.common.feature.R.string.f), this);
        builder.setView(contentView);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so by this point getButton can return the positive
        // button.
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
            // Starts disabled because the input starts empty.
            positiveButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                submit();
                break;
            case Dialog.BUTTON_NEGATIVE:
                dismiss();
                break;
            default:
                break;
        }
    }

    public final void submit() {
        String name = nameInput.getText().toString().trim();
        // The name reaching the listener is trimmed, so "  Cars " arrives as "Cars". If no host
        // implements CreateListListener, the name is dropped but the dialog still dismisses.
        if (ValidationUtilities.l(name)) {
            CreateListListener createListListener = FragmentUtilities.findHost(this, CreateListListener.class);
            if (createListListener != null) {
                createListListener.onListCreated(name);
            }
            dismiss();
        } else {
            Toast.makeText(getActivity(), getString(R.string.re), Toast.LENGTH_SHORT).show();
        }
    }

    public interface CreateListListener {
        void onListCreated(String name);
    }
}

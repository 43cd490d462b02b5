/*
 * Dialog for renaming an existing favorite list. The list id and current name travel in the
 * fragment arguments: newInstance writes them and onCreate reads them back into fields.
 * onCreateDialog pre-fills the input with the current name. onStart disables the positive button,
 * and the watcher enables it only when the trimmed text is nonempty and differs from that name.
 * submit checks the trimmed name with ValidationUtilities.l and passes the list id and new name to
 * the FavoriteListEditListener found on the host, then dismisses; otherwise it shows a toast.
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

public class EditFavoriteListDialogFragment extends BaseDialogFragment<EditFavoriteListDialogFragment> implements DialogInterface.OnClickListener {

    private static final String ARGUMENT_LIST_ID = "list_id";
    private static final String ARGUMENT_LIST_NAME = "list_name";

    public long listId;
    public String listName;

    public EditText nameInput;
    public Button positiveButton;

    /**
     * Storing the values in arguments rather than in fields lets them survive recreation, because
     * onCreate reads them back every time.
     */
    public static EditFavoriteListDialogFragment newInstance(long listId, String listName) {
        EditFavoriteListDialogFragment fragment = new EditFavoriteListDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(ARGUMENT_LIST_ID, listId);
        arguments.putString(ARGUMENT_LIST_NAME, listName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, listId stays 0 and listName stays null.
        if (arguments != null) {
            listId = arguments.getLong(ARGUMENT_LIST_ID);
            listName = arguments.getString(ARGUMENT_LIST_NAME);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.Z5, null, false);

        this.nameInput = contentView.findViewById(R.id.sh);
        // The cursor is placed after the pre-filled name. The watcher is attached only after this
        // setText, so pre-filling does not run it.
        if (!TextUtils.isEmpty(listName)) {
            this.nameInput.setText(listName);
            this.nameInput.setSelection(nameInput.getText().length());
        }

        this.nameInput.addTextChangedListener(new TextWatcher() {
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
                if (positiveButton != null) {
                    String name = s.toString().trim();
                    // Unchanged names are rejected after trimming. With the original "Cars",
                    // typing "Cars " trims to "Cars" and leaves the button disabled, while "Cars2"
                    // enables it.
                    positiveButton.setEnabled(!TextUtils.isEmpty(name) && !name.equals(listName));
                }
            }
        });

        builder.setTitle(getString(R.string.tc));
        builder.setPositiveButton(getString(com.jalvera.common.feature.R.string.b3), this);
        builder.setNegativeButton(getString(com.jalvera.common.feature.R.string.f), this);
        builder.setView(contentView);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            this.positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
            // Disabled at first because the pre-filled text equals the current name, and the
            // watcher has not run yet.
            this.positiveButton.setEnabled(false);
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
        if (ValidationUtilities.l(name)) {
            FavoriteListEditListener editListListener = FragmentUtilities.findHost(this, FavoriteListEditListener.class);
            if (editListListener != null) {
                // The id comes from the arguments, and the name is the trimmed input. Nothing is
                // sent if no host implements the listener, but the dialog still closes.
                editListListener.onListEdited(listId, name);
            }
            dismiss();
        } else {
            Toast.makeText(getActivity(), getString(R.string.re), Toast.LENGTH_SHORT).show();
        }
    }

    public interface FavoriteListEditListener {
        void onListEdited(long listId, String name);
    }
}

/*
 * Shows an alert dialog with one text field, prefilled with the classified's current note. OK
 * looks up the host's Listener and passes it the edited text and the classified id; Cancel only
 * closes the dialog. The id and the note travel in the fragment arguments, so the dialog can be
 * rebuilt after the fragment is recreated.
 */
package com.jalvera.ui.classifiedmng;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalvera.arch.util.fragment.FragmentUtilities;

/**
 * Dialog that edits the note of a classified; saving hands the text and the classified id to the
 * host's Listener.
 */
public class ClassifiedMngAddNoteDialogFragment extends DialogFragment {

    private static final String BUNDLE_KEY_CLASSIFIED_ID = "BUNDLE_KEY_CLASSIFIED_ID";
    private static final String BUNDLE_KEY_NOTE = "BUNDLE_KEY_NOTE";

    public interface Listener {
        void onNoteSaved(String note, long callingId);
    }

    /**
     * Both values go into the arguments bundle and not into fields, so onCreateDialog can still
     * read them after a process or configuration restart.
     */
    public static ClassifiedMngAddNoteDialogFragment newInstance(long classifiedId, String note) {
        ClassifiedMngAddNoteDialogFragment fragment = new ClassifiedMngAddNoteDialogFragment();
        Bundle args = new Bundle();
        args.putLong(BUNDLE_KEY_CLASSIFIED_ID, classifiedId);
        args.putString(BUNDLE_KEY_NOTE, note);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // A missing id reads back as 0, the getLong default.
        long classifiedId = args.getLong(BUNDLE_KEY_CLASSIFIED_ID);
        EditText noteEditText = new EditText(requireContext());
        // The field starts with the existing note. A null note leaves it empty.
        noteEditText.setText(args.getString(BUNDLE_KEY_NOTE));
        return new AlertDialog.Builder(requireContext())
                .setView(noteEditText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener is looked up at click time and not cached, so the host that is
                    // current at that moment gets the result. When no host is found, the text is
                    // dropped and the dialog just closes.
                    Listener listener = FragmentUtilities.findHost(this, Listener.class);
                    if (listener != null) {
                        listener.onNoteSaved(noteEditText.getText().toString(), classifiedId);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}

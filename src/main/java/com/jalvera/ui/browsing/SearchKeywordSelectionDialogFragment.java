/*
 * A dialog where the user enters a search keyword and chooses whether descriptions are searched as
 * well. newInstance stores the title, the query and the checkbox state in the arguments.
 * onCreateDialog copies the query and the checkbox state into the views only on first creation.
 * The positive button sends the text and the checkbox state to a Listener that
 * FragmentUtilities.findListener finds. Other buttons and cancellation send a cancel event, and
 * both events carry the fragment tag.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.base.BaseDialogFragment;

public class SearchKeywordSelectionDialogFragment extends BaseDialogFragment<SearchKeywordSelectionDialogFragment> implements DialogInterface.OnClickListener {
    private static final String ARG_TITLE = "title";
    private static final String ARG_QUERY_TEXT = "queryText";
    private static final String ARG_DESCRIPTIONS_INCLUDED = "descriptionsIncluded";

    public CheckBox descriptionsCheckBox;
    public EditText queryField;
    public CharSequence title;

    /**
     * queryText may be null; TextView.setText treats null as empty text.
     */
    public static SearchKeywordSelectionDialogFragment newInstance(CharSequence title, String queryText, boolean descriptionsIncluded) {
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putString(ARG_QUERY_TEXT, queryText);
        args.putBoolean(ARG_DESCRIPTIONS_INCLUDED, descriptionsIncluded);
        SearchKeywordSelectionDialogFragment fragment = new SearchKeywordSelectionDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getCharSequence(ARG_TITLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Inflating through the builder's context gives the layout the R.style.v dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);

        LayoutInflater inflater = (LayoutInflater) builder.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        builder.setTitle(title);

        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);

        View layout = inflater.inflate(R.layout.L3, null, false);
        descriptionsCheckBox = (CheckBox) layout.findViewById(R.id.gr);
        queryField = (EditText) layout.findViewById(R.id.HH);
        builder.setView(layout);

        // Applied only on first creation so restored dialog state is not overwritten by the
        // initial arguments.
        if (savedInstanceState == null) {
            queryField.setText(getArguments().getString(ARG_QUERY_TEXT));
            descriptionsCheckBox.setChecked(getArguments().getBoolean(ARG_DESCRIPTIONS_INCLUDED));
        }

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, including the negative button, is reported as a
        // cancel.
        if (which == DialogInterface.BUTTON_POSITIVE)
            notifyConfirmed();
        else
            notifyCancelled();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Covers cancellation without a button click; the listener is told before the base class
        // handles the cancel.
        notifyCancelled();
        super.onCancel(dialog);
    }

    private void notifyConfirmed() {
        // With no listener the entered keyword is discarded without any effect.
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener == null)
            return;
        // The text is passed exactly as typed, without trimming, so it may be empty.
        listener.onKeywordSelected(getTag(), queryField.getText().toString(), descriptionsCheckBox.isChecked());
    }

    private void notifyCancelled() {
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener == null)
            return;
        listener.onKeywordCancelled(getTag());
    }

    /**
     * Implemented by whatever findListener resolves. The tag tells apart several keyword dialogs
     * handled by the same listener.
     */
    public interface Listener {
        void onKeywordSelected(String tag, String queryText, boolean descriptionsIncluded);

        void onKeywordCancelled(String tag);
    }
}

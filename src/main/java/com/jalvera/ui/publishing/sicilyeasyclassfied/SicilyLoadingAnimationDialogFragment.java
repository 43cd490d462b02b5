/*
 * Shows a title-less dialog with a single message. newInstance stores a string resource id in the
 * arguments, and onCreate turns that id into text through the host activity. onCreateView then
 * inflates the layout and puts the text into its text view.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;

public class SicilyLoadingAnimationDialogFragment extends DialogFragment {
    private static final String BUNDLE_DIALOG_MESSAGE = "bundle_dialog_message";

    public String message;

    /**
     * The parameter is a string resource id, not the text itself.
     */
    public static SicilyLoadingAnimationDialogFragment newInstance(int message) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_DIALOG_MESSAGE, message);
        SicilyLoadingAnimationDialogFragment fragment = new SicilyLoadingAnimationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get arguments.
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, message stays null and the text view shows no text.
            message = getActivity().getString(args.getInt(BUNDLE_DIALOG_MESSAGE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // The title feature must be requested before content is added to the window, so this
            // runs ahead of inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View viewDialog = inflater.inflate(R.layout.l6, container);

        TextView textView = viewDialog.findViewById(R.id.qy);
        textView.setText(message);

        return viewDialog;
    }
}

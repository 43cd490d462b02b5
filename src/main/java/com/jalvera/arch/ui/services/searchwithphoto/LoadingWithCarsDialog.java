/*
 * Shows a modal loading dialog with a message. newInstance stores a string resource id in the
 * arguments, and onCreate turns it into text through the host activity. onCreateView inflates the
 * layout without a title bar and puts that text into its message view.
 */
package com.jalvera.arch.ui.services.searchwithphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;

public class LoadingWithCarsDialog extends DialogFragment {

    public String message;

    /**
     * message is a string resource id, not the text itself.
     */
    public static LoadingWithCarsDialog newInstance(int message) {
        Bundle args = new Bundle();
        args.putInt("bundle_dialog_message", message);
        LoadingWithCarsDialog fragment = new LoadingWithCarsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            // Getting the string here needs the fragment to be attached to an activity, which is
            // the case during onCreate.
            message = getActivity().getString(args.getInt("bundle_dialog_message"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before any content is set, and the dialog has no
        // content yet when onCreateView runs.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.d6, container);
        // This local name hides the field of the same name, so the next line must use
        // this.message.
        TextView message = view.findViewById(R.id.qy);
        message.setText(this.message);
        return view;
    }
}

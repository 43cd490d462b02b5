/*
 * Shows an upload progress dialog: a rotating icon with a message that can change while the dialog
 * is open. newInstance stores the first text in the arguments and onCreate reads it. onCreateView
 * inflates the layout, sets the text, stops touches outside from closing the dialog and starts an
 * endless rotation. setMessage changes the text later, but only after onCreateView has set
 * messageView.
 */
package com.jalvera.arch.ui.services.searchwithphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvera.R;

public class UploadMediaDialogFragment extends DialogFragment {

    public String message;
    /**
     * Both stay null until onCreateView runs.
     */
    public ImageView loadingIcon;
    public TextView messageView;

    public static UploadMediaDialogFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("bundle_dialog_message", message);
        UploadMediaDialogFragment fragment = new UploadMediaDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        if (args != null) {
            message = args.getString("bundle_dialog_message");
        }
    }

    /**
     * Turns the icon one full circle around its own center every 1000 ms and repeats without end.
     * loadingIcon must already be set, so this works only after onCreateView.
     */
    public final void startRotation() {
        Animation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);

        loadingIcon.startAnimation(rotate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.o6, container);
        loadingIcon = view.findViewById(R.id.mw);
        messageView = view.findViewById(R.id.qy);

        messageView.setText(message);
        // Touches outside the dialog leave it open.
        getDialog().setCanceledOnTouchOutside(false);
        startRotation();
        return view;
    }

    /**
     * Before the view exists the call changes nothing, not even the stored field, so the first
     * text must come through newInstance.
     */
    public void setMessage(String message) {
        if (messageView != null) {
            this.message = message;
            messageView.setText(message);
        }
    }
}

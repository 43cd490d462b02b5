/*
 * Shows a titled text-entry dialog whose box is prefilled from HTML, and reports the result to
 * whichever host implements Listener. newInstance stores the title and initial value in the
 * arguments, onCreate reads them back, and onCreateDialog builds the AlertDialog, keeps its
 * EditText in a field and seeds it only on first creation. The positive button sends the plain
 * text through onConfirmed. The negative button and cancelling the dialog send onCancelled. Both
 * pass the fragment's tag, so one host can tell several such dialogs apart.
 */
package com.jalvera.ui.classifiedmng.messages;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.base.BaseDialogFragment;

public class ClassifiedMngMessageFilterDialogFragment extends BaseDialogFragment<ClassifiedMngMessageFilterDialogFragment> implements DialogInterface.OnClickListener {
    /**
     * Bundle key for the prefill. The title uses the literal "title" key in both newInstance and
     * onCreate, so those two must stay in step.
     */
    private static final String ARG_INITIAL_VALUE = "initialValue";
    public EditText editText;
    public CharSequence initialValue;
    public CharSequence title;

    /**
     * The tag passed to each callback is getTag(), the tag the fragment was shown with.
     */
    public interface Listener {
        void onCancelled(String tag);

        void onConfirmed(String tag, CharSequence text);
    }

    /**
     * Use this rather than the constructor. onCreate reads getArguments() without a null check, so
     * a fragment built without these arguments fails there.
     */
    public static ClassifiedMngMessageFilterDialogFragment newInstance(CharSequence title, CharSequence initialValue) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", title);
        bundle.putCharSequence(ARG_INITIAL_VALUE, initialValue);
        ClassifiedMngMessageFilterDialogFragment classifiedMngMessageFilterDialogFragment = new ClassifiedMngMessageFilterDialogFragment();
        classifiedMngMessageFilterDialogFragment.setArguments(bundle);
        return classifiedMngMessageFilterDialogFragment;
    }

    private void dispatchCancel() {
        // The host is looked up at each dispatch rather than stored, and nothing is sent when
        // findHost returns null.
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }
        listener.onCancelled(getTag());
    }

    private void dispatchConfirm() {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            return;
        }
        // Sends toString() of the text, so spans left by the HTML prefill are dropped. editText is
        // only assigned in onCreateDialog.
        listener.onConfirmed(getTag(), this.editText.getText().toString());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The keyboard opens with the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Tells the host before the base class handles the cancel.
        dispatchCancel();
        super.onCancel(dialogInterface);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Every other button counts as cancel.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            dispatchConfirm();
        } else {
            dispatchCancel();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.title = arguments.getCharSequence("title");
        this.initialValue = arguments.getCharSequence(ARG_INITIAL_VALUE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);
        LayoutInflater layoutInflater = (LayoutInflater) builder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setTitle(this.title);
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);
        View rootView = layoutInflater.inflate(R.layout.Vg, null, false);
        EditText editText = (EditText) rootView.findViewById(R.id.rS);
        this.editText = editText;
        editText.requestFocus();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.Dr);
        // The image is shown unless an activity exists and isDeviceHuawei returns true for it.
        // With no activity it stays visible.
        if (getActivity() == null || !JalveraServicesFactory.isDeviceHuawei(getActivity())) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        builder.setView(rootView);
        // A null bundle means first creation, so the prefill and cursor are set only then and are
        // not forced again when the dialog is re-created.
        if (bundle == null) {
            if (this.initialValue != null) {
                // The initial value is parsed as HTML: "a &amp; b" shows as "a & b". A null
                // initial value leaves the box empty.
                this.editText.setText(Html.fromHtml(this.initialValue.toString()), TextView.BufferType.SPANNABLE);
            }
            EditText editText2 = this.editText;
            // Puts the cursor after the last character, for example at 5 for "hello", so typing
            // appends to the text.
            editText2.setSelection(editText2.getText().length());
        }
        return builder.create();
    }
}

/*
 * Shows a titled dialog with one text field and OK and Cancel buttons, and reports the outcome to
 * a ResultListener found through CallbackLocator. newInstance stores the title and initial text in
 * the arguments. onCreate copies them into fields, and onCreateDialog builds the AlertDialog,
 * fills the field on first creation and keeps the EditText in input. The positive button sends the
 * current text with the fragment's tag; the negative button or cancelling the dialog sends only
 * the tag.
 */
package com.jalvera.ui.classifiedmng;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.base.BaseDialogFragment;

import unnamed.CallbackLocator;

public class ClassifiedMngMessageFilterDialogFragment extends BaseDialogFragment<ClassifiedMngMessageFilterDialogFragment> implements DialogInterface.OnClickListener {

    /**
     * Both are read back from the arguments in onCreate, so they are restored whenever the
     * fragment is recreated.
     */
    public CharSequence title;
    public CharSequence initialValue;
    /**
     * Set in onCreateDialog; notifyConfirmed reads its text, so confirming relies on the dialog
     * having been built.
     */
    public EditText input;

    public static ClassifiedMngMessageFilterDialogFragment newInstance(CharSequence title, CharSequence initialValue) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("initialValue", initialValue);

        ClassifiedMngMessageFilterDialogFragment fragment = new ClassifiedMngMessageFilterDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Does nothing when no listener is found; the tag lets one host tell several of these dialogs
     * apart.
     */
    public final void notifyCancelled() {
        ResultListener listener = CallbackLocator.findCallback(this, ResultListener.class, true);
        if (listener == null) {
            return;
        }
        listener.onInputCancelled(getTag());
    }

    public final void notifyConfirmed() {
        ResultListener listener = CallbackLocator.findCallback(this, ResultListener.class, true);
        if (listener == null) {
            return;
        }
        listener.onInputConfirmed(getTag(), input.getText().toString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // Asks for the soft keyboard to appear with the dialog window, to match the focus
        // requested on the field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        notifyCancelled();

        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Any button other than positive, including negative, counts as a cancel.
        if (which == AlertDialog.BUTTON_POSITIVE) {
            notifyConfirmed();
        }
        else {
            notifyCancelled();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        Bundle args = getArguments();
        title = args.getCharSequence("title");
        initialValue = args.getCharSequence("initialValue");
    }

    @Override
    @SuppressLint("NewApi")
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater factory = (LayoutInflater) builder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        builder.setTitle(title);
        builder.setPositiveButton(R.string.base_ok, this);
        builder.setNegativeButton(R.string.base_cancel, this);

        @SuppressLint("InflateParams") View contentView = factory.inflate(R.layout.publishing_fragment_input_text_dialog_simple, null, false);

        input = (EditText) contentView.findViewById(R.id.text);
        input.requestFocus();

        builder.setView(contentView);

        // Only on first creation; when rebuilt from saved state, the field keeps its restored text
        // instead of being reset.
        if (savedInstanceState == null) {
            if (initialValue != null) {
                // The text is parsed as HTML after toString drops any spans, so an initial value
                // of "a &amp; b" shows as "a & b".
                input.setText(Html.fromHtml(initialValue.toString()), TextView.BufferType.SPANNABLE);
            }
            // Puts the cursor after the last character, or at 0 when the field is empty.
            input.setSelection(input.getText().length());
        }

        return builder.create();
    }


    public interface ResultListener {
        void onInputConfirmed(String tag, CharSequence text);

        void onInputCancelled(String tag);
    }
}

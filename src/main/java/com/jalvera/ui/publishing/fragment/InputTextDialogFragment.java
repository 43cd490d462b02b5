/*
 * Collects one text value in a dialog whose layout depends on inputType 0 to 4, with optional
 * voice input and an optional length limit. newInstance and newInstanceWithMaxLength store the
 * settings in the arguments, and onCreate reads them into fields. onCreateDialog then inflates the
 * layout for the type and sets up the voice button, the prefilled text and the length filter. A
 * voice button click starts speech recognition, onActivityResult passes the first result to
 * appendSpeechResult, and OK sends the text to the Listener, as HTML for type 1.
 */
package com.jalvera.ui.publishing.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.jalvera.ui.publishing.UtilitiesPublishing;

import java.util.ArrayList;

public class InputTextDialogFragment extends BaseDialogFragment<InputTextDialogFragment> implements DialogInterface.OnClickListener {
    /**
     * Field name of the value being edited; the value "title" makes the text field multi-line.
     */
    public CharSequence name;
    public EditText editText;
    public CharSequence title;
    public CharSequence initialValue;
    /**
     * Chooses the layout, the voice button, the speech prompt, the speech merge rule and the
     * confirm format; only 0 to 4 are accepted by onCreateDialog.
     */
    public int inputType;
    /**
     * Written and read under the key "maxLenght", so both places must change together; -1 from
     * newInstance means no length filter.
     */
    public int maxLength;
    /**
     * Static entry point used by the voice button's click listener to reach the private starter.
     */
    public static void startSpeechInput(InputTextDialogFragment inputTextDialogFragment) {
        inputTextDialogFragment.startSpeechRecognition();
    }
    public static InputTextDialogFragment newInstance(CharSequence name, CharSequence title, CharSequence initialValue, int inputType) {
        // Passes -1 as the maximum length, so no length filter is installed.
        return newInstanceWithMaxLength(name, title, initialValue, inputType, -1);
    }
    public static InputTextDialogFragment newInstanceWithMaxLength(CharSequence name, CharSequence title, CharSequence initialValue, int inputType, int maxLength) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence("name", name);
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("initialValue", initialValue);
        arguments.putInt("inputType", inputType);
        arguments.putInt("maxLenght", maxLength);
        InputTextDialogFragment inputTextDialogFragment = new InputTextDialogFragment();
        inputTextDialogFragment.setArguments(arguments);
        return inputTextDialogFragment;
    }
    private String getSpeechPrompt() {
        int i = this.inputType;
        if (i != 0) {
            // Both branches pick R.string.Zx, so every type other than 0 gets that prompt.
            return (i == 1 || i != 2) ? getString(R.string.Zx) : getString(R.string.Zx);
        }
        return getString(R.string.ay);
    }
    private void appendSpeechResult(String speechText) {
        String result;
        this.editText.clearFocus();
        // Type 0 replaces the current text with the speech result. Other types append it after a
        // space: "red car" plus "for sale" becomes "red car for sale". Both pass through
        // UtilitiesPublishing.truncate with maxLength.
        if (this.inputType == 0) {
            result = UtilitiesPublishing.truncate(speechText, this.maxLength);
        } else {
            if (!TextUtils.isEmpty(this.editText.getText().toString())) {
                speechText = this.editText.getText().toString() + " " + speechText;
            }
            result = UtilitiesPublishing.truncate(speechText, this.maxLength);
        }
        this.editText.setText(result);
        // Leaves the cursor after the new text.
        this.editText.setSelection(result.length());
    }
    private void startSpeechRecognition() {
        // Without an app that handles the intent, ActivityNotFoundException is swallowed and the
        // button does nothing.
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("calling_package", getClass().getPackage().getName());
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // Many results may be asked for, but onActivityResult uses only the first.
            intent.putExtra("android.speech.extra.MAX_RESULTS", 1000);
            // Recognition is requested in Turkish, and the request code 3001 is matched in
            // onActivityResult.
            intent.putExtra("android.speech.extra.LANGUAGE", "tr-TR");
            intent.putExtra("android.speech.extra.PROMPT", getSpeechPrompt());
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
            startActivityForResult(intent, 3001);
        } catch (ActivityNotFoundException e) {
        }
    }
    private void notifyCancelled() {
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener != null) {
            listener.onTextCancelled(getTag());
        }
    }
    private void notifyConfirmed() {
        Listener listener = FragmentUtilities.findListener(this, Listener.class);
        if (listener == null) {
            return;
        }
        // Types 0 and 2 to 4 send plain text, type 1 sends HTML, and any other type sends nothing.
        int i = this.inputType;
        if (i != 0 && i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                }
            }
            listener.onTextConfirmed(getTag(), this.editText.getText().toString());
            return;
        }
        if (this.inputType == 1) {
            // Html.toHtml keeps the spans as markup; non-breaking space entities are then turned
            // into plain spaces.
            String htmlString = Html.toHtml(this.editText.getText());
            listener.onTextConfirmed(getTag(), replaceHtmlSpaces(htmlString));
            return;
        }
        listener.onTextConfirmed(getTag(), this.editText.getText().toString());
    }
    public final String replaceHtmlSpaces(String text) {
        // For example "a&#160;b" and "a&nbsp;b" both become "a b".
        return text.replace("&#160;", " ").replace("&nbsp;", " ");
    }
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Shows the keyboard when the dialog opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled recognition and other request codes are ignored; the first candidate is taken
        // as the result.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            appendSpeechResult(stringArrayListExtra.get(0));
        }
    }
    public void onCancel(DialogInterface dialogInterface) {
        notifyCancelled();
        super.onCancel(dialogInterface);
    }
    public void onClick(DialogInterface dialogInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the negative button reports cancellation.
        if (i == -1) {
            notifyConfirmed();
        } else {
            notifyCancelled();
        }
    }
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.name = arguments.getCharSequence("name");
        this.title = arguments.getCharSequence("title");
        this.initialValue = arguments.getCharSequence("initialValue");
        this.inputType = arguments.getInt("inputType");
        this.maxLength = arguments.getInt("maxLenght");
    }
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.v);
        LayoutInflater layoutInflater = (LayoutInflater) builder.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setTitle(this.title);
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, this);
        builder.setNegativeButton(com.jalvera.common.feature.R.string.f, this);
        int i = this.inputType;
        // Types 0 and 4 share layout Vg; 1, 2 and 3 use Ug, Tg and Sg. Any other value maps to -1,
        // and creating the dialog throws.
        int layoutId = i == 0 ? R.layout.Vg : i == 1 ? R.layout.Ug : i == 2 ? R.layout.Tg : i == 3 ? R.layout.Sg : i == 4 ? R.layout.Vg : -1;
        if (layoutId == -1) {
            throw new RuntimeException();
        }
        View view = layoutInflater.inflate(layoutId, null, false);
        ImageView voiceButton = (ImageView) view.findViewById(R.id.Dr);
        // A layout without the button skips this block.
        if (voiceButton != null) {
            // The button is shown only for types 0 and 1, which get a click handler, and is always
            // hidden on Huawei devices.
            if (getActivity() == null || !JalveraServicesFactory.isDeviceHuawei(getActivity())) {
                voiceButton.setVisibility(this.inputType == 0 || this.inputType == 1 ? View.VISIBLE : View.GONE);
            } else {
                voiceButton.setVisibility(View.GONE);
            }
        }
        this.editText = (EditText) view.findViewById(R.id.rS);
        this.editText.requestFocus();
        // name comes from the arguments and must be non-null here.
        if (this.name.equals("title")) {
            this.editText.setSingleLine(false);
        }
        final int type = this.inputType;
        // True exactly for types 0 and 1, the types whose button is made visible above.
        if ((type == 0 || type == 1) && type != 4) {
            voiceButton = (ImageView) view.findViewById(R.id.Dr);
            voiceButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    InputTextDialogFragment.startSpeechInput(InputTextDialogFragment.this);
                }
            });
        }
        builder.setView(view);
        // Prefilled only on first creation. initialValue is parsed as HTML, which matches the
        // Html.toHtml output that type 1 sends on confirm.
        if (bundle == null) {
            if (this.initialValue != null) {
                this.editText.setText(Html.fromHtml(this.initialValue.toString()), TextView.BufferType.SPANNABLE);
            }
            EditText edittext = this.editText;
            // Puts the cursor at the end, even when no initial value was given.
            edittext.setSelection(edittext.getText().length());
        }
        // The filter caps typed input at maxLength; speech input is cut separately in
        // appendSpeechResult.
        if (this.maxLength > 0) {
            this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        }
        return builder.create();
    }
    /**
     * Found through FragmentUtilities.findListener; tag is this dialog's fragment tag, and text is
     * plain or HTML depending on inputType.
     */
    public interface Listener {
        void onTextCancelled(String tag);
        void onTextConfirmed(String tag, CharSequence text);
    }
}

/*
 * Single-line or multi-line text item for a classified-detail form. The constructor uses editText
 * and actionIcon as soon as super returns, so the base constructor must already have run
 * onViewStubInflated to bind them. Neither field has an initializer, so those bindings survive. A
 * watcher re-runs isValid whenever the text length changes, and isValid writes the warning
 * message. Whether that warning is shown depends on the required flag, not on the result. Tapping
 * the icon reports this item's tag to the listener, and the text moves in and out of
 * ClassifiedDetailItemData with type 0.
 */
package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvera.R;
import com.jalvera.arch.util.manager.JalveraServicesFactory;

public class EditClassifiedDetailItemView extends BaseClassifiedDetailItemView {

    /**
     * Fields
     */
    public EditText editText;
    public ImageView actionIcon;
    public EditClassifiedDetailItemListener listener;
    /**
     * Drives only warning visibility in isValid, not the result; a passing check sets it to false,
     * and only setRequire turns it back on.
     */
    public boolean required;
    public boolean singleLine;
    public int maxLength;
    public int minLength;

    /**
     * Listener
     */
    public interface EditClassifiedDetailItemListener {
        void onValueChange(String tagValue);
    }

    public EditClassifiedDetailItemView(Context context, EditClassifiedDetailItemListener listener, String label, String hint, String tagValue, String placeholder, int minLength,
                                        int maxLength, boolean singleLine, boolean required, String currentText) {
        super(context, label, hint, tagValue, required);
        this.required = required;
        this.listener = listener;
        editText.setTextColor(getResources().getColor(R.color.g0));
        editText.setHint(placeholder);
        editText.setHintTextColor(getResources().getColor(R.color.f0));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((editText.getInputType() & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) {
                editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            }
        }
        // A zero or negative limit falls back to 10, so maxLength 0 allows 10 characters; the
        // filter also cuts text set later through setmEditText.
        this.maxLength = maxLength > 0 ? maxLength : 10;
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.maxLength) });

        this.singleLine = singleLine;
        editText.setSingleLine(singleLine);

        // Re-validate whenever the text length changes
        editText.addTextChangedListener(new TextWatcher() {
            // Length of the text before each edit, so onTextChanged can tell whether the edit
            // changed the length.
            int count;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                this.count = charSequence.length();
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Edits that keep the length, such as replacing one selected letter with another,
                // do not trigger validation.
                if (this.count != charSequence.length()) {
                    isValid(true);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        actionIcon.setOnClickListener(this::onIconClick);
        // minLength is stored before the initial text is set, because that setText changes the
        // length and so already runs isValid.
        this.minLength = minLength;
        if (!TextUtils.isEmpty(currentText)) {
            setmEditText(currentText);
        }
    }

    /**
     * Initialize views when stub is inflated
     */
    @Override
    public void onViewStubInflated(View stubViewInfalted) {
        editText = (EditText) stubViewInfalted.findViewById(R.id.eR);
        actionIcon = (ImageView) stubViewInfalted.findViewById(R.id.fR);
        // The action icon is hidden when this device check returns true and shown otherwise.
        if(JalveraServicesFactory.isDeviceHuawei(getContext())){
            actionIcon.setVisibility(View.GONE);
        } else {
            actionIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks whether is valid or not and show warning if required
     */
    @Override
    public boolean isValid(boolean isNotifying) {
        boolean valid = true;
        // Empty text is invalid and gets the required-field message.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            valid = false;
            setWarningText(getContext().getString(R.string.ru));
        } else if (editText.getText().toString().replaceAll("\\s+", "").length() < minLength) {
            valid = false;
            setWarningText("En az " + minLength + " karakter olmalı");
        } else {
            // A passing check clears required, so later calls hide the warning even if the text
            // becomes invalid again.
            required = false;
        }
        setWarningVisibility(required);
        return valid;
    }

    /**
     * Restores saved item data
     */
    @Override
    public void setItemData(ClassifiedDetailItemData itemData) {
        editText.setText(itemData.getLabel());
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        // Only the text is saved; type 0 carries no selection.
        return new ClassifiedDetailItemData(editText.getText().toString(), 0);
    }

    public EditText getEditText() {
        return this.editText;
    }

    public String getValue() {
        return editText.getText().toString();
    }

    /**
     * Listeners and inner use methods
     */
    public final void onIconClick(View view) {
        // Sends this item's tag, not the text, so listener must be set before the icon can be
        // tapped.
        listener.onValueChange(getItemTag());
    }

    public void setmEditText(String text){
        this.editText.setText(text);
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.rj;
    }

    @Override
    public void setRequire(boolean isRequire){
        this.required = isRequire;
    }
}

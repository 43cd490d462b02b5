/*
 * A row with a free-text field and a clear button that reports edits and clear taps to a listener
 * by item tag. After the base constructor binds the field and button, this constructor styles the
 * field, prefills it from the element's identifier, turns off suggestions, and sets the length
 * limit and line mode. Only then does it add the watcher, so the prefill sends no notification.
 * Validation checks for required text and for a minimum count of non-whitespace characters, and
 * sets the matching warning.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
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
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

public class SicilyEditClassifiedDetailItemView extends SicilyBaseClassifiedDetailItemView {
    public EditText mValueEditText;
    public ImageView mClearButton;
    /**
     * Effective limit after the default: 10 when the constructor receives zero or less.
     */
    public int mMaxLength;
    public int mMinLength;
    /**
     * Read by validate; setRequire writes this flag instead of the base mRequire.
     */
    public boolean mRequired = false;
    public SicilyEditClassifiedDetailItemListener mSicilyEditClassifiedDetailItemListener;
    public boolean mSingleLine;

    public SicilyEditClassifiedDetailItemView(Context context, SicilyEditClassifiedDetailItemListener listener, String identifier, String title, String warning,
                                              String hint, ElementValue elementValue, int minLength, int maxLength,
                                              boolean isSingleLine, boolean isRequired, boolean emphasized)
    {
        super(context, identifier, title, warning, elementValue, isRequired, emphasized);
        mRequired = isRequired;
        mSicilyEditClassifiedDetailItemListener = listener;

        mValueEditText.setTextColor(getResources().getColor(R.color.sicily_input_text));
        mValueEditText.setHint(hint);
        mValueEditText.setHintTextColor(getResources().getColor(R.color.sicily_secondary_text));
        // Set before the watcher below is added, so this prefill does not call onTextChanged2.
        mValueEditText.setText(elementValue != null ? elementValue.identifier : "");

        // Turns off keyboard suggestions on API 23 and above
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) && ((mValueEditText.getInputType() & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)) {
            // The flag is OR-ed into the current input type, so the other type bits stay as they
            // were.
            mValueEditText.setInputType(mValueEditText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        int max = maxLength > 0 ? maxLength : 10;
        mMaxLength = max;
        InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(max)};
        mValueEditText.setFilters(inputFilters);
        mSingleLine = isSingleLine;
        // Single-line mode applies only when requested and the identifier is not "title", so the
        // title field stays multi-line; mSingleLine still records the requested value.
        mValueEditText.setSingleLine(isSingleLine && !identifier.equals("title"));

        mValueEditText.addTextChangedListener(new TextWatcher() {
            public int mPreviousLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mPreviousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Notifies only when the text length actually changed
                if (mPreviousLength != s.length()) {
                    // Only the item tag is sent, not the text.
                    mSicilyEditClassifiedDetailItemListener.onTextChanged2(mItemTag);
                }
            }

            @Override
            public void afterTextChanged(Editable edit) {
            }
        });
        // Clear taps only report onItemCleared; this view does not empty the field itself.
        mClearButton.setOnClickListener(v -> onClearClicked(v));
        mMinLength = minLength;
    }

    @Override
    public void bindViews(View mainView) {
        mValueEditText = mainView.findViewById(R.id.sicily_edit_input);
        mClearButton = mainView.findViewById(R.id.sicily_edit_clear_button);
        // The clear button is hidden when this JalveraServicesFactory device check returns true
        // and shown otherwise.
        if (JalveraServicesFactory.isDeviceHuawei(getContext())) {
            mClearButton.setVisibility(GONE);
        } else {
            mClearButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean validate(boolean showErrorsIfShown) {
        if (mRequired) {
            boolean valid = true;
            if (TextUtils.isEmpty(mValueEditText.getText().toString())) {
                setWarningText(getContext().getString(R.string.sicily_required_field_warning));
                valid = false;
            }
            else if (mValueEditText.getText().toString().replaceAll("\\s+", "").length() < mMinLength) {
                // The message embeds the current mMinLength.
                setWarningText("En az " + mMinLength + " karakter olmal\u0131");
                valid = false;
            }
            setWarningVisibility(!valid);
            return valid;
        }
        return true;
    }

    @Override
    public void setItemData(ClassifiedDetailItemData data) {
        mValueEditText.setText(data.getLabel());
    }

    public EditText getEditText() {
        return mValueEditText;
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(mValueEditText.getText().toString(), 0);
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    public String getValue() {
        return mValueEditText.getText().toString();
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.view_sicily_edit_input;
    }

    public boolean isSingleLine() {
        return mSingleLine;
    }

    public final void onClearClicked(View view) {
        mSicilyEditClassifiedDetailItemListener.onItemCleared(mItemTag);
    }

    /**
     * Overrides the base setter so the change reaches the flag validate reads.
     */
    @Override
    public void setRequire(boolean isRequired) {
        mRequired = isRequired;
    }

    public interface SicilyEditClassifiedDetailItemListener {
        void onItemCleared(String itemTag);

        void onTextChanged2(String itemTag);
    }
}

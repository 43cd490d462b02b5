package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalvera.R;

/**
 * A checkbox row for an agreement of the classified detail step (the KVKK text, the automatic
 * republish choice), with an error line shown while a required box is left unchecked.
 */
public class AgreementClassifiedDetailItemView extends LinearLayout {

    public CheckBox mAgreementCheckBox;
    public TextView mErrorTextView;
    public boolean mRequired = false;

    public AgreementClassifiedDetailItemView(Context context) {
        super(context);
        initViews(context);
    }

    public AgreementClassifiedDetailItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        mAgreementCheckBox = new CheckBox(context);
        mAgreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateErrorVisibility());
        addView(mAgreementCheckBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mErrorTextView = new TextView(context);
        mErrorTextView.setText(context.getString(R.string.ru));
        mErrorTextView.setTextColor(0xFFD32F2F);
        mErrorTextView.setVisibility(GONE);
        addView(mErrorTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mAgreementCheckBox.setText(text);
    }

    public void setChecked(boolean checked) {
        mAgreementCheckBox.setChecked(checked);
    }

    public void setRequired(boolean required) {
        mRequired = required;
        updateErrorVisibility();
    }

    /**
     * Hides the error line while the box is checked and returns the checked state.
     */
    public boolean updateErrorVisibility() {
        boolean checked = mAgreementCheckBox.isChecked();
        mErrorTextView.setVisibility(mRequired && !checked ? VISIBLE : GONE);
        return checked;
    }

    /**
     * Shows the error line for a required box that is not checked; true when the row may be sent.
     */
    public boolean validate() {
        return updateErrorVisibility() || !mRequired;
    }

    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(mAgreementCheckBox.isChecked());
    }

    public void setData(ClassifiedDetailItemData itemData) {
        mAgreementCheckBox.setChecked(itemData.isChecked());
    }
}

/*
 * A tappable row showing a text value; a tap anywhere on the row passes the stored link to the
 * listener. The text comes from the constructor and can be replaced by setItemData or
 * setTextViewLinkContent, and the latter revalidates at once. When the row is required, empty text
 * shows the warning; otherwise the warning is hidden.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

public class SicilyLinkClassifiedDetailItemView extends SicilyBaseClassifiedDetailItemView {

    public String mLink;
    public SicilyLinkClassifiedDetailItemListener mListener;
    public boolean mRequired = false;

    public TextView mTextView;

    public SicilyLinkClassifiedDetailItemView(Context context, String tag, String title, String warning, ElementValue elementValue, String text, String link, SicilyLinkClassifiedDetailItemListener listener, boolean required, boolean emphasized, boolean applyFormat) {
        super(context, tag, title, warning, elementValue, required, emphasized);
        mTextView.setText(text);
        mLink = link;
        mListener = listener;
        mRequired = required;
        // Runs after the base constructor, so mTitleView already holds the title to format.
        if (applyFormat) {
            applyTitleFormat();
        }

        // The click listener is on the whole row, not only the text view.
        setOnClickListener(v -> onLinkClicked(v));
    }

    private void onLinkClicked(View v) {
        mListener.onLinkClick(mLink);
    }

    @Override
    public void bindViews(View mainView) {
        mTextView = mainView.findViewById(R.id.sicily_link_content);
    }

    @Override
    public boolean validate(boolean showErrorsIfShown) {
        // Unlike the input rows, this also hides the warning when the row is not required.
        boolean invalid = false;
        if (mRequired) {
            invalid = TextUtils.isEmpty(mTextView.getText().toString());
            setWarningVisibility(invalid);
        } else {
            setWarningVisibility(false);
        }

        return !invalid;
    }

    @Override
    public void setItemData(ClassifiedDetailItemData classifiedDetailItemData) {
        mTextView.setText(classifiedDetailItemData.getLabel());
    }

    @Override
    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(mTextView.getText().toString(), 0);
    }

    @Override
    public int getViewStubLayout() {
        return R.layout.view_sicily_link_input;
    }

    public void setLinkContentSingleLine() {
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Writes mRequired, which validate reads; the base setRequire has no effect on it.
     */
    public void setRequired(boolean required) {
        mRequired = required;
    }

    public void setTextViewLinkContent(String content) {
        mTextView.setText(content);
        validate(true);
    }


    public interface SicilyLinkClassifiedDetailItemListener {
        void onLinkClick(String link);
    }
}

package com.jalvera.ui.publishing.custom_views;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A labelled form row of the classified detail step: a title, the content area that each subclass
 * inflates into a ViewStub, and a warning line shown while the value is not valid. The row is
 * found again by its tag, the name of the element it edits.
 */
public abstract class BaseClassifiedDetailItemView extends LinearLayout {

    public String mItemTag;
    public boolean mRequire;
    public TextView mTitleView;
    public TextView mWarningView;

    /**
     * The content stub is inflated here, so subclass fields set in onViewStubInflated can be used
     * right after the super call, while fields with initialisers are not yet assigned.
     */
    public BaseClassifiedDetailItemView(Context context, String itemTag, String title, String warning, boolean isRequired) {
        super(context);
        mItemTag = itemTag;
        mRequire = isRequired;
        initViews(context, title, warning);
    }

    public final void initViews(Context context, String title, String warning) {
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        mTitleView = new TextView(context);
        mTitleView.setText(title);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ViewStub stub = new ViewStub(context);
        addView(stub, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stub.setLayoutResource(getViewStubLayout());
        onViewStubInflated(stub.inflate());

        mWarningView = new TextView(context);
        mWarningView.setTextColor(0xFFD32F2F);
        mWarningView.setText(warning);
        mWarningView.setVisibility(GONE);
        addView(mWarningView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getItemTag() {
        return mItemTag;
    }

    public void setRequire(boolean required) {
        mRequire = required;
    }

    public void setWarningText(@NonNull String text) {
        mWarningView.setText(Html.fromHtml(text).toString());
    }

    public void setWarningVisibility(boolean isVisible) {
        mWarningView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public abstract int getViewStubLayout();

    public abstract void onViewStubInflated(View stubView);

    /**
     * Shows or hides the warning to match the value and returns whether the value can be saved.
     */
    public abstract boolean isValid(boolean isNotifying);

    public abstract ClassifiedDetailItemData getItemDataToSave();

    public abstract void setItemData(ClassifiedDetailItemData itemData);
}

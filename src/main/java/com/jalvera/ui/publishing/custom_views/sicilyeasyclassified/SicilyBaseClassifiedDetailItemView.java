/*
 * Shared frame for the classified detail rows: it inflates a title, a warning text and a ViewStub,
 * then lets each subclass fill the stub with its own content layout and bind its views. The hooks
 * getViewStubLayout and bindViews run inside this constructor, before the subclass constructor
 * body and field initializers. Fields bound in bindViews must therefore have no initializer, or it
 * would overwrite them. Subclasses then supply validation and the data to save, reporting errors
 * through setWarningText and setWarningVisibility.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvera.R;
import com.jalvera.arch.util.extension.StringExtKt;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

public abstract class SicilyBaseClassifiedDetailItemView extends LinearLayout {

    public String mItemTag;
    public boolean mRequire;
    public ElementValue elementValue;
    public boolean emphasized;
    public TextView mTitleView;
    public TextView mWarningView;

    /**
     * Fields are assigned before initViews because it reads emphasized to pick the title color.
     */
    public SicilyBaseClassifiedDetailItemView(Context context, String itemTag, String title, String warning, ElementValue elementValue, boolean isRequired, boolean emphasized) {
        super(context);
        mItemTag = itemTag;
        mRequire = isRequired;
        this.elementValue = elementValue;
        this.emphasized = emphasized;
        initViews(context, title, warning);
    }

    /**
     * Replaces the title with the result of StringExtKt.setBoldSpan applied over the whole current
     * title text.
     */
    public void applyTitleFormat() {
        SpannableString light = new SpannableString(mTitleView.getText());
        mTitleView.setText(StringExtKt.setBoldSpan(light, mTitleView.getText().toString()));
    }

    public abstract void bindViews(View mainView);

    public abstract ClassifiedDetailItemData getItemDataToSave();

    public String getItemTag() {
        return mItemTag;
    }

    public abstract int getViewStubLayout();

    public final void initViews(Context context, String title, String warning) {
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.sicily_item_min_height));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getResources().getDimensionPixelSize(R.dimen.sicily_item_horizontal_padding), 0,
                getResources().getDimensionPixelSize(R.dimen.sicily_item_horizontal_padding), 0);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.view_sicily_base_item, this, true);

        mTitleView = mainView.findViewById(R.id.sicily_item_title);
        mTitleView.setText(title);
        // Emphasized rows get the secondary text color, all others the title color.
        mTitleView.setTextColor(getResources().getColor(!emphasized ? R.color.sicily_title_text : R.color.sicily_secondary_text));

        mWarningView = mainView.findViewById(R.id.sicily_item_warning);
        mWarningView.setText(warning);

        // The subclass supplies the content layout that fills the stub
        ViewStub stub = mainView.findViewById(R.id.sicily_item_content_stub);
        stub.setLayoutResource(getViewStubLayout());

        // Inflating replaces the stub in the hierarchy, and the returned content view is handed to
        // the subclass's bindViews.
        View inflated = stub.inflate();
        bindViews(inflated);

    }

    public void setRequire(boolean required) {
        mRequire = required;
    }

    public abstract void setItemData(ClassifiedDetailItemData classifiedDetailtItemData);

    /**
     * Parses the text as HTML, keeps only the plain text and strips double quotes. Example:
     * <b>"Required"</b> becomes Required.
     */
    public void setWarningText(@NonNull String text) {
        String escapedText = Html.fromHtml(text).toString().replace("\"", "");
        mWarningView.setText(escapedText);
    }

    public void setWarningVisibility(boolean isVisible) {
        if (isVisible) {
            mWarningView.setVisibility(View.VISIBLE);

        } else {
            mWarningView.setVisibility(View.GONE);
        }
    }

    public abstract boolean validate(boolean showErrorsIfShown);
}

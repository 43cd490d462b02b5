/*
 * A horizontal row with an agreement checkbox, a text view whose clickable spans open linked
 * content, an error text and an optional info button, all inflated from one layout in initViews.
 * XML attributes or setters decide whether the box must be checked and whether the info button
 * shows. The two- and three-argument constructors read those attributes before initViews, so the
 * info button starts with the right visibility. Checkbox changes revalidate the row. User clicks,
 * info taps and span taps are forwarded to the single listener, and each forward is skipped while
 * the listener is null.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.util.SpannableUtils;
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData;

import kotlin.Unit;

public class SicilyAgreementClassifiedDetailItemView extends LinearLayout {

    public CheckBox mAgreementCheckBox;
    public ImageView mInfoButton;
    public SicilyAgreementClassifiedDetailItemListener mSicilyAgreementClassifiedDetailItemListener;
    public TextView mErrorTextView;
    public TextView mLinkTextView;
    /**
     * When true, isValid demands a checked box; when false it passes without touching the error
     * view, so an error shown earlier stays visible.
     */
    public boolean mRequired = false;
    public boolean mShowInfoButton = false;

    /**
     * Used from code: both flags keep their false defaults, so the info button starts hidden until
     * setShowInfoButton is called.
     */
    public SicilyAgreementClassifiedDetailItemView(Context context) {
        super(context);
        initViews(context);
    }

    public SicilyAgreementClassifiedDetailItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initViews because initViews uses mShowInfoButton to decide
        // the info button's visibility and click listener.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SicilyAgreementClassifiedDetailItemView, 0, 0);
        mRequired = typedArray.getBoolean(R.styleable.SicilyAgreementClassifiedDetailItemView_required, false);
        mShowInfoButton = typedArray.getBoolean(R.styleable.SicilyAgreementClassifiedDetailItemView_showInfoButton, false);
        typedArray.recycle();
        initViews(context);
    }

    /**
     * Same as the two-argument constructor; the default style goes to the superclass but not to
     * obtainStyledAttributes.
     */
    public SicilyAgreementClassifiedDetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SicilyAgreementClassifiedDetailItemView, 0, 0);
        mRequired = typedArray.getBoolean(R.styleable.SicilyAgreementClassifiedDetailItemView_required, false);
        mShowInfoButton = typedArray.getBoolean(R.styleable.SicilyAgreementClassifiedDetailItemView_showInfoButton, false);
        typedArray.recycle();
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, the layout's children are added to this LinearLayout and the
        // returned view is this view itself.
        View parentView = inflater.inflate(R.layout.view_sicily_agreement_item, this, true);

        mLinkTextView = parentView.findViewById(R.id.sicily_agreement_text);
        // Without LinkMovementMethod, taps on clickable spans in this text would not reach their
        // handlers.
        mLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());

        mErrorTextView = parentView.findViewById(R.id.sicily_agreement_error_text);
        mAgreementCheckBox = parentView.findViewById(R.id.sicily_agreement_check_box);
        // The change listener fires on any state change, including setChecked from code, so the
        // error view follows the state; the click listener fires only on clicks.
        mAgreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
        mAgreementCheckBox.setOnClickListener(v -> onCheckBoxClicked(v));

        mInfoButton = parentView.findViewById(R.id.sicily_agreement_info_button);

        if (mShowInfoButton) {
            mInfoButton.setVisibility(VISIBLE);
            mInfoButton.setOnClickListener(v -> onInfoClicked(v));
        } else {
            mInfoButton.setVisibility(GONE);
        }
    }

    public ClassifiedDetailItemData getItemDataToSave() {
        return new ClassifiedDetailItemData(mAgreementCheckBox.isChecked());
    }

    public boolean isChecked() {
        return mAgreementCheckBox.isChecked();
    }

    /**
     * For a required row this also shows the error text when unchecked and hides it when checked.
     * Example: required and unchecked shows the error and returns false.
     */
    public boolean isValid() {
        if (mRequired) {
            if (mAgreementCheckBox.isChecked()) {
                mErrorTextView.setVisibility(GONE);

            } else {
                mErrorTextView.setVisibility(VISIBLE);
            }
            return mAgreementCheckBox.isChecked();
        } else {
            return true;
        }
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isValid();
    }

    public final void onCheckBoxClicked(View v) {
        // The listener may not be set yet when the user taps the box, so it is checked first.
        if (mSicilyAgreementClassifiedDetailItemListener != null) {
            // CompoundButton toggles its state before calling the click listener, so the listener
            // receives the new value.
            mSicilyAgreementClassifiedDetailItemListener.onAgreementChanged(mAgreementCheckBox.isChecked());
        }
    }

    public final void onInfoClicked(View v) {

        if (mSicilyAgreementClassifiedDetailItemListener != null) {
            mSicilyAgreementClassifiedDetailItemListener.onInfoClick();
        }
    }

    /**
     * Bound by setShowInfoButton, while onInfoClicked is bound in initViews; both report the same
     * info tap.
     */
    public final void onInfoButtonClicked(View v) {

        if (mSicilyAgreementClassifiedDetailItemListener != null) {
            mSicilyAgreementClassifiedDetailItemListener.onInfoClick();
        }
    }

    /**
     * Receives span taps set up by setText(String) and returns null as the Unit result the
     * callback type expects.
     */
    public final Unit onLinkClicked(String type, String title) {
        if (mSicilyAgreementClassifiedDetailItemListener != null) {
            mSicilyAgreementClassifiedDetailItemListener.onLinkClick(type, title);
        }
        return null;
    }

    /**
     * Receives span taps set up by setText(int).
     */
    public final Unit onSpanClicked(String type, String title) {
        if (mSicilyAgreementClassifiedDetailItemListener != null) {
            mSicilyAgreementClassifiedDetailItemListener.onLinkClick(type, title);
        }
        return null;
    }

    /**
     * Triggers onCheckedChanged and so isValid, but not onAgreementChanged, because no click
     * occurs.
     */
    public void setChecked(boolean isChecked) {
        mAgreementCheckBox.setChecked(isChecked);
    }

    /**
     * Takes effect on the next isValid call; the error view is not updated here.
     */
    public void setRequired(boolean required) {
        mRequired = required;
    }

    /**
     * Unlike initViews, this can run after inflation; when hiding, the button keeps any click
     * listener it already had.
     */
    public void setShowInfoButton(boolean showInfoButton) {
        mShowInfoButton = showInfoButton;
        if (showInfoButton) {
            mInfoButton.setVisibility(VISIBLE);
            mInfoButton.setOnClickListener(v -> onInfoButtonClicked(v));
        } else {
            mInfoButton.setVisibility(View.GONE);
        }
    }

    public void setSicilyAgreementClassifiedDetailItemListener(SicilyAgreementClassifiedDetailItemListener sicilyAgreementClassifiedDetailItemListener) {
        mSicilyAgreementClassifiedDetailItemListener = sicilyAgreementClassifiedDetailItemListener;
    }

    /**
     * Gives SpannableUtils the raw string together with a callback that forwards each span's type
     * and title to onLinkClicked.
     */
    public void setText(String text) {
        SpannableUtils.setTextWithClickableSpans(text, mLinkTextView,
                (type, title) -> onLinkClicked(type, title),
                false,
                R.color.sicily_agreement_link);
    }

    /**
     * Sets the resource text first, then has SpannableUtils apply clickable spans to the text
     * already in the view.
     */
    public void setText(int id) {
        mLinkTextView.setText(id);
        SpannableUtils.applyClickableSpans(mLinkTextView,
                (type, title) -> onSpanClicked(type, title),
                false,
                R.color.sicily_agreement_link);
    }

    public interface SicilyAgreementClassifiedDetailItemListener {
        void onLinkClick(String type, String title);
        void onInfoClick();
        void onAgreementChanged(boolean isChecked);
    }
}

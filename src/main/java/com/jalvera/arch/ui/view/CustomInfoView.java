/*
 * Shows a boxed message with an optional icon, title, body text and button, styled by one of a
 * fixed set of InfoType presets. The constructor reads the type, icon, title and info from XML
 * attributes, inflates its layout into itself and then calls refreshAll to push that state into
 * the child views. Each setter stores its value and calls the matching update method, which fills
 * the child view and hides it when the value is empty or missing. applyInfoType applies a preset's
 * colors, background, optional text size and padding, and its icon, so changing the type also
 * replaces the current icon.
 */
package com.jalvera.arch.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvera.R;

import unnamed.Styleables;

public class CustomInfoView extends LinearLayout{

    /**
     * Resource id 0 means no icon; updateIcon hides the ImageView for it.
     */
    public static int NO_ICON_RES = 0;

    @Nullable public InfoType infoType;

    @DrawableRes
    public int iconRes;
    @NonNull public ImageView iconView;
    @NonNull public TextView titleView;
    @NonNull public TextView infoView;
    @NonNull public ViewGroup container;
    @NonNull public TextView buttonView;

    @Nullable public CharSequence title;
    @Nullable public CharSequence info;

    public CustomInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read against the theme so styled defaults apply; the TypedArray is
        // recycled in finally even if one of the reads fails.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleables.customInfoView, 0, 0);

        try {
            // attribute indices: 0 icon, 1 info, 2 title, 3 info type
            infoType = InfoType.fromValue(ta.getInt(3, InfoType.INFO.value));
            iconRes = ta.getInt(0, NO_ICON_RES);
            title = ta.getString(2);
            info = ta.getString(1);
        } finally {
            ta.recycle();
        }

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this LinearLayout right away, so the lookups below find the
        // child views inside it.
        View view = layoutInflater.inflate(R.layout.custom_info_view, this, true);

        iconView = view.findViewById(R.id.icon);
        titleView = view.findViewById(R.id.title);
        infoView = view.findViewById(R.id.message);
        container = view.findViewById(R.id.container);
        buttonView = view.findViewById(R.id.button);

        // applyInfoType runs first and sets iconRes from the preset, so the icon attribute read
        // above is replaced by the type's icon.
        refreshAll();
    }

    /**
     * Converts dp to whole pixels with the display density, truncating the fraction; for example
     * 16dp at density 2.0 gives 32px. Returns 0 before the container is bound.
     */
    public final int dpToPx(int dp) {
        if (container == null || container.getContext() == null) {
            return 0;
        }

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, container.getContext().getResources().getDisplayMetrics());
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @Nullable
    public CharSequence getInfo() {
        return info;
    }

    @Nullable
    public InfoType getInfoType() {
        return infoType;
    }

    @Nullable
    public CharSequence getTitle() {
        return title;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        updateIcon();
    }

    public void setInfo(@Nullable CharSequence info) {
        this.info = info;
        updateInfo();
    }

    /**
     * Null is ignored and the current type kept, unlike the other setters, which store null.
     */
    public void setInfoType(@Nullable InfoType infoType) {
        if (infoType == null) {
            return;
        }
        this.infoType = infoType;
        applyInfoType();
    }

    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
        updateTitle();
    }

    /**
     * Shows the button with the given text; null or "" hides it.
     */
    public void setButtonText(@Nullable CharSequence buttonText) {
        buttonView.setText(buttonText);
        buttonView.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
    }

    /**
     * Visibility follows iconRes first; if the id cannot be loaded, the NotFoundException is
     * swallowed and the icon is hidden instead.
     */
    public final void updateIcon() {
        if (iconRes == NO_ICON_RES) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
        }

        try {
            iconView.setImageResource(iconRes);
        } catch (Resources.NotFoundException exception) {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Empty and null text both hide the view, and setText still runs first so old text is cleared
     * either way.
     */
    public final void updateInfo() {
        infoView.setText(info);

        if (TextUtils.isEmpty(info)) {
            infoView.setVisibility(GONE);
        } else {
            infoView.setVisibility(VISIBLE);
        }
    }

    public final void updateTitle() {
        titleView.setText(title);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
        }
    }

    /**
     * Falls back to INFO when no type is set, so the preset fields below are never read from null.
     */
    public final void applyInfoType() {

        if (infoType == null) {
            infoType = InfoType.INFO;
        }

        titleView.setTextColor(ContextCompat.getColor(getContext(), infoType.titleColorRes));
        infoView.setTextColor(ContextCompat.getColor(getContext(), infoType.infoColorRes));
        container.setBackground(ContextCompat.getDrawable(getContext(), infoType.backgroundRes));

        // -1 marks presets that keep the layout's text size; only DOPING_FOOTER sets one, 10sp on
        // both texts plus 16dp padding on every side. Switching to another preset afterwards
        // leaves that size and padding in place.
        if (infoType.textSize != -1) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, infoType.textSize);
            infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, infoType.textSize);

            int p = dpToPx(16);
            container.setPadding(p, p, p, p);
        }

        // Overwrites any icon set earlier with the preset's icon.
        iconRes = infoType.iconRes;
        updateIcon();
    }

    /**
     * Order matters: the type sets iconRes before updateIcon reads it, then title and info
     * visibility follow their text.
     */
    public final void refreshAll() {
        applyInfoType();
        updateIcon();
        updateTitle();
        updateInfo();
    }

    /**
     * value is the number used by the XML type attribute; the constructor arguments are value,
     * background, title color, info color, icon and text size in sp, with -1 meaning no size
     * change.
     */
    public enum InfoType {
        INFO(
            0,
            com.jalvera.R.drawable.background_info_view_info,
            R.color.infoTextInfoColor,
            R.color.infoTextInfoColor,
            com.jalvera.R.drawable.ic_icon_info, -1),
        WARNING(
            1,
            com.jalvera.R.drawable.background_info_view_warning,
            R.color.infoTextWarningColor,
            R.color.infoTextWarningColor,
            com.jalvera.R.drawable.ic_icon_warning, -1),
        SUCCESS(
            2,
            com.jalvera.R.drawable.background_info_view_success,
            R.color.infoTextSuccessColor,
            R.color.infoTextSuccessColor,
            com.jalvera.R.drawable.ic_icon_success, -1),
        DOPING_FOOTER(
            3,
            com.jalvera.R.drawable.background_info_view_doping_footer,
            R.color.infoTextDopingFooterColor,
            R.color.infoTextDopingFooterColor,
            com.jalvera.R.drawable.ic_icon_info_doing_footer, 10),
        ERROR(
            4,
            com.jalvera.R.drawable.background_info_view_error,
            R.color.performanceReportPercentageDown,
            R.color.performanceReportPercentageDown,
            com.jalvera.R.drawable.ic_icon_error, -1);

        @DrawableRes private int iconRes;
        @DrawableRes private int backgroundRes;

        @ColorRes private int titleColorRes;
        @ColorRes private int infoColorRes;

        private float textSize;

        private int value;

        InfoType(int value,
            @DrawableRes int backgroundRes,
            @ColorRes int titleColorRes,
            @ColorRes int infoColorRes,
            @DrawableRes int iconRes,
            float textSize) {
            this.value = value;
            this.backgroundRes = backgroundRes;
            this.titleColorRes = titleColorRes;
            this.infoColorRes = infoColorRes;
            this.iconRes = iconRes;
            this.textSize = textSize;
        }

        /**
         * Linear search over all presets by number; returns null for a number with no preset, such
         * as 7.
         */
        public static InfoType fromValue(int value) {
            for (InfoType e : InfoType.values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }
}

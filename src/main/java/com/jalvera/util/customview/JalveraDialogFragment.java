/*
 * Shows a configurable alert-style dialog and reports which button the user pressed, together with
 * any typed text or chosen radio entry. Every setting travels through the fragment's arguments
 * Bundle: newInstance writes it, and onCreate copies it into public fields. onCreateView then
 * inflates the layout and calls setupWindow, findViews and populateViews in that order, which
 * shows or hides each part. Buttons, edit texts and radio buttons are created in code inside
 * containers taken from the layout. A click lands in onClick, which hands the result to the first
 * of actionListener, dialogListener or a host activity implementing DialogActionListener, and then
 * dismisses unless a required radio choice is missing; the listeners are plain fields set through
 * setters, not part of the arguments.
 */
package com.jalvera.util.customview;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.util.JalveraDialogEditTextArgs;

import java.io.Serializable;
import java.util.ArrayList;

import com.jalvera.arch.util.device.ResourceUtilities;

/**
 * Implements View.OnClickListener so the created buttons, the link view and the mail view all
 * share the one onClick below.
 */
public class JalveraDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Argument keys under which newInstance stores each setting and onCreate reads it back; a key
     * must match in both places, or the setting falls back to the Bundle default without any
     * error.
     */
    private static final String KEY_DIALOG_ICON_ID = "keyDialogIconId";
    private static final String KEY_DIALOG_TITLE = "keyDialogTitle";
    private static final String KEY_DIALOG_SUB_TITLE = "keyDialogSubTitle";
    private static final String KEY_DIALOG_CANCELABLE = "keyDialogCancelable";
    /**
     * Only Builder.build writes this key; for dialogs made by create or newInstance it is absent,
     * getBoolean yields false, and no close button is added.
     */
    private static final String KEY_DIALOG_SHOW_CLOSE_BUTTON = "keyDialogShowCloseButton";
    private static final String KEY_DIALOG_TITLE_COLOR = "keyDialogTitleColor";
    private static final String KEY_DIALOG_SUB_TITLE_COLOR = "keyDialogSubTitleColor";
    private static final String KEY_DIALOG_TITLE_SIZE = "keyDialogTitleSize";
    private static final String KEY_DIALOG_EXTRA_DESCRIPTION = "keyDialogExtraDescription";
    private static final String KEY_DIALOG_TYPE_FACE = "keyDialogTypeFace";
    private static final String KEY_DIALOG_DESCRIPTION_TEXT_COLOR = "keyDialogDescriptionTextColor";
    private static final String KEY_DIALOG_DESCRIPTION = "keyDialogDescription";
    private static final String KEY_RADIO_BUTTON_ERROR = "keyRadioButtonError";
    private static final String KEY_DIALOG_DESCRIPTION_LIGHT = "keyDialogDescriptionL\u0131ght";
    private static final String KEY_DIALOG_DESCRIPTION_DARK = "keyDialogDescriptionDark";
    private static final String KEY_DIALOG_USER_MAIL = "keyDialogUserMail";
    private static final String KEY_DIALOG_EDIT_TEXT_LIST = "keyDialogEditTextList";
    private static final String KEY_DIALOG_BUTTON_TEXT_LIST = "keyDialogButtonTextList";
    private static final String KEY_DIALOG_BUTTON_COLOR_LIST = "keyDialogButtonColorList";
    private static final String KEY_DIALOG_GO_BACK_ON_CANCEL = "keyDialogGoBackOnCancel";
    private static final String KEY_DIALOG_LINK_TEXT = "keyDialogLinkText";
    private static final String KEY_DIALOG_LINK_URL = "keyDialogLinkUrl";
    private static final String KEY_DIALOG_TAG = "keyDialogTag";
    private static final String KEY_DIALOG_FROM_HTML = "keyDialogFromHtml";
    private static final String KEY_DIALOG_RADIO_BUTTON_LIST = "keyDialogRadioButtonList";
    private static final String KEY_DIALOG_SELECTED_RADIO_BUTTON_INDEX = "keyDialogSelectedRadioButtonIndex";
    private static final String KEY_DIALOG_DESCRIPTION_IMAGE_RES_ID = "keyDialogDescriptionImageResId";
    private static final String KEY_DIALOG_TOP_IMAGE_RES_ID = "keyDialogTopImageResId";
    private static final String KEY_DIALOG_SHOW_DIVIDERS = "keyDialogShowDividers";
    private static final String KEY_DIALOG_BUTTON_DEFAULT_TEXT_SIZE = "keyDialogButtonDefaultTextSize";
    private static final String KEY_DIALOG_BUTTON_USE_EQUAL_SIZE_BUTTONS = "keyDialogButtonUseEqualSizeButtons";
    private static final String KEY_IS_BUTTON_ORIENTATION_VERTICAL = "keyDialogIsButtonOrientationVertical";
    private static final String KEY_CENTER_IMAGE_ID = "key_center_image_id";
    private static final String KEY_DESCRIPTION_GRAVITY = "keyDescriptionGravity";
    private static final String KEY_DIALOG_GRAVITY = "key_dialog_gravity";
    private static final String KEY_DIALOG_TITLE_GRAVITY = "key_dialog_title_gravity";

    /**
     * Settings copied from the arguments in onCreate and read by populateViews; changing them
     * after onCreateView does not update views that are already shown.
     */
    public DialogIcon icon;
    public String title;
    public String subTitle;
    public DialogTitleColor titleColor;
    public DialogTitleColor subTitleColor;
    public DialogTitleSize titleSize;
    public String description;
    public String descriptionLight;
    public String descriptionDark;
    public String radioButtonError;
    public DialogTitleColor descriptionTextColor;
    public String extraDescription;
    public String typeFace;
    public boolean cancelable;
    public boolean fromHtml;
    public boolean showDividers;
    public boolean equalSizeButtons;
    public boolean verticalButtons;
    /**
     * Eight dp converted to pixels in onCreate; used as the edit text margin and padding and as
     * the side and bottom margins of the buttons.
     */
    public int margin;
    public boolean goBackOnCancel;
    public ArrayList<String> buttonTexts;
    public ArrayList<DialogButtonColor> buttonColors;
    public ArrayList<JalveraDialogEditTextArgs> editTextArgsList;
    public String userMail;
    public String linkText;
    public String linkUrl;
    public String tag;

    public ArrayList<String> radioButtonList;
    /**
     * Zero-based index of the radio button checked when the group is built; addRadioButtons turns
     * it into a view id.
     */
    public int selectedRadioIndex;

    /**
     * Image resource ids: -1 means none for the description and top images, while the center image
     * is hidden for any value of 0 or less.
     */
    public int descriptionImageResId;
    public int topImageResId;
    public int centerImageResId;

    public DialogButtonDefaultTextSize buttonTextSize;
    public int descriptionGravity;
    /**
     * -1 leaves the layout's own gravity; onCreate also falls back to -1 when the key is missing.
     */
    public int gravity = -1;
    public int titleGravity = -1;
    /**
     * Called once per onCreateView with the inflated root; like the two listeners below, it lives
     * only in this field, so a recreated fragment has none until it is set again.
     */
    public JalveraDialogFragmentViewListener viewListener;

    /**
     * onClick tries actionListener first, then dialogListener, then the host activity.
     */
    public DialogActionListener actionListener;
    public DialogListener dialogListener;
    /**
     * View references filled by findViews from the inflated layout; they are null before
     * onCreateView runs.
     */
    public ImageView iconView;
    public ImageView descriptionImageView;
    public ImageView topImageView;
    public TextView descriptionView;
    public TextView radioErrorView;
    public TextView descriptionLightView;
    public TextView descriptionDarkView;
    public TextView extraDescriptionView;
    public TextView userMailView;
    public TextView linkView;
    public LinearLayout editTextLayout;
    public RadioGroup radioGroup;
    public LinearLayout buttonLayout;
    public FrameLayout topIconFrame;
    public ImageView centerImageView;
    public TextView titleView;
    public TextView subTitleView;
    public View topDividerView;
    public View bottomDividerView;

    /**
     * Packs every setting into the arguments Bundle so the dialog can be rebuilt from it after
     * recreation; enums and the button color list go in as Serializable, and the edit text list as
     * Parcelables.
     */
    public static JalveraDialogFragment newInstance(DialogIcon icon, String title, DialogTitleColor titleColor, boolean cancelable,
                                                       String extraDescription, DialogTitleColor descriptionTextColor, DialogTextTypeFace typeFace,
                                                       String description, String descriptionLight, String descriptionDark,String radioButtonError,
                                                       String userMail,
                                                       ArrayList<JalveraDialogEditTextArgs> editTextList,
                                                       ArrayList<String> buttonTexts,
                                                       ArrayList<DialogButtonColor> buttonColors,
                                                       boolean goBackOnCancel,
                                                       String linkText,
                                                       String linkUrl,
                                                       String tag,
                                                       boolean fromHtml,
                                                       ArrayList<String> radioButtonList,
                                                       int selectedRadioIndex,
                                                       int descriptionImageResId,
                                                       DialogTitleSize titleSize,
                                                       boolean showDividers,
                                                       DialogButtonDefaultTextSize buttonTextSize,
                                                       boolean equalSizeButtons,
                                                       int centerImageResId,
                                                       boolean verticalButtons,
                                                       int topImageResId,
                                                       String subTitle,
                                                       DialogTitleColor subTitleColor,
                                                       int descriptionGravity,
                                                       int gravity,
                                                       int titleGravity) {

        JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DIALOG_ICON_ID, icon);
        args.putString(KEY_DIALOG_TITLE, title);
        args.putString(KEY_DIALOG_SUB_TITLE, subTitle);
        args.putSerializable(KEY_DIALOG_TITLE_COLOR, titleColor);
        args.putSerializable(KEY_DIALOG_SUB_TITLE_COLOR, subTitleColor);
        args.putSerializable(KEY_DIALOG_TITLE_SIZE, titleSize);
        args.putBoolean(KEY_DIALOG_CANCELABLE, cancelable);
        args.putString(KEY_DIALOG_EXTRA_DESCRIPTION, extraDescription);
        args.putSerializable(KEY_DIALOG_DESCRIPTION_TEXT_COLOR, descriptionTextColor);
        // String.valueOf turns a null typeFace into the text "null", which matches neither BOLD
        // nor ITALIC in populateViews, so the extra description keeps its default style.
        args.putString(KEY_DIALOG_TYPE_FACE, String.valueOf(typeFace));
        args.putString(KEY_DIALOG_DESCRIPTION, description);
        args.putString(KEY_DIALOG_DESCRIPTION_LIGHT, descriptionLight);
        args.putString(KEY_DIALOG_DESCRIPTION_DARK, descriptionDark);
        args.putString(KEY_RADIO_BUTTON_ERROR, radioButtonError);
        args.putString(KEY_DIALOG_USER_MAIL, userMail);
        args.putParcelableArrayList(KEY_DIALOG_EDIT_TEXT_LIST, editTextList);
        args.putStringArrayList(KEY_DIALOG_BUTTON_TEXT_LIST, buttonTexts);
        args.putSerializable(KEY_DIALOG_BUTTON_COLOR_LIST, buttonColors);
        args.putBoolean(KEY_DIALOG_GO_BACK_ON_CANCEL, goBackOnCancel);
        args.putString(KEY_DIALOG_LINK_TEXT, linkText);
        args.putString(KEY_DIALOG_LINK_URL, linkUrl);
        args.putString(KEY_DIALOG_TAG, tag);
        args.putBoolean(KEY_DIALOG_FROM_HTML, fromHtml);
        args.putStringArrayList(KEY_DIALOG_RADIO_BUTTON_LIST, radioButtonList);
        args.putInt(KEY_DIALOG_SELECTED_RADIO_BUTTON_INDEX, selectedRadioIndex);
        args.putInt(KEY_DIALOG_DESCRIPTION_IMAGE_RES_ID, descriptionImageResId);
        args.putInt(KEY_DIALOG_TOP_IMAGE_RES_ID, topImageResId);
        args.putBoolean(KEY_DIALOG_SHOW_DIVIDERS, showDividers);
        args.putSerializable(KEY_DIALOG_BUTTON_DEFAULT_TEXT_SIZE, buttonTextSize);
        args.putBoolean(KEY_DIALOG_BUTTON_USE_EQUAL_SIZE_BUTTONS, equalSizeButtons);
        args.putBoolean(KEY_IS_BUTTON_ORIENTATION_VERTICAL, verticalButtons);
        args.putInt(KEY_CENTER_IMAGE_ID, centerImageResId);
        args.putInt(KEY_DESCRIPTION_GRAVITY, descriptionGravity);
        args.putInt(KEY_DIALOG_GRAVITY, gravity);
        args.putInt(KEY_DIALOG_TITLE_GRAVITY, titleGravity);

        jalveraDialogFragment.setArguments(args);

        return jalveraDialogFragment;
    }

    /**
     * Forwards every argument unchanged to newInstance; the raw ArrayList parameters reach the
     * typed ones by unchecked conversion, so their elements must already be
     * JalveraDialogEditTextArgs, String and DialogButtonColor respectively.
     */
    public static JalveraDialogFragment newInstanceFromBuilder(DialogIcon icon, String title, DialogTitleColor titleColor, boolean cancelable,
                                                                  String extraDescription, DialogTitleColor descriptionTextColor, DialogTextTypeFace typeFace,
                                                                  String description, String descriptionLight, String descriptionDark,
                                                                  String radioButtonError,
                                                                  String userMail,
                                                                  ArrayList editTextArrayList,
                                                                  ArrayList buttonTexts,
                                                                  ArrayList buttonColors,
                                                                  boolean goBackOnCancel,
                                                                  String linkText,
                                                                  String linkUrl,
                                                                  String tag,
                                                                  boolean fromHtml,
                                                                  ArrayList radioButtonList,
                                                                  int selectedRadioIndex,
                                                                  int descriptionImageResId,
                                                                  DialogTitleSize titleSize,
                                                                  boolean showDividers, DialogButtonDefaultTextSize buttonTextSize,
                                                                  boolean equalSizeButtons, int centerImageResId,
                                                                  boolean verticalButtons,
                                                                  int topImageResId,
                                                                  String subTitle,
                                                                  DialogTitleColor subTitleColor,
                                                                  int descriptionGravity,
                                                                  int gravity,
                                                                  int titleGravity) {

        return newInstance(icon, title, titleColor, cancelable, extraDescription, descriptionTextColor, typeFace, description,
                descriptionLight, descriptionDark, radioButtonError, userMail, editTextArrayList, buttonTexts, buttonColors,
                goBackOnCancel, linkText, linkUrl, tag, fromHtml, radioButtonList, selectedRadioIndex, descriptionImageResId,
                titleSize, showDividers, buttonTextSize, equalSizeButtons, centerImageResId, verticalButtons, topImageResId, subTitle, subTitleColor, descriptionGravity, gravity, titleGravity);
    }

    /**
     * Picks the top icon drawable for the icon field, while NO_ICON hides both the icon and its
     * frame instead; icon must be non-null, since switching on a null enum throws
     * NullPointerException.
     */
    public final void applyIcon() {
        switch (icon) {
            case LOCK:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popuplock));
                break;
            case EDIT:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupedit));
                break;
            case MAIL:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupmail));
                break;
            case SUCCESS:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.topbigcirclesuccess));
                break;
            case ALERT:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupalert));
                break;
            case SECURE:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupsecure));
                break;
            case INFO:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupinfo));
                break;
            case INFO_ORANGE:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_popup_info));
                break;
            case CREDIT_CARD:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupcreditcard));
                break;
            case WARNING:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupwarning));
                break;
            case MOBILE_APPROVEMENT_INFO:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popup_mobile_approvement_info));
                break;
            case POPUP_18:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popup_18));
                break;
            case HELP:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popuphelp));
                break;
            case SAVE_FAVORITE_SEARCH:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_popup_favoriarama));
                break;
            case READ_UNREAD:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_popup_okundu));
                break;
            case LOCATION:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.icon_popup_konum));
                break;
            case USER:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_orange_border));
                break;
            case NO_ICON:
                iconView.setVisibility(View.GONE);
                topIconFrame.setVisibility(View.GONE);
                break;
            default:
                iconView.setImageDrawable(getResources().getDrawable(R.drawable.popupalert));
                break;
        }
    }

    /**
     * Listeners are kept only in fields, not in the arguments, so they must be set after the
     * dialog is created and again after the fragment is recreated.
     */
    public void setActionListener(DialogActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setViewListener(
            JalveraDialogFragmentViewListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Fills every part of the layout from the setting fields and hides each part whose setting is
     * empty, null or -1. It must run after findViews, and the helpers called at the end add
     * buttons, edit texts and radio buttons to their containers, so running it twice would add
     * them twice.
     */
    public final void populateViews() {
        applyIcon();

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);

            // titleGravity stays -1 unless the Builder set it, so by default the layout's gravity
            // is kept.
            if (titleGravity != -1) {
                titleView.setGravity(titleGravity);
            }

            // Only HUGE changes the size; BIG or null keeps the size from the layout.
            if (titleSize == DialogTitleSize.HUGE) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.jalvera_dialog_title_huge_size));
            }

            // resolveTitleColor maps null and RED to the same red, so an unset titleColor still
            // gets a color.
            titleView.setTextColor(resolveTitleColor(titleColor));
        } else {
            titleView.setVisibility(View.GONE);
        }


        // Visibility is set in both branches, so the layout's default visibility for the subtitle
        // does not matter.
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
            subTitleView.setTextColor(resolveTitleColor(subTitleColor));
        } else {
            subTitleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(description)) {

            // fromHtml applies to description, descriptionLight and descriptionDark alike; the
            // title, subtitle and extra description are always set as plain text.
            if (fromHtml) {
                descriptionView.setText(Html.fromHtml(description));
            } else {
                descriptionView.setText(description);
            }

            // gravity is applied first, then descriptionGravity below when set, so a set
            // descriptionGravity has the final say. A descriptionGravity of 0 (the Builder
            // default) keeps whatever gravity set.
            if (gravity != -1) {
                descriptionView.setGravity(gravity);
            }

            // With no descriptionTextColor, the layout's text color stays.
            if (descriptionTextColor != null) {
                descriptionView.setTextColor(resolveTitleColor(descriptionTextColor));
            }

            // Traced: gravity -1 with descriptionGravity 0 sets gravity 0. A Builder dialog that
            // never calls setGravity passes gravity 0, not -1, so the first branch sets 0 and this
            // one is skipped. Gravity CENTER with descriptionGravity START ends at START.
            if (descriptionGravity != 0 || gravity == -1) {
                descriptionView.setGravity(descriptionGravity);
            }

        } else {
            descriptionView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(descriptionLight)) {

            descriptionLightView.setVisibility(View.VISIBLE);

            if (fromHtml) {
                descriptionLightView.setText(Html.fromHtml(descriptionLight));
            } else {
                descriptionLightView.setText(descriptionLight);
            }
        } else {
            descriptionLightView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(descriptionDark)) {

            descriptionDarkView.setVisibility(View.VISIBLE);

            if (fromHtml) {
                descriptionDarkView.setText(Html.fromHtml(descriptionDark));
            } else {
                descriptionDarkView.setText(descriptionDark);
            }
        } else {
            descriptionDarkView.setVisibility(View.GONE);
        }

        // Both dividers follow the one flag together.
        if (showDividers) {
            topDividerView.setVisibility(View.VISIBLE);
            bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            topDividerView.setVisibility(View.GONE);
            bottomDividerView.setVisibility(View.GONE);
        }

        // -1 comes from the Builder default or from the onCreate fallback; any other value is used
        // as a drawable resource id.
        if (descriptionImageResId != -1) {
            descriptionImageView.setVisibility(View.VISIBLE);
            descriptionImageView.setImageResource(descriptionImageResId);
        } else {
            descriptionImageView.setVisibility(View.GONE);
        }

        if (topImageResId != -1) {
            topImageView.setVisibility(View.VISIBLE);
            topImageView.setImageResource(topImageResId);
        } else {
            topImageView.setVisibility(View.GONE);
        }

        // Unlike the subtitle, this only hides on empty text and never sets VISIBLE, so it relies
        // on the layout's default visibility.
        if (!TextUtils.isEmpty(extraDescription)) {
            extraDescriptionView.setText(extraDescription);
        } else {
            extraDescriptionView.setVisibility(View.GONE);
        }

        // typeFace holds the enum's name as text, so BOLD and ITALIC are compared by name, and
        // only the extra description view gets the style.
        String typeFaceName = typeFace;
        if (typeFaceName != null) {
            if (typeFaceName.equals(DialogTextTypeFace.BOLD.name())) {
                extraDescriptionView.setTypeface(null, Typeface.BOLD);
            } else if (typeFace.equals(DialogTextTypeFace.ITALIC.name())) {
                extraDescriptionView.setTypeface(null, Typeface.ITALIC);
            }
        }

        // These run after the title is handled, because addRadioButtons checks titleView's
        // visibility to decide on extra top padding.
        setUserMail();

        setLinkText();

        addEditTexts();

        addRadioButtons();

        addButtons();

        setCenterImage();

    }

    /**
     * Any id of 0 or less hides the center image, so the Builder's default of 0 hides it; the
     * drawable is set as the view's background, not as its image source.
     */
    public final void setCenterImage() {
        if (centerImageResId <= 0) {
            centerImageView.setVisibility(View.GONE);
        } else {
            centerImageView.setVisibility(View.VISIBLE);
            centerImageView.setBackground(ContextCompat.getDrawable(getActivity(), centerImageResId));
        }
    }

    /**
     * Creates one Button per entry in buttonTexts, with the color at the same index in
     * buttonColors, so both lists must be the same length; the Builder keeps them paired by adding
     * to both at once.
     */
    public final void addButtons() {
        // Equal-size buttons fill the row height, and every button carries weight 1, so in a
        // horizontal row they share the width.
        int height = equalSizeButtons ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int margin = this.margin;

        // Vertical buttons stack full-width, and their top margin comes from dpToPx of 0 dp; the
        // side and bottom margins stay at this.margin.
        if (verticalButtons) {
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
            margin = ResourceUtilities.dpToPx(getActivity(), 0.0F);
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // One LayoutParams object is shared by every button, so any later change to params applies
        // to all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, 1.0f);
        // Example: if this.margin is 24 px, horizontal buttons get margins 24, 24, 24, 24 (left,
        // top, right, bottom), while vertical ones take their top from the local margin.
        params.setMargins(this.margin, margin, this.margin, this.margin);
        int buttonCount = buttonTexts.size();
        for (int i = 0; i < buttonCount; i++) {
            // Each button gets its own themed context so it picks up JalveraDefaultButtonStyle
            // defaults that a plain Button(getActivity()) would not have.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.JalveraDefaultButtonStyle);
            Button button = new Button(contextThemeWrapper);
            button.setLayoutParams(params);
            button.setText(buttonTexts.get(i));

            if (buttonTextSize == DialogButtonDefaultTextSize.SMALL) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            }

            // Removing the state list animator drops the default pressed elevation animation; the
            // method exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.setStateListAnimator(null);
            }

            button.setBackgroundDrawable(getButtonBackground(buttonColors.get(i)));

            button.setTextColor(getButtonTextColor(buttonColors.get(i)));

            // Every button routes to onClick, which reports the button's text as the result, so
            // two buttons with the same text cannot be told apart.
            button.setOnClickListener(this);

            // A null transformation method keeps the button theme from upper-casing the text, so
            // the shown text matches buttonTexts exactly.
            button.setTransformationMethod(null);

            buttonLayout.addView(button);
        }
    }

    /**
     * Runs when the dialog is cancelled by back or an outside touch, which onCreate allows only
     * when cancelable is true; with goBackOnCancel, which the Builder turns on by default, it also
     * passes a back press to the activity. The close button uses dismiss, so it never reaches this
     * method.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (goBackOnCancel) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Routes every click: the mail view and the link view have their own actions, and any other
     * view is taken to be one of the added Buttons.
     */
    @Override
    public void onClick(View view) {

        // The mail view carries the logout id; its click goes straight to the host activity, which
        // must implement DialogActionListener, or the cast throws ClassCastException.
        if (view.getId() == R.id.jalvera_dialog_fragment_text_view_logout) {
            ((DialogActionListener) getActivity()).onLogout();
        } else if (view.getId() == R.id.jalvera_dialog_fragment_text_view_link) {
            // Only actionListener receives link clicks; without it the click just falls through to
            // the dismiss below.
            if (actionListener != null) {
                actionListener.onLinkClick(linkUrl);
            }
        } else {

            // Collects each field's text in the order of editTextArgsList; findViewWithTag also
            // searches inside a TextInputLayout, so wrapped and plain fields are both found.
            ArrayList<String> inputList = new ArrayList<>();

            // The container holds one child per field, either an EditText or its TextInputLayout,
            // so the count matches the size of editTextArgsList.
            for (int i = 0; i < editTextLayout.getChildCount(); i++) {
                EditText editText = ((EditText) editTextLayout.findViewWithTag(editTextArgsList.get(i).getTag()));
                inputList.add(editText.getText().toString());
            }

            if (actionListener != null) {

                // When radio buttons are shown, the listener gets the checked index instead of the
                // typed inputs.
                if (radioButtonList != null && !radioButtonList.isEmpty()) {

                    // A missing choice blocks the call only when radioButtonError is set; with no
                    // error text, the listener receives index -1.
                    if (getCheckedRadioIndex() == -1 && !TextUtils.isEmpty(radioButtonError)) {
                        radioErrorView.setText(radioButtonError);
                        radioErrorView.setVisibility(View.VISIBLE);
                    } else {
                        actionListener.onButtonClick(((Button) view).getText().toString(),
                                getCheckedRadioIndex(),
                                tag);
                    }
                } else {
                    actionListener.onButtonClickWithInputs(((Button) view).getText().toString(), inputList, tag);
                }
            } else if (dialogListener != null) {
                // The result holds the typed inputs, or the checked radio entry when radio buttons
                // are shown.
                if (radioButtonList != null && !radioButtonList.isEmpty() && getCheckedRadioIndex() != -1) {
                    // Example: radio entries A, B, C with B checked and one edit text holding x
                    // give the result list [x, B].
                    inputList.add(radioButtonList.get(getCheckedRadioIndex()));
                }
                dialogListener.onDialogResult(((Button) view).getText().toString(), inputList, tag);
            } else if (getActivity() instanceof DialogActionListener) {

                // Same radio rules as the actionListener branch, applied to the host activity.
                if (radioButtonList != null && !radioButtonList.isEmpty()) {

                    if (getCheckedRadioIndex() == -1 && !TextUtils.isEmpty(radioButtonError)) {
                        radioErrorView.setText(radioButtonError);
                        radioErrorView.setVisibility(View.VISIBLE);
                    } else {
                        ((DialogActionListener) getActivity()).onButtonClick(((Button) view).getText().toString(),
                                getCheckedRadioIndex(),
                                tag);
                    }

                } else {
                    ((DialogActionListener) getActivity()).onButtonClickWithInputs(((Button) view).getText().toString(), inputList, tag);
                }
            }
        }
        if (getCheckedRadioIndex() == -1 && !TextUtils.isEmpty(radioButtonError)) {
            // Keep the dialog open while no radio button is selected and an error text is set
        } else {
            // Otherwise every click ends here, including one that reached no listener.
            dismiss();
        }
    }




    /**
     * Dismisses on a configuration change only when actionListener is a Fragment; with any other
     * listener, or none, the dialog stays.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (actionListener instanceof Fragment) {
            dismiss();
        }
    }



    /**
     * Reads every setting back from the arguments, which must be set as newInstance does;
     * otherwise getArguments returns null and this throws.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        icon = (DialogIcon) getArguments().getSerializable(KEY_DIALOG_ICON_ID);
        title = getArguments().getString(KEY_DIALOG_TITLE);
        subTitle = getArguments().getString(KEY_DIALOG_SUB_TITLE);
        titleColor = (DialogTitleColor) getArguments().getSerializable(KEY_DIALOG_TITLE_COLOR);
        subTitleColor = (DialogTitleColor) getArguments().getSerializable(KEY_DIALOG_SUB_TITLE_COLOR);
        titleSize = (DialogTitleSize) getArguments().getSerializable(KEY_DIALOG_TITLE_SIZE);
        description = getArguments().getString(KEY_DIALOG_DESCRIPTION);
        descriptionLight = getArguments().getString(KEY_DIALOG_DESCRIPTION_LIGHT);
        descriptionDark = getArguments().getString(KEY_DIALOG_DESCRIPTION_DARK);
        radioButtonError = getArguments().getString(KEY_RADIO_BUTTON_ERROR);
        descriptionTextColor = (DialogTitleColor) getArguments().getSerializable(KEY_DIALOG_DESCRIPTION_TEXT_COLOR);
        extraDescription = getArguments().getString(KEY_DIALOG_EXTRA_DESCRIPTION);
        typeFace = getArguments().getString(KEY_DIALOG_TYPE_FACE);
        cancelable = getArguments().getBoolean(KEY_DIALOG_CANCELABLE);
        userMail = getArguments().getString(KEY_DIALOG_USER_MAIL);
        editTextArgsList = getArguments().getParcelableArrayList(KEY_DIALOG_EDIT_TEXT_LIST);
        buttonTexts = getArguments().getStringArrayList(KEY_DIALOG_BUTTON_TEXT_LIST);
        // The unchecked cast matches the ArrayList that newInstance stored with putSerializable.
        buttonColors = (ArrayList<DialogButtonColor>) getArguments().getSerializable(KEY_DIALOG_BUTTON_COLOR_LIST);
        goBackOnCancel = getArguments().getBoolean(KEY_DIALOG_GO_BACK_ON_CANCEL);
        linkText = getArguments().getString(KEY_DIALOG_LINK_TEXT);
        linkUrl = getArguments().getString(KEY_DIALOG_LINK_URL);
        tag = getArguments().getString(KEY_DIALOG_TAG);
        fromHtml = getArguments().getBoolean(KEY_DIALOG_FROM_HTML);
        radioButtonList = getArguments().getStringArrayList(KEY_DIALOG_RADIO_BUTTON_LIST);
        // A missing key gives 0, so the first radio button is checked by default.
        selectedRadioIndex = getArguments().getInt(KEY_DIALOG_SELECTED_RADIO_BUTTON_INDEX);
        // Image ids default to -1 when absent, matching the -1 checks in populateViews;
        // centerImageResId also falls back to -1, which setCenterImage hides just like 0.
        descriptionImageResId = getArguments().getInt(KEY_DIALOG_DESCRIPTION_IMAGE_RES_ID, -1);
        topImageResId = getArguments().getInt(KEY_DIALOG_TOP_IMAGE_RES_ID, -1);
        showDividers = getArguments().getBoolean(KEY_DIALOG_SHOW_DIVIDERS, false);
        buttonTextSize = (DialogButtonDefaultTextSize) getArguments().getSerializable(KEY_DIALOG_BUTTON_DEFAULT_TEXT_SIZE);
        equalSizeButtons = getArguments().getBoolean(KEY_DIALOG_BUTTON_USE_EQUAL_SIZE_BUTTONS, false);
        centerImageResId = getArguments().getInt(KEY_CENTER_IMAGE_ID, -1);
        gravity = getArguments().getInt(KEY_DIALOG_GRAVITY, -1);
        titleGravity = getArguments().getInt(KEY_DIALOG_TITLE_GRAVITY, -1);
        verticalButtons = getArguments().getBoolean(KEY_IS_BUTTON_ORIENTATION_VERTICAL);
        // descriptionGravity defaults to 0, which populateViews ignores whenever gravity is set.
        descriptionGravity = getArguments().getInt(KEY_DESCRIPTION_GRAVITY);
        // The shared 8 dp margin, converted to pixels for the current activity before any view is
        // built.
        margin = ResourceUtilities.dpToPx(getActivity(), 8.0F);
        // Applies the flag to the DialogFragment; when false, back presses and outside touches
        // neither close the dialog nor reach onCancel.
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; DialogFragment places the returned view in
        // its dialog.
        View mainView = inflater.inflate(R.layout.jalvera_dialog_fragment, container, false);
        // The window feature is requested here, before the dialog receives its content view, since
        // requestFeature throws once content has been added.
        setupWindow();
        // findViews must come before populateViews, which uses every view field.
        findViews(mainView);
        populateViews();
        // The close button sits above the content and dismisses the dialog like a cancel.
        if (getArguments().getBoolean(KEY_DIALOG_SHOW_CLOSE_BUTTON) && mainView instanceof ViewGroup) {
            // Inserted at index 0 of the root, so it becomes the first child; where it appears on
            // screen depends on the root layout's type.
            ImageView closeButton = new ImageView(mainView.getContext());
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            closeButton.setOnClickListener(v -> dismiss());
            ((ViewGroup) mainView).addView(closeButton, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The icon scales in only on first creation, not when the fragment is restored after
        // recreation.
        if (savedInstanceState == null) {
            startIconAnimation();
        }

        // Called last, so the listener sees the fully populated view, including the close button.
        if (viewListener != null) {
            viewListener.onJalveraDialogCreated(mainView, tag);
        }

        return mainView;
    }

    /**
     * Builds one EditText per entry in editTextArgsList. Each is either wrapped in a
     * TextInputLayout that holds the hint, or added on its own with the hint, padding and a
     * background drawable set here.
     */
    public final void addEditTexts() {
        if (editTextArgsList == null || editTextArgsList.isEmpty()) {
            editTextLayout.setVisibility(View.GONE);
            return;
        }

        editTextLayout.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);

        for (JalveraDialogEditTextArgs jalveraDialogEditTextArgs : editTextArgsList) {
            EditText editText = new EditText(getActivity());

            // When the field is wrapped, the layout params go on the TextInputLayout instead of
            // the EditText.
            if (!jalveraDialogEditTextArgs.useTextInputLayout()) {
                editText.setLayoutParams(params);
            }

            // The tag is how onClick finds this field again; findViewWithTag returns the first
            // match, so tags must differ between fields.
            editText.setTag(jalveraDialogEditTextArgs.getTag());
            editText.setSingleLine();

            if (!TextUtils.isEmpty(jalveraDialogEditTextArgs.getDefaultText())) {
                editText.setText(jalveraDialogEditTextArgs.getDefaultText());
            }

            if (!jalveraDialogEditTextArgs.useTextInputLayout()) {
                if (!TextUtils.isEmpty(jalveraDialogEditTextArgs.getHint())) {
                    editText.setHint(jalveraDialogEditTextArgs.getHint());
                }

                editText.setPadding(margin, margin, margin, margin);

                // The enabled flag picks the background here, and setEnabled below applies the
                // same flag to input.
                if (jalveraDialogEditTextArgs.isEnabled()) {
                    editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.jalvera_edit_text_background));
                } else {
                    editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.jalvera_edit_text_background_disabled));
                }
            }

            editText.setEnabled(jalveraDialogEditTextArgs.isEnabled());
            editText.setTypeface(Typeface.DEFAULT);

            // PASSWORD masks the text, DECIMAL allows digits with a decimal point, and NORMAL
            // keeps the default text input.
            switch (jalveraDialogEditTextArgs.getInputType()) {
                case PASSWORD:
                    editText.setSingleLine();
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    break;
                case DECIMAL:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case NORMAL:
                    break;
            }

            // The hint goes on the TextInputLayout rather than the EditText, so the wrapper
            // displays it.
            if (jalveraDialogEditTextArgs.useTextInputLayout()) {
                TextInputLayout textInputLayout = new TextInputLayout(getActivity());
                textInputLayout.setLayoutParams(params);
                textInputLayout.setHint(jalveraDialogEditTextArgs.getHint());
                textInputLayout.addView(editText);
                editTextLayout.addView(textInputLayout);
            } else {
                editTextLayout.addView(editText);
            }
        }
    }

    /**
     * Adds one RadioButton per entry, checks the preselected one, and clears the error text on any
     * later change.
     */
    public final void addRadioButtons() {
        if (radioButtonList == null || radioButtonList.isEmpty()) {
            radioGroup.setVisibility(View.GONE);
            return;
        }

        int counter = 0;

        for (String radioText : radioButtonList) {
            RadioButton radioButton = new RadioButton(getActivity());
            if (radioButton.getContext() != null) {
                // The dimension is already in pixels.
                int padding = (int) getResources().getDimension(R.dimen.classified_detail_item_vertical_padding);
                radioButton.setPadding(0, padding, 0, padding);
            }

            radioButton.setText(radioText);
            counter++;
            // Radio button ids are (index + 1) * 2, so the preselected index can be checked by id
            radioButton.setId(counter * 2);
            radioGroup.addView(radioButton);
        }

        // Example: selectedRadioIndex 2 checks id 6, the third button; an index outside the list
        // gives an id no button has, so none is shown checked.
        radioGroup.check((selectedRadioIndex + 1) * 2);
        // Any change of the checked button hides the error text that onClick shows for a missing
        // choice.
        radioGroup.setOnCheckedChangeListener(this::hideRadioError);

        // Adds margin_6dp to the existing top padding when the title is hidden.
        if (radioGroup.getContext() != null && titleView.getVisibility() == View.GONE) {
            int topPadding = radioGroup.getPaddingTop();
            int padding = (int) getResources().getDimension(R.dimen.margin_6dp);
            radioGroup.setPadding(radioGroup.getPaddingLeft(), topPadding + padding,
                    radioGroup.getPaddingRight(), radioGroup.getPaddingBottom());
        }

        radioGroup.setVisibility(View.VISIBLE);
    }

    /**
     * The signature matches RadioGroup.OnCheckedChangeListener so it can be passed as a method
     * reference; both arguments are ignored.
     */
    private void hideRadioError(RadioGroup group, int i) {
        radioErrorView.setVisibility(View.GONE);
    }

    /**
     * The link appears only when both its text and its URL are non-empty; its click reaches
     * onClick, which passes linkUrl to actionListener.
     */
    public final void setLinkText() {
        if (!TextUtils.isEmpty(linkText) && !TextUtils.isEmpty(linkUrl)) {
            linkView.setText(linkText);
            linkView.setOnClickListener(this);
        } else {
            linkView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows userMail inside a fixed sentence and colors only the mail part.
     */
    public final void setUserMail() {
        if (TextUtils.isEmpty(userMail)) {
            userMailView.setVisibility(View.GONE);
        } else {
            userMailView.setVisibility(View.VISIBLE);
            String text = "Ben " + userMail + " de\u011filim.";
            SpannableString spannableString = new SpannableString(text);
            // The span starts after the four-character prefix and covers exactly the mail; for a
            // five-character mail it spans characters 4 to 9.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.baseBlue)), 4, 4 + userMail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userMailView.setText(spannableString);
            // Clicks go to onClick, where this view's id leads to the activity's onLogout.
            userMailView.setOnClickListener(this);
        }
    }

    /**
     * Scales the icon from zero to full size around its center over 500 ms.
     */
    public final void startIconAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        iconView.startAnimation(scaleAnimation);
    }

    /**
     * Returns the checked button's position among the group's children, which equals its index in
     * radioButtonList as long as the group holds only the added buttons; with nothing checked, the
     * result is -1.
     */
    public final int getCheckedRadioIndex() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        View radioButton = radioGroup.findViewById(checkedId);
        return radioGroup.indexOfChild(radioButton);
    }

    /**
     * BLACK maps to one color resource, and every other value, RED or null, maps to the red one;
     * used for the title, subtitle and description.
     */
    public final int resolveTitleColor(DialogTitleColor titleColor) {
        if (titleColor == DialogTitleColor.BLACK) {
            return ContextCompat.getColor(getContext(), R.color.RegisterLastStepTextColor);
        } else {
            return ContextCompat.getColor(getContext(), R.color.fab_red);
        }
    }

    /**
     * Maps each button color to a background drawable from the activity's resources, so it needs
     * an attached activity.
     */
    public final Drawable getButtonBackground(DialogButtonColor buttonColor) {
        switch (buttonColor) {
            case ORANGE:
                return getActivity().getResources().getDrawable(R.drawable.dialog_button_orange_selector);
            case GREY:
                return getActivity().getResources().getDrawable(R.drawable.dialog_button_grey_selector);
            case BLUE:
                return getActivity().getResources().getDrawable(R.drawable.dialog_button_blue_selector);
            case TRANS_BLUE_BORDER:
                return getActivity().getResources().getDrawable(R.drawable.jalvera_white_button_shape);
            default:
                return null;
        }
    }

    /**
     * Only TRANS_BLUE_BORDER gets its own text color; every other value uses dialog_white.
     */
    public final int getButtonTextColor(DialogButtonColor buttonColor) {
        switch (buttonColor) {
            case TRANS_BLUE_BORDER:
                return getResources().getColor(R.color.RegisterButtonColor);
            default:
                return getResources().getColor(R.color.dialog_white);
        }
    }

    /**
     * Removes the dialog's title bar and makes the window background transparent, so only the
     * inflated layout's own backgrounds show; it needs the dialog that DialogFragment has created.
     */
    public final void setupWindow() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Looks up each view by id in the inflated root; an id missing from the layout leaves its
     * field null, and populateViews then throws when it uses it.
     */
    public final void findViews(View mainView) {
        iconView = (ImageView) mainView.findViewById(R.id.jalvera_dialog_fragment_image_view_icon);
        descriptionImageView = (ImageView) mainView.findViewById(R.id.jalvera_dialog_fragment_imageview_description);
        topImageView = (ImageView) mainView.findViewById(R.id.jalvera_dialog_fragment_imageview_top);
        topIconFrame = (FrameLayout) mainView.findViewById(R.id.frmTopIcon);
        centerImageView = (ImageView) mainView.findViewById(R.id.jalvera_dialog_fragment_center_image);
        descriptionView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_description);
        descriptionLightView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_description_light);
        descriptionDarkView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_description_dark);
        radioErrorView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_radio_group_error);
        extraDescriptionView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_extra_description);
        userMailView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_logout);
        linkView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_link);
        titleView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_title);
        subTitleView = (TextView) mainView.findViewById(R.id.jalvera_dialog_fragment_text_view_sub_title);
        LinearLayout mainLinearLayout = (LinearLayout) mainView.findViewById(R.id.jalvera_dialog_fragment_linear_layout_main);
        editTextLayout = (LinearLayout) mainView.findViewById(R.id.jalvera_dialog_fragment_linear_layout_edit_text);
        radioGroup = (RadioGroup) mainView.findViewById(R.id.jalvera_dialog_fragment_radio_group);
        buttonLayout = (LinearLayout) mainView.findViewById(R.id.jalvera_dialog_fragment_linear_layout_button);
        topDividerView = mainView.findViewById(R.id.topDividerView);
        bottomDividerView = mainView.findViewById(R.id.bottomDividerView);
    }

    /**
     * Stored by name; populateViews applies it only to the extra description view.
     */
    public enum DialogTextTypeFace {
        BOLD, ITALIC
    }

    /**
     * Each value except NO_ICON selects a drawable in applyIcon; NO_ICON hides the icon area.
     */
    public enum DialogIcon {
        LOCK,
        EDIT,
        MAIL,
        SUCCESS,
        ALERT,
        SECURE,
        INFO,
        INFO_ORANGE,
        CREDIT_CARD,
        WARNING,
        POPUP_18,
        HELP,
        MOBILE_APPROVEMENT_INFO,
        SAVE_FAVORITE_SEARCH,
        READ_UNREAD,
        LOCATION,
        USER,
        NO_ICON
    }

    /**
     * Only BLACK is told apart in resolveTitleColor; RED and null share the red color.
     */
    public enum DialogTitleColor {
        RED, BLACK
    }

    /**
     * Only HUGE changes the title size; Builder.setTitle uses BIG.
     */
    public enum DialogTitleSize {
        BIG, HUGE
    }

    /**
     * Passed into JalveraDialogEditTextArgs; the three-argument addEditText uses BLUE.
     */
    public enum DialogEditTextColor {
        NORMAL, BLUE
    }

    /**
     * Selects both the background in getButtonBackground and the text color in getButtonTextColor.
     */
    public enum DialogButtonColor {
        ORANGE, GREY, BLUE, TRANS_BLUE_BORDER
    }

    /**
     * SMALL applies text_size_small; NORMAL or null keeps the size from the button style.
     */
    public enum DialogButtonDefaultTextSize {
        SMALL, NORMAL
    }

    /**
     * Passed into JalveraDialogEditTextArgs; the three-argument addEditText uses BORDERLESS.
     */
    public enum DialogEditTextBorderState {
        NORMAL, CUSTOM, BORDERLESS
    }

    /**
     * Chooses the input type set in addEditTexts; both addEditText overloads use NORMAL.
     */
    public enum DialogEditTextInputType {
        NORMAL, PASSWORD, DECIMAL
    }

    /**
     * Receives the inflated root and the dialog tag at the end of onCreateView, after all content
     * is populated.
     */
    public interface JalveraDialogFragmentViewListener extends Serializable {
        void onJalveraDialogCreated(View view, String tag);
    }


    /**
     * Implemented by actionListener or by the host activity; onButtonClick is used when radio
     * buttons are shown, and onButtonClickWithInputs otherwise.
     */
    public interface DialogActionListener {
        void onButtonClick(String buttonText, int selectedIndex, String tag);
        void onButtonClickWithInputs(String buttonText, ArrayList<String> inputList, String tag);
        /**
         * Called only on the host activity, never on actionListener.
         */
        void onLogout();
        /**
         * Called only on actionListener, with the dialog's linkUrl.
         */
        void onLinkClick(String url);
    }

    /**
     * Reports the clicked button's text, the entered inputs (or the checked radio entry) and the
     * builder tag of the dialog.
     */
    public interface DialogListener {
        void onDialogResult(String tag, ArrayList<String> result, String dialogTag);
    }

    /**
     * Collects settings with defaults (goBackOnCancel true, image ids -1, titleGravity -1) and
     * turns them into arguments through create or build. Fields without a setter, such as
     * typeFace, extraDescription or userMail, are public and can be assigned directly.
     */
    public static class Builder {

        public final DialogIcon icon;
        public DialogTextTypeFace typeFace;
        public String title;
        public String subTitle;
        public int titleGravity = -1;
        public int descriptionImageResId = -1;
        public int topImageResId = -1;
        public String description;
        public String radioButtonError;
        public String descriptionLight;
        public String descriptionDark;
        public DialogTitleColor titleColor;
        public DialogTitleColor subTitleColor;
        public DialogTitleColor descriptionTextColor;
        public int descriptionGravity;
        public String userMail;
        public String linkText;
        public String linkUrl;
        public boolean fromHtml;
        /**
         * On by default, so a cancelled Builder dialog also sends a back press to the activity
         * unless setGoBackOnCancel(false) is called.
         */
        public boolean goBackOnCancel = true;
        public DialogTitleSize titleSize;
        public boolean equalSizeButtons;
        public boolean verticalButtons;
        public boolean showDividers;
        /**
         * Defaults to 0, which setCenterImage treats as no image.
         */
        public int centerImageResId;
        public String tag;
        public String extraDescription;
        public DialogButtonDefaultTextSize buttonTextSize;
        public boolean cancelable;
        public boolean showCloseButton;
        public ArrayList<String> radioButtons;
        /**
         * Defaults to 0, so the first radio button is preselected.
         */
        public int selectedRadioIndex;
        /**
         * Defaults to 0 rather than -1, so populateViews applies it to the description unless a
         * non-zero descriptionGravity overrides it.
         */
        public int gravity;
        public ArrayList<JalveraDialogEditTextArgs> editTextArgsList;
        public ArrayList<String> buttonTexts;
        public ArrayList<DialogButtonColor> buttonColors;


        /**
         * Starts with the one given button and creates the lists that the add methods append to.
         */
        public Builder(String tag, DialogIcon icon, String buttonText, DialogButtonColor buttonColor, boolean cancelable) {
            this.tag = tag;
            this.cancelable = cancelable;
            this.icon = icon;
            buttonTexts = new ArrayList<>();
            buttonColors = new ArrayList<>();
            editTextArgsList = new ArrayList<>();

            buttonTexts.add(buttonText);
            buttonColors.add(buttonColor);
        }

        /**
         * Appends the text and the color together, keeping both lists the same length, as
         * addButtons needs.
         */
        public Builder addButton(String buttonText, DialogButtonColor color) {
            buttonTexts.add(buttonText);
            buttonColors.add(color);
            return this;
        }

        public Builder setCenterImageResId(int centerImageResId) {
            this.centerImageResId = centerImageResId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets both fields at once; with setDescription alone, descriptionTextColor stays null and
         * the layout's color is used.
         */
        public Builder setDescriptionWithColor(String description, DialogTitleColor color) {
            this.descriptionTextColor = color;
            this.description = description;
            return this;
        }

        /**
         * Same as setDescription.
         */
        public Builder setMessage(String message) {
            return setDescription(message);
        }

        public Builder setDescriptionDark(String descriptionDark) {
            this.descriptionDark = descriptionDark;
            return this;
        }

        public Builder setDescriptionImageResId(int descriptionImageResId) {
            this.descriptionImageResId = descriptionImageResId;
            return this;
        }

        public Builder setDescriptionLight(String descriptionLight) {
            this.descriptionLight = descriptionLight;
            return this;
        }

        /**
         * Adds a field with NORMAL input, BLUE color and BORDERLESS state; its tag is how onClick
         * reads it back, so it must differ from the other fields' tags.
         */
        public Builder addEditText(String tag, String defaultText, String placeholder) {
            editTextArgsList.add(new JalveraDialogEditTextArgs(
                    tag,
                    defaultText,
                    placeholder,
                    true,
                    true,
                    DialogEditTextInputType.NORMAL,
                    DialogEditTextColor.BLUE,
                    DialogEditTextBorderState.BORDERLESS
            ));
            return this;
        }

        /** An edit text that starts with the given text; disabled, it only shows the text. */
        public Builder addEditText(String tag, String defaultText, boolean enabled, DialogEditTextColor color,
                                   DialogEditTextBorderState borderState) {
            // Passes null where the other overload passes the placeholder.
            editTextArgsList.add(new JalveraDialogEditTextArgs(tag, defaultText, null, enabled, true,
                    DialogEditTextInputType.NORMAL, color, borderState));
            return this;
        }

        public Builder setRadioButtonError(String radioButtonError) {
            this.radioButtonError = radioButtonError;
            return this;
        }

        public Builder setSubTitle(String subTitle, DialogTitleColor subTitleColor) {
            this.subTitle = subTitle;
            this.subTitleColor = subTitleColor;
            return this;
        }

        public Builder setLink(String text, String url) {
            linkText = text;
            linkUrl = url;
            return this;
        }

        /**
         * Delegates with BIG size, which leaves the layout's title size unchanged.
         */
        public Builder setTitle(String title, DialogTitleColor titleColor) {
            setTitleWithSize(title, titleColor, DialogTitleSize.BIG);
            return this;
        }

        public Builder setTitleWithSize(String title, DialogTitleColor titleColor, DialogTitleSize titleSize) {
            this.title = title;
            this.titleColor = titleColor;
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTopImageResId(int topImageResId) {
            this.topImageResId = topImageResId;
            return this;
        }

        /**
         * Does not pass showCloseButton, which only build adds, so a dialog from create never
         * shows the close button.
         */
        public JalveraDialogFragment create() {
            return JalveraDialogFragment.newInstanceFromBuilder(
                    icon,
                    title,
                    titleColor,
                    cancelable,
                    extraDescription,
                    descriptionTextColor,
                    typeFace,
                    description,
                    descriptionLight,
                    descriptionDark,
                    radioButtonError,
                    userMail,
                    editTextArgsList,
                    buttonTexts,
                    buttonColors,
                    goBackOnCancel,
                    linkText,
                    linkUrl,
                    tag,
                    fromHtml,
                    radioButtons,
                    selectedRadioIndex,
                    descriptionImageResId,
                    titleSize,
                    showDividers,
                    buttonTextSize,
                    equalSizeButtons,
                    centerImageResId,
                    verticalButtons,
                    topImageResId,
                    subTitle,
                    subTitleColor,
                    descriptionGravity,
                    gravity,
                    titleGravity
            );
        }

        public JalveraDialogFragment build() {
            JalveraDialogFragment dialogFragment = create();
            // The flag goes into the same arguments Bundle after create, where onCreateView reads
            // it.
            dialogFragment.getArguments().putBoolean(KEY_DIALOG_SHOW_CLOSE_BUTTON, showCloseButton);
            return dialogFragment;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setButtonTextSize(DialogButtonDefaultTextSize buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        /**
         * The default of 0 counts only when gravity is -1; any other value overrides gravity on
         * the description.
         */
        public Builder setDescriptionGravity(int descriptionGravity) {
            this.descriptionGravity = descriptionGravity;
            return this;
        }

        public Builder setFromHtml(boolean fromHtml) {
            this.fromHtml = fromHtml;
            return this;
        }

        public Builder setGoBackOnCancel(boolean goBackOnCancel) {
            this.goBackOnCancel = goBackOnCancel;
            return this;
        }

        /**
         * Applied to the description text; -1 skips it, and descriptionGravity is applied instead,
         * even when that is 0.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * selectedRadioIndex is zero-based and is checked when the dialog is shown; onClick
         * reports the user's choice as an index into this list.
         */
        public Builder setRadioButtons(ArrayList<String> radioButtons,
                                       int selectedRadioIndex) {
            this.radioButtons = radioButtons;
            this.selectedRadioIndex = selectedRadioIndex;
            return this;
        }

        /**
         * Equal size makes the buttons fill the row height; their weights already make them share
         * the width.
         */
        public Builder setButtonEqualSize(boolean equalSizeButtons) {
            this.equalSizeButtons = equalSizeButtons;
            return this;
        }

        /**
         * Stacks the buttons full-width and takes their top margin from dpToPx of 0 dp.
         */
        public Builder setButtonVertical(boolean verticalButtons) {
            this.verticalButtons = verticalButtons;
            return this;
        }

        public Builder setShowDividers(boolean showDividers) {
            this.showDividers = showDividers;
            return this;
        }
    }
}

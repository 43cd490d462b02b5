/*
 * Builds and shows a configurable message dialog as a DialogFragment. A builder or static factory
 * packs every option into the fragment's arguments Bundle, onCreate copies them back into fields,
 * and onCreateView binds the inflated layout and runs setupViews to show, hide and fill each part.
 * Buttons, radio options and text fields are created in code from the passed lists. A tap on a
 * button, the link or the mail row goes to onClick, which collects field text or the chosen radio
 * index. It reports that to dialogListener or, when that is null, to the host activity if it
 * implements the listener, then dismisses unless a radio error must stay shown. Listeners are held
 * only in fields, never in the arguments.
 */
package com.jalvera.arch.util.ui.customview.dialog.jalvera;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.R;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.model.JalveraDialogEditTextArgs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements View.OnClickListener so one handler, onClick, serves every generated button plus the
 * link and mail views; it tells them apart by view id, and any other id is treated as a button
 * press.
 */
public class JalveraDialogFragment extends DialogFragment implements View.OnClickListener {
    //region <<Members>>
    public ImageView iconImageView;
    public ImageView descriptionImageView;
    public ImageView topImageView;
    public FrameLayout iconContainer;
    public ImageView centerImageView;
    public TextView titleTextView;
    public TextView subTitleTextView;
    public TextView descriptionTextView;
    public TextView descriptionLightTextView;
    public TextView descriptionDarkTextView;
    public TextView radioErrorTextView;

    /**
     * The option fields below are overwritten from the arguments Bundle in onCreate, so values
     * assigned here before then are lost; options have to travel through the Bundle written by
     * createInstance.
     */
    public String title;
    public String subTitle;
    public DialogTitleColor titleColor;
    public DialogTitleColor subTitleColor;
    public String typeFace;
    public boolean cancelable;
    public boolean showCloseButton;
    public String description;
    public String descriptionLight;
    public String descriptionDark;
    public String radioButtonErrorMessage;
    public DialogIcon dialogIcon;
    public String linkText;
    public String linkUrl;
    public String userMail;
    public boolean goBackOnCancel;
    public String dialogTag;
    public boolean fromHtml;
    public String extraDescription;
    /**
     * Radio option labels as Strings; null or empty means no radio group is shown, and onClick
     * then reports field inputs instead of a radio index.
     */
    public ArrayList radioButtonList;
    /**
     * Zero-based index checked when the group is built; setupRadioButtons maps it to the view id
     * (index + 1) * 2, so 0 checks the first option.
     */
    public int selectedRadioButtonIndex;
    /**
     * For descriptionImageResId and topImageResId, -1 marks no image, which is also the default
     * read in onCreate; centerImageResId is hidden for any value up to 0 instead.
     */
    public int descriptionImageResId;
    public int topImageResId;
    public int centerImageResId;
    public int descriptionGravity;
    public DialogTitleColor descriptionTextColor;
    /**
     * JalveraDialogEditTextArgs entries, one generated field each; onClick reads the text back in
     * this list's order, using each entry's title as the field's view tag.
     */
    public ArrayList editTextList;
    /**
     * Button labels and colours are parallel lists: entry i of buttonColorList styles the button
     * labelled by entry i of buttonTextList, so setupButtons throws IndexOutOfBoundsException when
     * the colours run short.
     */
    public ArrayList buttonTextList;
    public ArrayList buttonColorList;
    /**
     * Eight dp converted to pixels in onCreate; used as margin and padding for the generated
     * buttons and text fields.
     */
    public int defaultMargin;
    public boolean showDividers;
    public boolean useEqualSizeButtons;
    public boolean isButtonOrientationVertical;
    public DialogButtonDefaultTextSize buttonDefaultTextSize;

    /**
     * -1 means unset, so the title and main description keep the layout's gravity; any other value
     * is passed straight to TextView.setGravity.
     */
    public int dialogGravity = -1;
    public int titleGravity = -1;

    /**
     * Explicit callback target; when null, onClick and onCancel fall back to the activity if it
     * implements the listener. setListener and setDialogListener both write this field.
     */
    public JalveraDialogFragmentListener dialogListener;
    /**
     * Told once the view is built, with the root view and the dialog tag, so a caller can adjust
     * the view further.
     */
    public JalveraDialogFragmentViewListener viewListener;
    public TextView extraDescriptionTextView;
    public TextView userMailTextView;
    public TextView linkTextView;
    public LinearLayout contentLayout;
    public LinearLayout editTextContainer;
    public RadioGroup radioGroup;
    public LinearLayout buttonContainer;

    public DialogTitleSize titleSize;
    public View topDivider;
    public View bottomDivider;

//endregion

    public static JalveraDialogFragment newInstance(DialogIcon dialogIcon,
                                                       String title,
                                                       DialogTitleColor titleColor,
                                                       boolean isCancelable,
                                                       String extraDescription,
                                                       DialogTitleColor descriptionColor,
                                                       DialogTextTypeFace typeFace,
                                                       String description,
                                                       String descriptionLight,
                                                       String descriptionDark,
                                                       String radioButtonErrorMessage,
                                                       String userMail,
                                                       ArrayList editTextList,
                                                       ArrayList buttonTextList,
                                                       ArrayList colorList,
                                                       boolean goBackOnCancel,
                                                       String link,
                                                       String linkUrl,
                                                       String tag,
                                                       boolean isFromHtml,
                                                       ArrayList radioButtonList,
                                                       int selectedIndex,
                                                       int descriptionImageResId,
                                                       DialogTitleSize titleSize,
                                                       boolean showDividers,
                                                       DialogButtonDefaultTextSize dialogButtonDefaultTextSize,
                                                       boolean useEqualSizeButtons,
                                                       int centerImageResId,
                                                       boolean isButtonLinearHorizontalAlignVertical,
                                                       int topImageResId,
                                                       String subTitle,
                                                       DialogTitleColor subTitleColor,
                                                       int descriptionGravity,
                                                       int dialogGravity,
                                                       int titleGravity) {
        // Every argument is passed on unchanged; the close-button flag is not among them, so a
        // dialog made here without the builder reads showCloseButton as false.
        JalveraDialogFragment dialogFragment = createInstance(dialogIcon,
                title,
                titleColor,
                isCancelable,
                extraDescription,
                descriptionColor,
                typeFace,
                description,
                descriptionLight,
                descriptionDark,
                radioButtonErrorMessage,
                userMail,
                editTextList,
                buttonTextList,
                colorList,
                goBackOnCancel,
                link,
                linkUrl,
                tag,
                isFromHtml,
                radioButtonList,
                selectedIndex,
                descriptionImageResId,
                titleSize,
                showDividers,
                dialogButtonDefaultTextSize,
                useEqualSizeButtons,
                centerImageResId,
                isButtonLinearHorizontalAlignVertical,
                topImageResId,
                subTitle,
                subTitleColor,
                descriptionGravity,
                dialogGravity, titleGravity);

        return dialogFragment;
    }

    /**
     * Same effect as setDialogListener. The listener lives only in memory, so a fragment
     * re-created by the system through its no-argument constructor starts with it null.
     */
    public void setListener(JalveraDialogFragmentListener listener) {
        dialogListener = listener;
    }

    public void setDialogListener(JalveraDialogFragmentListener listener) {
        dialogListener = listener;
    }

    /**
     * viewListener is read only in onCreateView, so it has to be set before the view is created
     * for the callback to fire.
     */
    public void setViewListener(JalveraDialogFragmentViewListener listener) {
        viewListener = listener;
    }

    @Override
    public void onClick(View v) {
        JalveraDialogFragmentListener listener;
        // The mail row goes straight to the activity's callback, not to dialogListener. The host
        // activity must implement JalveraDialogFragmentListener, or the cast throws.
        if (v.getId() == R.id.dM) {
            ((JalveraDialogFragmentListener) getActivity()).onEmailClicked();
        } else if (v.getId() == R.id.cM) {
            // Link taps go only to dialogListener, never to the activity; with no listener nothing
            // is reported, yet the dialog still dismisses below.
            if (dialogListener != null) {
                dialogListener.onLinkClicked(linkUrl);
            }
        } else {
            // Field text is gathered for every button tap, radio dialogs included. setupEditTexts
            // adds exactly one child per list entry, a plain EditText or a TextInputLayout
            // wrapping one, so child i pairs with entry i; findViewWithTag searches descendants
            // and finds a wrapped field too. With two entries titled the same, both lookups return
            // the first field, so its text appears twice.
            ArrayList inputArrayList = new ArrayList<>();
            for (int i = 0; i < editTextContainer.getChildCount(); i++) {
                EditText editText = editTextContainer.findViewWithTag(((JalveraDialogEditTextArgs) editTextList.get(i)).getTitle());
                inputArrayList.add(editText.getText().toString());
            }

            if (dialogListener != null) {  // Listener set explicitly

                // With no radio options the button reports its own label plus the field texts; the
                // label lets a listener tell several buttons apart.
                if (radioButtonList == null || radioButtonList.isEmpty()) {   //Inputs Options
                    listener = dialogListener;
                    listener.onInputsConfirmed(((Button) v).getText().toString(), inputArrayList, dialogTag);
                } else {    //Radio Options

                    // Nothing checked gives -1. When an error message was set the callback is
                    // skipped and the error shows; with no message the listener receives -1 as the
                    // index and the dialog closes.
                    if (getSelectedRadioIndex() == -1 && !TextUtils.isEmpty(radioButtonErrorMessage)) {
                        radioErrorTextView.setText(radioButtonErrorMessage);
                        radioErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        listener = dialogListener;
                        // The tapped button's label and the zero-based child position go out
                        // together with dialogTag, so one listener can serve several dialogs.
                        listener.onRadioConfirmed(((Button) v).getText().toString(), getSelectedRadioIndex(), dialogTag);
                    }
                }

            } else if (getActivity() instanceof JalveraDialogFragmentListener) {  // Activity as listener

                // Same branching as above, aimed at the host activity; if neither a listener nor a
                // listening activity exists, a button tap reports nothing.
                if (radioButtonList == null || radioButtonList.isEmpty()) {   //Inputs Options
                    ((JalveraDialogFragmentListener) getActivity()).onInputsConfirmed(((Button) v).getText().toString(), inputArrayList, dialogTag);
                } else {    //Radio Options

                    if (getSelectedRadioIndex() == -1 && !TextUtils.isEmpty(radioButtonErrorMessage)) {
                        radioErrorTextView.setText(radioButtonErrorMessage);
                        radioErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        ((JalveraDialogFragmentListener) getActivity()).onRadioConfirmed(((Button) v).getText().toString(), getSelectedRadioIndex(), dialogTag);
                    }
                }
            }
        }

        // Keep the dialog open while the radio error is shown
        if (getSelectedRadioIndex() == -1 && !TextUtils.isEmpty(radioButtonErrorMessage)) {
            // do nothing
        } else {
            // dismiss
            dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // dialogListener is held only in a field and never in the arguments; when it is a Fragment
        // the dialog closes on any configuration change delivered here.
        if (dialogListener instanceof Fragment) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, which holds for fragments made by createInstance,
        // newInstance or the builder; a bare constructor leaves it null and this line throws.
        this.dialogIcon = (DialogIcon) getArguments().getSerializable(Keys.DIALOG_ICON);
        this.title = getArguments().getString(Keys.DIALOG_TITLE);
        this.subTitle = getArguments().getString(Keys.DIALOG_SUB_TITLE);
        this.titleColor = (DialogTitleColor) getArguments().getSerializable(Keys.DIALOG_TITLE_COLOR);
        this.subTitleColor = (DialogTitleColor) getArguments().getSerializable(Keys.DIALOG_SUB_TITLE_COLOR);
        this.titleSize = (DialogTitleSize) getArguments().getSerializable(Keys.DIALOG_TITLE_SIZE);
        this.description = getArguments().getString(Keys.DIALOG_DESCRIPTION);
        this.descriptionLight = getArguments().getString(Keys.DIALOG_DESCRIPTION_LIGHT);
        this.descriptionDark = getArguments().getString(Keys.DIALOG_DESCRIPTION_DARK);
        this.radioButtonErrorMessage = getArguments().getString(Keys.DIALOG_RADIO_ERROR_MESSAGE);
        this.descriptionTextColor = (DialogTitleColor) getArguments().getSerializable(Keys.DIALOG_DESCRIPTION_TEXT_COLOR);
        this.extraDescription = getArguments().getString(Keys.DIALOG_EXTRA_DESCRIPTION);
        // Holds the enum name as text, or the text null when no typeface was given, because
        // createInstance stores String.valueOf of the enum.
        this.typeFace = getArguments().getString(Keys.DIALOG_EXTRA_TYPEFACE);
        this.cancelable = getArguments().getBoolean(Keys.DIALOG_CANCEABLE);
        // Only the builder's build() writes this key; otherwise getBoolean's default false
        // applies.
        this.showCloseButton = getArguments().getBoolean(Keys.DIALOG_SHOW_CLOSE_BUTTON);
        this.userMail = getArguments().getString(Keys.DIALOG_USER_MAIL);
        this.editTextList = getArguments().getParcelableArrayList(Keys.DIALOG_EDITTEXT_LIST);
        this.buttonTextList = getArguments().getStringArrayList(Keys.DIALOG_BUTTONTEXT_LIST);
        this.buttonColorList = (ArrayList) getArguments().getSerializable(Keys.DIALOG_BUTTONCOLOR_LIST);
        this.goBackOnCancel = getArguments().getBoolean(Keys.DIALOG_BACK_ON_CANCEL);
        this.linkText = getArguments().getString(Keys.DIALOG_LINK);
        this.linkUrl = getArguments().getString(Keys.DIALOG_LINK_URL);
        this.dialogTag = getArguments().getString(Keys.DIALOG_TAG);
        this.fromHtml = getArguments().getBoolean(Keys.DIALOG_FROM_HTML);
        this.radioButtonList = getArguments().getStringArrayList(Keys.DIALOG_RADIO_LIST);
        // A missing key reads as 0, which checks the first option.
        this.selectedRadioButtonIndex = getArguments().getInt(Keys.DIALOG_RADIO_SELECTED_INDEX);
        // The -1 defaults mark an image as unset when its key is missing; the builder also starts
        // these two at -1.
        this.descriptionImageResId = getArguments().getInt(Keys.DIALOG_DESCRIPTION_IMAGE_RESID, -1);
        this.topImageResId = getArguments().getInt(Keys.DIALOG_TOP_IMAGE_RESID, -1);
        this.showDividers = getArguments().getBoolean(Keys.DIALOG_SHOW_DIVIDERS, false);
        this.buttonDefaultTextSize = (DialogButtonDefaultTextSize) getArguments().getSerializable(Keys.DIALOG_BUTTON_DEFAULT_TEXT_SIZE);
        this.useEqualSizeButtons = getArguments().getBoolean(Keys.DIALOG_USE_EQUAL_SIZE_BUTTONS, false);
        // Defaults to -1 when missing while the builder passes 0; setupCenterImage hides the view
        // for either.
        this.centerImageResId = getArguments().getInt(Keys.DIALOG_CENTER_IMAGE_RESID, -1);
        // -1 when the key is absent means the description gravity is left alone by this value.
        this.dialogGravity = getArguments().getInt(Keys.DIALOG_GRAVITY, -1);
        this.titleGravity = getArguments().getInt(Keys.DIALOG_TITLE_GRAVITY, -1);
        this.isButtonOrientationVertical = getArguments().getBoolean(Keys.DIALOG_IS_BUTTON_LINEAR_HORIZONTAL_VERTICAL_ALIGNMENT);
        // This defaults to 0, with no -1 sentinel, and setupViews skips a 0 when dialogGravity is
        // set. So it overrides dialogGravity when both are set.
        this.descriptionGravity = getArguments().getInt(Keys.DESCRIPTION_GRAVITY);

        // Needs the attached activity, which is available once onCreate runs.
        this.defaultMargin = ResourceUtilities.dpToPx(getActivity(), 8);
        // Controls back press and outside touch; when false, onCancel is not triggered by either.
        setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of this layout is cast to ViewGroup below when the close button is added, so it
        // has to be one.
        View view = inflater.inflate(R.layout.vi, container, false);

        // requestFeature is only accepted before the window's content is set, and the dialog
        // receives this view only after this method returns.
        setupDialogWindow();
        // bindViews has to run before setupViews, which writes to every bound view.
        bindViews(view);

        setupViews();

        // The close button sits above the content and dismisses the dialog like a cancel.
        if (showCloseButton) {
            ImageView closeButton = new ImageView(view.getContext());
            closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            // dismiss() does not pass through onCancel, so goBackOnCancel handling and
            // onCancelConfirmation do not run for this button.
            closeButton.setOnClickListener(v -> dismiss());
            ((ViewGroup) view).addView(closeButton, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Only on first creation; after a restore the icon appears at full size without animating.
        if (savedInstanceState == null) {
            startIconAnimation();
        }

        // Fires after all parts are filled and the close button is added, so the listener sees the
        // final view tree.
        if (viewListener != null) {
            viewListener.onJalveraDialogCreated(view, dialogTag);
        }

        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The builder's default is true. For any tag other than the two checked below, the
        // activity gets a back press.
        if (goBackOnCancel) {
            // These two tags instead dismiss and notify through onCancelConfirmation, going to
            // dialogListener first and to the activity only when it implements the listener.
            if (!("dialogTagInformationPermissionConfirmation".equals(dialogTag)) && !("dialogTagEmailConfirmation".equals(dialogTag))) {
                getActivity().onBackPressed();
            } else {
                dismiss();
                if (dialogListener != null) {
                    dialogListener.onCancelConfirmation();
                } else if (getActivity() instanceof JalveraDialogFragmentListener) {
                    ((JalveraDialogFragmentListener) getActivity()).onCancelConfirmation();
                }
            }
        }
    }

    /**
     * Fills each part of the layout in a fixed order; setupRadioButtons comes after the title step
     * because it checks whether the title was hidden.
     */
    private void setupViews() {
        // A null dialogIcon throws NullPointerException from the switch in setupIcon.
        setupIcon();

        boolean isTitle = !TextUtils.isEmpty(title);
        if (!isTitle) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
            if (titleGravity != -1) {
                titleTextView.setGravity(titleGravity);
            }
            // Only HUGE changes the size; BIG or null keeps the layout's title size.
            if (titleSize == DialogTitleSize.HUGE) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.L));
            }
            // A null titleColor resolves like RED, since resolveTextColor tests only for BLACK.
            titleTextView.setTextColor(resolveTextColor(titleColor));
        }

        boolean isSubTitle = !TextUtils.isEmpty(subTitle);
        if (!isSubTitle) {
            subTitleTextView.setVisibility(View.GONE);
        } else {
            subTitleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setText(subTitle);
            subTitleTextView.setTextColor(resolveTextColor(subTitleColor));
        }

        boolean isDescription = !TextUtils.isEmpty(this.description);
        if (!isDescription) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            // fromHtml applies to the main, light and dark descriptions, not to the title,
            // subtitle or extra description.
            if (fromHtml) {
                descriptionTextView.setText(Html.fromHtml(this.description));
            } else {
                descriptionTextView.setText(this.description);
            }

            // dialogGravity applies only to the main description, and descriptionGravity below
            // overwrites it when set.
            if (dialogGravity != -1) {
                descriptionTextView.setGravity(dialogGravity);
            }
            // Left at the layout's colour when null, unlike the title, which always gets a
            // resolved colour.
            if (descriptionTextColor != null) {
                descriptionTextView.setTextColor(resolveTextColor(descriptionTextColor));
            }

            // A builder that never sets descriptionGravity passes 0 here, which keeps dialogGravity.
            if (descriptionGravity != 0 || dialogGravity == -1) {
                // Worked cases: dialogGravity CENTER with descriptionGravity 0 skips this and
                // keeps CENTER; descriptionGravity END sets END whatever dialogGravity is;
                // dialogGravity -1 with descriptionGravity 0 sets gravity 0 here.
                descriptionTextView.setGravity(descriptionGravity);
            }
        }

        boolean isDescriptionLight = !TextUtils.isEmpty(descriptionLight);
        if (!isDescriptionLight) {
            descriptionLightTextView.setVisibility(View.GONE);
        } else {
            descriptionLightTextView.setVisibility(View.VISIBLE);
            if (fromHtml) {
                descriptionLightTextView.setText(Html.fromHtml(descriptionLight));
            } else {
                descriptionLightTextView.setText(descriptionLight);
            }
        }

        boolean isDescriptionDark = !TextUtils.isEmpty(descriptionDark);
        if (!isDescriptionDark) {
            descriptionDarkTextView.setVisibility(View.GONE);
        } else {
            descriptionDarkTextView.setVisibility(View.VISIBLE);
            if (fromHtml) {
                descriptionDarkTextView.setText(Html.fromHtml(descriptionDark));
            } else {
                descriptionDarkTextView.setText(descriptionDark);
            }
        }

        // Both dividers share the single showDividers flag; there is no way to show only one.
        if (showDividers) {
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }

        // Only -1 hides the image; any other id, 0 included, makes the view visible and goes to
        // setImageResource.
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

        // The extra description is shown as plain text with no HTML handling.
        boolean isExtraDescription = !TextUtils.isEmpty(extraDescription);
        if (!isExtraDescription) {
            extraDescriptionTextView.setVisibility(View.GONE);
        } else {
            extraDescriptionTextView.setText(extraDescription);
        }

        // typeFace holds the enum name, so it is compared with name(). A missing typeface arrives
        // as the text null, matches neither branch and leaves the style unchanged. The style is
        // applied even when the extra description is hidden.
        if (typeFace != null) {
            if (typeFace.equals(DialogTextTypeFace.BOLD.name())) {
                extraDescriptionTextView.setTypeface(null, Typeface.BOLD);
            } else if (typeFace.equals(DialogTextTypeFace.ITALIC.name())) {
                extraDescriptionTextView.setTypeface(null, Typeface.ITALIC);
            }
        }

        setupUserMail();

        setupLink();

        // Text fields are created before radio options and buttons; onClick later reads them back
        // through editTextContainer.
        setupEditTexts();

        setupRadioButtons();

        // setupButtons appends to buttonContainer without clearing it, which is fine because each
        // onCreateView inflates a fresh layout.
        setupButtons();
        setupCenterImage();
    }

    /**
     * Uses <= 0 as its unset test rather than -1, so both the builder's 0 and onCreate's -1
     * default hide the view. The drawable is set as the view's background, not as image content.
     */
    public final void setupCenterImage() {
        if (centerImageResId <= 0) {
            centerImageView.setVisibility(View.GONE);
        } else {
            centerImageView.setVisibility(View.VISIBLE);
            centerImageView.setBackground(ContextCompat.getDrawable(getActivity(), centerImageResId));
        }
    }

    public final void setupButtons() {
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // MATCH_PARENT height with useEqualSizeButtons makes every button as tall as the container
        // row, so buttons with short and long labels match in height.
        int height = useEqualSizeButtons ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT;
        int topPadding = defaultMargin;

        // Vertical mode stacks buttons full width and drops their top margin, so the gap between
        // two stacked buttons is one defaultMargin, from the bottom margin of the upper one.
        if (isButtonOrientationVertical) {
            buttonContainer.setOrientation(LinearLayout.VERTICAL);
            width = LinearLayout.LayoutParams.MATCH_PARENT;
            topPadding = ResourceUtilities.dpToPx(getActivity(), 0);
        }
        // One LayoutParams object with weight 1 is shared by every button; in a horizontal row of
        // two buttons each takes half of the spare width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, 1);

        // Margins run left, top, right, bottom; only the top one differs between horizontal and
        // vertical mode.
        params.setMargins(defaultMargin, topPadding, defaultMargin, defaultMargin);

        Button btnButton;
        // buttonTextList must not be null; the builder always seeds it with the constructor's
        // button.
        for (int i = 0, size = buttonTextList.size(); i < size; i++) {
            // Each button is themed with the style through ContextThemeWrapper, so its attributes
            // apply first and the settings below then override text size, background and colour.
            btnButton = new Button(new ContextThemeWrapper(getActivity(), R.style.F));
            btnButton.setLayoutParams(params);
            btnButton.setText((CharSequence) buttonTextList.get(i));
            if (buttonDefaultTextSize == DialogButtonDefaultTextSize.SMALL) {
                btnButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.T));
            }
            // Disable the default press elevation animation
            btnButton.setStateListAnimator(null);

            // A null colour entry throws NullPointerException from the switch in
            // getButtonBackground.
            btnButton.setBackgroundDrawable(getButtonBackground((DialogButtonColor) buttonColorList.get(i)));
            btnButton.setTextColor(getButtonTextColor((DialogButtonColor) buttonColorList.get(i)));
            // All buttons share onClick, which reads the tapped label back and passes it to the
            // listener.
            btnButton.setOnClickListener(this);
            // Removing the transformation method shows labels exactly as given, without a Button's
            // default all-caps.
            btnButton.setTransformationMethod(null);
            buttonContainer.addView(btnButton);
        }
    }

    public final void setupEditTexts() {
        if (editTextList == null || editTextList.isEmpty()) {
            editTextContainer.setVisibility(View.GONE);
        } else {
            editTextContainer.setVisibility(View.VISIBLE);
            // One params object is shared by every plain field and every TextInputLayout wrapper.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(defaultMargin, defaultMargin, defaultMargin, defaultMargin);

            for (JalveraDialogEditTextArgs args : (ArrayList<JalveraDialogEditTextArgs>) editTextList) {
                EditText editText = new EditText(getActivity());

                // Multi-line entries skip the params, hint, padding and background here; the
                // TextInputLayout wrapper gets the params and hint instead.
                if (!args.getMultiLine()) {
                    editText.setLayoutParams(params);
                }

                editText.setTag(args.getTitle());

                // Every field is made single-line, multi-line entries included; the multi-line
                // flag only decides whether a wrapper is used.
                editText.setSingleLine();

                if (!TextUtils.isEmpty(args.getMessage())) {
                    editText.setText(args.getMessage());
                }

                if (!args.getMultiLine()) {
                    if (!TextUtils.isEmpty(args.getHint())) {
                        editText.setHint(args.getHint());
                    }

                    editText.setPadding(defaultMargin, defaultMargin, defaultMargin, defaultMargin);

                    // The required flag picks between two background drawables for plain fields
                    // only.
                    if (args.getRequired()) {
                        editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.J6));
                    } else {
                        editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.K6));
                    }
                }

                // A field is enabled for editing only when its required flag is true.
                editText.setEnabled(args.getRequired());
                editText.setTypeface(Typeface.DEFAULT);

                // NORMAL falls through and keeps the EditText's default input type; PASSWORD masks
                // the text and DECIMAL allows digits with a decimal point.
                switch (args.getInputType()) {
                    case PASSWORD:
                        editText.setSingleLine();
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        break;
                    case DECIMAL:
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        break;
                }

                // Exactly one child is added to editTextContainer per entry, which onClick relies
                // on to pair children with editTextList.
                if (args.getMultiLine()) {
                    TextInputLayout textInputLayout = new TextInputLayout(getActivity());
                    textInputLayout.setLayoutParams(params);
                    textInputLayout.setHint(args.getHint());
                    textInputLayout.addView(editText);
                    editTextContainer.addView(textInputLayout);
                } else {
                    editTextContainer.addView(editText);
                }
            }
        }
    }

    public final void setupRadioButtons() {
        if (radioButtonList == null || radioButtonList.isEmpty()) {
            radioGroup.setVisibility(View.GONE);
        } else {
            int index = 0;
            // Entries must be Strings, matching the getStringArrayList read in onCreate.
            for (String buttonText : (ArrayList<String>) radioButtonList) {
                RadioButton btnRadioButton = new RadioButton(getActivity());
                if (btnRadioButton.getContext() != null) {
                    // The dimension is already in pixels.
                    int padding = (int) getResources().getDimension(R.dimen.i);
                    btnRadioButton.setPadding(0, padding, 0, padding);
                }
                btnRadioButton.setText(buttonText);
                // Radio button ids are (index + 1) * 2
                btnRadioButton.setId((index + 1) * 2);
                // Buttons join the group in list order, so child position equals list index, which
                // getSelectedRadioIndex reports.
                radioGroup.addView(btnRadioButton);
                index++;
            }
            // Uses the same id formula as the loop: a selected index of 1 gives (1 + 1) * 2 = 4,
            // the id of the second button.
            radioGroup.check((selectedRadioButtonIndex + 1) * 2);

            // Any change of selection hides a radio error that onClick may have shown.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioCheckedChanged(group, checkedId));

            // When the title is hidden the group gets extra top padding, added to its existing
            // padding rather than replacing it.
            if (radioGroup.getContext() != null && titleTextView.getVisibility() == View.GONE) {
                int paddingTop = radioGroup.getPaddingTop() + (int) getResources().getDimension(R.dimen.B);
                radioGroup.setPadding(radioGroup.getPaddingLeft(), paddingTop, radioGroup.getPaddingRight(), radioGroup.getPaddingBottom());
            }
            radioGroup.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both link text and URL are needed; the URL stays in linkUrl and is passed to onLinkClicked
     * when the link is tapped.
     */
    public final void setupLink() {
        if (TextUtils.isEmpty(linkText) || TextUtils.isEmpty(linkUrl)) {
            linkTextView.setVisibility(View.GONE);
        } else {
            linkTextView.setText(linkText);
            linkTextView.setOnClickListener(this);
        }
    }

    /**
     * Wraps the mail between a fixed prefix and suffix and colours only the mail. The span starts
     * after the prefix and ends after the mail: with a four-character prefix and a six-character
     * mail it covers positions 4 to 10, end exclusive.
     */
    public final void setupUserMail() {
        if (TextUtils.isEmpty(userMail)) {
            userMailTextView.setVisibility(View.GONE);
        } else {
            userMailTextView.setVisibility(View.VISIBLE);
            String preText = "Ben ";
            String afterText = " de\u011filim.";
            String text = preText + userMail + afterText;
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.D)), preText.length(), preText.length() + userMail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userMailTextView.setText(spannableString);
            // Taps reach onClick, which sends them only to the activity's onEmailClicked.
            userMailTextView.setOnClickListener(this);
        }
    }

    /**
     * Scales the icon from zero to full size around its own centre over 500 ms.
     */
    private void startIconAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);

        iconImageView.startAnimation(scaleAnimation);
    }

    /**
     * Returns the checked button's position among the group's children, so 0 for the first, not
     * its (index + 1) * 2 id. With nothing checked the id is -1, no view is found, and
     * indexOfChild returns -1.
     */
    public final int getSelectedRadioIndex() {
        // get selected radio button from radioGroup
        int selectedId = radioGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        RadioButton radioButton = radioGroup.findViewById(selectedId);
        return radioGroup.indexOfChild(radioButton);
    }

    /**
     * Only BLACK picks the first colour; RED and null both get the second.
     */
    public final int resolveTextColor(DialogTitleColor color) {

        return color == DialogTitleColor.BLACK ?
                ContextCompat.getColor(getContext(), R.color.s) :
                ContextCompat.getColor(getContext(), R.color.I0);
    }

    /**
     * Each of the four button colours has its own background drawable; a null color throws
     * NullPointerException from the switch.
     */
    public final Drawable getButtonBackground(DialogButtonColor color) {
        Drawable drawable = null;
        switch (color) {
            case ORANGE:
                drawable = getActivity().getResources().getDrawable(R.drawable.X0);
                break;
            case GREY:
                drawable = getActivity().getResources().getDrawable(R.drawable.W0);
                break;
            case BLUE:
                drawable = getActivity().getResources().getDrawable(R.drawable.V0);
                break;
            case TRANS_BLUE_BORDER:
                drawable = getActivity().getResources().getDrawable(R.drawable.N6);
                break;
        }
        return drawable;
    }

    /**
     * colorId holds the resolved colour value from getColor, which setTextColor takes directly.
     * TRANS_BLUE_BORDER gets its own text colour; the other three share one.
     */
    public final int getButtonTextColor(DialogButtonColor color) {
        int colorId = 0;
        switch (color) {
            case ORANGE:
            case GREY:
            case BLUE:
            default:
                colorId = getResources().getColor(R.color.z0);
                break;
            case TRANS_BLUE_BORDER:
                colorId = getResources().getColor(R.color.r);
                break;
        }
        return colorId;
    }

    /**
     * Drops the window's title bar and makes the window background transparent, so only the
     * inflated layout's own backgrounds show.
     */
    private void setupDialogWindow() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Looks up each view once; setupViews and onClick use these fields afterwards.
     * userMailTextView and linkTextView carry the two ids that onClick checks before treating a
     * tap as a button press.
     */
    private void bindViews(View view) {
        this.iconImageView = (ImageView) view.findViewById(R.id.QL);
        this.descriptionImageView = (ImageView) view.findViewById(R.id.RL);  //boxed image
        this.topImageView = (ImageView) view.findViewById(R.id.SL);  //header big image
        this.iconContainer = (FrameLayout) view.findViewById(R.id.pm);
        this.centerImageView = (ImageView) view.findViewById(R.id.PL);
        this.descriptionTextView = (TextView) view.findViewById(R.id.YL);
        this.descriptionLightTextView = (TextView) view.findViewById(R.id.aM);
        this.descriptionDarkTextView = (TextView) view.findViewById(R.id.ZL);
        this.radioErrorTextView = (TextView) view.findViewById(R.id.XL);
        this.extraDescriptionTextView = (TextView) view.findViewById(R.id.bM);
        this.userMailTextView = (TextView) view.findViewById(R.id.dM);
        this.linkTextView = (TextView) view.findViewById(R.id.cM);
        this.titleTextView = (TextView) view.findViewById(R.id.fM);
        this.subTitleTextView = (TextView) view.findViewById(R.id.eM);
        this.contentLayout = (LinearLayout) view.findViewById(R.id.VL);
        this.editTextContainer = (LinearLayout) view.findViewById(R.id.UL);
        this.radioGroup = (RadioGroup) view.findViewById(R.id.WL);
        this.buttonContainer = (LinearLayout) view.findViewById(R.id.TL);
        this.topDivider = view.findViewById(R.id.yW);
        this.bottomDivider = view.findViewById(R.id.w3);
    }

    /**
     * Any change of check hides the error text, whatever the new selection is.
     */
    public final void onRadioCheckedChanged(RadioGroup group, int checkedId) {
        radioErrorTextView.setVisibility(View.GONE);
    }

    /**
     * NO_ICON hides both the icon and its container, so the space they took collapses; the default
     * branch reuses the ALERT drawable.
     */
    public final void setupIcon() {
        switch (dialogIcon) {
            case LOCK:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.u6));
                break;
            case EDIT:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.r6));
                break;
            case MAIL:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.v6));
                break;
            case SUCCESS:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.S7));
                break;
            case ALERT:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.o6));
                break;
            case SECURE:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.w6));
                break;
            case INFO:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.t6));
                break;
            case INFO_ORANGE:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.q4));
                break;
            case CREDIT_CARD:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.p6));
                break;
            case WARNING:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.x6));
                break;
            case POPUP_18:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.m6));
                break;
            case HELP:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.s6));
                break;
            case MOBILE_APPROVEMENT_INFO:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.n6));
                break;
            case SAVE_FAVORITE_SEARCH:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.p4));
                break;
            case READ_UNREAD:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.r4));
                break;
            case LOCATION:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.G5));
                break;
            case USER:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.i5));
                break;
            case NO_ICON:
                iconImageView.setVisibility(View.GONE);
                iconContainer.setVisibility(View.GONE);
                break;
            default:
                iconImageView.setImageDrawable(this.getResources().getDrawable(R.drawable.o6));
                break;
        }
    }

    /*
   * Static Values and others
   * */
    public static JalveraDialogFragment createInstance(DialogIcon dialogIcon,
                                                          String title,
                                                          DialogTitleColor titleColor,
                                                          boolean isCancelable,
                                                          String extraDescription,
                                                          DialogTitleColor
                                                                  descriptionColor,
                                                          DialogTextTypeFace typeFace,
                                                          String description,
                                                          String
                                                                  descriptionLight,
                                                          String
                                                                  descriptionDark,
                                                          String
                                                                  radioButtonErrorMessage, String
                                                                  userMail, ArrayList
                                                                  editTextList, ArrayList
                                                                  buttonTextList, ArrayList
                                                                  colorList, boolean goBackOnCancel,
                                                          String link,
                                                          String linkUrl,
                                                          String tag,
                                                          boolean
                                                                  isFromHtml,
                                                          ArrayList radioButtonList,
                                                          int selectedIndex,
                                                          int descriptionImageResId,
                                                          DialogTitleSize titleSize,
                                                          boolean showDividers,
                                                          DialogButtonDefaultTextSize dialogButtonDefaultTextSize,
                                                          boolean useEqualSizeButtons,
                                                          int centerImageResId,
                                                          boolean
                                                                  isButtonLinearHorizontalAlignVertical,
                                                          int topImageResId,
                                                          String subTitle,
                                                          DialogTitleColor subTitleColor,
                                                          int
                                                                  descriptionGravity,
                                                          int dialogGravity, int titleGravity) {
        // Options travel through the arguments Bundle, which the fragment system keeps across
        // re-creation, and onCreate reads each one back under the same Keys constant.
        JalveraDialogFragment dialogFragment = new JalveraDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(Keys.DIALOG_ICON, dialogIcon);
        args.putString(Keys.DIALOG_TITLE, title);
        args.putString(Keys.DIALOG_SUB_TITLE, subTitle);
        args.putSerializable(Keys.DIALOG_TITLE_COLOR, titleColor);
        args.putSerializable(Keys.DIALOG_SUB_TITLE_COLOR, subTitleColor);
        args.putSerializable(Keys.DIALOG_TITLE_SIZE, titleSize);
        args.putBoolean(Keys.DIALOG_CANCEABLE, isCancelable);
        args.putString(Keys.DIALOG_EXTRA_DESCRIPTION, extraDescription);
        args.putSerializable(Keys.DIALOG_DESCRIPTION_TEXT_COLOR, descriptionColor);
        // String.valueOf turns a null typeface into the text null rather than leaving the key out.
        args.putString(Keys.DIALOG_EXTRA_TYPEFACE, String.valueOf(typeFace));
        args.putString(Keys.DIALOG_DESCRIPTION, description);
        args.putString(Keys.DIALOG_DESCRIPTION_LIGHT, descriptionLight);
        args.putString(Keys.DIALOG_DESCRIPTION_DARK, descriptionDark);
        args.putString(Keys.DIALOG_RADIO_ERROR_MESSAGE, radioButtonErrorMessage);
        args.putString(Keys.DIALOG_USER_MAIL, userMail);
        // Stored as a Parcelable list, matching the getParcelableArrayList read in onCreate.
        args.putParcelableArrayList(Keys.DIALOG_EDITTEXT_LIST, editTextList);
        args.putStringArrayList(Keys.DIALOG_BUTTONTEXT_LIST, buttonTextList);
        args.putSerializable(Keys.DIALOG_BUTTONCOLOR_LIST, colorList);
        args.putBoolean(Keys.DIALOG_BACK_ON_CANCEL, goBackOnCancel);
        args.putString(Keys.DIALOG_LINK, link);
        args.putString(Keys.DIALOG_LINK_URL, linkUrl);
        args.putString(Keys.DIALOG_TAG, tag);
        args.putBoolean(Keys.DIALOG_FROM_HTML, isFromHtml);
        args.putStringArrayList(Keys.DIALOG_RADIO_LIST, radioButtonList);
        args.putInt(Keys.DIALOG_RADIO_SELECTED_INDEX, selectedIndex);

        args.putInt(Keys.DIALOG_DESCRIPTION_IMAGE_RESID, descriptionImageResId);
        args.putInt(Keys.DIALOG_TOP_IMAGE_RESID, topImageResId);
        args.putBoolean(Keys.DIALOG_SHOW_DIVIDERS, showDividers);
        args.putSerializable(Keys.DIALOG_BUTTON_DEFAULT_TEXT_SIZE, dialogButtonDefaultTextSize);
        args.putBoolean(Keys.DIALOG_USE_EQUAL_SIZE_BUTTONS, useEqualSizeButtons);
        args.putBoolean(Keys.DIALOG_IS_BUTTON_LINEAR_HORIZONTAL_VERTICAL_ALIGNMENT, isButtonLinearHorizontalAlignVertical);
        args.putInt(Keys.DIALOG_CENTER_IMAGE_RESID, centerImageResId);
        args.putInt(Keys.DESCRIPTION_GRAVITY, descriptionGravity);
        args.putInt(Keys.DIALOG_GRAVITY, dialogGravity);
        args.putInt(Keys.DIALOG_TITLE_GRAVITY, titleGravity);

        // Arguments are attached before the fragment is returned, so they are in place before
        // onCreate can run.
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Each constant maps to one drawable in setupIcon, except NO_ICON, which hides the icon.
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
        NO_ICON;
        /**
         * Returns a fresh array on each call, in declaration order; the other all() methods below
         * follow the same pattern.
         */
        public static DialogIcon[] all() {
            return new DialogIcon[]{LOCK, EDIT, MAIL, SUCCESS, ALERT, SECURE, INFO, INFO_ORANGE, CREDIT_CARD, WARNING, POPUP_18, HELP, MOBILE_APPROVEMENT_INFO
                    , SAVE_FAVORITE_SEARCH, READ_UNREAD, LOCATION, USER,
                    NO_ICON};
        }
    }

    /**
     * Callbacks for taps and cancels; onClick sends radio dialogs to onRadioConfirmed and all
     * others to onInputsConfirmed, each with the tapped button's label and the dialog tag.
     */
    public interface JalveraDialogFragmentListener {
        /**
         * Fired from onCancel only when goBackOnCancel is true and the tag is one of the two
         * handled there.
         */
        void onCancelConfirmation();

        /**
         * Sent only to the host activity, never to dialogListener.
         */
        void onEmailClicked();

        void onLinkClicked(String url);

        /**
         * inputs holds field text in the order the fields were added, and is empty when there are
         * none.
         */
        void onInputsConfirmed(String buttonTitle, ArrayList inputs, String tag);

        /**
         * index is the zero-based child position, or -1 when nothing was checked and no error
         * message was set.
         */
        void onRadioConfirmed(String buttonTitle, int index, String tag);
    }

    /**
     * Only BLACK is tested, in resolveTextColor; RED shares the fallback colour.
     */
    public enum DialogTitleColor {
        RED, BLACK;
        public static DialogTitleColor[] all() {
            return new DialogTitleColor[]{RED, BLACK};
        }
    }

    /**
     * Passed into JalveraDialogEditTextArgs by addEditText; this class does not read it back.
     */
    public enum DialogEditTextBorderState {
        NORMAL, CUSTOM, BORDERLESS;
        public static DialogEditTextBorderState[] all() {
            return new DialogEditTextBorderState[]{NORMAL, CUSTOM, BORDERLESS};
        }
    }

    /**
     * Read by setupEditTexts: PASSWORD and DECIMAL change the input type, NORMAL keeps the
     * default.
     */
    public enum DialogEditTextInputType {
        NORMAL, PASSWORD, DECIMAL;
        public static DialogEditTextInputType[] all() {
            return new DialogEditTextInputType[]{NORMAL, PASSWORD, DECIMAL};
        }
    }

    /**
     * Passed into JalveraDialogEditTextArgs by addEditText; this class does not read it back.
     */
    public enum DialogEditTextColor {
        NORMAL, BLUE;
        public static DialogEditTextColor[] all() {
            return new DialogEditTextColor[]{NORMAL, BLUE};
        }
    }

    /**
     * Each value selects a background in getButtonBackground and a text colour in
     * getButtonTextColor.
     */
    public enum DialogButtonColor {
        ORANGE, GREY, BLUE, TRANS_BLUE_BORDER;
        public static DialogButtonColor[] all() {
            return new DialogButtonColor[]{ORANGE, GREY, BLUE, TRANS_BLUE_BORDER};
        }
    }

    /**
     * Applied to the extra description only, as a bold or italic style on the default font family.
     */
    public enum DialogTextTypeFace {
        BOLD, ITALIC;
        public static DialogTextTypeFace[] all() {
            return new DialogTextTypeFace[]{BOLD, ITALIC};
        }
    }

    /**
     * setupViews enlarges the title only for HUGE; BIG keeps the layout size.
     */
    public enum DialogTitleSize {
        BIG, HUGE;

        public static DialogTitleSize[] all() {
            return new DialogTitleSize[]{BIG, HUGE};
        }
    }

    //Invoked when jalvera dialog is created
    public interface JalveraDialogFragmentViewListener extends Serializable {
        /**
         * view is the inflated root, passed after setupViews and the optional close button have
         * been applied.
         */
        void onJalveraDialogCreated(View view, String tag);
    }

    /**
     * SMALL switches button text to a dimension resource; NORMAL or null keeps the style's size.
     */
    public enum DialogButtonDefaultTextSize {
        SMALL, NORMAL;

        public static DialogButtonDefaultTextSize[] all() {
            return new DialogButtonDefaultTextSize[]{SMALL, NORMAL};
        }
    }

    /**
     * Collects options with chained setters and hands them to newInstance in build(). Defaults
     * differ from the fragment's: goBackOnCancel starts true, titleGravity and the description and
     * top image ids start at -1, while dialogGravity, descriptionGravity and centerImageResId
     * start at 0. Fields without a setter, such as userMail, useEqualSizeButtons and titleGravity,
     * are public and can be assigned directly.
     */
    public static class JalveraDialogFragmentBuilder {
        public final DialogIcon dialogIcon;
        public boolean cancelable;
        public boolean showCloseButton;
        public String title;
        public String subTitle;
        public DialogTitleColor titleColor;
        public DialogTitleColor subTitleColor;
        public DialogTitleColor descriptionColor;
        public String description;
        public String descriptionLight;
        public String descriptionDark;
        public String radioButtonErrorMessage;
        public DialogTextTypeFace extraDescriptionTypeFace;
        public String extraDescription;
        public DialogTitleSize titleSize;
        public DialogButtonDefaultTextSize buttonDefaultTextSize;
        public String userMail;
        public ArrayList buttonTextList;
        public ArrayList buttonColorList;
        public ArrayList editTextList;
        /**
         * -1 matches the unset marker that setupViews tests for these images.
         */
        public int descriptionImageResId = -1;
        public int topImageResId = -1;
        public String linkText;
        public String linkUrl;
        public boolean fromHtml;
        public ArrayList radioButtonList;
        public int selectedRadioButtonIndex;
        public boolean showDividers;
        public boolean useEqualSizeButtons;
        /**
         * Starts at 0, not -1, so every built dialog passes a gravity that setupViews applies to
         * the main description.
         */
        public int dialogGravity;
        public int titleGravity = -1;
        public String tag;
        public boolean goBackOnCancel = true;
        public boolean isButtonOrientationVertical;
        public int centerImageResId;
        public int descriptionGravity;

        /**
         * Seeds the first button so the text and colour lists start parallel with one entry each;
         * the edit-text list starts empty, so setupEditTexts hides its container unless
         * addEditText is called.
         */
        public JalveraDialogFragmentBuilder(String tag, DialogIcon dialogIcon, String buttonTitle, DialogButtonColor color, boolean isCancelable) {
            this.tag = tag;
            cancelable = isCancelable;
            this.dialogIcon = dialogIcon;

            buttonTextList = new ArrayList();
            buttonColorList = new ArrayList();
            editTextList = new ArrayList();

            buttonTextList.add(buttonTitle);
            buttonColorList.add(color);
        }

        public JalveraDialogFragmentBuilder setCancelable(boolean isCancelable) {
            cancelable = isCancelable;
            return this;
        }

        /**
         * Adds to both lists together, keeping entry i of each paired; buttons appear after the
         * constructor's in call order.
         */
        public JalveraDialogFragmentBuilder addButton(String buttonTitle, DialogButtonColor color) {
            buttonTextList.add(buttonTitle);
            buttonColorList.add(color);
            return this;
        }

        public JalveraDialogFragmentBuilder setCenterImage(int centerImageResId) {
            this.centerImageResId = centerImageResId;
            return this;
        }

        public JalveraDialogFragmentBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public JalveraDialogFragmentBuilder setDescriptionWithColor(String description, DialogTitleColor descriptionColor) {
            this.descriptionColor = descriptionColor;
            this.description = description;
            return this;
        }

        public JalveraDialogFragmentBuilder setDescriptionDark(String descriptionDark) {
            this.descriptionDark = descriptionDark;
            return this;
        }

        public JalveraDialogFragmentBuilder setDescriptionLight(String descriptionLight) {
            this.descriptionLight = descriptionLight;
            return this;
        }

        public JalveraDialogFragmentBuilder setExtraDescription(String extraDescription, DialogTextTypeFace extraDescriptionTypeFace) {
            this.extraDescriptionTypeFace = extraDescriptionTypeFace;
            this.extraDescription = extraDescription;
            return this;
        }

        /**
         * Fields appear in call order, and onClick returns their text in that same order, looked
         * up by hintTitle as the view tag.
         */
        public JalveraDialogFragmentBuilder addEditText(String hintTitle, String hintText, String text) {
            editTextList.add(new JalveraDialogEditTextArgs(hintTitle, hintText, text, true, true, DialogEditTextInputType.NORMAL, DialogEditTextColor.BLUE, DialogEditTextBorderState.BORDERLESS));
            return this;
        }

        public JalveraDialogFragmentBuilder setRadioButtonErrorMessage(String radioButtonErrorMessage) {
            this.radioButtonErrorMessage = radioButtonErrorMessage;
            return this;
        }

        public JalveraDialogFragmentBuilder setSubTitle(String subTitle, DialogTitleColor dialogTitleColor) {
            this.subTitle = subTitle;
            subTitleColor = dialogTitleColor;
            return this;
        }

        public JalveraDialogFragmentBuilder setLink(String link, String linkUrl) {
            linkText = link;
            this.linkUrl = linkUrl;
            return this;
        }

        /**
         * Defaults the size to BIG, which keeps the layout's title size.
         */
        public JalveraDialogFragmentBuilder setTitle(String title, DialogTitleColor titleColor) {
            return setTitleWithSize(title, titleColor, DialogTitleSize.BIG);
        }

        public JalveraDialogFragmentBuilder setTitleWithSize(String title, DialogTitleColor titleColor, DialogTitleSize titleSize) {
            this.title = title;
            this.titleColor = titleColor;
            this.titleSize = titleSize;
            return this;
        }

        public JalveraDialogFragmentBuilder setTopImage(int topImageResId) {
            this.topImageResId = topImageResId;
            return this;
        }

        public JalveraDialogFragmentBuilder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        /**
         * The close-button flag goes straight into the already-built arguments Bundle because
         * newInstance takes no parameter for it; onCreate reads it when the fragment is created.
         */
        public JalveraDialogFragment build() {
            JalveraDialogFragment dialogFragment = newInstance(dialogIcon, title, titleColor, cancelable, extraDescription, descriptionColor, extraDescriptionTypeFace, description, descriptionLight, descriptionDark, radioButtonErrorMessage, userMail, editTextList, buttonTextList, buttonColorList, goBackOnCancel, linkText, linkUrl, tag, fromHtml, radioButtonList, selectedRadioButtonIndex, descriptionImageResId, titleSize, showDividers, buttonDefaultTextSize, useEqualSizeButtons, centerImageResId, isButtonOrientationVertical, topImageResId, subTitle, subTitleColor, descriptionGravity, dialogGravity, titleGravity);
            dialogFragment.getArguments().putBoolean(Keys.DIALOG_SHOW_CLOSE_BUTTON, showCloseButton);
            return dialogFragment;
        }

        /**
         * Zero keeps dialogGravity; any non-zero value overrides it for the main description.
         */
        public JalveraDialogFragmentBuilder setDescriptionGravity(int descriptionGravity) {
            this.descriptionGravity = descriptionGravity;
            return this;
        }

        public JalveraDialogFragmentBuilder setFromHtml(boolean isFromHtml) {
            fromHtml = isFromHtml;
            return this;
        }

        /**
         * With false, a cancel only closes the dialog, with no back press and no
         * onCancelConfirmation.
         */
        public JalveraDialogFragmentBuilder setGoBackOnCancel(boolean goBackOnCancel) {
            this.goBackOnCancel = goBackOnCancel;
            return this;
        }

        /**
         * Passed to TextView.setGravity for the main description only, not for the light, dark or
         * extra descriptions.
         */
        public JalveraDialogFragmentBuilder setDialogGravity(int gravity) {
            dialogGravity = gravity;
            return this;
        }

        /**
         * selectedIndex is zero-based over radioButtons; a non-empty list switches onClick from
         * onInputsConfirmed to onRadioConfirmed.
         */
        public JalveraDialogFragmentBuilder setRadioButtons(ArrayList radioButtons, int selectedIndex) {
            radioButtonList = radioButtons;
            selectedRadioButtonIndex = selectedIndex;
            return this;
        }

        /**
         * true stacks buttons at full width; false keeps one horizontal row with the width shared
         * by weight.
         */
        public JalveraDialogFragmentBuilder setButtonOrientationVertical(boolean isButtonLinearHorizontalAlignVertical) {
            isButtonOrientationVertical = isButtonLinearHorizontalAlignVertical;
            return this;
        }

        public JalveraDialogFragmentBuilder setShowDividers(boolean showDividers) {
            this.showDividers = showDividers;
            return this;
        }
    }

    /**
     * No-op defaults for all five callbacks, so a subclass overrides only the ones it needs.
     */
    public static abstract class JalveraDialogFragmentSimpleListener implements JalveraDialogFragmentListener {

        @Override
        public void onCancelConfirmation() {
        }

        @Override
        public void onEmailClicked() {
        }

        @Override
        public void onLinkClicked(String url) {
        }

        @Override
        public void onInputsConfirmed(String buttonTitle, ArrayList inputs, String tag) {
        }

        @Override
        public void onRadioConfirmed(String buttonTitle, int index, String tag) {
        }
    }

    /**
     * Bundle key constants shared by createInstance, build() and onCreate, so each option is
     * written and read under the same name; the private ones stay reachable from the enclosing
     * class.
     */
    class Keys {
        final static String DIALOG_ICON = "keyDialogIconId";
        final static String DIALOG_TITLE = "keyDialogTitle";
        final static String DIALOG_TITLE_COLOR = "keyDialogTitleColor";
        final static String DIALOG_CANCEABLE = "keyDialogCancelable";
        final static String DIALOG_SHOW_CLOSE_BUTTON = "keyDialogShowCloseButton";
        final static String DIALOG_EXTRA_DESCRIPTION = "keyDialogExtraDescription";
        final static String DIALOG_EXTRA_TYPEFACE = "keyDialogTypeFace";
        final static String DIALOG_DESCRIPTION_TEXT_COLOR = "keyDialogDescriptionTextColor";
        final static String DIALOG_DESCRIPTION = "keyDialogDescription";
        final static String DIALOG_DESCRIPTION_LIGHT = "keyDialogDescriptionL\u0131ght";
        final static String DIALOG_DESCRIPTION_DARK = "keyDialogDescriptionDark";
        private final static String DIALOG_RADIO_ERROR_MESSAGE = "keyRadioButtonError";
        final static String DIALOG_USER_MAIL = "keyDialogUserMail";
        final static String DIALOG_EDITTEXT_LIST = "keyDialogEditTextList";
        final static String DIALOG_BUTTONTEXT_LIST = "keyDialogButtonTextList";
        final static String DIALOG_BUTTONCOLOR_LIST = "keyDialogButtonColorList";
        final static String DIALOG_BACK_ON_CANCEL = "keyDialogGoBackOnCancel";
        final static String DIALOG_LINK = "keyDialogLinkText";
        final static String DIALOG_LINK_URL = "keyDialogLinkUrl";
        final static String DIALOG_TAG = "keyDialogTag";
        final static String DIALOG_FROM_HTML = "keyDialogFromHtml";
        final static String DIALOG_RADIO_LIST = "keyDialogRadioButtonList";
        final static String DIALOG_RADIO_SELECTED_INDEX = "keyDialogSelectedRadioButtonIndex";
        final static String DIALOG_DESCRIPTION_IMAGE_RESID = "keyDialogDescriptionImageResId";
        final static String DIALOG_TOP_IMAGE_RESID = "keyDialogTopImageResId";
        final static String DIALOG_SHOW_DIVIDERS = "keyDialogShowDividers";
        final static String DIALOG_BUTTON_DEFAULT_TEXT_SIZE = "keyDialogButtonDefaultTextSize";
        final static String DIALOG_USE_EQUAL_SIZE_BUTTONS = "keyDialogButtonUseEqualSizeButtons";
        final static String DIALOG_IS_BUTTON_LINEAR_HORIZONTAL_VERTICAL_ALIGNMENT = "keyDialogIsButtonOrientationVertical";
        final static String DIALOG_CENTER_IMAGE_RESID = "key_center_image_id";
        private final static String DIALOG_SUB_TITLE = "keyDialogSubTitle";
        private final static String DIALOG_GRAVITY = "key_dialog_gravity";
        private final static String DIALOG_TITLE_GRAVITY = "key_dialog_title_gravity";
        private final static String DIALOG_SUB_TITLE_COLOR = "keyDialogSubTitleColor";
        private final static String DIALOG_TITLE_SIZE = "keyDialogTitleSize";
        private final static String DESCRIPTION_GRAVITY = "keyDescriptionGravity";
    }
}

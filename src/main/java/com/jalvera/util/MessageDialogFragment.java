/*
 * Builds an AlertDialog-based message dialog from values stored in the fragment arguments, then
 * reports the pressed button or a cancel to a Listener under the fragment's tag. The static show
 * methods turn string resource ids into text, with an id of 0 becoming null. They pack the icon,
 * title, message, up to three button labels and the centering and outside-touch flags into a
 * Bundle, and show the fragment through the host's fragment manager. configureDialog later reads
 * that Bundle back, adds only the parts that are present and wires every button to onClick.
 * onClick and onCancel both report to an explicitly set listener first, and otherwise to a host
 * found by FragmentUtilities.findHost.
 */
package com.jalvera.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalvera.R;

import unnamed.DialogHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

/**
 * DialogFragment implementation to use in activities which implement
 * {@link unnamed.DialogHost}.
 *
 */
public final class MessageDialogFragment extends AbstractDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Packs the six display values under the keys configureDialog reads. centerText and
     * cancelOnTouchOutside are not written, so configureDialog reads both as false for a fragment
     * built from these arguments.
     */
    public static Bundle buildArguments(@DrawableRes int icon, @Nullable CharSequence title, @Nullable CharSequence message,
                                        @Nullable CharSequence positiveButtonText, @Nullable CharSequence neutralButtonText,
                                        @Nullable CharSequence negativeButtonText) {
        Bundle arguments = new Bundle();

        arguments.putInt("iconId", icon);
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("message", message);
        arguments.putCharSequence("positiveButtonText", positiveButtonText);
        arguments.putCharSequence("neutralButtonText", neutralButtonText);
        arguments.putCharSequence("negativeButtonText", negativeButtonText);

        return arguments;
    }

    /**
     * Creates a fragment that is not yet shown, with the same keys as buildArguments plus
     * centerText set to false; the caller must set a listener or have a host and call show.
     * cancelOnTouchOutside is absent, so it also reads as false.
     */
    public static MessageDialogFragment newInstance(@DrawableRes int icon, @Nullable CharSequence title, @Nullable CharSequence message,
                                                    @Nullable CharSequence positiveButtonText, @Nullable CharSequence neutralButtonText,
                                                    @Nullable CharSequence negativeButtonText) {

        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("iconId", icon);
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("message", message);
        arguments.putCharSequence("positiveButtonText", positiveButtonText);
        arguments.putCharSequence("neutralButtonText", neutralButtonText);
        arguments.putCharSequence("negativeButtonText", negativeButtonText);
        arguments.putBoolean("centerText", false);
        fragment.setArguments(arguments);

        return fragment;
    }
    /**
     * When the host has no context nothing happens at all: no dialog appears and no result is
     * reported. Each resource id of 0 becomes null, which configureDialog treats as "leave this
     * part out"; for example, negativeButtonTextId 0 gives a dialog with no negative button.
     */
    public static <A extends DialogHost & Listener> void showResourceDialog(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId,
            @StringRes final int titleId, @StringRes final int messageId, @StringRes final int positiveButtonTextId,
            @StringRes final int neutralButtonTextId, @StringRes final int negativeButtonTextId
    ) {
        Context context = hostActivity.getHostContext();
        if (context == null) {
            return;
        }

        // Goes through buildArguments, so the resulting dialog is neither centered nor cancelled
        // by outside touches.
        MessageDialogFragment.showDialogWithTexts(hostActivity, tag, iconId, titleId == 0 ? null : context.getText(titleId),
                messageId == 0 ? null : context.getText(messageId), positiveButtonTextId == 0 ? null : context.getText(positiveButtonTextId),
                neutralButtonTextId == 0 ? null : context.getText(neutralButtonTextId), negativeButtonTextId == 0 ? null : context.getText(negativeButtonTextId));
    }

    /**
     * Always passes cancelOnOutside as true. The centerText flag passes through to the show
     * methods below.
     */
    public static <A extends DialogHost & Listener> void showResourceDialogCentered(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId,
            @StringRes final int titleId, @StringRes final int messageId, @StringRes final int positiveButtonTextId,
            @StringRes final int neutralButtonTextId, @StringRes final int negativeButtonTextId, final boolean centerText) {

        showResourceDialogWithOptions(hostActivity, tag, iconId, titleId, messageId, positiveButtonTextId, neutralButtonTextId, negativeButtonTextId, centerText, true);
    }

    /**
     * Converts resource ids to text the same way as showResourceDialog, but keeps both flags by
     * going through showDialogWithOptions.
     */
    public static <A extends DialogHost & Listener> void showResourceDialogWithOptions(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId,
            @StringRes final int titleId, @StringRes final int messageId, @StringRes final int positiveButtonTextId,
            @StringRes final int neutralButtonTextId, @StringRes final int negativeButtonTextId, final boolean centerText,
            final boolean cancelOnOutside
    ) {

        Context context = hostActivity.getHostContext();
        if (context == null) {
            return;
        }

        MessageDialogFragment.showDialogWithOptions(hostActivity, tag, iconId,
                titleId == 0 ? null : context.getText(titleId),
                messageId == 0 ? null : context.getText(messageId),
                positiveButtonTextId == 0 ? null : context.getText(positiveButtonTextId),
                neutralButtonTextId == 0 ? null : context.getText(neutralButtonTextId),
                negativeButtonTextId == 0 ? null : context.getText(negativeButtonTextId),
                centerText, cancelOnOutside);
    }

    /**
     * Adds the cancelable flag. With cancelable false, back and outside touches do not dismiss the
     * dialog, so onCancel is not reached that way and only a button reports a result.
     */
    public static <A extends DialogHost & Listener> void showResourceDialogFull(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId,
            @StringRes final int titleId, @StringRes final int messageId, @StringRes final int positiveButtonTextId,
            @StringRes final int neutralButtonTextId, @StringRes final int negativeButtonTextId, final boolean centerText,
            final boolean cancelOnOutside, final boolean cancelable
    ) {

        Context context = hostActivity.getHostContext();
        if (context == null) {
            return;
        }

        MessageDialogFragment.showDialogCancelable(hostActivity, tag, iconId,
                titleId == 0 ? null : context.getText(titleId),
                messageId == 0 ? null : context.getText(messageId),
                positiveButtonTextId == 0 ? null : context.getText(positiveButtonTextId),
                neutralButtonTextId == 0 ? null : context.getText(neutralButtonTextId),
                negativeButtonTextId == 0 ? null : context.getText(negativeButtonTextId),
                centerText, cancelOnOutside, cancelable);
    }

    /**
     * Combines a literal message with resource ids for the title and buttons; only ids of 0 become
     * null, and the message is passed on as given.
     */
    public static <A extends DialogHost & Listener> void showMixedDialog(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId,
            @StringRes final int titleId, @NonNull final CharSequence message,
            @StringRes final int positiveButtonTextId, @StringRes final int neutralButtonTextId,
            @StringRes final int negativeButtonTextId, final boolean centerText, final boolean cancelOnOutside
    ) {

        Context context = hostActivity.getHostContext();
        if (context == null) {
            return;
        }

        MessageDialogFragment.showDialogWithOptions(hostActivity, tag, iconId,
                titleId == 0 ? null : context.getText(titleId),
                message,
                positiveButtonTextId == 0 ? null : context.getText(positiveButtonTextId),
                neutralButtonTextId == 0 ? null : context.getText(neutralButtonTextId),
                negativeButtonTextId == 0 ? null : context.getText(negativeButtonTextId),
                centerText, cancelOnOutside);
    }

    /**
     * Shows the dialog at once under tag. That tag is what getTag returns later and what the
     * listener receives, so it must identify this dialog to the host.
     */
    public static <A extends DialogHost & Listener> void showDialogWithTexts(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId, @Nullable final CharSequence title,
            @Nullable final CharSequence message, @Nullable final CharSequence positiveButtonText, @Nullable final CharSequence neutralButtonText,
            @Nullable final CharSequence negativeButtonText
    ) {

        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setArguments(buildArguments(iconId, title, message, positiveButtonText, neutralButtonText, negativeButtonText));
        messageDialogFragment.show(hostActivity.getHostFragmentManager(), tag);
    }

    /**
     * Both centerText and cancelOnOutside are stored in the arguments.
     */
    public static <A extends DialogHost & Listener> void showDialogWithOptions(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId, @Nullable final CharSequence title,
            @Nullable final CharSequence message, @Nullable final CharSequence positiveButtonText, @Nullable final CharSequence neutralButtonText,
            @Nullable final CharSequence negativeButtonText, final boolean centerText, final boolean cancelOnOutside
    ) {

        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("iconId", iconId);
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("message", message);
        arguments.putCharSequence("positiveButtonText", positiveButtonText);
        arguments.putCharSequence("neutralButtonText", neutralButtonText);
        arguments.putCharSequence("negativeButtonText", negativeButtonText);
        arguments.putBoolean("centerText", centerText);
        arguments.putBoolean("cancelOnTouchOutside", cancelOnOutside);
        fragment.setArguments(arguments);
        fragment.show(hostActivity.getHostFragmentManager(), tag);
    }

    public static <A extends DialogHost & Listener> void showDialogCancelable(
            @NonNull final A hostActivity, @NonNull final String tag, @DrawableRes final int iconId, @Nullable final CharSequence title,
            @Nullable final CharSequence message, @Nullable final CharSequence positiveButtonText, @Nullable final CharSequence neutralButtonText,
            @Nullable final CharSequence negativeButtonText, final boolean centerText, final boolean cancelOnOutside, final boolean isCancelable ) {

        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("iconId", iconId);
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("message", message);
        arguments.putCharSequence("positiveButtonText", positiveButtonText);
        arguments.putCharSequence("neutralButtonText", neutralButtonText);
        arguments.putCharSequence("negativeButtonText", negativeButtonText);
        arguments.putBoolean("centerText", centerText);
        arguments.putBoolean("cancelOnTouchOutside", cancelOnOutside);
        // setCancelable is a fragment setting rather than an argument; it is applied before show
        // so the dialog is created with it.
        fragment.setCancelable(isCancelable);
        fragment.setArguments(arguments);
        fragment.show(hostActivity.getHostFragmentManager(), tag);
    }

    /**
     * An explicitly set listener takes precedence over the host lookup. It is not kept in the
     * arguments, so it is lost when the fragment is recreated.
     */
    public Listener listener;
    /**
     * Starts as true, but configureDialog overwrites it from the arguments, where a missing key
     * gives false.
     */
    public boolean cancelOnTouchOutside = true;

    /**
     * Returns the field rather than reading the arguments, so it holds true until configureDialog
     * has replaced it.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    @Override
    public void configureDialog(Bundle savedInstanceState, AlertDialog.Builder dialogBuilder, LayoutInflater dialogLayoutInflater, Context context) {

        // Assumes arguments were set; every factory in this class sets them before show.
        Bundle arguments = getArguments();

        int iconId = arguments.getInt("iconId");
        CharSequence title = arguments.getCharSequence("title");
        CharSequence message = arguments.getCharSequence("message");
        CharSequence positiveButtonText = arguments.getCharSequence("positiveButtonText");
        CharSequence neutralButtonText = arguments.getCharSequence("neutralButtonText");
        CharSequence negativeButtonText = arguments.getCharSequence("negativeButtonText");
        boolean centerText = arguments.getBoolean("centerText");
        // Kept in the field because isCanceledOnTouchOutside reads it from there.
        cancelOnTouchOutside = arguments.getBoolean("cancelOnTouchOutside");

        // An icon id of 0 means no icon; the factories pass the caller's iconId through unchanged.
        if (iconId != 0) {
            dialogBuilder.setIcon(iconId);
        }

        if (title != null) {
            dialogBuilder.setTitle(title);
        }

        if (message != null) {
            // Centered text replaces the standard message with a TextView from a dedicated layout,
            // which gets the message as its text.
            if (centerText) {
                View view = dialogLayoutInflater.inflate(R.layout.publishing_exit_alert_layout, null);
                TextView dialogTextView = view.findViewById(R.id.publishing_exit_alert_content_textview);
                dialogTextView.setText(message);
                dialogBuilder.setView(dialogTextView);
            } else {
                dialogBuilder.setMessage(message);
            }
        }

        // Each present label adds a button whose clicks reach onClick with this fragment as the
        // listener; a null label leaves that button out. With all three labels null the dialog has
        // no buttons and can end only by a cancel.
        if (positiveButtonText != null) {
            dialogBuilder.setPositiveButton(positiveButtonText, this);
        }

        if (neutralButtonText != null) {
            dialogBuilder.setNeutralButton(neutralButtonText, this);
        }

        if (negativeButtonText != null) {
            dialogBuilder.setNegativeButton(negativeButtonText, this);
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {

        // A listener set through setListener wins; otherwise findHost is asked for a Listener, and
        // when none is found the cancel goes unreported.
        if (listener == null) {
            Listener listener = FragmentUtilities.findHost(this, Listener.class);
            if (listener == null) {
                return;
            }

            // Reports CANCELLED under the tag the fragment was shown with.
            listener.onDialogResult(getTag(), Result.CANCELLED);
        } else {
            listener.onDialogResult(getTag(), Result.CANCELLED);
        }
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        Result result;

        // Maps the AlertDialog button constants to Result values; for example, a tap on the
        // neutral button arrives as BUTTON_NEUTRAL and becomes NEUTRAL_BUTTON_CLICKED.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                result = Result.POSITIVE_BUTTON_CLICKED;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                result = Result.NEUTRAL_BUTTON_CLICKED;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                result = Result.NEGATIVE_BUTTON_CLICKED;
                break;
            default:
                // Canceled or an undefined button value is clicked.
                return;
        }

        // Same listener resolution as onCancel: a set listener first, then the host lookup,
        // otherwise nothing is reported.
        if (listener == null) {
            Listener listener = FragmentUtilities.findHost(this, Listener.class);
            if (listener == null) {
                return;
            }

            listener.onDialogResult(getTag(), result);
        } else {
            listener.onDialogResult(getTag(), result);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host activity or fragment, or set directly; the tag lets one host tell
     * several dialogs apart.
     */
    public interface Listener {
        /**
         * Called when this MessageDialogFragment's onCancel or onClick method is
         * called.
         *
         * @param result the result of this dialog
         */
        void onDialogResult(@NonNull String tag, @NonNull Result result);
    }

    /**
     * CANCELLED comes only from onCancel, and the other three values only from onClick.
     */
    public enum Result {
        POSITIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        CANCELLED
    }
}

/*
 * Builds an alert dialog with an optional icon, title, message and up to three buttons from values
 * carried in the fragment's arguments, and reports which button was pressed or that the dialog was
 * cancelled. The static factories and show helpers all pack the same argument keys into a Bundle,
 * resolve string resource ids through the host's context when given ids, and show the fragment
 * under a tag. configureDialog, an override of AbstractDialogFragment, reads those keys back and
 * adds only the parts that are present. Clicks and cancellation go to the listener set on the
 * instance or, failing that, to a Listener found among the hosts by FragmentUtilities, with the
 * fragment's tag identifying the dialog.
 */
package com.jalvera.arch.util.ui.customview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.util.fragment.FragmentHost;
import com.jalvera.arch.util.fragment.FragmentUtilities;

public final class MessageDialogFragment extends AbstractDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Listener set directly on this instance. It lives only in this field and not in the
     * arguments, so a fragment the framework recreates starts with it null and relies on the host
     * lookup in onCancel and onClick.
     */
    public Listener listener;
    /**
     * Returned by isCanceledOnTouchOutside. The true default lasts only until configureDialog
     * overwrites it from the "cancelOnTouchOutside" argument. Only
     * showDialogWithCancelOnTouchOutside and showDialogWithCancelable write that key, and a
     * missing key reads as false.
     */
    public boolean cancelOnTouchOutside = true;

    /**
     * Outcome passed to Listener.onResult: one value for each button that can be configured, plus
     * CANCELLED for a cancel reported through onCancel.
     */
    public enum Result {

        POSITIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        CANCELLED
    }

    public interface Listener {

        /**
         * dialogTag is the tag the fragment was shown under, which is the dialogName given to the
         * show helpers.
         */
        void onResult(String dialogTag, Result result);
    }

    /**
     * Packs the icon, texts and button labels under the keys configureDialog reads. It writes
     * neither "centerText" nor "cancelOnTouchOutside", so both read back as false. A null text or
     * a zero icon id leaves that part out of the dialog.
     */
    public static Bundle createArguments(int iconId, CharSequence title, CharSequence message, CharSequence positiveButtonText,
                                         CharSequence neutralButtonText, CharSequence negativeButtonText) {

        final Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        bundle.putCharSequence("message", message);
        bundle.putCharSequence("positiveButtonText", positiveButtonText);
        bundle.putCharSequence("neutralButtonText", neutralButtonText);
        bundle.putCharSequence("negativeButtonText", negativeButtonText);

        return bundle;
    }

    /**
     * Same arguments as createArguments plus an explicit false for "centerText". The caller shows
     * the returned fragment itself.
     */
    public static MessageDialogFragment newInstance(int iconId, CharSequence title, CharSequence message, CharSequence positiveButtonText,
                                                    CharSequence neutralButtonText, CharSequence negativeButtonText) {

        final MessageDialogFragment dialog = new MessageDialogFragment();

        final Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        bundle.putCharSequence("message", message);
        bundle.putCharSequence("positiveButtonText", positiveButtonText);
        bundle.putCharSequence("neutralButtonText", neutralButtonText);
        bundle.putCharSequence("negativeButtonText", negativeButtonText);

        bundle.putBoolean("centerText", false);

        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Resolves each resource id through the host's context, mapping 0 to null so that part is
     * omitted, then delegates to showDialog. Example: messageResourceId 0 with a non-zero title id
     * gives a dialog with a title and no message. Nothing is shown when the host returns no
     * context.
     */
    public static void showDialogFromResources(FragmentHost hostingFragment, String dialogName, int iconId,
                                               int titleResourceId, int messageResourceId,
                                               int positiveButtonTextResourceId, int neutralButtonTextResourceId, int negativeButtonTextResourceId) {

        final Context context = hostingFragment.getContext2();
        if (context == null) {
            return;
        }

        showDialog(hostingFragment, dialogName, iconId,
                titleResourceId == 0 ? null : context.getText(titleResourceId),
                messageResourceId == 0 ? null :context.getText(messageResourceId),
                positiveButtonTextResourceId == 0 ? null : context.getText(positiveButtonTextResourceId),
                neutralButtonTextResourceId == 0 ? null : context.getText(neutralButtonTextResourceId),
                negativeButtonTextResourceId == 0 ? null : context.getText(negativeButtonTextResourceId));
    }

    /**
     * Shorthand for showDialogFromResourcesWithFlags with cancelOnTouchOutside fixed at true.
     */
    public static void showDialogFromResourcesWithFlag(FragmentHost hostingFragment, String dialogName, int iconId,
                                               int titleResourceId, int messageResourceId,
                                               int positiveButtonTextResourceId, int neutralButtonTextResourceId,
                                               int negativeButtonTextResourceId, boolean isCenterText) {
        showDialogFromResourcesWithFlags(hostingFragment, dialogName, iconId,
                titleResourceId, messageResourceId, positiveButtonTextResourceId,
                neutralButtonTextResourceId, negativeButtonTextResourceId, isCenterText, true);
    }

    /**
     * isCenterText is stored as "centerText" by the called method.
     */
    public static void showDialogFromResourcesWithFlags(FragmentHost hostingFragment, String dialogName, int iconId,
                                                       int titleResourceId, int messageResourceId,
                                                       int positiveButtonTextResourceId, int neutralButtonTextResourceId,
                                                       int negativeButtonTextResourceId, boolean isCenterText,
                                                       boolean cancelOnTouchOutside) {

        // Without a context no resource can be resolved, so the call returns without showing
        // anything.
        final Context context = hostingFragment.getContext2();
        if (context == null) {
            return;
        }

        showDialogWithCancelOnTouchOutside(hostingFragment, dialogName, iconId,
                titleResourceId == 0 ? null : context.getText(titleResourceId),
                messageResourceId == 0 ? null :context.getText(messageResourceId),
                positiveButtonTextResourceId == 0 ? null : context.getText(positiveButtonTextResourceId),
                neutralButtonTextResourceId == 0 ? null : context.getText(neutralButtonTextResourceId),
                negativeButtonTextResourceId == 0 ? null : context.getText(negativeButtonTextResourceId), isCenterText, cancelOnTouchOutside);
    }



    /**
     * Like showDialogFromResourcesWithFlags, but also passes cancelable. That value goes to
     * setCancelable on the fragment rather than into the arguments.
     */
    public static void showDialogFromResourcesWithAllFlags(FragmentHost hostingFragment, String dialogName, int iconId,
                                                          int titleResourceId, int messageResourceId,
                                                          int positiveButtonTextResourceId, int neutralButtonTextResourceId,
                                                          int negativeButtonTextResourceId, boolean isCenterText,
                                                          boolean cancelOnTouchOutside, boolean cancelable) {

        final Context context = hostingFragment.getContext2();
        if (context == null) {
            return;
        }

        showDialogWithCancelable(hostingFragment, dialogName, iconId,
                titleResourceId == 0 ? null : context.getText(titleResourceId),
                messageResourceId == 0 ? null :context.getText(messageResourceId),
                positiveButtonTextResourceId == 0 ? null : context.getText(positiveButtonTextResourceId),
                neutralButtonTextResourceId == 0 ? null : context.getText(neutralButtonTextResourceId),
                negativeButtonTextResourceId == 0 ? null : context.getText(negativeButtonTextResourceId), isCenterText, cancelOnTouchOutside, cancelable);
    }

    /**
     * Variant for a message built at run time. Only the title and button labels are resource ids
     * (0 meaning absent), while message is passed through as given, null included.
     */
    public static void showDialogFromMixedResources(FragmentHost hostingFragment, String dialogName,
                                              int iconId,
                                              int titleResourceId, CharSequence message,
                                              int positiveButtonTextResourceId, int neutralButtonTextResourceId,
                                              int negativeButtonTextResourceId, boolean isCenterText,
                                              boolean cancelOnTouchOutside) {

        final Context context = hostingFragment.getContext2();
        if (context == null) {
            return;
        }

        showDialogWithCancelOnTouchOutside(hostingFragment, dialogName, iconId,
                titleResourceId == 0 ? null : context.getText(titleResourceId),
                message,
                positiveButtonTextResourceId == 0 ? null : context.getText(positiveButtonTextResourceId),
                neutralButtonTextResourceId == 0 ? null : context.getText(neutralButtonTextResourceId),
                negativeButtonTextResourceId == 0 ? null : context.getText(negativeButtonTextResourceId), isCenterText, cancelOnTouchOutside);
    }

    /**
     * Uses createArguments, so configureDialog ends up with both centered text and
     * cancel-on-touch-outside false.
     */
    public static void showDialog(FragmentHost hostingFragment, String dialogName, int iconId,
                                  CharSequence title, CharSequence message,
                                  CharSequence positiveButtonText,
                                  CharSequence neutralButtonText,
                                  CharSequence negativeButtonText) {

        final MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(createArguments(iconId, title, message, positiveButtonText,
                neutralButtonText, negativeButtonText));

        // dialogName becomes the fragment's tag, which onCancel and onClick pass back to the
        // listener as dialogTag.
        dialog.show(hostingFragment.getFragmentManager2(), dialogName);
    }

    /**
     * The isCenterText parameter is stored as "centerText".
     */
    public static void showDialogWithCancelOnTouchOutside(FragmentHost hostingFragment, String dialogName, int iconId,
                                              CharSequence title, CharSequence message,
                                              CharSequence positiveButtonText,
                                              CharSequence neutralButtonText,
                                              CharSequence negativeButtonText,
                                              boolean isCenterText,
                                              boolean cancelOnTouchOutside) {

        // Unlike createArguments, this writes both boolean keys explicitly, so the caller's
        // cancelOnTouchOutside survives configureDialog's overwrite of the field.
        final MessageDialogFragment dialog = new MessageDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        bundle.putCharSequence("message", message);
        bundle.putCharSequence("positiveButtonText", positiveButtonText);
        bundle.putCharSequence("neutralButtonText", neutralButtonText);
        bundle.putCharSequence("negativeButtonText", negativeButtonText);
        bundle.putBoolean("centerText", isCenterText);
        bundle.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);

        dialog.setArguments(bundle);

        dialog.show(hostingFragment.getFragmentManager2(), dialogName);
    }

    public static void showDialogWithCancelable(FragmentHost hostingFragment, String dialogName, int iconId,
                                               CharSequence title, CharSequence message,
                                               CharSequence positiveButtonText,
                                               CharSequence neutralButtonText,
                                               CharSequence negativeButtonText,
                                               boolean isCenterText,
                                               boolean cancelOnTouchOutside,
                                               boolean cancelable) {

        final MessageDialogFragment dialog = new MessageDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("iconId", iconId);
        bundle.putCharSequence("title", title);
        bundle.putCharSequence("message", message);
        bundle.putCharSequence("positiveButtonText", positiveButtonText);
        bundle.putCharSequence("neutralButtonText", neutralButtonText);
        bundle.putCharSequence("negativeButtonText", negativeButtonText);
        bundle.putBoolean("centerText", isCenterText);
        bundle.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);

        // Cancelable is a DialogFragment setting rather than an argument, so it is set on the
        // fragment before show. When it is false, back presses and outside touches do not cancel
        // and onCancel is not reached.
        dialog.setCancelable(cancelable);
        dialog.setArguments(bundle);

        dialog.show(hostingFragment.getFragmentManager2(), dialogName);
    }
    /**
     * Reports the field. It holds the "cancelOnTouchOutside" argument once configureDialog has
     * run, and true before that.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    @Override
    public void configureDialog(Bundle savedInstanceState, AlertDialog.Builder builder,
                                LayoutInflater layoutInflater, Context context) {

        // Every factory and show helper here sets the arguments. getInt and getBoolean return 0
        // and false for keys a factory did not write.
        final Bundle bundle = getArguments();
        final int iconId = bundle.getInt("iconId");
        final CharSequence title = bundle.getCharSequence("title");
        final CharSequence message = bundle.getCharSequence("message");
        final CharSequence positiveButtonText = bundle.getCharSequence("positiveButtonText");
        final CharSequence neutralButtonText = bundle.getCharSequence("neutralButtonText");
        final CharSequence negativeButtonText = bundle.getCharSequence("negativeButtonText");
        final boolean isCenterText = bundle.getBoolean("centerText");
        // Overwrites the field so isCanceledOnTouchOutside follows the arguments. For arguments
        // from createArguments or newInstance the key is absent, so the result is false.
        cancelOnTouchOutside = bundle.getBoolean("cancelOnTouchOutside");

        // Icon id 0 means no icon, matching the 0-means-absent convention of the show helpers.
        if (iconId != 0) {
            builder.setIcon(iconId);
        }

        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            // With centerText set, the message goes into the TextView with id WF from layout sg.
            // That view replaces the standard message as the dialog's custom view.
            if (isCenterText) {
                TextView textView = (TextView) layoutInflater.inflate(R.layout.sg, null).findViewById(R.id.WF);
                textView.setText(message);
                builder.setView(textView);
            } else {
                builder.setMessage(message);
            }
        }

        // Each button is added only when its label is non-null, and every added button calls back
        // into onClick on this fragment.
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, this);
        }

        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, this);
        }

        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, this);
        }
    }

    /**
     * Reports CANCELLED to the instance listener if one was set, otherwise to a Listener found by
     * FragmentUtilities.findHost. With neither, the cancel goes unreported.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        if (listener == null) {
            // This local shadows the null field, so the lookup result is used for this call only
            // and is not stored.
            final Listener listener = FragmentUtilities.findHost(this, Listener.class);
            if (listener == null) {
                return;
            }

            listener.onResult(getTag(), Result.CANCELLED);
        } else {
            this.listener.onResult(getTag(), Result.CANCELLED);
        }
    }

    /**
     * Maps the button constant to a Result and delivers it the same way onCancel does, preferring
     * the instance listener over the host lookup.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        Result result;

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
            // Any other which value, such as a list item position, is ignored and reported to no
            // one.
            default:
                return;
        }

        if (listener == null) {
            final Listener listener = FragmentUtilities.findHost(this, Listener.class);
            if (listener == null) {
                return;
            }

            listener.onResult(getTag(), result);
        } else {
            this.listener.onResult(getTag(), result);
        }
    }

    /**
     * Has the same effect as assigning the public listener field.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}

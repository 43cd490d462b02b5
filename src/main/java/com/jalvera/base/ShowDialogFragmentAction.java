/*
 * Action that shows a DialogFragment of fragmentClass, made through its no-argument constructor,
 * with the stored arguments and tag on the screen's fragment manager.
 */
package com.jalvera.base;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

public class ShowDialogFragmentAction extends UiAction {
    /**
     * Must name a DialogFragment subclass with an accessible no-argument constructor; otherwise
     * showing fails and is logged.
     */
    public final Class fragmentClass;
    public final Bundle arguments;
    /**
     * Tag under which the fragment manager records the dialog.
     */
    public final String tag;

    public ShowDialogFragmentAction(String actionId, Class fragmentClass, Bundle arguments, String tag) {
        super(actionId);
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
        this.tag = tag;
    }

    @Override
    public void execute(BaseUi ui) {
        // A reflection failure, a bad cast or a show failure is logged, so the reason the dialog
        // was not shown can be found.
        try {
            DialogFragment fragment = (DialogFragment) fragmentClass.newInstance();
            fragment.setArguments(arguments);
            fragment.show(ui.getFragmentManager2(), tag);
        } catch (Exception e) {
            Log.e("ShowDialogFragmentAction", "Could not show dialog " + fragmentClass, e);
        }
    }

    /**
     * Shows the dialog as execute does; the request code is not passed to the fragment.
     */
    @Override
    public void executeForResult(BaseUi ui, int requestCode) {
        try {
            DialogFragment fragment = (DialogFragment) fragmentClass.newInstance();
            fragment.setArguments(arguments);
            fragment.show(ui.getFragmentManager2(), tag);
        } catch (Exception e) {
            Log.e("ShowDialogFragmentAction", "Could not show dialog " + fragmentClass, e);
        }
    }
}

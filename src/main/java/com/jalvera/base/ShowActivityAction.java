/*
 * Action that opens activityClass with an intent carrying the action id under "actionId". execute
 * and executeForResult build the intent from a BaseUi through createIntent(BaseUi), which goes to
 * createUiIntent, while launch uses createIntent(Context). Subclasses override those two builders
 * to add extras or change the target.
 */
package com.jalvera.base;

import android.content.Context;
import android.content.Intent;

public class ShowActivityAction extends UiAction {
    public final Class activityClass;

    public ShowActivityAction(String actionId, Class activityClass) {
        super(actionId);
        this.activityClass = activityClass;
    }

    @Override
    public void execute(BaseUi ui) {
        ui.startActivity(createIntent(ui));
    }

    @Override
    public void executeForResult(BaseUi ui, int requestCode) {
        ui.startActivityForResult(createIntent(ui), requestCode);
    }

    /**
     * Used only by launch here; the context is any Context rather than a screen.
     */
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("actionId", actionId);
        return intent;
    }

    /**
     * The intent the action starts from a screen; the models' actions override this to add their
     * extras.
     */
    public Intent createIntent(BaseUi ui) {
        return createUiIntent(ui);
    }

    public Intent createUiIntent(BaseUi ui) {
        Intent intent = new Intent(ui.getContext2(), activityClass);
        intent.putExtra("actionId", actionId);
        return intent;
    }

    public void launch(Context context) {
        context.startActivity(createIntent(context));
    }
}

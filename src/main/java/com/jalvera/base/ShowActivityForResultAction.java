/*
 * Always starts its activity for a result, using a request code derived from the action id.
 */
package com.jalvera.base;

import android.content.Intent;

public class ShowActivityForResultAction extends ShowActivityAction {

    public ShowActivityForResultAction(String actionId, Class activityClass) {
        super(actionId, activityClass);
    }

    @Override
    public void execute(BaseUi ui) {
        int requestCode = getRequestCode();
        Intent intent = createUiIntent(ui);
        ui.startActivityForResult(intent, requestCode);
    }

    /**
     * Takes the absolute hash, adds one and masks it to 16 bits: an id hashing to 97 gives 98, and
     * every code lies in 0 to 65535.
     */
    public int getRequestCode() {
        int hashCode = actionId.hashCode();
        if (hashCode < 0) {
            hashCode = -hashCode;
        }
        return (hashCode + 1) & 0xffff;
    }
}

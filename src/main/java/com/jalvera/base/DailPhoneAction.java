/*
 * Opens the phone dialer for a stored number, either plainly or for a result, through an
 * ACTION_DIAL intent with a tel: URI.
 */
package com.jalvera.base;

import android.content.Intent;
import android.net.Uri;

public class DailPhoneAction extends UiAction {
    public final String phoneNumber;

    /**
     * Dail phone number action
     * @param phoneNumber to be dailed
     */
    public DailPhoneAction(String phoneNumber) {
        // The key given to UiAction is "dail:" plus the number, e.g. "dail:5551234".
        super("dail:" + phoneNumber);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void execute(BaseUi ui) {
        // ACTION_DIAL only fills in the dialer, and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        ui.startActivity(intent);
    }

    @Override
    public void executeForResult(BaseUi ui, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        ui.startActivityForResult(intent, requestCode);
    }


}

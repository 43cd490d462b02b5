/*
 * Handles the two buttons of a generic bottom sheet for the phone fragment. The secondary button
 * dials the stored number, and the primary button opens this app's settings page and closes the
 * fragment. Both fields must be set before any button event arrives.
 */
package com.jalvera.ui.browsing;

import android.content.Intent;
import android.net.Uri;

import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;

class PhoneDetailsFragmentHandler implements GenericBottomSheetFragment.EventHandler {
    public PhoneDetailsFragment.PhoneWithTag tag;
    public PhoneDetailsFragment fragment;

    @Override // com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment.EventHandler
    public void onSecondaryButtonClick(String buttonId) {
        PhoneDetailsFragment.dialTag(this.fragment, this.tag);
    }

    @Override // com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment.EventHandler
    public void onPrimaryButtonClick(String buttonId) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.fragment.requireActivity().getPackageName(), null));
        this.fragment.startActivity(intent);
        this.fragment.dismiss();
    }
}

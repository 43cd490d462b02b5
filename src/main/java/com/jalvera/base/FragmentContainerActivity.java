/*
 * Hosts one or more fragments described by FragmentSpec values passed in the launching intent.
 * createIntent packs the title, layout id, large-screen flag, origin and specs into extras.
 * onCreate reads them back and applies the layout. On a fresh start only, it instantiates each
 * fragment class and adds it to its container in a single transaction. A back press is offered to
 * the hosted BaseFragments before the activity finishes, and location permission results go to the
 * visible ClassifiedDetailFragment.
 */
package com.jalvera.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;

@AndroidEntryPoint
public class FragmentContainerActivity extends Hilt_FragmentContainerActivity<FragmentContainerActivity> {

    /**
     * Parcelable description of one fragment to add: its class, tag, arguments and container view
     * id.
     */
    public static class FragmentSpec implements Parcelable {

        public static final Creator<FragmentSpec> CREATOR = new Creator<FragmentSpec>() {

            public FragmentSpec createFromParcel(Parcel parcel) {

                return new FragmentSpec(parcel);
            }

            public FragmentSpec[] newArray(int size) {

                return new FragmentSpec[size];
            }
        };

        public final Class fragmentClass;

        public final String tag;

        public final Bundle arguments;

        public final int containerId;

        public FragmentSpec(Class fragmentClass, String tag, Bundle arguments, int containerId) {

            this.fragmentClass = fragmentClass;
            this.tag = tag;
            this.arguments = arguments;
            this.containerId = containerId;
        }

        public static Bundle getArguments(FragmentSpec spec) {

            return spec.arguments;
        }

        public static int getContainerId(FragmentSpec spec) {

            return spec.containerId;
        }

        public static Class getFragmentClass(FragmentSpec spec) {

            return spec.fragmentClass;
        }

        public static String getTag(FragmentSpec spec) {

            return spec.tag;
        }

        public int describeContents() {

            return 0;
        }

        @Override
        public String toString() {

            return "FragmentSpec [fragmentClass=" + fragmentClass + ", tag=" + tag + ", containerId=" + containerId + ", arguments=" + arguments + "]";
        }

        /**
         * The write order must match the Parcel constructor's read order: class, tag, arguments,
         * container id. Swapping any pair corrupts every field read after it.
         */
        public void writeToParcel(Parcel parcel, int flags) {

            parcel.writeSerializable(fragmentClass);
            parcel.writeString(tag);
            parcel.writeBundle(arguments);
            parcel.writeInt(containerId);
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        public FragmentSpec(Parcel parcel) {

            fragmentClass = (Class) parcel.readSerializable();
            tag = parcel.readString();
            arguments = ParcelUtilities.readBundle(parcel);
            containerId = parcel.readInt();
        }
    }

    /**
     * Specs are varargs and stored as a Parcelable array extra; onCreate reads back the same keys.
     */
    public static Intent createIntent(Context context, CharSequence title, int layoutResourceId, boolean optimizedForLargeScreen, String comingFrom, FragmentSpec... fragmentSpecs) {

        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("bundle_title", title);
        intent.putExtra("bundle_layout_resource_id", layoutResourceId);
        intent.putExtra("bundle_fragment_specs", fragmentSpecs);
        intent.putExtra("bundle_optimized_for_large_screen", optimizedForLargeScreen);
        intent.putExtra("bundle_coming_from", comingFrom);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        CharSequence title = intent.getCharSequenceExtra("bundle_title");
        int layoutResourceId = intent.getIntExtra("bundle_layout_resource_id", 0);
        boolean optimizedForLargeScreen = intent.getBooleanExtra("bundle_optimized_for_large_screen", false);
        Parcelable [] parcelables = intent.getParcelableArrayExtra("bundle_fragment_specs");
        // getParcelableArrayExtra returns a Parcelable[] after unparceling, so a direct cast to
        // FragmentSpec[] would throw. Arrays.copyOf builds a correctly typed array element by
        // element.
        FragmentSpec[] fragmentSpecs = Arrays.copyOf(parcelables, parcelables.length, FragmentSpec[].class);

        setFullscreenLayout(optimizedForLargeScreen);

        super.onCreate(savedInstanceState);
        setActionBarTitle(title);
        setContentView(layoutResourceId);

        // On recreation the fragment manager restores the fragments it already held, so adding
        // them again here would duplicate them.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            for (FragmentSpec fragmentSpec : fragmentSpecs) {
                try {
                    // The class needs a public no-argument constructor. A failure to create or add
                    // one fragment is caught, so the loop still adds the remaining specs.
                    Fragment fragment = (Fragment) FragmentSpec.getFragmentClass(fragmentSpec).newInstance();
                    fragment.setArguments(FragmentSpec.getArguments(fragmentSpec));
                    transaction.add(FragmentSpec.getContainerId(fragmentSpec), fragment, FragmentSpec.getTag(fragmentSpec));
                } catch (Exception exception) {
                    new StringBuilder().append("couldn't instinate fragment: ").append(fragmentSpec);
                }
            }
            // A single commit adds all the fragments together.
            transaction.commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Each BaseFragment may consume the back key: the first whose onKeyHandled returns true
        // stops the loop, and otherwise the activity finishes. Other keys return false without
        // reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onKeyHandled(keyCode, event)) {
                    return true;
                }
            }
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 2 is handled here, and every result still goes on to super.
        if (requestCode == 2) {
            final Fragment fragment = findVisibleDetailFragment();

            // A non-empty result whose first or second entry is PERMISSION_GRANTED counts as
            // granted. Each branch notifies the visible detail fragment, if there is one, with
            // LOCATION through a different callback.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                if (fragment instanceof ClassifiedDetailFragment) {
                    ((ClassifiedDetailFragment) fragment).onPermissionResult(PermissionUtils.PermissionType.LOCATION);
                }
            } else {
                if (fragment instanceof ClassifiedDetailFragment) {
                    ((ClassifiedDetailFragment) fragment).onPermissionGranted(PermissionUtils.PermissionType.LOCATION);
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns the first ClassifiedDetailFragment the manager holds that is currently visible, or
     * null when there is none.
     */
    public final Fragment findVisibleDetailFragment() {

        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassifiedDetailFragment && fragment.isVisible()) {
                return fragment;
            }
        }

        return null;
    }
}

/*
 * Activity that hosts DepositLastVisitFragment in a layout container. It adds the fragment on
 * first creation and, after recreation, points its field at the restored fragment. It forwards
 * results for request code 1010 to that fragment.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DepositLastVisitActivity extends Hilt_DepositLastVisitActivity {
    public DepositLastVisitFragment lastVisitFragment;

    /**
     * The intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DepositLastVisitActivity.class);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.n0;
    }

    @Override
    public int getTitleResId() {
        return R.string.kb;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1010 is forwarded. This is the code the fragment uses when it starts
        // login through the activity.
        if (requestCode == 1010) {
            lastVisitFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new fragment is built on every create, but it is added only on a first start, so after
        // a restore this field is pointed at the restored fragment on screen.
        lastVisitFragment = DepositLastVisitFragment.newInstance();
        if (savedInstanceState == null) {

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.x0, lastVisitFragment)
                    .commitAllowingStateLoss();
        } else if (getSupportFragmentManager().findFragmentById(R.id.x0) instanceof DepositLastVisitFragment) {
            lastVisitFragment = (DepositLastVisitFragment) getSupportFragmentManager().findFragmentById(R.id.x0);
        }
    }
}

/*
 * Hosts the doping agreement screen. createIntent packs the doping id list into the intent, and
 * onCreate passes it to a new DopingAgreementFragment placed in the fragment container. Layout and
 * title come from the two resource overrides.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

/** EULA Doping Agreement Activity */
@AndroidEntryPoint
public class DopingAgreementActivity extends Hilt_DopingAgreementActivity {

  private static final String BUNDLE_DOPING_IDS = "bundle_doping_ids";

  public static Intent createIntent(Context ctx, ArrayList<Integer> dopingIds) {

    final Intent intent = new Intent(ctx, DopingAgreementActivity.class);
    // Stored as a Serializable extra under the key onCreate reads back.
    intent.putExtra(BUNDLE_DOPING_IDS, dopingIds);

    return intent;
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_doping_agreement;
  }

  @Override public int getTitleResId() {
    return R.string.doping_agreement_title;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on first creation; after recreation the fragment manager restores the existing
    // fragment, and replacing it again would discard its state.
    if (savedInstanceState == null) {

      final DopingAgreementFragment dopingAgreementFragment =
          DopingAgreementFragment.newInstance(
              (ArrayList<Integer>) getIntent().getSerializableExtra(BUNDLE_DOPING_IDS));

      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, dopingAgreementFragment)
          .commit();
    }
  }
}

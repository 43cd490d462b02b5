/*
 * Screen that shows the description of a classified, delivered in the "extra_classified_object"
 * intent extra. onCreate disables navigation and the action bar's home, up, logo and icon. It then
 * inflates a layout holding a ClassifiedExplainationFragment, looks that fragment up by its tag
 * and hands it the detail object.
 */
package com.jalvera.ui.browsing;

import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.api.entities.myaccount.ClassifiedDetailObject;
import com.jalvera.base.BaseActivity;
import com.jalvera.ui.browsing.fragment.ClassifiedExplainationFragment;

public class ClassifiedDetailExplainationActivity extends BaseActivity<ClassifiedDetailExplainationActivity>
{

    private ClassifiedExplainationFragment explanationFragment;

    void showDetails(ClassifiedDetailObject detail)
    {
        explanationFragment.showClassifiedDetail(detail);
    }

    @Override
    protected void onCreate(Bundle state)
    {
        // Set before super.onCreate, so the base class sees navigation already disabled when it
        // runs.
        setNavigationEnabled(false);
        super.onCreate(state);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setIcon(android.R.color.transparent);

        setContentView(R.layout.browsing_activity_classified_detail_explaination);

        // Runs right after setContentView, so the layout must declare a fragment with this tag;
        // showDetails calls it without a null check.
        explanationFragment = (ClassifiedExplainationFragment) getSupportFragmentManager().findFragmentByTag
                ("browsing_activity_classified_explanation_fragment");
        setActionBarTitle("İlan Açıklaması");
        // The intent must carry extras, since getExtras() is dereferenced directly.
        ClassifiedDetailObject detail = getIntent().getExtras().getParcelable("extra_classified_object");
        showDetails(detail);
    }

}

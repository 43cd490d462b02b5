package com.jalvera.arch.ui.services.realestateindex.faq;

import com.jalvera.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the real estate index questions and answers page.
 */
@AndroidEntryPoint
public class FaqActivity extends Hilt_FaqActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_faq;
    }
}

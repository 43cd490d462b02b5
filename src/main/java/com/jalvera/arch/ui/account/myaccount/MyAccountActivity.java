/*
 * Runs the account screen and its collapsing header. onCreate installs the toolbar as action bar,
 * finds the header views, forwards a funnel parcelable from the intent to the hosted fragment, and
 * may show a mobile-approval bottom sheet. bindSummary chooses between an expanded, themed header
 * and a collapsed one from the account data; setHeaderExpanded, applyColors and setTitleText do
 * the layout, colour and title work, and an offset listener fades the title as the header
 * collapses. The titleOpaque flag switches the screen to the collapsed, default-coloured look, and
 * resume and pause add and remove a Sentry tag.
 */
package com.jalvera.arch.ui.account.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvera.R;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementBottomSheetFragment;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.account.base.entity.AccountSummaryData;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import io.sentry.IScope;
import io.sentry.Sentry;

@AndroidEntryPoint
public class MyAccountActivity extends Hilt_MyAccountActivity implements MyAccountActivityViewContract.Activity {

    public CollapsingToolbarLayout collapsingToolbar;
    public TextView titleView;
    public AppBarLayout appBarLayout;
    public AppCompatImageView headerImage;
    public View separatorView;

    public ActionBar actionBar;


    /**
     * When true, bindSummary keeps the header collapsed in the default colour, and the offset
     * listener stops scaling the title alpha.
     */
    public boolean titleOpaque = false;

    /**
     * Both this field and fromMobileApprovement are read from intent extras in onCreate; a missing
     * extra leaves phoneNumber null and the flag false.
     */
    public String phoneNumber;
    public boolean fromMobileApprovement = false;

    /**
     * Set through field injection; fetchSummary relies on it being present.
     */
    @Inject
    public ApplicationRepository applicationRepository;

    /**
     * Builds an explicit intent with no extras; callers add the extras that onCreate reads.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, MyAccountActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.S0;
    }

    @Override
    public int getToolbarId() {
        return R.id.tz;
    }

    @Override
    public int getTitleResId() {
        // Returns 0 rather than a resource; the visible title comes from account data through
        // setTitleText.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideToolbar();
        setSupportActionBar(getToolbar());

        actionBar = getSupportActionBar();
        // setTitleText and resetToolbar use actionBar without this check, so they require this
        // lookup to have returned an action bar.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("");
        }

        collapsingToolbar = findViewById(R.id.vz);
        titleView = collapsingToolbar.findViewById(R.id.kW);
        headerImage = collapsingToolbar.findViewById(R.id.wz);
        appBarLayout = findViewById(R.id.uz);
        separatorView = findViewById(R.id.rW);
        // The collapsing layout draws no title itself; titleView and the action bar carry the
        // text.
        collapsingToolbar.setTitleEnabled(false);
        FragmentContainerView fragmentContainerView = findViewById(R.id.gl);
        // getFragment returns the fragment already held by the container, so the arguments below
        // are set on that existing instance.
        Fragment hostFragment = fragmentContainerView.getFragment();
        if (getIntent().hasExtra("key_register_funnel_edr")){
            // The fragment gets a fresh bundle that holds only the funnel parcelable, under the
            // same key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_register_funnel_edr", getIntent().getParcelableExtra("key_register_funnel_edr"));
            hostFragment.setArguments(bundle);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            fromMobileApprovement = extras.getBoolean("EXTRA_IS_FROM_SUCCESSFUL_MOBILE_APPROVEMENT");
            phoneNumber = extras.getString("EXTRA_PHONE_NUMBER");
        }

        // Shown only when the flag extra is true; phoneNumber can still be null if its own extra
        // is missing.
        if (fromMobileApprovement){
            MobileApprovementBottomSheetFragment.newInstance(phoneNumber).show(getSupportFragmentManager(), "MobileApprovementBottomSheetFragment");
        }
    }

    /**
     * Expanded uses R.dimen.E as the bar height and shows the separator; collapsed uses R.dimen.D
     * and hides it. The height is written to the layout params and reapplied, because setExpanded
     * only changes the scroll offset.
     */
    public void setHeaderExpanded(boolean expanded) {
        appBarLayout.setExpanded(expanded, true);
        appBarLayout.setActivated(expanded);

        int height = expanded ? getResources().getDimensionPixelSize(R.dimen.E) : getResources().getDimensionPixelSize(R.dimen.D);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        separatorView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        lp.height = height;

        appBarLayout.setLayoutParams(lp);
        appBarLayout.requestLayout();
    }

    /**
     * Returns early without a toolbar; otherwise it sets alpha on each direct TextView child,
     * leaving other and nested views alone.
     */
    public void setTitleAlpha(float alpha) {
        if (getToolbar() == null) {
            return;
        }

        ViewGroup toolbarLayout = getToolbar();
        for (int i = 0; i < toolbarLayout.getChildCount(); i++) {
            View child = toolbarLayout.getChildAt(i);
            if (child instanceof TextView) {
                child.setAlpha(alpha);
            }
        }
    }

    public ApplicationRepository getApplicationRepository() {
        return applicationRepository;
    }

    // Fades the toolbar title in step with the collapse of the header.
    public final void addOffsetListener() {
        // Alpha is the collapsed fraction: offset 0 gives 0, and offset -150 with a 300 px scroll
        // range gives 0.5. Each call registers one more listener.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (!titleOpaque) {
                setTitleAlpha(Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange());
            } else {
                setTitleAlpha(255);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tag is removed on pause and set again on resume, so it is only present while this
        // screen is resumed.
        Sentry.configureScope((IScope scope) -> clearPageLocaleTag(scope));
    }

    @Override
    public void onResume() {
        super.onResume();
        Sentry.configureScope((IScope scope) -> setPageLocaleTag(scope));
    }

    public static void clearPageLocaleTag(IScope scope) {
        scope.removeTag("page_locale");
    }

    public static void setPageLocaleTag(IScope scope) {
        // The value is fixed; clearPageLocaleTag removes the same key.
        scope.setTag("page_locale", "bana_ozel");
    }

    public void setTitleOpaque(boolean opaque) {
        this.titleOpaque = opaque;
    }

    public void resetToolbar() {
        // Puts the title to the fixed string, clears the subtitle, and restores the default colour
        // and collapsed header before the menu is rebuilt.
        actionBar.setTitle(R.string.x);
        actionBar.setSubtitle("");
        applyColors(ContextCompat.getColor(this, R.color.A));
        setHeaderExpanded(false);
        this.supportInvalidateOptionsMenu();
    }

    public void registerPushToken() {
        // The token arrives asynchronously; the listener is bound to this activity through the
        // Task API.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this, (String deviceToken) -> {
            fetchSummary(deviceToken);
        });
    }

    public final void fetchSummary(String deviceToken) {
        // Only forwards the token: it calls updateDeviceToken with true, null, the token and the
        // platform value for this context.
        applicationRepository.updateDeviceToken(true, null, deviceToken, JalveraServicesFactory.getPlatform(this));
    }

    public void bindSummary(AccountSummaryData accountSummaryData) {
        // The expanded header needs a non-null status equal to "ACTIVE" (case-sensitive) and a
        // corporate account; any other case, including a null status, gets the collapsed header.
        if (accountSummaryData.getStatus() != null && accountSummaryData.getStatus().equals("ACTIVE") && accountSummaryData.isCorporate()) {
            // With titleOpaque set, even a qualifying account gets the collapsed, default-coloured
            // header, though the offset listener is still added.
            if (!titleOpaque) {
                setHeaderExpanded(true);
                applyTheme(accountSummaryData);
            } else {
                setHeaderExpanded(false);
                applyColors(ContextCompat.getColor(this, R.color.A));
            }
            addOffsetListener();
            setTitleText(accountSummaryData.getDisplayName());
        } else {
            setHeaderExpanded(false);
            setTitleText(accountSummaryData.getDisplayName());
        }

        // The options menu is rebuilt after either branch so it can reflect the new state.
        this.supportInvalidateOptionsMenu();
    }

    public final void setTitleText(final String title) {
        // The title goes to both the action bar and the header's titleView; the subtitle is a
        // fixed string resource.
        actionBar.setTitle(title);
        actionBar.setSubtitle(R.string.x);
        titleView.setText(title);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    public final void applyTheme(AccountSummaryData summaryData) {
        // R.color.A is passed as the default colour, and R.drawable.W4 serves as placeholder,
        // error and fallback image for the header.
        applyColors(ConversionUtilities.parseColorOrDefault(summaryData.getThemeColor(), ContextCompat.getColor(this, R.color.A)));

        ImageLoader.load(headerImage, new DefaultThumbRequest.Builder(summaryData.getImageUrl()).setErrorResId(R.drawable.W4).setFallbackResId(R.drawable.W4).setPlaceholderResId(R.drawable.W4).build());
    }

    public void applyColors(final int color) {
        // The status bar and status-bar scrim get a darkened shade, and the toolbar background and
        // content scrim get the colour itself.
        int darkerColor = UiUtilities.darkenColor(color);

        Window window = getWindow();
        // Cleared first, because setStatusBarColor has no effect while translucent status is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(darkerColor);
        collapsingToolbar.setBackgroundColor(color);

        collapsingToolbar.setStatusBarScrimColor(darkerColor);
        collapsingToolbar.setContentScrimColor(color);
    }

}

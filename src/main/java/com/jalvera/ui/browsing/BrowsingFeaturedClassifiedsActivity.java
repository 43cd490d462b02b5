/*
 * Builds the home list. onCreate wires up the views, sends the homepage showcase request, applies
 * start extras from the intent and may add a tooltip over the post button. ShowcaseCallback passes
 * the response to onShowcaseLoaded or onShowcaseFailed, which hide the progress bar and update the
 * adapter and the empty text. Tracker ids from intents go into static fields that other code reads
 * through static getters. The tooltip returns on each start until its close animation finishes;
 * RemoveTooltipOnAnimationEndListener then removes it and stores a flag in SharedPreferences.
 */
package com.jalvera.ui.browsing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.repository.SslPinningSampleRepository;
import com.jalvera.arch.ui.view.ViewTooltip;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.databinding.BrowsingActivityFeaturedClassifiedsBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.search.classified.response.ClassifiedSummaryViewObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The legacy home screen: loads the homepage showcase, lists it and opens a classified's detail on
 * tap. The post-classified button shows a one-time tooltip.
 */
@AndroidEntryPoint
public class BrowsingFeaturedClassifiedsActivity extends Hilt_BrowsingFeaturedClassifiedsActivity<BrowsingFeaturedClassifiedsActivity> {

    /**
     * Intent extra keys: the factory methods below write them, and readTrackIds and
     * handleStartExtras read them.
     */
    private static final String EXTRA_FROM_SPLASH = "fromSplash";
    private static final String EXTRA_SCROLL_TO_SHOWCASE = "scrollToShowcase";
    private static final String EXTRA_OPEN_DRAWER = "openDrawer";
    private static final String EXTRA_SHOW_OTHER = "showOther";
    private static final String EXTRA_SHOW_EMAIL_CONFIRMATION_ALERT = "showEmailConfirmationAlert";
    private static final String EXTRA_HOMEPAGE_FILTERED = "homepageFiltered";
    /**
     * Senders must put the tracker id under exactly this string.
     */
    private static final String EXTRA_POST_CLASSIFIED_TRACKER_ID = "postClasssifiedTrackerId";
    private static final String EXTRA_DOPING_FUNNEL_TRACK_ID = "dopingFunnelTrackId";
    /**
     * A private preferences file that holds only the tooltip flag in this class.
     */
    private static final String PREFS_NAME = "com.jalvera.ui.prefs";
    /**
     * RemoveTooltipOnAnimationEndListener writes this same key as a literal, so both must change
     * together.
     */
    private static final String PREF_FAB_TOOLTIP = "fab_tooltip";

    /**
     * Static, so the value is shared by all instances and outlives the activity within the
     * process; it is overwritten only when an intent carries the extra, so a later intent without
     * it keeps the old id.
     */
    private static String postClassifiedTrackerId;
    private static String dopingFunnelTrackId;

    /**
     * Field-injected; these fields are public and non-final so that injection can assign them.
     */
    @Inject
    public AppConfigProvider appConfigProvider;
    @Inject
    public OneTrustManager oneTrustManager;
    @Inject
    public LoginFunnelEdrUseCase loginFunnelEdrUseCase;
    @Inject
    public SslPinningSampleRepository sslPinningSampleRepository;

    private BrowsingActivityFeaturedClassifiedsBinding binding;
    private RecyclerView showcaseList;
    private View progressBar;
    private View emptyText;
    private SharedPreferences sharedPreferences;
    /**
     * Created with the activity and holding a reference to it for click handling; it survives
     * onNewIntent, so rows stay until the next setItems.
     */
    private final ShowcaseAdapter showcaseAdapter = new ShowcaseAdapter(this);

    public static Intent newIntent(Context context) {
        return new Intent(context, BrowsingFeaturedClassifiedsActivity.class);
    }

    public static Intent newIntent(Context context, boolean fromSplash) {
        return newIntent(context).putExtra(EXTRA_FROM_SPLASH, fromSplash);
    }

    public static Intent createIntent(Context context) {
        return newIntent(context);
    }

    public static Intent newShowcaseIntent(Context context, boolean scrollToShowcase) {
        return newScrollToShowcaseIntent(context, scrollToShowcase);
    }

    /**
     * newShowcaseIntent and createIntentWithScrollShowcase both delegate here, so all three build
     * the same intent.
     */
    public static Intent newScrollToShowcaseIntent(Context context, boolean scrollToShowcase) {
        return newIntent(context).putExtra(EXTRA_SCROLL_TO_SHOWCASE, scrollToShowcase);
    }

    public static Intent createIntentWithScrollShowcase(Context context, boolean scrollToShowcase) {
        return newScrollToShowcaseIntent(context, scrollToShowcase);
    }

    /**
     * handleStartExtras opens the drawer when this flag or EXTRA_SHOW_OTHER is true, so
     * createIntentWithDrawer(context, true) and newOtherIntent(context, true) act alike here.
     */
    public static Intent createIntentWithDrawer(Context context, boolean openDrawer) {
        return newIntent(context).putExtra(EXTRA_OPEN_DRAWER, openDrawer);
    }

    public static Intent newOtherIntent(Context context, boolean showOther) {
        return newIntent(context).putExtra(EXTRA_SHOW_OTHER, showOther);
    }

    /**
     * The dialog appears on each start or new intent that carries true.
     */
    public static Intent newIntentShowEmailConfirmationAlert(Context context, boolean show) {
        return newIntent(context).putExtra(EXTRA_SHOW_EMAIL_CONFIRMATION_ALERT, show);
    }

    public static Intent newFilteredIntent(Context context, boolean homepage) {
        return newIntent(context).putExtra(EXTRA_HOMEPAGE_FILTERED, homepage);
    }

    /** The tracker id of the post-classified funnel this home was opened with, or null. */
    public static String getPostClassifiedTrackerId() {
        return postClassifiedTrackerId;
    }

    /** The doping funnel track id this home was opened with, or null. */
    public static String getDopingFunnelTrackId() {
        return dopingFunnelTrackId;
    }

    /**
     * Lets the static nested listener reach private state; the returned root is the parent that
     * showTooltipIfNeeded adds the tooltip to.
     */
    static CoordinatorLayout getCoordinatorLayout(BrowsingFeaturedClassifiedsActivity activity) {
        return activity.binding.getRoot();
    }

    static SharedPreferences getSharedPreferences3(BrowsingFeaturedClassifiedsActivity activity) {
        return activity.sharedPreferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browsing_activity_featured_classifieds);
        binding = new BrowsingActivityFeaturedClassifiedsBinding();
        // Only rootView is set on this binding, from the layout inflated just above;
        // binding.getRoot() is used later as the tooltip's parent.
        binding.rootView = findViewById(R.id.featured_classifieds_root);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Read first, so the static getters return the ids of the launching intent.
        readTrackIds(getIntent());

        progressBar = findViewById(R.id.featured_classifieds_progress);
        emptyText = findViewById(R.id.featured_classifieds_empty);
        showcaseList = findViewById(R.id.featured_classifieds_list);
        showcaseList.setLayoutManager(new LinearLayoutManager(this));
        showcaseList.setAdapter(showcaseAdapter);
        findViewById(R.id.featured_classifieds_post_fab).setOnClickListener(
                v -> getLegacyAppNavigatorProvider().navigateToPostClassified(this));

        // Order matters: loadShowcase and handleStartExtras use progressBar and showcaseList, so
        // they can run only after the lookups above.
        loadShowcase();
        handleStartExtras(getIntent());
        showTooltipIfNeeded();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent; the showcase is not reloaded, and
        // only the track ids and start extras are applied again.
        setIntent(intent);
        readTrackIds(intent);
        handleStartExtras(intent);
    }

    /** A featured category fragment has finished loading; the list is scrolled to the showcase. */
    public void onFinishRequested(boolean scrollToCategory) {
        progressBar.setVisibility(View.GONE);
        if (scrollToCategory) {
            showcaseList.scrollToPosition(0);
        }
    }

    private void readTrackIds(Intent intent) {
        // hasExtra guards both fields, but an extra that is present with a null value still sets
        // the field to null.
        if (intent.hasExtra(EXTRA_POST_CLASSIFIED_TRACKER_ID)) {
            postClassifiedTrackerId = intent.getStringExtra(EXTRA_POST_CLASSIFIED_TRACKER_ID);
        }
        if (intent.hasExtra(EXTRA_DOPING_FUNNEL_TRACK_ID)) {
            dopingFunnelTrackId = intent.getStringExtra(EXTRA_DOPING_FUNNEL_TRACK_ID);
        }
    }

    private void handleStartExtras(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_OPEN_DRAWER, false) || intent.getBooleanExtra(EXTRA_SHOW_OTHER, false)) {
            openNavigationDrawer();
        }
        if (intent.getBooleanExtra(EXTRA_SCROLL_TO_SHOWCASE, false)) {
            showcaseList.scrollToPosition(0);
        }
        if (intent.getBooleanExtra(EXTRA_SHOW_EMAIL_CONFIRMATION_ALERT, false)) {
            // The OK button has no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.featured_classifieds_email_confirmation_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * Each call sends a new request, and the result replaces every row in the adapter.
     */
    public void loadShowcase() {
        progressBar.setVisibility(View.VISIBLE);
        sendRequest(getModel().browsingModel.showcaseHomepageRequest(), new ShowcaseCallback());
    }

    /**
     * The callback always passes a non-null list, so an empty response shows the empty text.
     */
    final void onShowcaseLoaded(List<ClassifiedSummaryViewObject> classifieds) {
        progressBar.setVisibility(View.GONE);
        showcaseAdapter.setItems(classifieds);
        emptyText.setVisibility(classifieds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A failure keeps any rows already shown; the empty text appears only if the adapter has none,
     * for example when the first load fails.
     */
    final void onShowcaseFailed() {
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(showcaseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    final void openClassifiedDetail(ClassifiedSummaryViewObject classified) {
        // A classified without an id ignores the tap.
        if (classified.getId() != null) {
            executeAction(getModel().browsingModel.classifiedDetailActionById(classified.getId()));
        }
    }

    private void showTooltipIfNeeded() {
        // The flag defaults to false, so the tooltip shows on every start until a close animation
        // has finished and stored true; if the activity closes first, the tooltip comes back on
        // the next start.
        if (!sharedPreferences.getBoolean(PREF_FAB_TOOLTIP, false)) {
            TooltipView tooltip = new TooltipView(this);
            tooltip.setMessage(getString(R.string.featured_classifieds_fab_tooltip_message));
            tooltip.setArrowPosition(1);
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchored to the post button, with top and end gravity, which pins the tooltip at
            // that button's top end corner.
            params.setAnchorId(R.id.featured_classifieds_post_fab);
            params.anchorGravity = android.view.Gravity.TOP | android.view.Gravity.END;
            binding.getRoot().addView(tooltip, params);
            tooltip.setVisibility(View.VISIBLE);
            tooltip.setOnCloseClickListener(view -> {
                dismissTooltip(view);
                // The close listener is a Kotlin function type, so it must return Unit.
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void dismissTooltip(TooltipView tooltip) {
        // Only a visible tooltip fades out, over 300 ms to alpha 0; the end listener then removes
        // it and sets the flag.
        if (tooltip.getVisibility() == View.VISIBLE) {
            tooltip.animate().setDuration(300L).alpha(0f)
                    .setListener(new RemoveTooltipOnAnimationEndListener(this, tooltip)).start();
        }
    }

    /**
     * A static class with no fields, so it keeps no reference of its own to the activity; the
     * activity arrives as a parameter of each callback.
     */
    static final class ShowcaseCallback extends ResponseCallback<BrowsingFeaturedClassifiedsActivity, ListEntry<ClassifiedSummaryViewObject>> {
        @Override
        public void onSuccess(BrowsingFeaturedClassifiedsActivity activity, Request request, ListEntry<ClassifiedSummaryViewObject> result) {
            super.onSuccess(activity, request, result);
            List<ClassifiedSummaryViewObject> classifieds = new ArrayList<>();
            // A null result gives an empty list; otherwise the iterable response is copied into a
            // plain List for the adapter.
            if (result != null) {
                for (ClassifiedSummaryViewObject classified : result) {
                    classifieds.add(classified);
                }
            }
            activity.onShowcaseLoaded(classifieds);
        }

        @Override
        public void onFailure(BrowsingFeaturedClassifiedsActivity activity, Request request, Exception e) {
            super.onFailure(activity, request, e);
            activity.onShowcaseFailed();
        }
    }

    static final class ShowcaseAdapter extends RecyclerView.Adapter<ShowcaseAdapter.ViewHolder> {
        private final BrowsingFeaturedClassifiedsActivity activity;
        private final List<ClassifiedSummaryViewObject> items = new ArrayList<>();

        ShowcaseAdapter(BrowsingFeaturedClassifiedsActivity activity) {
            this.activity = activity;
        }

        /**
         * Copies the given list, so later changes to the caller's list do not reach the adapter;
         * notifyDataSetChanged then rebinds every row.
         */
        void setItems(List<ClassifiedSummaryViewObject> classifieds) {
            items.clear();
            items.addAll(classifieds);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform two-line layout supplies the text1 and text2 views that ViewHolder
            // looks up.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ClassifiedSummaryViewObject classified = items.get(position);
            holder.title.setText(classified.getTitle());
            holder.price.setText(formatPrice(classified));
            // The click listener is set again on every bind, so it always captures the classified
            // now at this position.
            holder.itemView.setOnClickListener(v -> activity.openClassifiedDetail(classified));
        }

        static String formatPrice(ClassifiedSummaryViewObject classified) {
            if (classified.getPrice() == null) {
                // A classified without a price shows an empty second line.
                return "";
            }
            String pre = classified.getPreCurrency() == null ? "" : classified.getPreCurrency();
            String post = classified.getPostCurrency() == null ? "" : classified.getPostCurrency();
            // The price is rounded to a whole number and grouped for the default locale; for
            // example, a missing pre-currency, post-currency "X" and a price of 1234567.4 give "
            // 1,234,567 X" in an English locale, which trim turns into "1,234,567 X".
            return (pre + " " + String.format(java.util.Locale.getDefault(), "%,.0f", classified.getPrice()) + " " + post).trim();
        }

        static final class ViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView price;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(android.R.id.text1);
                price = itemView.findViewById(android.R.id.text2);
            }
        }
    }

    static class ShowTooltipOnAnimationEndListener implements Animator.AnimatorListener {
        public final BrowsingFeaturedClassifiedsActivity activity;
        public final ViewTooltip tooltip;

        public ShowTooltipOnAnimationEndListener(BrowsingFeaturedClassifiedsActivity activity, ViewTooltip tooltip) {
            this.activity = activity;
            this.tooltip = tooltip;
        }

        public void onAnimationCancel(Animator animator) {
        }

        public void onAnimationEnd(Animator animator) {
            if (!Platform.TOGG.equals(this.activity.appConfigProvider.getPlatform()) && this.tooltip != null) {
                this.tooltip.show();
            }

        }

        public void onAnimationRepeat(Animator animator) {
        }

        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Runs when the fade-out started by dismissTooltip ends.
     */
    static class RemoveTooltipOnAnimationEndListener extends AnimatorListenerAdapter {
        public final BrowsingFeaturedClassifiedsActivity activity;
        public final TooltipView tooltipView;

        public RemoveTooltipOnAnimationEndListener(BrowsingFeaturedClassifiedsActivity activity, TooltipView tooltipView) {
            this.activity = activity;
            this.tooltipView = tooltipView;
        }

        public void onAnimationEnd(Animator animator) {
            super.onAnimationEnd(animator);
            this.tooltipView.setVisibility(View.GONE);
            BrowsingFeaturedClassifiedsActivity.getCoordinatorLayout(this.activity).removeView(this.tooltipView);
            // Written with apply, so the flag is saved without blocking; from then on,
            // showTooltipIfNeeded skips the tooltip on later starts.
            BrowsingFeaturedClassifiedsActivity.getSharedPreferences3(this.activity).edit().putBoolean("fab_tooltip", true).apply();
        }
    }
}

/*
 * Builds and drives a navigation drawer list inside the host activity's drawer layout, picking a
 * renderer for each item class and styling rows from item ids and category ids. The host activity
 * must also implement LegacyHarmonyContract, since items, user info, stats and the current action
 * id all come from it through unchecked casts to T. The constructor finds the views, adds a hidden
 * badge to the action bar and registers an ActionBarDrawerToggle whose callbacks re-sync the
 * toggle, the navigation icon and the list. The list manager is created lazily on the first update
 * made while the drawer is visible, and the needsRefresh flag carries a pending item replacement
 * until such an update consumes it. Clicks launch a shopping or publish screen or apply the item's
 * own action, and then close the drawer.
 */
package com.jalvera.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.common.base.Objects;
import com.jalvera.R;
import com.jalvera.api.MyStatUtilities;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.harmony.ActionAwareInstance;
import com.jalvera.arch.harmony.LegacyHarmonyContract;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.shopping.ShoppingListActivity;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.ListManager;
import com.jalvera.arch.util.adapter.ListUtilities;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;
import com.jalvera.arch.util.ui.ShowCaseUtils;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.publishing.entity.PublishAdEdr;

import java.util.List;

public final class NavigationDrawerController<T extends Activity & LegacyHarmonyContract> implements ListManager.OnItemClickedListener<NavigationListModel.Item> {
    /**
     * Loading placeholder row: never clickable, and it writes the loading text into the view the
     * holder returns for key 0. Any exception, such as a failed cast, is printed and swallowed, so
     * a layout mismatch leaves the row unfilled instead of crashing the list.
     */
    public static final ItemRenderer progressRenderer = new LayoutResourceItemRenderer<NavigationListModel.ProgressItem>(NavigationListModel.ProgressItem.class, R.layout.navigation_drawer_item, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.ProgressItem item) {
            return false;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.ProgressItem item, boolean isChecked) {
            try {

                final TextView textView = (TextView) holder.findView(0);
                textView.setText(R.string.loading);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Non-clickable section title row; it binds the item's headerTitle the same way as the loading
     * row and also swallows exceptions.
     */
    public static final ItemRenderer sectionHeaderRenderer = new LayoutResourceItemRenderer<NavigationListModel.SectionHeaderItem>(NavigationListModel.SectionHeaderItem.class, R.layout.navigation_drawer_section_header, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.SectionHeaderItem item) {
            return false;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.SectionHeaderItem item, boolean isChecked) {
            try {
                final TextView textView = (TextView) holder.findView(0);
                textView.setText(item.headerTitle);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Divider rows get everything from their layout, so binding does nothing and they are never
     * clickable.
     */
    public static final ItemRenderer dividerRenderer = new LayoutResourceItemRenderer<NavigationListModel.SectionDivider>(NavigationListModel.SectionDivider.class, R.layout.navigation_drawer_section_divider, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.SectionDivider item) {
            return false;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.SectionDivider item, boolean isChecked) {
        }
    };

    public final Activity activity;
    public final DrawerLayout drawerLayout;
    public final ListView drawerList;
    public final ActionBarDrawerToggle drawerToggle;

    public Toolbar toolbar;
    public NavIconResListener navIconListener;
    /**
     * Stays null when the action bar container is missing or is not a FrameLayout.
     */
    public TextView badgeView;
    /**
     * Null until updateItems first runs while the drawer is visible; after that it is reused for
     * every later update.
     */
    public ListManager listManager;
    /**
     * Set by refreshDrawer and cleared by updateItems; existing rows are replaced only while it is
     * true, so one refresh causes at most one replacement.
     */
    public boolean needsRefresh;

    /**
     * Clickable row for plain items; its look is chosen by the numeric item id, and ids 1, 3, 11
     * and 14 keep the accent text color set before the branches.
     */
    public final ItemRenderer simpleRenderer = new LayoutResourceItemRenderer<NavigationListModel.SimpleItem>(NavigationListModel.SimpleItem.class, R.layout.navigation_drawer_item, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.SimpleItem item) {
            return true;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.SimpleItem item, boolean isChecked) {
            final ViewGroup view = (ViewGroup) holder.findView(R.id.navigation_drawer_item_container);
            final TextView textView = (TextView) holder.findView(R.id.navigation_drawer_item_title);
            final View divider = holder.findView(R.id.navigation_drawer_item_divider);
            final ImageView imageView = (ImageView) holder.findView(R.id.navigation_drawer_item_icon);
            final View showcaseView;
            TextView subTitle = (TextView) holder.findView(R.id.navigation_drawer_item_subtitle);
            // Only id 8 shows the hint subtitle; every other id blanks and hides it, because a
            // reused row view may still hold the hint.
            if (item.id == 8) {
                subTitle.setText(R.string.navigation_drawer_item_hint);
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setText("");
                subTitle.setVisibility(View.GONE);
            }
            // Accent color is the default here; only the final else branch swaps in the normal
            // text color.
            textView.setTextColor(helper.getContext().getResources().getColor(R.color.navigation_drawer_item_text_accent));
            if (item.id == 1) {
                view.setBackgroundResource(R.drawable.navigation_drawer_top_item_background);
                divider.setVisibility(View.GONE);
            } else if (item.id == 3) {
                // Publish ad item.
                view.setBackgroundResource(R.drawable.navigation_drawer_publish_item_background);
                // The showcase is shown only when the layout has the showcase view; ShowCaseUtils
                // is given a fixed key and the value 150.
                showcaseView = holder.findView(R.id.navigation_drawer_item_showcase);
                if (showcaseView != null)
                    ShowCaseUtils.showShowCaseOnce(helper.getContext(), showcaseView,
                            "LAST_SHAKE_TIMESTAMP_DRAWER",
                            150);
            } else if (item.id == 11) {
                view.setBackgroundResource(R.drawable.navigation_drawer_accent_item_background);
            } else if (item.id == 14) {
                view.setBackgroundResource(R.drawable.navigation_drawer_accent_item_background);
                // The icon's existing layout params are changed in place, which assumes the icon's
                // parent is a RelativeLayout, or the cast throws.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.rightMargin = 0;
            } else {
                textView.setTextColor(helper.getContext().getResources().getColor(R.color.navigation_drawer_item_text));
                view.setBackgroundResource(R.drawable.navigation_drawer_item_background);
                divider.setVisibility(View.VISIBLE);
            }
            // The literal title wins; a null or empty title falls back to the string resource, for
            // example title "" with titleRes set shows the resource text.
            if (TextUtils.isEmpty(item.title)) {
                textView.setText(item.titleRes);
            } else {
                textView.setText(item.title);
            }
            imageView.setImageResource(item.iconRes);
            final ImageView badgeView = (ImageView) holder.findView(R.id.navigation_drawer_item_badge);
            // A badgeRes of 0 means no badge, so the badge view is hidden rather than left with an
            // old image.
            if (item.badgeRes != 0) {
                badgeView.setImageResource(item.badgeRes);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Clickable category row; a categoryId starting with "vc" gets the virtual category background
     * and any other id gets the normal one.
     */
    public final ItemRenderer categoryRenderer = new LayoutResourceItemRenderer<NavigationListModel.CategoryItem>(NavigationListModel.CategoryItem.class, R.layout.navigation_drawer_item, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.CategoryItem item) {
            return true;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.CategoryItem item, boolean isChecked) {
            final ViewGroup view = (ViewGroup) holder.findView(R.id.navigation_drawer_item_container);
            if (item.categoryId.startsWith("vc")) {
                view.setBackgroundResource(R.drawable.navigation_drawer_virtual_category_background);
            } else {
                view.setBackgroundResource(R.drawable.navigation_drawer_item_background);
            }
            final TextView textView = (TextView) holder.findView(R.id.navigation_drawer_item_title);
            TextView subTitle = (TextView) holder.findView(R.id.navigation_drawer_item_subtitle);
            final ImageView imageView = (ImageView) holder.findView(R.id.navigation_drawer_item_icon);
            textView.setText(item.title);
            // The item's level value is passed straight in as the drawable resource id for the
            // icon.
            imageView.setImageResource(item.level);
            StringBuilder sb = new StringBuilder();
            List<CategoryObject> categories = item.categoryObject.getChildren();
            // With children titled "Cars" and "Bikes", the loop builds "Cars, Bikes" as the
            // subtitle; a null or empty child list hides the subtitle.
            if (categories != null && categories.size() > 0) {
                for (int i = 0; i < categories.size(); i++) {
                    // Child titles are separated by ", ".
                    if (i > 0) sb.append(", ");
                    sb.append(categories.get(i).getTitle());
                }
                subTitle.setText(sb.toString());
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setVisibility(View.GONE);
            }
            View divider = holder.findView(R.id.navigation_drawer_item_divider);
            // The divider is hidden for this id and shown for all other categories.
            if (item.categoryId.equalsIgnoreCase("vc:Last48Hours") && divider != null) {
                divider.setVisibility(View.GONE);
            } else if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }

        }
    };


    /**
     * Account row; the user name and stat counter appear only when the host activity returns user
     * information, and otherwise both are hidden.
     */
    public final ItemRenderer myAccountRenderer = new LayoutResourceItemRenderer<NavigationListModel.MyAccountItem>(NavigationListModel.MyAccountItem.class, R.layout.navigation_drawer_my_account_item, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.MyAccountItem item) {
            return true;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.MyAccountItem item, boolean isChecked) {
            final RelativeLayout view = (RelativeLayout) holder.findView(R.id.navigation_drawer_my_account_container);
            final TextView textView = (TextView) holder.findView(R.id.navigation_drawer_item_title);
            final ImageView imageView = (ImageView) holder.findView(R.id.navigation_drawer_item_icon);
            TextView userName = (TextView) holder.findView(R.id.navigation_drawer_item_user_name);
            TextView stat = (TextView) holder.findView(R.id.navigation_drawer_item_stat);

            view.setBackgroundResource(R.drawable.navigation_drawer_my_account_background);
            textView.setText(item.titleRes);
            imageView.setImageResource(item.iconRes);
            if (((T) activity).getUserInformation() != null) {
                userName.setVisibility(View.VISIBLE);
                // An empty user name skips setText, so the view keeps whatever text it already had
                // while staying visible.
                if (!TextUtils.isEmpty(item.userName))
                    userName.setText(activity.getString(R.string.navigation_drawer_user_name, item.userName));
                // Only a positive statValue shows the formatted counter; zero or a negative value
                // hides it.
                if (item.statValue > 0) {
                    stat.setText(MyStatUtilities.formatBadgeCount(item.statValue));
                    stat.setVisibility(View.VISIBLE);
                } else {
                    stat.setVisibility(View.GONE);
                }
            } else {
                userName.setVisibility(View.GONE);
                stat.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Non-clickable top header; its top padding equals the status bar height, so its content
     * begins below the status bar area.
     */
    public final ItemRenderer headerRenderer = new LayoutResourceItemRenderer<NavigationListModel.HeaderItem>(NavigationListModel.HeaderItem.class, R.layout.navigation_drawer_header, false) {
        @Override
        public boolean isEnabledFor(int position, NavigationListModel.HeaderItem item) {
            return false;
        }

        @Override
        public void onBindView(RenderingHelper helper, ViewHolder holder, int position, NavigationListModel.HeaderItem item, boolean isChecked) {
            FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.navigation_drawer_header_container);
            frameLayout.setPadding(0, ResourceUtilities.getStatusBarHeight(activity), 0, 0);
            frameLayout.setBackgroundColor(ContextCompat.getColor(helper.getContext(), R.color.navigation_drawer_header_background));
        }
    };

    /**
     * Reads the current feature flag snapshot from the repository of either of the two known
     * activity types; any other activity, a null resource or null data all give false.
     */
    private boolean isNewShoppingSearchEnabled() {
        Resource<FeatureFlagModel> featureFlagResource = null;
        if (activity instanceof BaseActivity) {
            featureFlagResource = ((BaseActivity) activity).getApplicationRepository().getFeatureFlags().getValue();
        } else if (activity instanceof MyAccountActivity) {
            featureFlagResource = ((MyAccountActivity) activity).getApplicationRepository().getFeatureFlags().getValue();
        }
        return featureFlagResource != null && featureFlagResource.getData() != null && featureFlagResource.getData().isNewShoppingSearch();
    }

    /**
     * The activity's layout must contain drawer_layout with navigation_drawer_list inside it,
     * because both are used at once without null checks.
     */
    public NavigationDrawerController(final Activity activity, final Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        this.drawerList = (ListView) this.drawerLayout.findViewById(R.id.navigation_drawer_list);
        this.drawerLayout.setStatusBarBackground(R.color.status_bar_background);

        View view = activity.findViewById(androidx.appcompat.R.id.action_bar_container);
        if (view instanceof FrameLayout) {
            FrameLayout frame_layout = (FrameLayout) view;
            badgeView = (TextView) activity.getLayoutInflater().inflate(R.layout.action_bar_badge, frame_layout, false);
            badgeView.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // The badge is placed 32 dp in from the left and 32 dp up from the bottom, centred
            // vertically in the action bar container.
            params.setMargins(ResourceUtilities.dpToPx(activity, 32), 0, 0, ResourceUtilities.dpToPx(activity, 32));
            frame_layout.addView(badgeView, params);
        }

        // The toggle links the toolbar's navigation button to the drawer and gets the open and
        // close strings.
        this.drawerToggle = new ActionBarDrawerToggle(activity, this.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            @Override
            public void onDrawerClosed(View view) {
                // Once the drawer has settled closed, the host is notified and the toggle, icon
                // and list are re-synced.
                super.onDrawerClosed(view);
                ((T) activity).closeDrawer();
                refreshDrawerState();
                // Refresh badges.
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                // Once the drawer has settled open, it runs the same sequence as the closed case.
                super.onDrawerOpened(drawerView);
                ((T) activity).closeDrawer();
                refreshDrawerState();
                // Refresh badges.
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                // Each state change, such as the start of a drag, makes the drawer visible, so the
                // list can be built or refreshed before the drawer settles open.
                updateItems();
            }
        };


        // Without this registration none of the toggle callbacks above would fire; syncState then
        // makes the indicator match the drawer's current state.
        this.drawerLayout.setDrawerListener(this.drawerToggle);
        drawerToggle.syncState();
    }

    public void closeDrawer() {
        this.drawerLayout.closeDrawer(this.drawerList);
    }

    public final List getNavigationItems() {
        // Returns the host's list as a raw List, and its element types decide which renderer each
        // row uses.
        return ((T) activity).getNavigationItems();
    }

    public boolean isDrawerOpen() {
        return this.drawerLayout.isDrawerOpen(this.drawerList);
    }

    public final boolean isCurrentAction(final NavigationListModel.Item item) {
        // Objects.equal handles nulls, so an item with no action name matches a host whose action
        // id is also null.
        return Objects.equal(item.getActionName(), ((T) activity).getActionId());
    }

    @Override
    public void onItemClicked(final ListManager manager, final int position, final NavigationListModel.Item item) {

        // A click on the publish item with id 3 is sent to analytics before anything else, and
        // only if a tracker exists.
        if (item instanceof NavigationListModel.SimpleItem
                && ((NavigationListModel.SimpleItem) item).id == 3) {
            if (ApiApplication.getInstance().analyticsTracker != null)
                GAHelper.trackEventWithIndex(activity, ApiApplication.getInstance().analyticsTracker, GAHelper.Events.AD_PUBLISH_SOURCE, 0, "Navigation Drawer");
        }
        if (null != item) {
            NavigationListModel.CategoryItem mCategoriItem;
            // The category with id "7" opens the shopping list screen directly, but only while the
            // new shopping search flag is on.
            if (item instanceof NavigationListModel.CategoryItem && (mCategoriItem = (NavigationListModel.CategoryItem) item).categoryId.equals("7") && isNewShoppingSearchEnabled()) {
                activity.startActivity(ShoppingListActivity.newIntent(this.activity, mCategoriItem.categoryObject, null));
            } else if (item instanceof NavigationListModel.SimpleItem && this.activity instanceof ShoppingListActivity && ((NavigationListModel.SimpleItem) item).id == 3 && isNewShoppingSearchEnabled()) {
                activity.startActivity(((ShoppingListActivity) this.activity).getViewModel().navigator.getPublishAdRoute(PublishAdEdr.PublishingPages.HomePage, null, "7").createIntent(this.activity));
            } else {
                // When the item points at the action the host is already showing, the host is
                // finished first, and then the item's action is applied.
                if (isCurrentAction(item)) {
                    activity.finish();
                }
                item.applyAction((ActionAwareInstance) this.activity);
            }
            // The drawer closes after each non-null click, whichever branch ran.
            closeDrawer();
        }
    }

    /**
     * If the drawer is hidden, both updateItems calls return early and needsRefresh stays true
     * until it is next visible; when it is visible, the first call replaces the items and clears
     * the flag, so the second call changes nothing.
     */
    public void refreshDrawer() {
        this.needsRefresh = true;
        refreshDrawerState();
        updateItems();
    }

    public void openDrawer() {
        this.drawerLayout.openDrawer(this.drawerList);
    }

    public void setNavIconListener(NavIconResListener navIconListener) {
        this.navIconListener = navIconListener;
    }

    public interface NavIconResListener {
        void onNavIconChanged(int iconRes);
    }

    /**
     * Does nothing while the drawer is hidden, which keeps any pending refresh for later.
     */
    public final void updateItems() {
        if (!this.drawerLayout.isDrawerVisible(this.drawerList)) {
            return;
        }
        final List items = getNavigationItems();
        if (null == this.listManager) {
            // The renderers passed here cover every row class the drawer can show: plain, account,
            // category, loading, section title, divider and header.
            this.listManager = ListUtilities.createList(this.activity, this.drawerList,
                    items, this, this.simpleRenderer, this.myAccountRenderer, this.categoryRenderer, progressRenderer,
                    sectionHeaderRenderer, dividerRenderer, this.headerRenderer);
        }

        if (this.needsRefresh) {
            // Existing items are reset first and the new list is swapped in afterwards; this only
            // happens when a refresh was requested.
            this.listManager.resetItems(false);
            this.listManager.replaceItems(items);
        }
        this.needsRefresh = false;
    }

    public final void updateNavIcon() {

        int resId;

        // A pending app update (a stored newer target version) forces the badged icon whatever the message counts.
        if (!ValidationUtilities.isEmpty(SupplementaryUtils.getTargetVersion(activity.getApplicationContext())) &&
                SupplementaryUtils.isUpdateRequired(activity.getApplicationContext())) {
            resId = R.drawable.ic_navigation_menu_badged;
        } else if (((T) activity).getUserInformation() != null) {
            MyStat stat = ((T) activity).getMyStat();
            // Messages, deposits and notifications are summed, so for example 2 messages and 0
            // notifications gives 2, which is above 0 and selects the badged icon.
            long messages = MyStatUtilities.getMessageAndDepositTotal(stat);
            long notifications = MyStatUtilities.getNotificationsTotal(stat);
            resId = (messages + notifications) > 0 ? R.drawable.ic_navigation_menu_badged : R.drawable.ic_navigation_menu;
        } else {
            resId = R.drawable.ic_navigation_menu;
        }
        // The toolbar gets the icon when there is one; the listener is used only when there is no
        // toolbar.
        if (toolbar != null)
            toolbar.setNavigationIcon(resId);
        else if (navIconListener != null)
            navIconListener.onNavIconChanged(resId);
    }

    /**
     * The toggle is synced first, then the icon is recomputed, and then the list is updated.
     */
    public void refreshDrawerState() {
        drawerToggle.syncState();
        updateNavIcon();
        updateItems();
    }
}

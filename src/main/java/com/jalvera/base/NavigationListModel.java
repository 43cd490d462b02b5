/*
 * Builds the ordered list of entries for a navigation menu from the shared Model: fixed entries
 * for home, account, posting and login, an optional promoted entry driven by touch-point data,
 * then the top-level categories with a subcategories entry spliced in. Each piece is cached in its
 * own field, and the assembled list is cached in navigationItems, so repeated calls reuse the same
 * Item objects. The refresh methods rebuild one piece and compare it with the cached one by value.
 * Only when it differs, or nothing was cached, do they drop the assembled list and notify the
 * model. reset clears every cache at once.
 */
package com.jalvera.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.api.MyStatUtilities;
import com.jalvera.api.Utilities;
import com.jalvera.arch.harmony.ActionAwareInstance;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.SupplementaryUtils;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.feature.otobid.model.TriggerPage;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.supplementary.UrlForwardingActivity;

import java.util.ArrayList;
import java.util.List;

public class NavigationListModel {

    /**
     * Source of user, category, touch-point and sub-model data. Each item reads it when the item
     * is built, so a cached item reflects the model as it was at that moment.
     */
    public final Model model;

    /**
     * Cached assembled list. Null means getNavigationItems must rebuild it, and the refresh
     * methods set it to null to force that.
     */
    public ImmutableList<Item> navigationItems;
    public Item sectionDivider;
    public Item subcategoriesItem;
    public ImmutableList<Item> categoryItems;
    /**
     * Written only by refreshVcCategories and cleared by reset. getNavigationItems does not add
     * these items.
     */
    public ImmutableList<Item> vcCategoryItems;
    public Item homeItem;
    public Item postAdItem;
    public Item myAccountItem;
    public Item loginItem;

    public NavigationListModel(Model model) {
        this.model = model;
    }

    /** Drops every cached item, so the next call builds the list for the current user again. */
    public void reset() {
        navigationItems = null;
        sectionDivider = null;
        subcategoriesItem = null;
        categoryItems = null;
        vcCategoryItems = null;
        homeItem = null;
        postAdItem = null;
        myAccountItem = null;
        loginItem = null;
    }

    /**
     * Assembles the list on first use after an invalidation and returns a new ArrayList copy, so
     * callers can change the returned list without touching the cache. Cached single items are
     * reused across rebuilds, while the header and promoted entries are created anew. The order is
     * header, home and account; then posting and the optional promoted entry, unless the platform
     * is TOGG; then login, the categories and a trailing divider.
     */
    public List<Item> getNavigationItems(LegacyAppNavigatorProvider navigatorProvider, AppConfigProvider appConfigProvider) {
        SupplementaryUtils.getTargetVersion(this.model.application.getApplicationContext());

        if(navigationItems == null) {
            ImmutableList.Builder<Item> result = ImmutableList.builder();

            result.add(createHeaderItem());
            result.add(getHomeItem());
            result.add(getMyAccountItem());

            // On TOGG both the posting and promoted entries are left out, and shouldShowOtobid is
            // not consulted.
            if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                result.add(getPostAdItem());

                if (shouldShowOtobid()) {
                    result.add(createOtobidItem(navigatorProvider));
                }
            }

            result.add(getLoginItem(navigatorProvider));

            // An empty category list adds nothing here, but the divider is still appended.
            result.addAll(getCategoryItems());
            result.add(getSectionDivider());

            navigationItems = result.build();
        }

        return new ArrayList<>(navigationItems);
    }

    /**
     * Corporate users never get the entry, and a null user information counts as non-corporate.
     * For everyone else the touch-point show flag decides.
     */
    public final boolean shouldShowOtobid() {
        if(this.model.getUserInformation() != null && this.model.getUserInformation().isCorporate()){
            return false;
        }
        return this.model.getTouchPointData().getShow();
    }

    public final Item createOtobidItem(LegacyAppNavigatorProvider navigatorProvider) {
        // Example: touch-point text "New" gives the title " New" with a leading space. Null text
        // leaves the title null.
        String titleExt = null;
        if(this.model.getTouchPointData().getText() != null) {
            titleExt = String.format(" %s", this.model.getTouchPointData().getText());
        }

        // The button URL is read now and captured by the action, so a changed URL takes effect
        // only when the list is rebuilt.
        return new SimpleItem(14, titleExt,
                R.string.Sp, R.drawable.L3,
                createOtobidAction(navigatorProvider, this.model.getTouchPointData().getButtonUrl()),
                R.drawable.n);
    }

    @NonNull
    public final ShowActivityAction createOtobidAction(final LegacyAppNavigatorProvider navigatorProvider, final String url) {
        // Every entry point goes through openOtobid, so a start for a result behaves like a plain
        // start and the request code is not used.
        return new ShowActivityAction("showOtobidScreen", null) {
            @Override
            public void execute(BaseUi ui) {
                openOtobid(ui.getContext2());
            }

            @Override
            public void executeForResult(BaseUi ui, int requestCode) {
                openOtobid(ui.getContext2());
            }

            @Override
            public void launch(Context context) {
                openOtobid(context);
            }

            public final void openOtobid(Context context) {
                // With a URL, a fresh UUID is added as track_id on each launch, so "u" becomes
                // "u?track_id=<uuid>". Without one, the navigator opens the screen with its own
                // fresh UUID, the LEFT_MENU trigger name and FLAG_ACTIVITY_NEW_TASK, which Android
                // requires when the context is not an Activity.
                if(url != null) {
                    context.startActivity(UrlForwardingActivity.newRoutingIntent(context, url + "?track_id=" + Utilities.generateUuid()));
                } else {
                    navigatorProvider.navigateToOtobid(context, Utilities.generateUuid(), TriggerPage.LEFT_MENU.name(), null, null, Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }};
    }

    /**
     * Creates the account entry once. refreshMyAccountItem replaces it when the user name or stat
     * total changes.
     */
    public final Item getMyAccountItem() {
        if(this.myAccountItem == null) {
            myAccountItem = createMyAccountItem();
        }

        return myAccountItem;
    }

    public final MyAccountItem createMyAccountItem() {
        return new MyAccountItem(this.model, R.drawable.V1, R.string.Up);
    }

    public final Item getPostAdItem() {
        if(this.postAdItem == null) {
            // Built once and kept until reset, so the posting action is not re-created on later
            // rebuilds.
            postAdItem = new SimpleItem(3, R.string.bq, R.drawable.e0, this.model.publishingModel.createPostAdAction(PublishAdEdr.PublishingPages.OtherPostAdPage, ""), R.drawable.n);
        }

        return postAdItem;
    }

    public final ImmutableList<Item> getCategoryItems() {
        if(categoryItems == null) {
            categoryItems = buildCategoryItems();
        }

        return categoryItems;
    }

    /**
     * Reads the model's top-level categories on each call. Null or empty input gives an empty list
     * with no subcategories entry.
     */
    public final ImmutableList<Item> buildCategoryItems() {
        ImmutableList<CategoryObject> categories = this.model.getTopLevelCategories();
        if(ValidationUtilities.isEmpty(categories)) {
            return ImmutableList.of();
        }

        List<Item> result = new ArrayList<>();
        for (CategoryObject category : categories) {
            // The default category is skipped here, because getSubcategoriesItem uses its children
            // instead. Ids starting with "vc" go to buildVcCategoryItems. This match is
            // case-sensitive, while getSubcategoriesItem ignores case.
            if(category.getCategoryId().equals(Configuration.defaultCategoryId) || category.getCategoryId().startsWith("vc")){
                continue;
            }

            result.add(new CategoryItem(this.model, category));
        }

        // If every category was filtered out, the list stays empty and no subcategories entry is
        // added.
        return withSubcategoriesItem(result);
    }

    /**
     * Example: seven categories put the entry at index 5, the sixth of eight rows. The result is
     * an immutable copy, so later changes to the passed list do not reach it.
     */
    @NonNull
    public final ImmutableList<Item> withSubcategoriesItem(List<Item> result) {
        // The item goes at index 5. With one to four categories, it goes at the end of the list.
        if(result.size() > 0) {
            // insert subcategory item
            result.add(Math.min(5, result.size()), getSubcategoriesItem());
        }

        return ImmutableList.copyOf(result);
    }

    /**
     * Keeps only ids starting with "vc", still excluding the default category. Null categories
     * give an empty list, and no subcategories entry is added.
     */
    public final ImmutableList<Item> buildVcCategoryItems() {
        ImmutableList.Builder<Item> result = ImmutableList.builder();
        ImmutableList<CategoryObject> categories = this.model.getTopLevelCategories();
        if(categories != null) {
            for (CategoryObject category : categories) {
                if(category.getCategoryId().equals(Configuration.defaultCategoryId) || !category.getCategoryId().startsWith("vc")){
                    continue;
                }
                result.add(new CategoryItem(this.model, category));
            }
        }
        return result.build();
    }

    public final Item getHomeItem() {
        if(this.homeItem == null) {
            homeItem = new SimpleItem(1, R.string.Zp, R.drawable.a0, this.model.browsingModel.createHomeAction(), R.drawable.n);
        }

        return homeItem;
    }

    /**
     * The default category's children are looked up on every call, ignoring case, and the last
     * match wins. They are stored only when the entry is first created, so a cached entry keeps
     * those first children until reset. The entry gets badge 0, not the badge used by the other
     * simple entries.
     */
    public final Item getSubcategoriesItem() {
        ImmutableList<CategoryObject> mCategories = this.model.getTopLevelCategories();
        List<CategoryObject> children = null;
        if(mCategories != null) {
            for (CategoryObject category : this.model.getTopLevelCategories()) {
                if(category.getCategoryId().equalsIgnoreCase(Configuration.defaultCategoryId)) {
                    children = category.getChildren();
                }
            }
        }

        if(this.subcategoriesItem == null) {
            this.subcategoriesItem = new SimpleItem(8, R.string.u2,
                    R.drawable.V, this.model.supplementaryModel.createOtherCategoriesAction(), 0, children);
        }

        return this.subcategoriesItem;
    }

    public final Item getSectionDivider() {
        if (sectionDivider == null) {
            sectionDivider = new SectionDivider();
        }
        return sectionDivider;
    }

    /**
     * Not cached, so each rebuild of navigationItems gets a new header object.
     */
    public final Item createHeaderItem() {
        return new HeaderItem();
    }

    /**
     * navigatorProvider is used only on first creation. Later calls return the cached item built
     * with the first provider.
     */
    public final Item getLoginItem(LegacyAppNavigatorProvider navigatorProvider) {
        if(loginItem == null) {
            loginItem = new SimpleItem(11, R.string.ZB, getLoginIconResId(), this.model.publishingModel.createLoginAction(navigatorProvider), R.drawable.n);
        }
        return loginItem;
    }

    public final int getLoginIconResId() {
        return R.drawable.t4;
    }

    /**
     * With no cached account item, the comparison is skipped and the list is always invalidated.
     * Otherwise a new item is compared through MyAccountItem.equals, which looks only at the name
     * and stat total, and a match returns without notifying the model. In the other cases the
     * assembled list is dropped so the next getNavigationItems picks up the new item, and
     * model.onLogoutCompleted is called.
     */
    public final void refreshMyAccountItem() {
        if(myAccountItem != null) {
            MyAccountItem newItem = createMyAccountItem();
            if (Objects.equal(newItem, myAccountItem)) {
                return;
            }
            myAccountItem = newItem;
        }

        navigationItems = null;

        model.onLogoutCompleted();
    }

    public void onAccountChanged() {
        refreshMyAccountItem();
    }

    /**
     * Same compare-then-invalidate pattern, comparing the lists element by element through
     * CategoryItem.equals. The subcategories entry is the same cached instance in both lists, so
     * it never causes a difference.
     */
    public void refreshCategories() {
        if(categoryItems != null) {
            ImmutableList<Item> newItem = buildCategoryItems();
            if(Objects.equal(newItem, categoryItems)) {
                return;
            }
            //update category
            categoryItems = newItem;
        }

        navigationItems = null;
        model.onLogoutCompleted();
    }

    /**
     * The reloaded touch-point text reaches the promoted entry only when navigationItems is next
     * rebuilt. refreshMyAccountItem triggers that rebuild only when the account item changed or
     * was not cached.
     */
    public void onSessionChanged() {
        refreshMyAccountItem();

        this.model.loadTouchPointText();
    }

    /**
     * Same compare-then-invalidate pattern as refreshCategories, applied to the categories whose
     * id starts with "vc".
     */
    public void refreshVcCategories() {
        if(vcCategoryItems != null) {
            ImmutableList<Item> newItem = buildVcCategoryItems();
            if(Objects.equal(newItem, vcCategoryItems)) {
                return;
            }
            //update category
            vcCategoryItems = newItem;
        }

        navigationItems = null;
        model.onLogoutCompleted();
    }

    /**
     * Base row type with an optional action. Header, divider, progress and section header rows
     * pass null.
     */
    public static abstract class Item<T extends ActionAwareInstance> {

        public final ShowActivityAction action;

        public Item(ShowActivityAction action) {
            this.action = action;
        }

        /**
         * Does nothing when the target or the action is null, so rows built without an action can
         * be passed here with no effect.
         */
        public final void applyAction(ActionAwareInstance instance) {
            if(instance == null) {
                return;
            }

            if(action == null) {
                return;
            }

            instance.performAction(action);
        }

        public String getActionName() {
            // Null for rows that have no action.
            return this.action == null ? null : this.action.actionId;
        }
    }

    public static final class ProgressItem extends Item {

        protected ProgressItem() {
            super(null);
        }
    }

    /**
     * Row with an id, a title resource, an icon and a badge. title is set only by the constructor
     * that takes it, and children only by the one that takes a list. The lack of an equals
     * override means two instances compare by identity.
     */
    public static final class SimpleItem extends Item {

        public final int id;
        public final String title;
        @StringRes
        public final int titleRes;
        @DrawableRes
        public final int iconRes;
        @DrawableRes
        public final int badgeRes;
        public final List<CategoryObject> children;

        public SimpleItem(int id, @StringRes int titleRes, @DrawableRes int iconRes,
                          ShowActivityAction action, @DrawableRes int badgeRes) {
            super(action);
            this.id = id;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.badgeRes = badgeRes;
            this.children = null;
            this.title = null;
        }

        public SimpleItem(int id, String title, @StringRes int titleRes, @DrawableRes int iconRes,
                          ShowActivityAction action, @DrawableRes int badgeRes) {
            super(action);
            this.id = id;
            this.title = title;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.badgeRes = badgeRes;
            this.children = null;
        }

        public SimpleItem(int id, @StringRes int titleRes, @DrawableRes int iconRes,
                          ShowActivityAction action, @DrawableRes int badgeRes, List<CategoryObject> children) {
            super(action);
            this.id = id;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.badgeRes = badgeRes;
            this.children = children;
            this.title = null;
        }
    }

    /**
     * Row for one top-level category. equals and hashCode use only categoryId, title and level, so
     * refreshCategories treats a category with the same three values as unchanged.
     */
    public static class CategoryItem extends Item {

        public final CategoryObject categoryObject;
        public final String categoryId;
        public final String title;
        public final int level;

        public CategoryItem(Model model, CategoryObject categoryObject) {
            // The result of categoryResultsAction is cast to ShowActivityAction, so any other
            // action type throws ClassCastException here.
            super((ShowActivityAction) model.browsingModel.categoryResultsAction(categoryObject.getCategoryId(), categoryObject.getTitle()));
            this.categoryObject = categoryObject;
            this.categoryId = categoryObject.getCategoryId();
            this.title = categoryObject.getTitle();
            // level holds what getDrawerIconRes returns for this category with 0 as the second
            // argument.
            this.level = Configuration.getDrawerIconRes(categoryObject, 0);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CategoryItem categoryItem = (CategoryItem) o;

            if (level != categoryItem.level) return false;
            if (categoryId != null ? !categoryId.equals(categoryItem.categoryId) : categoryItem.categoryId != null)
                return false;
            // A title mismatch, including null against non-null, makes the items unequal.
            return title != null ? title.equals(categoryItem.title) : categoryItem.title == null;

        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals with the 31 multiplier, so equal items
            // share a hash.
            int result = categoryId != null ? categoryId.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + level;
            return result;
        }
    }

    public static final class HeaderItem extends Item {

        public HeaderItem() {
            super(null);
        }
    }

    /**
     * Account row. Its equality uses only userName and statValue, so the icon and title resources
     * never make two items differ.
     */
    public static class MyAccountItem extends Item {

        public final String userName;
        public final int statValue;
        public final int iconRes;
        @StringRes
        public final int titleRes;

        public MyAccountItem(Model model, @DrawableRes int iconRes, @StringRes int titleRes) {
            super(model.accountMngModel.createMyAccountAction(RegisterFunnelEdr.RegisterPage.HamburgerMenuMyAccountLogin));

            UserInformation userInformation = model.getUserInformation();
            MyStat myStat = model.getMyStat();

            // No user information gives a null name. With a first name "Ada" and no last name the
            // result is "Ada". No names at all give an empty string, which equals treats as
            // different from null.
            if (userInformation == null) {
                userName = null;
            } else {
                // A missing first or last name is left out of the text.
                userName = (Strings.nullToEmpty(userInformation.getFirstname()) + " " + Strings.nullToEmpty(userInformation.getLastname())).trim();
            }

            // A change in this total makes refreshMyAccountItem replace the item and invalidate
            // the list.
            statValue = MyStatUtilities.getAllTotal(myStat);

            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MyAccountItem that = (MyAccountItem) o;

            if (statValue != that.statValue) return false;
            return userName != null ? userName.equals(that.userName) : that.userName == null;

        }

        @Override
        public int hashCode() {
            int result = userName != null ? userName.hashCode() : 0;
            result = 31 * result + statValue;
            return result;
        }
    }

    /**
     * Row whose header text is assigned after construction. It carries no action.
     */
    public static class SectionHeaderItem extends Item {
        public CharSequence headerTitle;

        protected SectionHeaderItem() {
            super(null);
        }
    }

    /**
     * Row with no action. NavigationListModel keeps one cached instance at the end of the list.
     */
    public static class SectionDivider extends Item {
        public SectionDivider() {
            super(null);
        }
    }
}

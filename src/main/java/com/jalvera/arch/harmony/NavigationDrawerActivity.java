/*
 * Base activity that hosts a navigation drawer and serves drawer data from an injected Model.
 * onCreate picks the layout through useAlternateLayout. With the default layout it inflates the
 * subclass's content into a ViewStub. It then builds a NavigationDrawerController around the
 * toolbar. The home button toggles the drawer, and the contract methods read navigation items,
 * stats and user information from the model.
 */
package com.jalvera.arch.harmony;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.base.Model;
import com.jalvera.base.NavigationDrawerController;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.response.MyStat;

import java.util.List;

public abstract class NavigationDrawerActivity extends BaseActivity
        implements LegacyHarmonyContract, NavigationDrawerController.NavIconResListener {

    /**
     * When true, getLayoutId picks the alternate layout, onCreate skips the stub inflation, and
     * setupDrawer registers this activity as the nav-icon listener.
     */
    public boolean useAlternateLayout = false;
    public NavigationDrawerController drawerController;

    @Override
    public void closeDrawer() {
        // Refreshes the controller's drawer state instead of calling the controller's
        // closeDrawer().
        drawerController.refreshDrawerState();
    }
    /**
     * Set by NavigationDrawerActivity_MembersInjector. It must be set before any of the
     * model-backed getters are called.
     */
    public Model model;

    @Override
    public void performAction(ShowActivityAction showActivityAction) {
        showActivityAction.launch(this);
    }

    public Toolbar getToolbar() {
        return (Toolbar) findViewById(getToolbarId());
    }

    public int getToolbarId() {
        return R.id.sM;
    }

    public void hideToolbar() {
        findViewById(R.id.sM).setVisibility(View.GONE);
    }

    /**
     * Needs the toolbar view to exist already, because the controller is built around the toolbar
     * found by getToolbarId().
     */
    public final void setupDrawer() {
        drawerController = new NavigationDrawerController(this, getToolbar());
        if (useAlternateLayout) {
            drawerController.setNavIconListener(this);
        }
        drawerController.refreshDrawerState();
    }

    /**
     * A ViewStub can be inflated only once: it removes itself from the layout, so a second call
     * would find no stub.
     */
    public final void inflateDrawerStub() {
        final ViewStub stub = (ViewStub) findViewById(R.id.W2);
        stub.setLayoutResource(getContentLayoutId());
        stub.inflate();
    }

    @Override
    public final int getLayoutId() {
        return useAlternateLayout ? R.layout.e0 : R.layout.U;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stub and toolbar lookups below depend on views that exist once super.onCreate has
        // run.
        super.onCreate(savedInstanceState);

        if (!useAlternateLayout) {
            inflateDrawerStub();
        }
        setupDrawer();
    }

    public abstract int getContentLayoutId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                toggleDrawer();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void toggleDrawer() {
        if (drawerController.isDrawerOpen()) {
            drawerController.closeDrawer();
        } else {
            drawerController.openDrawer();
        }
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onNavIconChanged(int navIconState) {
    }

    @Override
    public List getNavigationItems() {
        // The model's list is changed in place: for items [A, B, C] the first is removed and [B,
        // C] is returned. An empty list would make remove(0) throw IndexOutOfBoundsException.
        List listArray = model.navigationListModel.getNavigationItems(getLegacyAppNavigatorProvider(), getAppConfigProvider());
        listArray.remove(0); // drop the first item
        return listArray;
    }

    @Override
    public String getActionId() {
        final Intent intent = getIntent();
        // Returns null when there is no intent or when the intent has no "actionId" extra.
        return (intent == null) ? null : intent.getStringExtra("actionId");
    }

    @Override
    public MyStat getMyStat() {
        return model.getMyStat();
    }

    @Override
    public UserInformation getUserInformation() {
        return model.getUserInformation();
    }
}

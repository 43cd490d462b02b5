/*
 * Fragment for the pro favourites menu, with two entries: favourite searches and favourite
 * classifieds. Each click first reports a menu-usage event through servicesDataSource and then
 * opens the matching screen through ProNavigationHelper. onCreateView inflates and binds the
 * layout, keeps the binding and registers this fragment as its click handler. servicesDataSource
 * must be assigned before any click arrives.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.model.edr.ProAppMenuUsageEdr;
import com.jalvera.arch.ui.BaseFragment;

import unnamed.ActivityFavouriteFragmentProBinding;
import unnamed.ArgChecks;
import unnamed.FavouriteFragmentProHandler;
import unnamed.ProServicesDataSource;

public final class FavouriteFragmentPro extends BaseFragment implements FavouriteFragmentProHandler {

    public ActivityFavouriteFragmentProBinding binding;

    public ProServicesDataSource servicesDataSource;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_favourite_fragment_pro;
    }

    @Override
    public String getScreenName() {
        return "Favorilerim";
    }

    /**
     * Builds the request from the action's enum name, the SubMenu page name and getTrackId(). For
     * FavoriteSearchClick that gives the values FavoriteSearchClick, SubMenu and the current track
     * id. A null servicesDataSource ends in a throw, so nothing is sent.
     */
    public final void trackMenuUsage(ProAppMenuUsageEdr.ProAppMenuActions proAppMenuActions) {
        ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest proAppMenuUsageEdrRequest = new ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest(proAppMenuActions.name(), ProAppMenuUsageEdr.ProAppMenuPages.SubMenu.name(), getTrackId());
        ProServicesDataSource proServicesDataSource = this.servicesDataSource;
        if (proServicesDataSource != null) {
            proServicesDataSource.sendProAppMenuUsageEdr(proAppMenuUsageEdrRequest, new ProMenuUsageCallback());
        } else {
            ArgChecks.throwUninitializedProperty("servicesDataSource");
            throw null;
        }
    }

    @Override
    public void onFavoriteSearchesClick() {
        // Tracking runs before navigation, so if servicesDataSource is unset, the throw also stops
        // the favourite searches screen from opening.
        trackMenuUsage(ProAppMenuUsageEdr.ProAppMenuActions.FavoriteSearchClick);
        ProNavigationHelper.getInstance().openFavoriteSearches();
    }

    @Override
    public void onFavoriteClassifiedsClick() {
        trackMenuUsage(ProAppMenuUsageEdr.ProAppMenuActions.FavoriteClassifiedsClick);
        ProNavigationHelper.getInstance().openFavoriteClassifieds();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgChecks.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with attachToRoot false, since the fragment framework attaches the returned
        // root to the container itself.
        ActivityFavouriteFragmentProBinding proAppFavoriteFragmentLayoutBinding = ActivityFavouriteFragmentProBinding.bind(inflater.inflate(R.layout.activity_favourite_fragment_pro, container, false));
        ArgChecks.checkExpressionValueIsNotNull(proAppFavoriteFragmentLayoutBinding, "ActivityFavouriteFragmen\u2026,\n                false))");
        this.binding = proAppFavoriteFragmentLayoutBinding;
        if (proAppFavoriteFragmentLayoutBinding != null) {
            // Registering this fragment as handler connects the layout's click bindings to the two
            // click methods above.
            proAppFavoriteFragmentLayoutBinding.setHandler(this);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                return viewDataBinding.getRoot();
            }
            ArgChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ArgChecks.throwUninitializedProperty("binding");
        throw null;
    }
}

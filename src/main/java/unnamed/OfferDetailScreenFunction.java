/*
 * Binds what is needed to react to one user action on an offer detail screen, so the reaction can
 * run later as a one-argument function. invoke casts its argument to UserActionInfoUIModel and
 * calls OfferDetailScreenKt.handleUserAction with the stored content function, view model, offer
 * model and result launcher. It also passes the bridge and navigator providers and the Activity,
 * and returns the handler's result.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.feature.offer.detail.flow.OfferDetailScreenKt;
import com.jalvera.feature.offer.detail.flow.OfferDetailViewModel;
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel;
import com.jalvera.feature.offer.detail.flow.model.UserActionInfoUIModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

public final class OfferDetailScreenFunction implements Function1 {
    /**
     * content is a seven-argument function passed through to handleUserAction; this class never
     * calls it directly.
     */
    public final Function7 content;
    public final OfferDetailViewModel viewModel;
    public final OfferDetailUIModel offerDetail;
    public final ManagedActivityResultLauncher launcher;
    public final LegacyAppBridgeProvider bridgeProvider;
    public final LegacyAppNavigatorProvider navigatorProvider;
    public final Activity activity;

    public OfferDetailScreenFunction(Function7 function7, OfferDetailViewModel offerDetailViewModel, OfferDetailUIModel offerDetailUIModel, ManagedActivityResultLauncher managedActivityResultLauncher, LegacyAppBridgeProvider legacyAppBridgeProvider, LegacyAppNavigatorProvider legacyAppNavigatorProvider, Activity activity) {
        this.content = function7;
        this.viewModel = offerDetailViewModel;
        this.offerDetail = offerDetailUIModel;
        this.launcher = managedActivityResultLauncher;
        this.bridgeProvider = legacyAppBridgeProvider;
        this.navigatorProvider = legacyAppNavigatorProvider;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a UserActionInfoUIModel throws ClassCastException before the
        // handler runs.
        return OfferDetailScreenKt.handleUserAction(this.content, this.viewModel, this.offerDetail, this.launcher, this.bridgeProvider, this.navigatorProvider, this.activity, (UserActionInfoUIModel) obj);
    }
}

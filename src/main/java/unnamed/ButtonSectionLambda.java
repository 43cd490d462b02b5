/*
 * Adapts onButtonItemClick to a one-argument function: the eight values captured at construction
 * go first, and the clicked item goes last. invoke casts its argument to
 * ClassifiedDetailButtonItem, so an argument of any other type raises ClassCastException. It
 * returns Unit.INSTANCE whatever onButtonItemClick does. The captured references are final and are
 * shared by every click handled through one instance.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel;
import com.jalvera.classifieddetail.ui.footerbuttons.ButtonSectionContentKt;
import com.jalvera.classifieddetail.ui.footerbuttons.ClassifiedDetailButtonData;
import com.jalvera.classifieddetail.ui.footerbuttons.ClassifiedDetailButtonItem;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that binds its context and passes the clicked ClassifiedDetailButtonItem to
 * onButtonItemClick.
 */
public final class ButtonSectionLambda implements Function1 {
    public final ClassifiedDetailButtonData buttonData;

    public final ClassifiedDetailViewModel viewModel;

    public final Activity activity;

    public final LegacyAppBridgeProvider bridgeProvider;

    public final LegacyAppNavigatorProvider navigatorProvider;

    public final ManagedActivityResultLauncher activityLauncher;

    public final CoroutineScope coroutineScope;

    /**
     * Same type as activityLauncher; the two reach onButtonItemClick as the sixth and eighth
     * arguments, so swapping them compiles but changes which launcher the handler gets in each
     * position.
     */
    public final ManagedActivityResultLauncher secondActivityLauncher;

    public ButtonSectionLambda(ClassifiedDetailButtonData buttonData, ClassifiedDetailViewModel viewModel, Activity activity, LegacyAppBridgeProvider bridgeProvider, LegacyAppNavigatorProvider navigatorProvider, ManagedActivityResultLauncher activityLauncher, CoroutineScope coroutineScope, ManagedActivityResultLauncher secondActivityLauncher) {
        this.buttonData = buttonData;
        this.viewModel = viewModel;
        this.activity = activity;
        this.bridgeProvider = bridgeProvider;
        this.navigatorProvider = navigatorProvider;
        this.activityLauncher = activityLauncher;
        this.coroutineScope = coroutineScope;
        this.secondActivityLauncher = secondActivityLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        ButtonSectionContentKt.onButtonItemClick(this.buttonData, this.viewModel, this.activity, this.bridgeProvider, this.navigatorProvider, this.activityLauncher, this.coroutineScope, this.secondActivityLauncher, (ClassifiedDetailButtonItem) obj);
        return Unit.INSTANCE;
    }
}

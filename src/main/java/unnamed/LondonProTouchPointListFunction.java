/*
 * Captures the arguments for filling a lazy list of touch-point items so it can run later as a
 * one-argument function. invoke casts its argument to LazyListScope and calls buildTouchPointList
 * with that scope, followed by all stored fields in constructor order, then returns Unit. The
 * list, view model and bridge provider are held by reference, so the built list reflects their
 * contents at invocation time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointScreenKt;
import com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LondonProTouchPointListFunction implements Function1 {
    public final List items;
    public final LondonProTouchPointViewModel viewModel;
    public final Function2 onAction;
    /**
     * isVisible is a boxed Boolean that may be null; it is passed on as is, never unboxed here.
     */
    public final Boolean isVisible;
    public final Function2 onDismiss;
    public final LegacyAppBridgeProvider bridgeProvider;
    public final Function2 onNavigate;
    public final Function1 onItemClick;
    public final Function2 onRetry;
    public final Function1 onScroll;
    public final Function1 onClose;

    public LondonProTouchPointListFunction(List list, LondonProTouchPointViewModel londonProTouchPointViewModel, Function2 function2, Boolean z, Function2 function22, LegacyAppBridgeProvider legacyAppBridgeProvider, Function2 function23, Function1 function1, Function2 function24, Function1 function12, Function1 function13) {
        this.items = list;
        this.viewModel = londonProTouchPointViewModel;
        this.onAction = function2;
        this.isVisible = z;
        this.onDismiss = function22;
        this.bridgeProvider = legacyAppBridgeProvider;
        this.onNavigate = function23;
        this.onItemClick = function1;
        this.onRetry = function24;
        this.onScroll = function12;
        this.onClose = function13;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes the cast and reaches buildTouchPointList as a null scope.
        LondonProTouchPointScreenKt.buildTouchPointList((LazyListScope) obj, this.items, this.viewModel, this.onAction, this.isVisible, this.onDismiss, this.bridgeProvider, this.onNavigate, this.onItemClick, this.onRetry, this.onScroll, this.onClose);
        return kotlin.Unit.INSTANCE;
    }
}

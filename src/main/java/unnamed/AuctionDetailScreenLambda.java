/*
 * Captures the fifteen arguments of one AuctionDetailOverlay call in final fields, so the call can
 * be made again each time this object is invoked as a two-argument function. The constructor
 * stores every argument as given. invoke appends the two call-time arguments, a Composer and an
 * Integer, after the three flag ints and returns whatever AuctionDetailOverlay returns. The fields
 * are final, so every invocation passes the same references, though state held inside the flow or
 * the mutable states can differ between calls.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvera.feature.london.ui.regular.detail.AuctionDetailScreenKt;
import com.jalvera.feature.london.ui.regular.detail.AuctionDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuctionDetailScreenLambda implements Function2 {
    public final DrawerState drawerState;

    public final Function0 onOpenDrawer;

    public final Function0 onCloseDrawer;

    public final String title;

    public final Function0 onBack;

    public final MutableStateFlow uiStateFlow;

    public final Function2 topBarContent;

    public final Function3 bodyContent;

    public final MutableState sheetVisible;

    public final SheetState sheetState;

    public final Function0 onDismiss;

    public final AuctionDetailViewModel viewModel;

    /**
     * changedFlags, changedFlags2 and defaultFlags are not read in this class; they are only
     * forwarded to AuctionDetailOverlay in this order.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    public AuctionDetailScreenLambda(DrawerState drawerState, Function0 onOpenDrawer, Function0 onCloseDrawer, String title, Function0 onBack, MutableStateFlow uiStateFlow, Function2 topBarContent, Function3 bodyContent, MutableState sheetVisible, SheetState sheetState, Function0 onDismiss, AuctionDetailViewModel viewModel, int changedFlags, int changedFlags2, int defaultFlags) {
        this.drawerState = drawerState;
        this.onOpenDrawer = onOpenDrawer;
        this.onCloseDrawer = onCloseDrawer;
        this.title = title;
        this.onBack = onBack;
        this.uiStateFlow = uiStateFlow;
        this.topBarContent = topBarContent;
        this.bodyContent = bodyContent;
        this.sheetVisible = sheetVisible;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer.
        return AuctionDetailScreenKt.AuctionDetailOverlay(this.drawerState, this.onOpenDrawer, this.onCloseDrawer, this.title, this.onBack, this.uiStateFlow, this.topBarContent, this.bodyContent, this.sheetVisible, this.sheetState, this.onDismiss, this.viewModel, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}

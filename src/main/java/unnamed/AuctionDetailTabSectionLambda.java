/*
 * Holds the thirteen arguments of one auctionDetailTabSectionEntry call and repeats that call
 * whenever the object is invoked as a two-argument function. invoke appends the call-time Composer
 * and Integer after the two flag ints and returns the entry function's result unchanged. The
 * fields are final, so each invocation passes the same references; the values inside the
 * StateFlows or the list can still differ from call to call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetManager;
import com.jalvera.feature.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionKt;
import com.jalvera.feature.london.ui.components.auctiondetailtabsection.AuctionDetailTabSectionUIModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class AuctionDetailTabSectionLambda implements Function2 {
    public final StateFlow loadingState;

    public final StateFlow dataState;

    public final SBottomSheetManager bottomSheetManager;

    public final AuctionDetailTabSectionUIModel tabSectionModel;

    public final List items;

    /**
     * isVisible, isSelected and selectedIndex are boxed types, so null is accepted here and passed
     * on as is.
     */
    public final Boolean isVisible;

    public final Boolean isSelected;

    public final Integer selectedIndex;

    public final Function1 onTabClick;

    public final Function2 content;

    public final Function1 onItemClick;

    /**
     * Both flag ints are only forwarded, in this order, just before the call-time arguments.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public AuctionDetailTabSectionLambda(StateFlow loadingState, StateFlow dataState, SBottomSheetManager bottomSheetManager, AuctionDetailTabSectionUIModel tabSectionModel, List items, Boolean isVisible, Boolean isSelected, Integer selectedIndex, Function1 onTabClick, Function2 content, Function1 onItemClick, int changedFlags, int changedFlags2) {
        this.loadingState = loadingState;
        this.dataState = dataState;
        this.bottomSheetManager = bottomSheetManager;
        this.tabSectionModel = tabSectionModel;
        this.items = items;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.selectedIndex = selectedIndex;
        this.onTabClick = onTabClick;
        this.content = content;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, fails the
        // cast with ClassCastException.
        return AuctionDetailTabSectionKt.auctionDetailTabSectionEntry(this.loadingState, this.dataState, this.bottomSheetManager, this.tabSectionModel, this.items, this.isVisible, this.isSelected, this.selectedIndex, this.onTabClick, this.content, this.onItemClick, this.changedFlags, this.changedFlags2, (Composer) obj, (Integer) obj2);
    }
}

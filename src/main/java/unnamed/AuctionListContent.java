/*
 * Lets the auction list screen be called as a two-argument function. The constructor stores all
 * twelve values unchanged. Each invoke passes them, in the same order, to
 * AuctionListScreenKt.AuctionListScreen along with the Composer and Integer it receives, and
 * returns that call's result. The fields are final, so repeated calls forward the same captured
 * inputs.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;

import com.jalvera.domain.london.model.response.list.AuctionDomainModel;
import com.jalvera.feature.london.ui.regular.list.AuctionListScreenKt;
import com.jalvera.feature.london.ui.regular.list.AuctionListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuctionListContent implements Function2 {
    /**
     * The int fields are passed through without being read here; AuctionListScreen decides what
     * their bits mean.
     */
    public final int stateFlags;
    public final int changedFlags;
    public final AuctionDomainModel auction;
    public final ActivityResultLauncher resultLauncher;
    public final Function0 onBackClick;
    public final Function2 onAuctionClick;
    public final Function1 onFilterChange;
    public final Function2 bottomBar;
    public final Function2 topBar;
    public final AuctionListViewModel viewModel;
    public final int changedBits;
    public final int defaultFlags;

    public AuctionListContent(int stateFlags, int changedFlags, AuctionDomainModel auction, ActivityResultLauncher resultLauncher, Function0 onBackClick, Function2 onAuctionClick, Function1 onFilterChange, Function2 bottomBar, Function2 topBar, AuctionListViewModel viewModel, int changedBits, int defaultFlags) {
        this.stateFlags = stateFlags;
        this.changedFlags = changedFlags;
        this.auction = auction;
        this.resultLauncher = resultLauncher;
        this.onBackClick = onBackClick;
        this.onAuctionClick = onAuctionClick;
        this.onFilterChange = onFilterChange;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // The casts require a Composer first and an Integer second; any other non-null type throws
        // ClassCastException before the screen is called.
        return AuctionListScreenKt.AuctionListScreen(this.stateFlags, this.changedFlags, this.auction, this.resultLauncher, this.onBackClick, this.onAuctionClick, this.onFilterChange, this.bottomBar, this.topBar, this.viewModel, this.changedBits, this.defaultFlags, (Composer) composer, (Integer) arg);
    }
}

/*
 * Keeps a reference to an AddressInfoInputFragment and serves as the location spinner adapter's
 * tooltip-click listener; the constructor only stores that fragment.
 */
package unnamed;

import com.jalvera.ui.publishing.adapter.EasyClassifiedEditLocationSpinnerAdapter;
import com.jalvera.ui.publishing.fragment.AddressInfoInputFragment;

public final class TooltipClickHandler implements EasyClassifiedEditLocationSpinnerAdapter.OnTooltipClickedListener {
    public final AddressInfoInputFragment fragment;

    public TooltipClickHandler(AddressInfoInputFragment fragment) {
        this.fragment = fragment;
    }
}

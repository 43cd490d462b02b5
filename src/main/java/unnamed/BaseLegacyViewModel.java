package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model every legacy activity (BaseLegacyActivity) obtains for itself; it holds no state
 * of its own, so the default factory creates it.
 */
public class BaseLegacyViewModel extends ViewModel {

    public BaseLegacyViewModel() {
    }
}

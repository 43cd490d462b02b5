package unnamed;

import com.jalvera.R;

/**
 * Attribute sets that views read with obtainStyledAttributes, in the index order their readers use.
 */
public final class Styleables {

    private Styleables() {
    }

    /** CustomInfoView: 0 icon, 1 info, 2 title, 3 infoType. */
    public static final int[] customInfoView = {
            R.attr.icon, R.attr.info, R.attr.title, R.attr.infoType
    };
}

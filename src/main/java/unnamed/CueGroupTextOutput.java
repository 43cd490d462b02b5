/*
 * TextOutput that hands the CueGroup callback to DefaultRendererCapabilitiesList.Factory.b and
 * routes the list-of-cues callback to TextOutputHelper.onCues, with this instance as receiver.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class CueGroupTextOutput implements TextOutput {
    @Override
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }

    @Override
    public void onCues(List cues) {
        TextOutputHelper.onCues(this, cues);
    }
}

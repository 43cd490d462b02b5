/*
 * Freezes the arguments of one info-row call in final fields: title, subtitle, padding, font
 * weight, three colors, line limits, click handler, visibility and three int flags. Each time
 * invoke runs, it hands them to InfoViewKt.InfoView, so every recomposition sees the same values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import com.jalvera.feature.london.ui.components.sessioncard.InfoViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one InfoView call so Compose can invoke it again later as a
 * (Composer, Int) lambda.
 */
public final class InfoViewComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final PaddingValues contentPadding;
    public final FontWeight fontWeight;
    /**
     * Title, value and divider colors are held as boxed Color objects and reach InfoView in that
     * order; since all three share a type, swapping two would still compile.
     */
    public final Color titleColor;
    public final Color valueColor;
    public final Color dividerColor;
    /**
     * The boxed Integer and Boolean fields may hold null, which InfoView receives unchanged.
     */
    public final Integer maxLines;
    public final Integer minLines;
    public final Function0 onClick;
    public final Boolean visible;
    /**
     * The three int flag fields are passed through untouched; they must stay in the same order as
     * InfoView's parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags1;

    /**
     * Arguments are stored without any checks, so a null only matters once InfoView reads it.
     */
    public InfoViewComposable(String titlefieldArg, String subtitlefieldArg, PaddingValues contentPaddingfieldArg, FontWeight fontWeightfieldArg, Color titleColorfieldArg, Color valueColorfieldArg, Color dividerColorfieldArg, Integer maxLinesfieldArg, Integer minLinesfieldArg, Function0 onClickfieldArg, Boolean visiblefieldArg, int changedFlagsfieldArg, int changedFlags2fieldArg, int changedFlags1fieldArg) {
        this.title = titlefieldArg;
        this.subtitle = subtitlefieldArg;
        this.contentPadding = contentPaddingfieldArg;
        this.fontWeight = fontWeightfieldArg;
        this.titleColor = titleColorfieldArg;
        this.valueColor = valueColorfieldArg;
        this.dividerColor = dividerColorfieldArg;
        this.maxLines = maxLinesfieldArg;
        this.minLines = minLinesfieldArg;
        this.onClick = onClickfieldArg;
        this.visible = visiblefieldArg;
        this.changedFlags = changedFlagsfieldArg;
        this.changedFlags2 = changedFlags2fieldArg;
        this.changedFlags1 = changedFlags1fieldArg;
    }

    /**
     * p1 must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument, the Int that Compose passes, is ignored here; only the stored flag
        // fields follow the Composer.
        InfoViewKt.InfoView(this.title, this.subtitle, this.contentPadding, this.fontWeight, this.titleColor, this.valueColor, this.dividerColor, this.maxLines, this.minLines, this.onClick, this.visible, (Composer) p1, this.changedFlags, this.changedFlags2, this.changedFlags1);
        // Always returns Unit.INSTANCE, whatever InfoView does.
        return Unit.INSTANCE;
    }
}

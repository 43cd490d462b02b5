/*
 * Keeps the label, value, line limit, letter spacing, line height, wrap and enabled flags, font
 * size, weight, color, click handler and three int flags in final fields. On each invoke, it
 * passes them to KeyValueVerticalItemKt.KeyImageVerticalItem, so every call draws with the same
 * values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

import com.jalvera.feature.london.ui.components.sessioncard.KeyValueVerticalItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one KeyImageVerticalItem call so Compose can invoke it again as a
 * (Composer, Int) lambda.
 */
public final class KeyValueVerticalItemComposable implements Function2 {
    public final String label;
    public final String value;
    /**
     * maxLines is a primitive int, unlike the boxed Boolean fields below, so it can never be null.
     */
    public final int maxLines;
    /**
     * letterSpacing and lineHeight are raw floats forwarded in this order; because both are
     * floats, exchanging them would compile without error.
     */
    public final float letterSpacing;
    public final float lineHeight;
    public final Boolean softWrap;
    public final Boolean enabled;
    public final TextUnit fontSize;
    public final FontWeight fontWeight;
    public final Color color;
    public final Function0 onClick;
    /**
     * The three flag ints are forwarded unchanged after the Composer, in the order changedFlags,
     * changedFlags2, changedFlags1.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags1;

    public KeyValueVerticalItemComposable(String labelfieldArg, String valuefieldArg, int maxLinesfieldArg, float letterSpacingfieldArg, float lineHeightfieldArg, Boolean softWrapfieldArg, Boolean enabledfieldArg, TextUnit fontSizefieldArg, FontWeight fontWeightfieldArg, Color colorfieldArg, Function0 onClickfieldArg, int changedFlagsfieldArg, int changedFlags2fieldArg, int changedFlags1fieldArg) {
        this.label = labelfieldArg;
        this.value = valuefieldArg;
        this.maxLines = maxLinesfieldArg;
        this.letterSpacing = letterSpacingfieldArg;
        this.lineHeight = lineHeightfieldArg;
        this.softWrap = softWrapfieldArg;
        this.enabled = enabledfieldArg;
        this.fontSize = fontSizefieldArg;
        this.fontWeight = fontWeightfieldArg;
        this.color = colorfieldArg;
        this.onClick = onClickfieldArg;
        this.changedFlags = changedFlagsfieldArg;
        this.changedFlags2 = changedFlags2fieldArg;
        this.changedFlags1 = changedFlags1fieldArg;
    }

    /**
     * p1 must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is never read; the stored flags take its place.
        KeyValueVerticalItemKt.KeyImageVerticalItem(this.label, this.value, this.maxLines, this.letterSpacing, this.lineHeight, this.softWrap, this.enabled, this.fontSize, this.fontWeight, this.color, this.onClick, (Composer) p1, this.changedFlags, this.changedFlags2, this.changedFlags1);
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

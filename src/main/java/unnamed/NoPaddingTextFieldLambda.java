/*
 * invoke takes the Composer from its first argument, ignores the second, and returns Unit.INSTANCE
 * rather than anything NoPaddingTextField produces. The fields are final, so each re-invocation
 * passes the same text, hint, callbacks and styling.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.TextUnit;

import com.jalvera.feature.london.ui.components.sessioncard.NoPaddingTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one NoPaddingTextField call so the composable can be re-invoked
 * later with the same inputs.
 */
public final class NoPaddingTextFieldLambda implements Function2 {
    /**
     * text and hint are both Strings next to each other in the constructor, so a caller that swaps
     * them still compiles.
     */
    public final String text;

    public final String hint;

    /**
     * Boxed Integer, so null is accepted here and forwarded unchanged.
     */
    public final Integer maxLines;

    public final Function1 onTextChange;

    public final TextUnit fontSize;

    public final Modifier modifier;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final VisualTransformation visualTransformation;

    /**
     * isFocused and isEnabled are boxed Booleans and may hold null, which is passed on as is.
     */
    public final Boolean isFocused;

    public final Boolean isEnabled;

    /**
     * Held as a boxed Color object, so it may be null when forwarded.
     */
    public final Color textColor;

    /**
     * The three flag ints are only forwarded, after the Composer.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    public NoPaddingTextFieldLambda(String text, String hint, Integer maxLines, Function1 onTextChange, TextUnit fontSize, Modifier modifier, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, VisualTransformation visualTransformation, Boolean isFocused, Boolean isEnabled, Color textColor, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.hint = hint;
        this.maxLines = maxLines;
        this.onTextChange = onTextChange;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.isFocused = isFocused;
        this.isEnabled = isEnabled;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the stored fields in constructor order, the call-time composer before the flags.
        NoPaddingTextFieldKt.NoPaddingTextField(this.text, this.hint, this.maxLines, this.onTextChange, this.fontSize, this.modifier, this.keyboardOptions, this.keyboardActions, this.visualTransformation, this.isFocused, this.isEnabled, this.textColor, (Composer) obj, this.changedFlags, this.changedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one image composable call so the call can run later as a two-argument
 * function. invoke casts its first argument to Composer and unboxes its second as an int. It
 * passes both, after every stored field in constructor order, to AsyncImageKt.b and returns
 * whatever that returns. The fields are final, so each invocation reuses the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContentFunction implements Function2 {
    public final AsyncImageState imageState;
    public final String model;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean useFadeIn;
    /**
     * The two int fields pass through unchanged, after the fade-in flag and before the Composer,
     * so their order here must match AsyncImageKt.b's parameter order.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AsyncImageContentFunction(AsyncImageState asyncImageState, String str, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, boolean z, int i2, int i3) {
        this.imageState = asyncImageState;
        this.model = str;
        this.modifier = modifier;
        this.onLoading = function1;
        this.onSuccess = function12;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.filterQuality = i;
        this.useFadeIn = z;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer; a null or another type makes the cast or unboxing throw
        // before anything is forwarded.
        return AsyncImageKt.b(this.imageState, this.model, this.modifier, this.onLoading, this.onSuccess, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.useFadeIn, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}

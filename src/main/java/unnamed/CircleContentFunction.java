/*
 * Captures the arguments of one map circle composable call so it can run later as a two-argument
 * function. invoke casts the first argument to Composer and unboxes its Integer. It passes both,
 * after every stored field in constructor order, to CircleKt.f and returns its result. The fields
 * are final, so each invocation repeats the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CircleKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CircleContentFunction implements Function2 {
    public final LatLng center;
    public final boolean visible;
    public final long strokeTag;
    public final double radius;
    public final long clickableTag;
    public final List strokePattern;
    public final float strokeWidth;
    public final Object fillColor;
    public final boolean zIndexEnabled;
    public final float zIndex;
    public final Function1 onClick;
    /**
     * Three int fields close the argument list and are passed unchanged ahead of the Composer, so
     * their order must match CircleKt.f's parameters.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public CircleContentFunction(LatLng latLng, boolean z, long j, double d, long j2, List list, float f, Object obj, boolean z2, float f2, Function1 function1, int i, int i2, int i3) {
        this.center = latLng;
        this.visible = z;
        this.strokeTag = j;
        this.radius = d;
        this.clickableTag = j2;
        this.strokePattern = list;
        this.strokeWidth = f;
        this.fillColor = obj;
        this.zIndexEnabled = z2;
        this.zIndex = f2;
        this.onClick = function1;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails on unboxing.
        return CircleKt.f(this.center, this.visible, this.strokeTag, this.radius, this.clickableTag, this.strokePattern, this.strokeWidth, this.fillColor, this.zIndexEnabled, this.zIndex, this.onClick, this.changedFlags, this.changedFlags2, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}

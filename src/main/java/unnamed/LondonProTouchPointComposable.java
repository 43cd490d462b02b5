/*
 * Captures the arguments of one touch-point screen call so it can run later as a two-argument
 * function. invoke casts the first argument to Composer and calls LondonProTouchPointScreen with
 * the stored callbacks, slot functions and view model, then returns Unit. Unlike the other
 * captured-call wrappers, it ignores the second argument and uses the stored flags instead of a
 * value supplied at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointScreenKt;
import com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LondonProTouchPointComposable implements Function2 {
    public final Function0 onNavigateUp;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final Function1 onAction;
    public final Function2 banner;
    public final Function1 onBack;
    public final Function1 onClose;
    public final LondonProTouchPointViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public LondonProTouchPointComposable(Function0 function0, Function2 function2, Function2 function22, Function2 function23, Function1 function1, Function2 function24, Function1 function12, Function1 function13, LondonProTouchPointViewModel londonProTouchPointViewModel, int i, int i2) {
        this.onNavigateUp = function0;
        this.header = function2;
        this.body = function22;
        this.footer = function23;
        this.onAction = function1;
        this.banner = function24;
        this.onBack = function12;
        this.onClose = function13;
        this.viewModel = londonProTouchPointViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The stored changedFlags and defaultFlags follow the Composer. obj2 is never read, so the
        // int the caller supplies has no effect here.
        LondonProTouchPointScreenKt.LondonProTouchPointScreen(this.onNavigateUp, this.header, this.body, this.footer, this.onAction, this.banner, this.onBack, this.onClose, this.viewModel, (Composer) obj, this.changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments for one VehicleDetailItem composable call and replays them when invoked
 * as a two-argument function. The constructor stores each value in a final field and keeps the
 * list reference as given. invoke passes the captured values to
 * VehicleDetailItemKt.VehicleDetailItem together with the composer and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData;
import com.jalvera.feature.london.ui.components.AppointmentUIModel;
import com.jalvera.feature.london.ui.components.WarningUIModel;
import com.jalvera.feature.london.ui.seller.detail.screenitems.VehicleDetailItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VehicleDetailLambda implements Function2 {
    public final PrimaryButtonData primaryButtonData;
    public final int flags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String firstText;
    public final WarningUIModel warningUIModel;
    public final AppointmentUIModel appointmentUIModel;
    public final String secondText;
    public final List items;
    public final Integer number;

    /**
     * Parameters arrive in the order invoke passes them to VehicleDetailItem, which differs from
     * the field declaration order above.
     */
    public VehicleDetailLambda(Modifier modifier, String firstText, List items, WarningUIModel warningUIModel, AppointmentUIModel appointmentUIModel, String secondText, PrimaryButtonData primaryButtonData, Integer number, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.items = items;
        this.warningUIModel = warningUIModel;
        this.appointmentUIModel = appointmentUIModel;
        this.secondText = secondText;
        this.primaryButtonData = primaryButtonData;
        this.number = number;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument, changed, is never read; the captured values are used in its place.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, or a ClassCastException is thrown. flags and defaultFlags
        // are passed exactly as captured.
        VehicleDetailItemKt.VehicleDetailItem(this.modifier, this.firstText, this.items, this.warningUIModel, this.appointmentUIModel, this.secondText, this.primaryButtonData, this.number, (Composer) composer, this.flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

package androidx.databinding;

/**
 * Supplies the binding adapter companion instances used by the generated bindings.
 */
public interface DataBindingComponent {

    /**
     * Each getter returns one companion instance, and the numbers only tell the getters apart. An
     * implementing component must supply both. The fragments' companion adapters are called
     * statically by their bindings, so no getter names them.
     */
    unnamed.ListingMediaBindings.Companion getCompanion5();

    unnamed.ListingDetailBindings.Companion getCompanion6();

}

package unnamed;

/** Binding adapters of the listing screens; the data-binding component hands out its companion. */
public final class ListingMediaBindings {

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

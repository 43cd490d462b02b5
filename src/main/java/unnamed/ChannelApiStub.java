package unnamed;

/**
 * Entry point run before the notification channel API (API 26+) is used. The framework classes
 * it guards need no set-up on this platform level, so there is nothing to prepare.
 */
public final class ChannelApiStub {
    private ChannelApiStub() {
    }

    public static void prepare() {
    }
}

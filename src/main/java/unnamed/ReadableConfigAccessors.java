/*
 * Each method fetches the receiver's Config through getConfig and forwards one query to it,
 * returning the answer unchanged. The Config is not cached, so every call asks the receiver again.
 * The methods differ only in which Config method they reach: presence checks, option matching,
 * priority lookups, key listing, and value retrieval with or without a fallback or a priority.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public abstract class ReadableConfigAccessors {
    public static boolean hasOption(ReadableConfig receiver, Config.Option id) {
        Config config = receiver.getConfig();
        return config.containsOption(id);
    }

    /**
     * findOptions drives the matcher and this method returns nothing, so any results reach the
     * caller only through the matcher.
     */
    public static void findMatchingOptions(ReadableConfig receiver, String propertyID, Config.OptionMatcher matcher) {
        Config config = receiver.getConfig();
        config.findOptions(propertyID, matcher);
    }

    public static Config.OptionPriority getOptionPriorityOf(ReadableConfig receiver, Config.Option id) {
        Config config = receiver.getConfig();

        return config.getOptionPriority(id);
    }

    public static Set getOptionPriorities(ReadableConfig receiver, Config.Option id) {
        Config config = receiver.getConfig();

        return config.getPriorities(id);
    }

    public static Set getOptionKeys(ReadableConfig receiver) {
        Config config = receiver.getConfig();

        return config.listOptions();
    }

    public static Object getOptionValue(ReadableConfig receiver, Config.Option id) {
        Config config = receiver.getConfig();

        return config.retrieveOption(id);
    }

    public static Object getOptionValueOrDefault(ReadableConfig receiver, Config.Option id, Object valueIfMissing) {
        Config config = receiver.getConfig();
        Object result = config.retrieveOption(id, valueIfMissing);

        return result;
    }

    public static Object getOptionValueWithPriority(ReadableConfig receiver, Config.Option id, Config.OptionPriority priority) {
        Config config = receiver.getConfig();
        Object result = config.retrieveOptionWithPriority(id, priority);

        return result;
    }
}

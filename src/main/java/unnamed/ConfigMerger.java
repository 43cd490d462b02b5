/*
 * Merges two camera Configs into an OptionsBundle. The base config is copied into a mutable
 * bundle, each option listed by the extended config is written over it, and the result is turned
 * back into an OptionsBundle. For the resolution selector option, the two selectors are combined
 * through ResolutionSelectorUtil.overrideResolutionSelectors; every other option takes the
 * extended config's value. bothRequired is a standalone check that neither merge method calls.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.utils.ResolutionSelectorUtil;
import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.Iterator;
import java.util.Objects;

public abstract class ConfigMerger {
   public static boolean bothRequired(Config.OptionPriority priority, Config.OptionPriority otherPriority) {
      Config.OptionPriority required = Config.OptionPriority.REQUIRED;
      // True only when both priorities are REQUIRED; for example, REQUIRED with OPTIONAL gives
      // false.
      return priority == required && otherPriority == required;
   }

   public static Config mergeConfigs(Config extendedConfig, Config baseConfig) {
      if (extendedConfig == null && baseConfig == null) {
         return OptionsBundle.emptyBundle();
      } else {
         MutableOptionsBundle mergedBundle;
         if (baseConfig != null) {
            // Starting from the base keeps options found only there, while options present in both
            // are replaced by the loop below.
            mergedBundle = MutableOptionsBundle.from(baseConfig);
         } else {
            mergedBundle = MutableOptionsBundle.create();
         }

         if (extendedConfig != null) {
            Iterator<Config.Option<?>> iterator = extendedConfig.listOptions().iterator();

            while (iterator.hasNext()) {
               Config.Option<?> option = iterator.next();
               insertMergedOption(mergedBundle, baseConfig, extendedConfig, option);
            }
         }

         return OptionsBundle.from(mergedBundle);
      }
   }

   // Resolution selectors are combined; any other option is taken from the extended config.
   public static void insertMergedOption(MutableOptionsBundle bundle, Config baseConfig, Config extendedConfig, Config.Option option) {
      if (Objects.equals(option, ImageOutputConfig.OPTION_RESOLUTION_SELECTOR)) {
         ResolutionSelector extendedSelector = (ResolutionSelector) extendedConfig.retrieveOption(option, null);
         ResolutionSelector baseSelector = (ResolutionSelector) baseConfig.retrieveOption(option, null);
         // The merged selector is stored with the extended config's priority, whatever priority
         // the base had.
         Config.OptionPriority priority = extendedConfig.getOptionPriority(option);
         ResolutionSelector mergedSelector = ResolutionSelectorUtil.overrideResolutionSelectors(baseSelector, extendedSelector);
         bundle.insertOption(option, priority, mergedSelector);
      } else {
         Config.OptionPriority priority = extendedConfig.getOptionPriority(option);
         // No default is passed because the option comes from the extended config's own option
         // list.
         bundle.insertOption(option, priority, extendedConfig.retrieveOption(option));
      }

   }
}

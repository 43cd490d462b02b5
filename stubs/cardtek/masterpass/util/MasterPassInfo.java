/*
 * Stand-in for the Masterpass SDK's MasterPassInfo (vendor library not served here):
 * the process-wide settings the services read; it keeps what it is given.
 */
package cardtek.masterpass.util;

import java.util.Map;

public final class MasterPassInfo {

    private static String clientId;
    private static String url;
    private static String language;
    private static String macroMerchantId;
    private static String resultUrl3D;
    private static Map<String, Object> additionalParameters;

    private MasterPassInfo() {
    }

    public static void setClientID(String clientId) {
        MasterPassInfo.clientId = clientId;
    }

    public static void setUrl(String url) {
        MasterPassInfo.url = url;
    }

    public static void setLanguage(String language) {
        MasterPassInfo.language = language;
    }

    public static void setMacroMerchantId(String macroMerchantId) {
        MasterPassInfo.macroMerchantId = macroMerchantId;
    }

    public static void setResultUrl3D(String resultUrl3D) {
        MasterPassInfo.resultUrl3D = resultUrl3D;
    }

    public static void setAdditionalParameters(Map<String, Object> additionalParameters) {
        MasterPassInfo.additionalParameters = additionalParameters;
    }
}

/*
 * Translates an activity class into a fixed key string, one per tracked screen, by testing the
 * class against a chain of identity comparisons in which the first match returns. Four screens get
 * null instead of a key. Several pairs of legacy and new screens share one key. Any class that no
 * check matches, including null, receives a single fallback key. The method keeps no state, so
 * calls are independent of each other and of their order. The nested exception is the checked type
 * named in that method's throws clause.
 */
package com.jalvera.util;

import com.google.android.gms.ads.AdActivity;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordNewActivity;
import com.jalvera.arch.ui.account.login.MyAccountLoginNewActivity;
import com.jalvera.arch.ui.account.other.about.AboutActivity;
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.ui.accountmng.AccountMngCommentMngActivity;
import com.jalvera.ui.accountmng.AccountMngSacureTradeCargoInformationActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeAgreementsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingKeywordSearchActivity;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.myaccount.MyAccountForgetPasswordLegacyActivity;
import com.jalvera.ui.myaccount.MyAccountLoginLegacyActivity;
import com.jalvera.ui.myaccount.MyAccountRegisterLegacyActivity;
import com.jalvera.ui.myaccount.MyaccountFavoriteSearchsActivity;
import com.jalvera.ui.myaccount.MyaccountFavoriteSellersActivity;
import com.jalvera.ui.myaccount.MyaccountMemberProfileActivity;
import com.jalvera.ui.myaccount.MyaccountNewMessageActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import com.jalvera.ui.supplementary.SplashScreenActivity;
import com.jalvera.ui.supplementary.SupplementaryContactActivity;
import com.jalvera.ui.supplementary.SupplementaryHelpActivity;

/**
 * Utility class to get key equivalents of gemius scoreboard activities.
 */
public class GemiusUtilities {
    /**
     * Callers must handle three kinds of result: null, a dedicated key, or the fallback key.
     * Comparison uses ==, so a subclass of a listed activity does not match its parent and gets
     * the fallback key. For example, a class extending ImageSliderActivity falls through every
     * test to the final return. Because the throws clause names the checked exception, every
     * caller must catch or declare it.
     */
    public static String getEncodedActivityKey(Class<?> activityClass) throws GemiusUtilities.UnexpectedGemiusClassException {
        // This group is tested before any keyed check, and the first matching test returns, so
        // these four classes yield null. Callers should read null as a screen with no key rather
        // than as a failed lookup.
        if (activityClass == SupplementaryContactActivity.class
                || activityClass == SupplementaryHelpActivity.class
                || activityClass == AboutActivity.class
                || activityClass == InAppBrowserActivity.class
                )
            return null;

        // Each key is an opaque literal returned verbatim. Changing one changes how that screen is
        // reported, so keep the strings exact, including case and punctuation.
        if (activityClass == FragmentContainerActivity.class)
            return "nLDlPwvb5eVbSFDfDpyBLae0nDPgipgbWNBLgxfpb8f.Q7";

        if (activityClass == BrowsingCategorySearchActivityAlt.class)
            return "oqibubOTALNyyQCtlyZT5Xa476d1LmcP8b9XXeFtIVT.a7";

        if (activityClass == BrowsingFeaturedClassifiedsActivity.class)
            return "nLFL_wvbUJP1m9C5BQ_.BPTG.D3dlFhMfRnR4w5ydDr.p7";

        if (activityClass == BrowsingCategorySelectionActivity.class)
            return "oqg7WbOT8LF8dR.ff4rr7MPJ7xFyOGcboDJXnnxSIar.I7";

        if (activityClass == ImageSliderActivity.class)
            return "oqiVHbOTpQVyc9bTX50InXa4zZB1Lo_Cu1Dqs2XQBJj.K7";

        if (activityClass == AccountMngMyClassifiedsActivity.class)
            return "oqg1v7OTlTt8dYEVt79dM8PJzSZyOI92dl2E_n97nCf.57";

        if (activityClass == AccountMngMessagesActivity.class)
            return "ogg7W7MT8OgceRAh30jjG3YYLTB17k_nUdMafIkXdAv.w7";

        if (activityClass == BrowsingKeywordSearchActivity.class)
            return ".AibuvxqAOqG19pm6sho.nZ2j551eqbeUSBHlwjRGcz.g7";

        if (activityClass == AccountMngFavoritesActivity.class)
            return "oqiVH7OTpTxycxG3l0G13cPJ76dyOGcPQOVXXYQ.IVT.N7";

        if (activityClass == ClassifiedMngMessageDetailActivity.class)
            return "ogg7W7MT8Ogcz6nQF1ooC3YYjwh17qbqu8DNmL52mbj.T7";

        if (activityClass == ClassifiedMngMyClassifiedDetailActivity.class)
            return ".Ag1vvxqlTrmtyDpsqZN5HZ27xF1emcbUcpXnomPybj.H7";

        if (activityClass == MyaccountMemberProfileActivity.class)
            return "ogiVH7MTpTx8DxG3fya1VXYYLZp17k_zu6EavT50TGj.V7";

        if (activityClass == PublishClassifiedActivity.class)
            return ".Kg7WPvq8LGA03ALcV77O3YYLVB17k_3u9eUnuXRdAP.n7";

        // The legacy and new login screens are tested together and return the same key, so
        // switching between the two implementations keeps one identity for the login screen.
        if (activityClass == MyAccountLoginLegacyActivity.class || activityClass == MyAccountLoginNewActivity.class)
            return "oqibGbOTADMcPwA9l5ZbLMRpj35yeKbOQJVHuSwZ8Vv.N7";

        // This follows the same pairing as login: both register screens share one key.
        if (activityClass == MyAccountRegisterLegacyActivity.class || activityClass == MyAccountRegisterActivity.class)
            return ".Kg7_Pvq8DGAORBPKPzjPHYYj3517qbOUdNHuTDmmWr.b7";

        if (activityClass == MyaccountNewMessageActivity.class)
            return "oqg1vbOTlQRyc0dQF4WgDMRp7zFyeGcrdpbdPKcYybD.87";

        if (activityClass == MyaccountFavoriteSearchsActivity.class)
            return "ogibGbMTADLSMAA9f4tbpHa4zXB1Lo9yu1EKGeYSHHD.F7";

        // Both forgot-password screens share one key, following the legacy/new pairing used for
        // login and register.
        if (activityClass == MyAccountForgetPasswordLegacyActivity.class
                || activityClass == MyAccountForgetPasswordNewActivity.class)
            return ".KiVHPvqpQWA2Xco8cFohnYYLbp17k7DG1s657anDGz.F7";

        if (activityClass == InAppBrowserActivity.class)
            return "ogg7_bMT8DEcLxBPFxJrK8PJzXByOI9yoFIKGPxVRJT.X7";

        // AdActivity comes from the Google Mobile Ads library rather than this app, so ad screens
        // opened by that library also get a dedicated key.
        if (activityClass == AdActivity.class)
            return "ogg1v7MTlTscL4EV3vZdM3a4LVB1Lk_3G_uUng4RdAP.Z7";

        if (activityClass == AboutActivity.class)
            return ".KiVfvvqpbyGgRFH6pI9jXYYj3517qbO8U9HuTjccXH.U7";

        if (activityClass == MyaccountFavoriteSellersActivity.class)
            return "ogibu7MTAOocz9pm33Xgl8PJ78dyOGcfdgdXOv_XoYr.b7";

        if (activityClass == AccountMngSecureTradeClassifiedsActivity.class)
            return "ogg1X7MTlbt8DyFZt5JFJXa4j351LqbOGwtHuY5DmWr.n7";

        if (activityClass == AccountMngSecureTradeSaleOperationsActivity.class)
            return ".Kg7Wvvq8Ofm7anQsuyokna47zF1LmcrG7TdPA6CybD.m7";

        if (activityClass == AccountMngSecureTradeOperationsDetailActivity.class)
            return "ogiVf7MTpbx8rxFHN441JsPJzXByOI9ydicKGX_UxH7.Z7";

        if (activityClass == AccountMngSecureTradePurchaseOperationsActivity.class)
            return ".KibuvvqAOnmJ9oksu3giMPJLbpyOE7D1sAan09uTAz.w7";

        if (activityClass == AccountMngSecureTradeAgreementsActivity.class)
            return ".Kg1XvvqlbuG4SFZah3NBXa4zXB1Lo9yUS0KGQmzxH7.27";

        if (activityClass == AccountMngCommentMngActivity.class)
            return "ogiVfbMTpYVyo3c235DoOMPJj55yOKbedgdHGadgGXj.i7";

        if (activityClass == AccountMngSecureTradeSaleBankAccountsActivity.class)
            return ".KibGPvqADLm7QA9Mr.bpcPJ76dyOGcPQAVXXSvhyWL.T7";

        if (activityClass == AccountMngSacureTradeCargoInformationActivity.class)
            return ".Kg1XPvqlYSA00cAKUeos3a4j551LqbeG7TN1bXQmbb.x7";

        if (activityClass == AccountMngAddressManagementActivity.class)
            return "10XlRGcs5a3xbvFrzLzpLIXDjzNFpqbsG9FHfIXU2Q7.q7";

        // The splash screen has its own key, separate from the fallback returned below.
        if (activityClass == SplashScreenActivity.class)
            return "nA3qxgx5mwlQdWoR6QeapvU3nOjddpgJ1hShVqiJXIn.g7";

        // Fallback key for activities without a dedicated entry.
        return "d11Lm4eCUBSbEmVq3CnKncUGPzgNo4duAF23N2Ey4YT.w7";
    }

    /**
     * This checked exception has only a message constructor. It is the type named in
     * getEncodedActivityKey's throws clause, which forces callers to handle it.
     */
    public static class UnexpectedGemiusClassException extends Exception {

        /**
         * Exception is Serializable, so a fixed version id keeps serialized forms of this class
         * compatible across builds.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The message is passed to Exception unchanged and is returned by getMessage().
         */
        public UnexpectedGemiusClassException(String message) {
            super(message);
        }

    }

}

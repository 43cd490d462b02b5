package androidx.databinding;

/**
 * Supplies the binding adapter companion instances used by the generated bindings.
 */
public interface DataBindingComponent {

    /**
     * Each getter returns one companion instance, and the numbers only tell the getters apart. An
     * implementing component must supply all seven, one for each companion type listed.
     */
    com.jalvera.arch.ui.campaignsplash.CampaignSplashFragment.Companion getCompanion1();

    com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment.Companion getCompanion2();

    com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormFragment.Companion getCompanion3();

    com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormFragment.Companion getCompanion4();

    unnamed.ListingMediaBindings.Companion getCompanion5();

    unnamed.ListingDetailBindings.Companion getCompanion6();

    com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationFragment.Companion getCompanion7();

}

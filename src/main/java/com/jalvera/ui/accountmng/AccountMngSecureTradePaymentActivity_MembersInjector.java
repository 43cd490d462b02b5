package com.jalvera.ui.accountmng;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountMngSecureTradePaymentActivity_MembersInjector implements MembersInjector<AccountMngSecureTradePaymentActivity> {
  // Does nothing: the data source is only assigned when injectServicesDataSource2 is called
  // directly.
  @Override
  public void injectMembers(AccountMngSecureTradePaymentActivity instance) {
    // The data source is set through injectServicesDataSource2.
  }

  public static void injectServicesDataSource2(AccountMngSecureTradePaymentActivity instance,
      ServicesDataSource servicesDataSource) {
    // The "2" tells this injector from BaseActivity's for the same-named field that the
    // activity's own servicesDataSource hides.
    instance.servicesDataSource = servicesDataSource;
  }
}

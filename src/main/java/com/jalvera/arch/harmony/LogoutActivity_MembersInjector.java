/*
 * Fills LogoutActivity's three injected fields from providers handed in at construction.
 * injectMembers asks each provider for one value per call and assigns it through the matching
 * static setter, which writes the public field directly. Callers can also use the setters on their
 * own to set a single field.
 */
package com.jalvera.arch.harmony;

import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider;
  private final Provider<ClassifiedLocalDataSource> classifiedLocalDataSourceProvider;
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public LogoutActivity_MembersInjector(Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider,
      Provider<ClassifiedLocalDataSource> classifiedLocalDataSourceProvider,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.biddingEngineSocketUtilProvider = biddingEngineSocketUtilProvider;
    this.classifiedLocalDataSourceProvider = classifiedLocalDataSourceProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // The order is socket utility, then local data source, then application repository. Whether
    // each get() returns a new or a shared object depends on how the binding is scoped in the
    // component.
    injectBiddingEngineSocketUtil(instance, biddingEngineSocketUtilProvider.get());
    injectClassifiedLocalDataSource(instance, classifiedLocalDataSourceProvider.get());
    injectApplicationRepository(instance, applicationRepositoryProvider.get());
  }

  /**
   * Plain field assignments with no null checks, so whatever value is passed is stored as it is.
   */
  public static void injectBiddingEngineSocketUtil(LogoutActivity instance,
      BiddingEngineSocketUtil biddingEngineSocketUtil) {
    instance.biddingEngineSocketUtil = biddingEngineSocketUtil;
  }

  public static void injectClassifiedLocalDataSource(LogoutActivity instance,
      ClassifiedLocalDataSource classifiedLocalDataSource) {
    instance.classifiedLocalDataSource = classifiedLocalDataSource;
  }

  public static void injectApplicationRepository(LogoutActivity instance,
      ApplicationRepository applicationRepository) {
    instance.applicationRepository = applicationRepository;
  }
}

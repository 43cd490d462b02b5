/*
 * Member injector for ClassifiedCountByCategoryReportViewModel that sets nothing; the factory in
 * this package sets the base-class use cases instead.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassifiedCountByCategoryReportViewModel_MembersInjector implements MembersInjector<ClassifiedCountByCategoryReportViewModel> {
  public ClassifiedCountByCategoryReportViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ClassifiedCountByCategoryReportViewModel instance) {
  }
}

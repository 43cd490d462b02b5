/*
 * Provides app-wide singletons for the logger: the analytics SDKs, the Room log database with its
 * DAO, the EDR service and the sensor manager. AppConfigProvider drives two choices: Adjust's
 * sandbox or production environment, and the Google Analytics tracking id. The DAO is read from
 * the database provider, so both share one Room instance.
 */
package com.jalvera.common.logger.di

import android.content.Context
import android.hardware.SensorManager
import androidx.room.Room
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Environment
import com.jalvera.common.logger.data.local.LoggerDao
import com.jalvera.common.logger.data.local.LoggerDatabase
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.EdrApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The class is abstract and only its companion provides bindings, so Hilt never creates an
 * instance of it.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LoggerModule {

    companion object {

        /**
         * The Adjust app token is not part of this tree, so the config carries an empty token and
         * Adjust reports it as invalid instead of tracking.
         */
        private const val ADJUST_APP_TOKEN = ""

        @Provides
        @Singleton
        fun provideAdjustConfig(@ApplicationContext context: Context, appConfig: AppConfigProvider): AdjustConfig {
            // Only Environment.DEV selects the sandbox; every other environment reports to
            // production.
            val environment = if (appConfig.getEnvironment() == Environment.DEV) {
                AdjustConfig.ENVIRONMENT_SANDBOX
            } else {
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }
            return AdjustConfig(context, ADJUST_APP_TOKEN, environment)
        }

        /**
         * Uses the unqualified Retrofit binding, not a qualified one such as ApiRetrofit; Retrofit
         * builds the proxy from the annotated interface.
         */
        @Provides
        @Singleton
        fun provideEdrApiService(retrofit: Retrofit): EdrApiService = retrofit.create(EdrApiService::class.java)

        @Provides
        @Singleton
        fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)

        @Provides
        @Singleton
        fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        @Provides
        @Singleton
        fun provideGoogleAnalytics(@ApplicationContext context: Context, appConfig: AppConfigProvider): GoogleAnalytics =
            GoogleAnalytics.getInstance(context)

        /**
         * When the config or its tracking id is null, the tracker is still built, with the id
         * supplied by orEmpty.
         */
        @Provides
        @Singleton
        fun provideGATracker(googleAnalytics: GoogleAnalytics, appConfig: AppConfigProvider): Tracker =
            googleAnalytics.newTracker(appConfig.getGoogleAnalyticsConfig()?.getTrackingId().orEmpty())

        @Provides
        @Singleton
        fun provideHiAnalytics(@ApplicationContext context: Context): HiAnalyticsInstance = HiAnalytics.getInstance(context)

        /**
         * Hands Room the injected StackTraceElementConverter instance. Because of
         * fallbackToDestructiveMigration, a version change with no migration path recreates the
         * database, and every stored log entry is lost.
         */
        @Provides
        @Singleton
        fun provideLoggerDatabase(
            @ApplicationContext context: Context,
            stackTraceElementConverter: StackTraceElementConverter,
        ): LoggerDatabase = Room.databaseBuilder(context, LoggerDatabase::class.java, "jalvera.logger.db")
            .addTypeConverter(stackTraceElementConverter)
            .fallbackToDestructiveMigration()
            .build()

        /**
         * Every DAO call goes through the single database instance built above.
         */
        @Provides
        @Singleton
        fun provideLoggerDao(loggerDatabase: LoggerDatabase): LoggerDao = loggerDatabase.getLoggerDao()

        /**
         * The safe cast yields null when the service is absent or is not a SensorManager, so
         * consumers must handle null.
         */
        @Provides
        @Singleton
        fun provideSensorManager(@ApplicationContext context: Context): SensorManager? =
            context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
}

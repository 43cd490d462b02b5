/*
 * Builds a ClassifiedDetailViewModel by hand for Robolectric tests, with real repositories,
 * mappers, loggers and use cases around a Retrofit client that is pointed at a StandInServer and
 * carries a given auth token. Interfaces the tests never reach are filled with unused(), a dynamic
 * proxy that returns null from every method. viewModel() builds, in order, the data layer, the
 * logging chain and the question mappers, then passes them positionally into the constructor. The
 * base class's flag-check use case is set after construction through the members injector.
 */
package com.jalvera.classifieddetail.ui

import androidx.lifecycle.SavedStateHandle
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.api.DevicePreferences
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.classifieddetail.data.mapper.QuestionAnswerFlagMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.AnswerItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.ClassifiedQuestionUserActionMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.ClassifiedTooltipMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.CommentStatusItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PreparedAnswerItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PreparedQuestionMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PublicationCriteriaMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepository
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepositoryImpl
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource
import com.jalvera.classifieddetail.domain.usecase.*
import com.jalvera.classifieddetail.domain.usecase.comparison.*
import com.jalvera.classifieddetail.domain.usecase.favorite.*
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.*
import com.jalvera.classifieddetail.domain.usecase.offer.*
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.classifieddetail.util.common.ResourcesProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.Logger
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.feature.SahiViewModel_MembersInjector
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.shorturl.domain.ShortUrlRepository
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment

/**
 * Test fixture: the classified detail's view model as the Dagger component builds it, on the stand-in server as the user
 * [authToken] signs in; [bridge] and [session] default to stand-ins (the app's LegacyAppBridge needs UserRepository, out of the build).
 */
object ClassifiedDetailFixture {

    /** A stand-in for an interface the test never calls: every call answers null. */
    inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A bridge proxy from unused() returns null even where a method returns a primitive, which
     * cannot be unboxed, so callers whose screen calls such methods pass their own bridge. The
     * session default is evaluated on each call, so each model gets a new session unless one is
     * passed.
     */
    fun viewModel(
        server: StandInServer,
        classifiedId: Long,
        authToken: String,
        bridge: LegacyAppBridgeProvider = unused(),
        session: SahiSession = SessionFixture.session(RuntimeEnvironment.getApplication()),
    ): ClassifiedDetailViewModel {
        val app = RuntimeEnvironment.getApplication()
        // One dispatcher serves every use case below.
        val io = Dispatchers.IO
        // This one Json instance is shared by the local data source, the stack-trace converter,
        // the EDR log use case and the model.
        val json = RemoteModule.provideJson()
        // The same authenticated client backs the detail API and the EDR log API, so both reach
        // the same server.
        val api = StandInApi.retrofit(server, authToken)
        // This single repository is passed to every detail use case, so all of them share one
        // session and one local store.
        val r = ClassifiedDetailRepositoryImpl(
            ClassifiedDetailLocalDataSource(ClassifiedDetailModule.provideDataStore(app), ClassifiedDetailModule.provideVisitedClassifiedsSharedPreferences(app), json),
            ClassifiedDetailRemoteDataSource(ClassifiedDetailModule.provideApiService(api)))
        // Comparison use cases get a proxy; a call that returns a primitive or whose null result
        // is used would throw.
        val comparison = unused<ClassifiedComparisonRepository>()
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // The log repository sits on a Room database built from the Robolectric application.
        val logs = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(LoggerModule.provideLoggerDao(LoggerModule.provideLoggerDatabase(app, StackTraceElementConverter(json)))))
        val analytics = AnalyticsLogger(app, appConfig, LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(app, appConfig), appConfig),
            Logger(SaveAnalyticLogUseCase(logs, io), ClearAnalyticLogsUseCase(logs, io)), LoggerModule.provideFirebaseAnalytics(app))
        // The EDR logger receives the same session and bridge as the model, so any user state it
        // reads comes from them.
        val edr = EdrAndAnalyticsLogger(analytics, SendEdrLogUseCase(json, EdrRepositoryImpl(EdrRemoteDataSourceImpl(LoggerModule.provideEdrApiService(api))), io), session, bridge)
        // One status mapper is shared by the question, answer and list mappers.
        val status = CommentStatusItemMapper()
        // answers is passed to the constructor twice and also wrapped by QuestionListMapper, so
        // every path maps items the same way.
        val answers = QuestionAnswersItemMapper(QuestionItemMapper(status, bridge), AnswerItemMapper(status, bridge), status, ClassifiedQuestionUserActionMapper())
        // questions is used by ClassifiedDetailScreenData and by the constructor, so both see the
        // same mapping.
        val questions = QuestionListMapper(answers, PublicationCriteriaMapper(), PreparedQuestionMapper(ClassifiedTooltipMapper(), PreparedAnswerItemMapper()), QuestionAnswerFlagMapper())
        val resources = ResourcesProvider(app)
        // The arguments are positional and must follow the constructor's parameter order. The
        // SavedStateHandle holds the route argument under the key "arg", with only the classified
        // id set.
        val model = ClassifiedDetailViewModel(
            SavedStateHandle(mapOf("arg" to ClassifiedDetailArg(classifiedId, null, null))), edr, json, resources,
            GetClassifiedDetailUseCase(r, io), GetSimilarClassifiedsUseCase(r, io), CreateCheckSecureMoneyStatusUseCase(r, io),
            CheckFavoriteSellerUseCase(r, io), IsInComparisonListUseCase(comparison, io), AddClassifiedToComparisonListUseCase(comparison, io),
            RemoveClassifiedFromComparisonListUseCase(comparison, io), RemoveAllFromComparisonListUseCase(comparison, io),
            GetMyInfoUseCase(r, io), GetMyTopicsUseCase(r, io), GetFavoriteListUseCase(r, io), CreateFavoriteFolderAndAddClassifiedUseCase(r, io),
            AddFavoriteFolderUseCase(r, io), AddFavoriteSellerUseCase(r, io), DeleteFavoriteSellerUseCase(r, io), RemoveFavoriteClassifiedUseCase(r, io),
            DecryptPhoneUseCase(r, io), SendCallClickUseCase(r, io), ClassifiedDetailScreenData(bridge, resources, io, questions),
            GenerateShortUrlUseCase(unused<ShortUrlRepository>(), io), ReplyAnswerUseCase(r, io), AskQuestionUseCase(r, io), answers,
            RefreshQuestionAnswerUseCase(r, io), answers, questions, session, AdultContentWarningTextUseCase(r, io),
            SetAdultContentApproveUseCase(r, io), GetAdultContentApprovedUseCase(r, io), PostOfferUseCase(r, io),
            ValidateClassifiedDetailUseCase(r, io), FeatureDiscoveryShowCaseManager(app), SetClassifiedVisitedUseCase(r, io), appConfig, bridge,
        )
        // The base class's flag check (the login's sign-in design), as ClassifiedDetailViewModel_Factory sets it.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, CheckFeatureFlagUseCase(session, io))
        // The model is returned only after the injection, so it is never handed out without its
        // flag-check use case.
        return model
    }
}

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
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWarningPopupResponse
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse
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
import com.jalvera.common.awaitOnMainLooper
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
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.shorturl.domain.ShortUrlRepository
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.decodeFromJsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The detail's secure money button (InformationListScreen): its check's answer reaches the screen's secure money state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassifiedDetailSecureMoneyTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /** Stand-ins for interfaces the secure money path never calls (the app's LegacyAppBridge needs UserRepository, out of the build). */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The view model as the Dagger component builds it, on the stand-in server with the buyer signed in. */
    private fun viewModel(classifiedId: Long): ClassifiedDetailViewModel {
        val app = RuntimeEnvironment.getApplication()
        val io = Dispatchers.IO
        val json = RemoteModule.provideJson()
        val api = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val r = ClassifiedDetailRepositoryImpl(
            ClassifiedDetailLocalDataSource(ClassifiedDetailModule.provideDataStore(app), ClassifiedDetailModule.provideVisitedClassifiedsSharedPreferences(app), json),
            ClassifiedDetailRemoteDataSource(ClassifiedDetailModule.provideApiService(api)))
        val bridge = unused<LegacyAppBridgeProvider>()
        val comparison = unused<ClassifiedComparisonRepository>()
        val session = SessionFixture.session(app)
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        val logs = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(LoggerModule.provideLoggerDao(LoggerModule.provideLoggerDatabase(app, StackTraceElementConverter(json)))))
        val analytics = AnalyticsLogger(app, appConfig, LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(app, appConfig), appConfig),
            Logger(SaveAnalyticLogUseCase(logs, io), ClearAnalyticLogsUseCase(logs, io)), LoggerModule.provideFirebaseAnalytics(app))
        val edr = EdrAndAnalyticsLogger(analytics, SendEdrLogUseCase(json, EdrRepositoryImpl(EdrRemoteDataSourceImpl(LoggerModule.provideEdrApiService(api))), io), session, bridge)
        val status = CommentStatusItemMapper()
        val answers = QuestionAnswersItemMapper(QuestionItemMapper(status, bridge), AnswerItemMapper(status, bridge), status, ClassifiedQuestionUserActionMapper())
        val questions = QuestionListMapper(answers, PublicationCriteriaMapper(), PreparedQuestionMapper(ClassifiedTooltipMapper(), PreparedAnswerItemMapper()), QuestionAnswerFlagMapper())
        val resources = ResourcesProvider(app)
        return ClassifiedDetailViewModel(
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
    }

    @Test
    fun theSecureMoneyButtonGetsTheServersNextStep() {
        val model = viewModel(900001)
        model.createCheckSecureMoneyRequest()
        val answer = awaitOnMainLooper { model.userPhoneStateFlow.value ?: model.errorState.value?.errorList?.firstOrNull() }
        assertEquals(MessagesSteps.WARNING_POPUP, (answer as SecureMoneyWithMessagesResponse).messagesStep)
        val popup = RemoteModule.provideJson().decodeFromJsonElement<SecureMoneyWarningPopupResponse>(answer.element!!.data!!)
        assertEquals("This classified is not sold with secure money.", popup.message)
    }
}

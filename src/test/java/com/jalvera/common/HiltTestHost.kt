package com.jalvera.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.google.android.gms.analytics.GoogleAnalytics
import com.jalvera.api.UserPreferences
import com.jalvera.arch.api.session.impl.ArchSessionManagerImpl
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.di.AppModule
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.repository.UserRepository
import com.jalvera.arch.util.manager.SocketManager
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.core.di.StandInApi
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.api.DevicePreferences
import com.jalvera.base.ApiApplication
import com.jalvera.ui.browsing.LegacyClientApplication
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * Test host for @AndroidEntryPoint activities and fragments, used with `@Config(application = HiltTestHost::class)`:
 * the legacy application (see [LegacyClientApplication]) standing in for the blocked Hilt application. Its components
 * are proxies of the interfaces Hilt's Activity(Retained)ComponentManager, FragmentComponentManager and
 * DefaultViewModelFactories ask for; `inject` calls the static `inject*` methods of the generated *_MembersInjector of
 * the target's class and its superclasses with the objects the test [provide]d by type (a type not provided is left
 * null). A @HiltViewModel is bound only when the test [provideViewModel]s it; others come from the default factory.
 */
class HiltTestHost : LegacyClientApplication(), GeneratedComponentManagerHolder {

    private companion object {
        const val RETAINED = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"
    }

    private val objects = mutableMapOf<Class<*>, Any>()

    fun <T : Any> provide(type: KClass<T>, value: T) = apply { objects[type.java] = value }

    private val viewModels = mutableMapOf<Class<*>, () -> ViewModel>()

    /** Binds the @HiltViewModel [type] the screen asks its default factory for, built by [create] as its @Inject constructor is. */
    fun <T : ViewModel> provideViewModel(type: KClass<T>, create: () -> T) = apply { viewModels[type.java] = create }

    /** What ApiApplication.onCreate's start gives every BaseActivity (its instance, the device preferences). */
    override fun onCreate() {
        super.onCreate()
        devicePreferences = DevicePreferences(this)
        ApiApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, this)
    }

    /**
     * What a BaseActivity's start reads, as UrlForwardingActivityTest sets it up: the legacy model on [server], the
     * tracker LoggerModule provides (under both names, as ApiApplication.onCreate copies it), feature flags not yet loaded (ApplicationRepository needs Firebase messaging), the
     * app config and navigator, and the signed-out user's repository (grant sheet, vehicle package); with [authToken],
     * the repository calls the server as that signed-in user (my info).
     */
    @JvmOverloads
    fun startSignedOut(server: StandInServer, authToken: String? = null) = apply {
        model = legacyModel(server)
        analyticsTracker = LoggerModule.provideGATracker(GoogleAnalytics.getInstance(this), configProvider)
        tracker = analyticsTracker
        val flags = object : FeatureFlagUseCase {
            override fun observeFeatureFlag() = MutableLiveData<DataResource<FeatureFlagModel>>()
            override fun enableFeatureFlag() {}
        }
        provide(AppConfigProvider::class, configProvider).provide(FeatureFlagUseCase::class, flags)
            .provide(LegacyAppNavigatorProvider::class, LegacyAppNavigator(configProvider))
        userRepository = UserRepository(UserRemoteDataSource(StandInApi.legacyServices(server, authToken)),
            ArchSessionManagerImpl(model.client, UserPreferences(this), null), AppModule.provideMyStatTracker(model),
            SocketManager(flags, Room.inMemoryDatabaseBuilder(this, AppDatabase::class.java).build().myStatDao(), this), flags, UserPreferences(this))
    }

    override fun componentManager() = this

    override fun generatedComponent(): Any = component(null)

    private fun component(target: Any?): Any {
        val injector = generateSequence(target?.javaClass) { it.superclass }
            .firstNotNullOfOrNull { runCatching { Class.forName(it.name + "_GeneratedInjector") }.getOrNull() }
        val interfaces = listOfNotNull(
            GeneratedComponent::class.java, ActivityRetainedComponent::class.java, ActivityComponent::class.java,
            FragmentComponent::class.java, ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java, injector,
            // nested in a package-private class, so named
            Class.forName("$RETAINED\$ActivityRetainedComponentBuilderEntryPoint"), Class.forName("$RETAINED\$ActivityRetainedLifecycleEntryPoint"),
            ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        )
        return proxy(interfaces) { method, args ->
            when {
                method.name.endsWith("ComponentBuilder") -> builder(method.returnType)
                method.name == "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                method.name == "getHiltInternalFactoryFactory" -> DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .declaredConstructors.single().apply { isAccessible = true }
                    .newInstance(viewModels.keys.associateWith { true }, builder(ViewModelComponentBuilder::class.java))
                method.name == "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> Provider { create() } }
                method.name == "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                method.name == "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                method.name.startsWith("inject") || method.name.startsWith("dispatch") -> inject(args!![0]!!) // some injectors name it dispatch<Type>
                else -> error("HiltTestHost: no ${method.name}")
            }
        }
    }

    /** A component builder: `activity(a)` / `fragment(f)` name the target whose component `build()` gives. */
    private fun builder(type: Class<*>): Any {
        var target: Any? = null
        return proxy(listOf(type)) { method, args ->
            if (method.name == "build") component(target) else { target = args?.get(0).takeIf { method.name != "savedStateHandleHolder" }; null }
        }
    }

    private fun inject(target: Any) {
        generateSequence<Class<*>>(target.javaClass) { it.superclass }.toList().asReversed()
            .mapNotNull { runCatching { Class.forName(it.name + "_MembersInjector") }.getOrNull() }
            .flatMap { it.methods.asList() }
            .filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("inject") && it.parameterCount == 2 && it.parameterTypes[0].isInstance(target) }
            .forEach { method -> objects[method.parameterTypes[1]]?.let { method.invoke(null, target, it) } }
    }

    private fun proxy(interfaces: List<Class<*>>, answer: (Method, Array<Any?>?) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, interfaces.toTypedArray()) { self, method, args ->
            when (method.name) {
                "toString" -> "HiltTestHost component"
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args!![0]
                else -> answer(method, args).let { if (it == null && method.returnType.isInstance(self)) self else it }
            }
        }
}

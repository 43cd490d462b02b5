/*
 * Central SDK object that holds the plugged communication channels, the per-device parsers and the
 * event machinery, and hands out requesters, caches, state and factories. GimbalBuilder.build, or
 * the private default constructor reached through instance, sets up the logger, executor, poster
 * dispatcher and observable. initialize must then supply the Application before context or
 * plugCommunicator can be used. Among the plugged CommunicatorHolders, the first one with enabled
 * set supplies config and propertiesHolder. The first holder plugged is enabled automatically, and
 * removing the enabled holder enables the new head of the list. Parsers are keyed by device id and
 * back the cache and state lookups.
 */
package com.telnevia.lib.gimbal

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import cn.wandersnail.commons.observer.Observable
import cn.wandersnail.commons.observer.Observer
import cn.wandersnail.commons.poster.MethodInfo
import cn.wandersnail.commons.poster.PosterDispatcher
import cn.wandersnail.commons.poster.ThreadMode
import com.telnevia.lib.gimbal.data.State
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.GimbalEventNotifier
import com.telnevia.lib.gimbal.event.ObserverDispatcher
import com.telnevia.lib.gimbal.factory.ControllerFactory
import com.telnevia.lib.gimbal.factory.ExtensionRequesterFactory
import com.telnevia.lib.gimbal.factory.UpdaterFactory
import com.telnevia.lib.gimbal.factory.standard.ControllerFactoryImpl
import com.telnevia.lib.gimbal.factory.standard.ExtensionRequesterFactoryImpl
import com.telnevia.lib.gimbal.factory.standard.UpdaterFactoryImpl
import com.telnevia.lib.gimbal.mgr.FirmwareManager
import com.telnevia.lib.gimbal.mgr.firmware.FirmwareManagerImpl
import com.telnevia.lib.gimbal.parse.Parser
import com.telnevia.lib.gimbal.property.PropertiesHolder
import com.telnevia.lib.gimbal.request.JoystickReverseHandler
import com.telnevia.lib.gimbal.request.RequestProcessor
import com.telnevia.lib.gimbal.request.RequesterProvider
import com.telnevia.lib.gimbal.request.base.RequesterProviderImpl
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.CommunicatorHolder
import com.telnevia.lib.gimbal.transport.GimbalConnection
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.GimbalLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 云台SDK，用于云台控制（通讯、解析、指令发送、参数读写等）
 */
@Suppress("unused")
@Keep
class Gimbal(builder: GimbalBuilder) {
    /**
     * Stays null until initialize is called; while it is null, context and plugCommunicator throw.
     */
    private var application: Application? = null
    internal val internalObservable = ObserverDispatcher()
    /**
     * Parsers are keyed by GimbalDevice.id, so adding a second parser for the same id replaces the
     * first.
     */
    private val parserMap = HashMap<String, Parser>()
    internal val connectionMap = ConcurrentHashMap<String, GimbalConnection>()
    /**
     * List order matters: availableCommunicatorHolder returns the first enabled entry, and
     * removeCommunicator enables index 0 after removing the enabled holder.
     */
    private val communicatorHolders = ArrayList<CommunicatorHolder>()
    val logger: GimbalLogger
    private val observable: Observable
    val poster: PosterDispatcher
    val executorService: ExecutorService
    internal val publisher: GimbalEventNotifier
    internal val requestProcessor: RequestProcessor

    var joystickReverseHandler: JoystickReverseHandler? = null

    /**
     * 获取配置，当前使用的[Communicator]就是已启用的那个[Communicator]。如果当前没有可用的[Communicator],就创建一个默认的，只在本次使用有效
     */
    val config: Config
        get() {
            // When no holder is enabled, a fresh Config with default values is returned on every
            // read, so changes made to it are not kept.
            return availableCommunicatorHolder?.config ?: Config()
        }

    val context: Context
        get() = application
            ?: throw RuntimeException("The SDK has not been initialized, make sure to call initialize(Application, String) first.")

    /**
     * Each read creates a new factory instance, as do extensionRequesterFactory and
     * updaterFactory.
     */
    val controllerFactory: ControllerFactory
        get() = ControllerFactoryImpl()

    val extensionRequesterFactory: ExtensionRequesterFactory
        get() = ExtensionRequesterFactoryImpl()

    /**
     * 获取云台固件升级工具
     */
    fun getFirmwareManager(device: GimbalDevice): FirmwareManager {
        return FirmwareManagerImpl(this, device)
    }

    internal fun getParser(device: GimbalDevice): Parser? = parserMap[device.id]

    /**
     * Returns the parser's own cache object, whereas getCache returns a clone. Without a parser it
     * returns a new Cache for the device.
     */
    internal fun getRealCache(device: GimbalDevice): Cache =
        parserMap[device.id]?.cache ?: Cache(device)

    /**
     * Holds the last provider that getRequesterProvider returned.
     */
    internal var requesterProvider: RequesterProvider? = null
        private set

    fun getRequesterProvider(device: GimbalDevice?): RequesterProvider {
        var provider = requesterProvider
        // A cached provider is reused only when its device equals the requested one and both
        // report the same gimbalConnectionState. A null device matches a cached provider whose
        // device is also null. In every other case a new RequesterProviderImpl replaces the cache.
        if (provider != null && provider.device == device && device?.gimbalConnectionState == provider.device?.gimbalConnectionState) {
            return provider
        }
        provider = RequesterProviderImpl(device)
        requesterProvider = provider
        return provider
    }

    fun getState(device: GimbalDevice): State {
        // Without a parser for the device, a new default State is returned.
        return getParser(device)?.state ?: State()
    }

    val updaterFactory: UpdaterFactory
        get() = UpdaterFactoryImpl()

    /**
     * Bound to native code in the gimbalsdk library that the companion loads.
     */
    private external fun checkSecurityInitStatus()

    init {
        logger = builder.logger ?: GimbalLogger("Gimbal")
        // The thread mode only takes effect when a new PosterDispatcher is built below.
        val mode = builder.methodDefaultThreadMode ?: ThreadMode.BACKGROUND
        val tempObservable = builder.observable
        // With a supplied Observable, its poster and that poster's executor are reused. The
        // builder's executorService, thread mode and annotation flag are then ignored.
        if (tempObservable != null) {
            observable = tempObservable
            poster = observable.posterDispatcher
            executorService = poster.executorService
        } else {
            // Without a supplied executor, a cached thread pool is the default.
            executorService = builder.executorService ?: Executors.newCachedThreadPool()
            poster = PosterDispatcher(executorService, mode)
            observable = Observable(poster, builder.isObserveAnnotationRequired)
        }
        // The publisher and requestProcessor share the same observable and executor chosen above.
        publisher = GimbalEventNotifier(observable)
        requestProcessor = RequestProcessor(this, executorService)
    }

    /**
     * Used only by instance, with the shared default builder.
     */
    private constructor() : this(defaultBuilder)

    val propertiesHolder: PropertiesHolder
        get() {
            // Falls back to a new PropertiesHolder when no holder is enabled or the enabled
            // communicator's holder is not found.
            return availableCommunicatorHolder?.communicator?.let { getPropertiesHolder(it) } ?: PropertiesHolder()
        }

    /**
     * Matches communicators by equality and returns null for one that was never plugged.
     */
    fun getPropertiesHolder(communicator: Communicator): PropertiesHolder? {
        for (holder in communicatorHolders) {
            if (holder.communicator == communicator) {
                return holder.propertiesHolder
            }
        }
        return null
    }

    @Synchronized
    internal fun addParser(parser: Parser) {
        parserMap[parser.device.id] = parser
    }

    fun clearCache(device: GimbalDevice?) {
        // Does nothing for a null device or for a device that has no parser.
        device?.let { parserMap[it.id] }?.resetCache()
    }

    val availableCommunicatorHolder: CommunicatorHolder?
        get() {
            // Returns null when nothing is plugged or no holder is enabled.
            communicatorHolders.forEach {
                if (it.enabled) {
                    return it
                }
            }
            return null
        }

    fun getCache(device: GimbalDevice): Cache {
        // Returns a clone, so callers cannot change the parser's live cache through the result.
        return parserMap[device.id]?.cache?.clone() ?: Cache(device)
    }

    fun getCommunicatorHolder(clazz: Class<out Communicator>): CommunicatorHolder? {
        communicatorHolders.forEach {
            // Compares exact runtime class names, so a subclass of clazz does not match; if
            // several holders match, the first one plugged wins.
            if (it.communicator.javaClass.name == clazz.name) {
                return it
            }
        }
        return null
    }

    /**
     * 是否已注册此观察者
     */
    fun isObserverRegistered(observer: Observer): Boolean {
        return observable.isRegistered(observer)
    }

    fun notifyObservers(info: MethodInfo) {
        observable.notifyObservers(info)
    }

    /**
     * 插入通讯方式，可以多个
     */
    @Synchronized
    fun plugCommunicator(communicator: Communicator) {
        // initialize must run first, because every holder needs the Application.
        if (application == null) {
            throw RuntimeException("The SDK has not been initialized, make sure to call initialize(Application, String) first.")
        }
        // A communicator equal to one already plugged is ignored.
        if (isCommunicatorPlugged(communicator)) {
            return
        }
        val holder =
            CommunicatorHolder(this, checkNotNull(application), observable, communicator)
        // Only the first holder plugged is enabled automatically; later ones start with whatever
        // enabled value CommunicatorHolder gives them.
        if (communicatorHolders.isEmpty()) {
            holder.enabled = true
        }
        communicatorHolders.add(holder)
    }

    fun registerObserver(observer: Observer) {
        observable.registerObserver(observer)
    }

    @Synchronized
    fun removeAllCommunicators() {
        // Makes the same removeTasksForDevice(null) call that removeCommunicator makes when the
        // last holder is removed.
        requestProcessor.removeTasksForDevice(null)
        communicatorHolders.clear()
    }

    /**
     * 移除通讯方式
     */
    @Synchronized
    fun removeCommunicator(communicator: Communicator) {
        val index = communicatorHolders.indexOfFirst { it.communicator == communicator }
        if (index == -1) {
            return
        }
        // If the removed holder was enabled, the new first holder is enabled. For example, with [A
        // enabled, B, C], removing A enables B.
        val holder = communicatorHolders.removeAt(index)
        if (communicatorHolders.isEmpty()) {
            // Once no channels remain, pending request tasks are removed with a null device.
            requestProcessor.removeTasksForDevice(null)
        } else {
            if (holder.enabled) {
                communicatorHolders[0].enabled = true
            }
        }
    }

    @Synchronized
    internal fun removeParser(devId: String): Parser? {
        return parserMap.remove(devId)
    }

    /**
     * 设置勾选使用的[Communicator]
     */
    fun setCommunicatorEnabled(communicator: Communicator) {
        // An unplugged communicator is ignored. Otherwise the matching holder is enabled and every
        // other holder is disabled.
        if (isCommunicatorPlugged(communicator)) {
            communicatorHolders.forEach {
                it.enabled = it.communicator == communicator
            }
        }
    }

    fun setLogEnabled(enabled: Boolean) {
        logger.isEnabled = enabled
        // Reaches only the communicators plugged at the time of the call.
        communicatorHolders.forEach { it.communicator.setLogEnabled(enabled) }
    }

    fun unregisterObserver(observer: Observer) {
        observable.unregisterObserver(observer)
    }

    companion object {
        const val SDK_EXPIRES = -1L

        init {
            // Loads the native library when the companion is first initialized, before the version
            // log below.
            System.loadLibrary("gimbalsdk")
        }

        const val TAG = "Gimbal"

        /**
         * Set by GimbalBuilder.build or lazily by instance. It is volatile for the double-checked
         * locking in instance.
         */
        @JvmField
        @Volatile
        var internalInstance: Gimbal? = null
        /**
         * Used by the private constructor when instance creates the default Gimbal.
         */
        private val defaultBuilder = GimbalBuilder()

        init {
            // Logs the SDK version and build time once, when the companion is initialized.
            Log.println(
                Log.INFO,
                TAG,
                "gimbal-core：SDK版本 = $sdkVersion，编译时间：$sdkBuildTime"
            )
        }

        val sdkBuildTime: String
            get() = try {
                // Reads the field by reflection and returns an empty string if the field is
                // missing or the cast fails; sdkVersion does the same.
                GimbalBuildInfo::class.java.getDeclaredField("BUILD_TIME").also {
                    it.isAccessible = true
                }.get(null) as String
            } catch (e : Throwable) {
                ""
            }

        val sdkVersion: String
            get() {
                return try {
                    GimbalBuildInfo::class.java.getDeclaredField("SDK_VERSION").also {
                        it.isAccessible = true
                    }.get(null) as String
                } catch (e : Throwable) {
                    ""
                }
            }

        /**
         * Returns a new builder on each read.
         */
        val builder: GimbalBuilder
            get() = GimbalBuilder()

        val instance: Gimbal
            get() {
                // Locks on Gimbal's class, the same lock that GimbalBuilder.build uses. After
                // instance has created the object, build throws.
                if (internalInstance == null) {
                    synchronized(Gimbal::class.java) {
                        if (internalInstance == null) {
                            internalInstance = Gimbal()
                        }
                    }
                }
                return checkNotNull(internalInstance)
            }
    }

    /**
     * Matches by communicator equality, the same test used by plug, remove and enable.
     */
    fun isCommunicatorPlugged(communicator: Communicator) =
        communicatorHolders.indexOfFirst { it.communicator == communicator } != -1

    /**
     * 初始化SDK
     * @param application 不能为空
     */
    fun initialize(application: Application) {
        // Must be called before plugCommunicator or context. Calling it again replaces the stored
        // application.
        this.application = application
    }
}

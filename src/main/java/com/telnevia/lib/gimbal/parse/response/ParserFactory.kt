/*
 * Creates response parsers by reflection and keeps one instance per parser class name for reuse.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 解析工厂类
 *
 */
internal class ParserFactory {
    private val parserCache = hashMapOf<String, BaseParser>()

    fun getParser(
        clazz: Class<out BaseParser>,
        gimbal: Gimbal, device: GimbalDevice, cache: Cache
    ): BaseParser {
        // The plain HashMap is read and written under one lock, so creation happens once per class.
        synchronized(this) {
            // The key is only the class name, so later calls with a different gimbal, device or
            // cache get the instance built with the first arguments.
            val cachedParser = parserCache[clazz.name]
            if (cachedParser != null) {
                return cachedParser
            }
            // Each parser class needs a constructor taking Gimbal, GimbalDevice and Cache.
            // isAccessible lets a non-public constructor be used.
            val constructor = clazz.getDeclaredConstructor(
                Gimbal::class.java,
                GimbalDevice::class.java,
                Cache::class.java
            )
            constructor.isAccessible = true
            return constructor.newInstance(gimbal, device, cache).apply {
                parserCache[clazz.name] = this
            }
        }
    }
}

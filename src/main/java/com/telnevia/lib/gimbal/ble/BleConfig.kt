/*
 * Decides which product models are searchable from three pieces of state, which isSearchable
 * checks in this order: an exclusion list, an all-searchable flag and a list of allowed models.
 * setAllSearchableWithout fills the allowed list from the loaded properties map. If the config is
 * not loaded yet, it defers that fill to onConfigLoaded through pendingLoad.
 */
package com.telnevia.lib.gimbal.ble

import com.telnevia.lib.gimbal.Config
import com.telnevia.lib.gimbal.Gimbal

/**
 * 蓝牙设备搜索配置，用于控制哪些产品型号可以被搜索到。配置是用setter方法时，要注意调用顺序。
 */
class BleConfig: Config() {
    private val searchableModels = mutableListOf<String>()
    private val excludedModels = mutableListOf<String>()
    private var allSearchable = false
    /**
     * Set when setAllSearchableWithout runs before loading; only onConfigLoaded clears it, so a
     * later setSearchableOnly or setSearchable does not cancel the deferred fill.
     */
    private var pendingLoad = false

    override fun onConfigLoaded() {
        configLoaded = true

        if (pendingLoad) {
            pendingLoad = false
            // The deferred fill skips every model in excludedModels, including ones excluded by
            // later setSearchable(model, false) calls.
            Gimbal.instance.getPropertiesHolder(BleManager.communicator)?.propertiesMap?.values?.forEach {
                if (!excludedModels.contains(it.model) && !searchableModels.contains(it.model)) {
                    searchableModels.add(it.model)
                }
            }
        }
    }

    private var configLoaded = false

    private fun excludeModel(model: String) {
        if (!excludedModels.contains(model)) {
            excludedModels.add(model)
        }
    }

    /**
     * Example: after setAllSearchableWithout("B") with loaded models A, B and C, excludedModels is
     * [B] and searchableModels is [A, C], so B returns false and A returns true.
     */
    fun isSearchable(model: String): Boolean {
        return if (excludedModels.contains(model)) {
            false
        } else if (allSearchable) {
            true
        } else {
            searchableModels.contains(model)
        }
    }

    /**
     * 设置所有产品均可被搜索到
     */
    fun setAllSearchable() {
        allSearchable = true
        // The allowed list is kept, so it applies again once a later call turns allSearchable off.
        excludedModels.clear()
    }

    /**
     * 设置所有产品均可被搜索到，除了某些产品，例如`setAllSearchableWithout("FY803", "FY902")`表示所有产品都可被搜索到，除了FY803和FY902。
     * @param models 将被排除在搜索范围外的产品型号
     */
    fun setAllSearchableWithout(vararg models: String) {
        allSearchable = false
        models.forEach {
            excludeModel(it)
        }
        if (this.configLoaded) {
            Gimbal.instance.getPropertiesHolder(BleManager.communicator)?.propertiesMap?.values?.forEach {
                // Only the models passed here are skipped; models excluded by earlier calls may be
                // added to the list, but they stay in excludedModels, so isSearchable still
                // refuses them.
                if (!models.contains(it.model) && !searchableModels.contains(it.model)) {
                    searchableModels.add(it.model)
                }
            }
        } else {
            pendingLoad = true
        }
    }

    /**
     * 设置产品是否可搜索。
     * @param model 产品型号
     * @param searchable 产品是否可搜索状态
     */
    fun setSearchable(model: String, searchable: Boolean) {
        if (searchable) {
            excludedModels.remove(model)
            if (!searchableModels.contains(model)) {
                searchableModels.add(model)
            }
        } else {
            // Turning one model off also ends all-searchable mode, so models not in the list stop
            // being searchable; turning one on leaves the flag unchanged.
            allSearchable = false
            excludeModel(model)
            searchableModels.remove(model)
        }
    }

    /**
     * 只允许搜索特定型号。
     * @param model 允许被搜索的唯一型号
     */
    fun setSearchableOnly(model: String) {
        // Clears both lists, so this also undoes earlier exclusions.
        allSearchable = false
        searchableModels.clear()
        excludedModels.clear()
        searchableModels.add(model)
    }
}

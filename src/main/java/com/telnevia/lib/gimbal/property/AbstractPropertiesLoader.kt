/*
 * Builds a PropertiesHolder of gimbal capabilities from JSON files in the app assets, on a
 * background thread. load() first reads the auto-shutdown reasons from the shared config file.
 * Then, for each .json under config/devices, it creates a T through newProperties(), fills it
 * through a fixed series of parse helpers and stores it under its model. Last, the subclass adds
 * its own data in loadCommunicatorProperties(). A loading flag lets only one load run at a time,
 * and the callback gets the holder on the worker thread, whether parsing finished or stopped early
 * on an exception.
 */
package com.telnevia.lib.gimbal.property

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.core.util.putAll
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.CameraBrand
import com.telnevia.lib.gimbal.entity.CameraInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 配置加载器
 */
internal abstract class AbstractPropertiesLoader<T : Properties>(val context: Context) {
	/**
	 * Set under the object lock in load() and cleared by the worker thread after the callback
	 * returns, so a load() call made from inside the callback is still ignored.
	 */
	private var loading = false
	/**
	 * Each load runs on a thread from this pool, so load() returns at once and all asset reading
	 * and JSON parsing happen off the caller's thread.
	 */
	private val executor: ExecutorService = Executors.newCachedThreadPool()

	/**
	 * 是否正在加载中
	 */
	val isLoading: Boolean
		get() = loading

	/**
	 * A single-method interface, so callers can pass a Kotlin lambda. It is invoked on the
	 * executor thread, not on the thread that called load().
	 */
	fun interface OnLoadCallback {
		fun onLoadComplete(result: PropertiesHolder)
	}

	/**
	 * 加载产品能力配置
	 */
	fun load(callback: OnLoadCallback? = null) {
		// The check and the set happen under one lock, so two threads calling load() together
		// cannot both start a load; the later call simply returns without its callback ever being
		// invoked.
		synchronized(this) {
			if (loading) return
			loading = true
		}

		executor.execute {
			// One holder collects everything. If an exception stops the work partway, the callback
			// still gets whatever was added before the failure.
			val result = PropertiesHolder()
			val gimbal = Gimbal.instance
			// Any missing required key, wrong JSON type or IOException below jumps straight to the
			// catch. The remaining device files and loadCommunicatorProperties are then skipped
			// for this load.
			try {
				//通用配置文件
				context.assets.open("config/gimbal-core-common.json").use { stream ->
					val reader = InputStreamReader(stream)
					val gimbalConfig = JsonParser.parseReader(reader).asJsonObject

					//自动关机原因
					val autoShutdownReasonArray = gimbalConfig.get("autoShutdownReason").asJsonArray
					// Each entry needs code, descriptionCn and descriptionEn. A missing one makes
					// get() return null, and the asInt/asString call then throws and aborts the
					// whole load.
					autoShutdownReasonArray.forEach { el ->
						val asr = el.asJsonObject
						val autoShutReason = AutoShutReason()
						autoShutReason.code = asr.get("code").asInt
						autoShutReason.descriptionCn = asr.get("descriptionCn").asString
						autoShutReason.descriptionEn = asr.get("descriptionEn").asString
						result.autoShutdownReasons.put(autoShutReason.code, autoShutReason)
					}
				}

				//拉设备配置文件
				val fileNames = context.assets.list("config/devices")
				// assets.list can return null for a missing folder; the safe call then skips
				// device parsing, leaving the device map empty.
				fileNames?.forEach { fileName ->
					if (fileName.endsWith(".json")) {
						context.assets.open("config/devices/${fileName}").use { stream ->
							val properties = newProperties()

							val reader = InputStreamReader(stream)
							val deviceConfig = JsonParser.parseReader(reader).asJsonObject

							// parseBasicInfo must run first, because parseAutoRotation reads the
							// protocolType it sets and the map key at the end uses its model.
							parseBasicInfo(properties, deviceConfig)
							parseFirmware(properties, deviceConfig)
							parseMotorStrength(properties, deviceConfig)
							parseAutoStrength(properties, deviceConfig)
							parseCustomStrength(properties, deviceConfig)
							parseJoystickControl(properties, deviceConfig)
							parseJoystickRollControl(properties, deviceConfig)
							parseCameraConnection(properties, deviceConfig)
							parseModeKey(properties, deviceConfig)
							parseAutoRotation(properties, deviceConfig)
							parseShootingScene(properties, deviceConfig)
							parseElectricity(properties, deviceConfig)
							parseAppStatus(properties, deviceConfig)
							parseCommTargetAddress(properties, deviceConfig)

							// 有单值属性 没组属性 没有配置范围的 都用这个
							parsePropertyGroup(deviceConfig, properties.followModeProperty, "followMode")
							// For the group keys below, each listed item becomes its own Property
							// keyed by the item's value. Group-level firmware requirements are
							// inherited by every item unless the item overrides that type.
							parsePropertyGroup(
								deviceConfig,
								properties.triggerKeyConfigProperty,
								"triggerKey"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.gimbalModePowerOnProperty,
								"gimbalModePowerOn"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.triggerKey2SingleClickProperty,
								"triggerKey2SingleClick"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.triggerKeySingleClickProperty,
								"triggerKeySingleClick"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.triggerKey2DoubleClickProperty,
								"triggerKey2DoubleClick"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.triggerKey2LongPressProperty,
								"triggerKey2LongPress"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.triggerKeyLongPressProperty,
								"triggerKeyLongPress"
							)
							parsePropertyGroup(
								deviceConfig,
								properties.mMKeyConfigProperty,
								"mMKeyConfigProperty"
							)
							// For the single-flag keys below, a present object only marks the
							// property supported and records writeLimit and minimum firmware
							// versions; an absent key leaves the property untouched.
							parseProperty(
								deviceConfig,
								properties.followSpeedProperty,
								"followSpeed"
							)
							parseProperty(
								deviceConfig,
								properties.joystickSettingProperty,
								"joystickSetting"
							)
							parseProperty(
								deviceConfig,
								properties.horizontalCalibrationProperty,
								"horizontalCalibration"
							)
							parseProperty(
								deviceConfig,
								properties.timelapsePathProperty,
								"timelapsePath"
							)
							parseProperty(
								deviceConfig,
								properties.rotateSpecifiedAngleProperty,
								"rotateSpecifiedAngle"
							)
							parseProperty(
								deviceConfig,
								properties.followSettingProperty,
								"followSetting"
							)
							parseProperty(
								deviceConfig,
								properties.defaultModeGimbalPowerOnProperty,
								"defaultModeGimbalPowerOn"
							)
							parseProperty(
								deviceConfig,
								properties.autoSceneProperty,
								"autoSceneProperty"
							)
							parseProperty(
								deviceConfig,
								properties.inceptionModeProperty,
								"inceptionMode"
							)
							parseProperty(
								deviceConfig,
								properties.selfieModeProperty,
								"selfieMode"
							)
							parseProperty(
								deviceConfig,
								properties.verticalPhotoModeProperty,
								"verticalPhotoMode"
							)
							parseProperty(
								deviceConfig,
								properties.usbCtrlCameraProperty,
								"usbCtrlCamera"
							)
							parseProperty(
								deviceConfig,
								properties.timelapsePath2Property,
								"timelapsePath2"
							)
							parseProperty(
								deviceConfig,
								properties.panoramicShootingProperty,
								"panoramicShooting"
							)
							parseProperty(
								deviceConfig,
								properties.gyroCalibrationProperty,
								"gyroCalibration"
							)
							parseProperty(
								deviceConfig,
								properties.motorStrengthSelfAdaptionProperty,
								"motorStrengthSelfAdaption"
							)
							parseProperty(
								deviceConfig,
								properties.rollerSettingProperty,
								"rollerSetting"
							)
							parseProperty(
								deviceConfig,
								properties.dialWheelCtrlProperty,
								"dialWheelCtrl"
							)
							parseProperty(
								deviceConfig,
								properties.markABCDurationSettingProperty,
								"markABCDurationSetting"
							)

							//最终的map
							result.propertiesMap.put(properties.model, properties)
						}
					}
				}

				gimbal.logger.log(
					3,
					"基础配置加载成功. 产品数 = ${result.propertiesMap.size}"
				)

				// Called only after every device file has parsed, and inside the try, so an
				// IOException it throws is logged, and the partly filled holder is still
				// delivered.
				loadCommunicatorProperties(result)
			} catch (t: Throwable) {
				gimbal.logger.log(6, "基础配置解析失败", t)
			}

			// Reached on both success and failure, so callers cannot tell from the callback alone
			// whether parsing completed.
			callback?.onLoadComplete(result)
			loading = false
		}
	}

	/**
	 * model, category, protocolType and series are required. productCode is kept at its default
	 * when absent, and officialModel falls back to model when it is missing or an empty string.
	 */
	private fun parseBasicInfo(properties: T, deviceConfig: JsonObject) {
		//基本属性
		properties.model = deviceConfig.get("model").asString
		deviceConfig.get("productCode")?.let {
			properties.productCode = it.asString
		}
		properties.officialModel = (deviceConfig.get("officialModel")?.asString ?: "").ifEmpty {
			properties.model
		}
		properties.category = deviceConfig.get("category").asInt
		properties.protocolType = deviceConfig.get("protocolType").asInt
		properties.series = deviceConfig.get("series").asInt
	}

	/**
	 * Turns an optional firmwareRequirement array into a type-to-version map; with no array the
	 * map is empty. A missing type becomes -1 and a missing version an empty string. A repeated
	 * type keeps the later entry, since SparseArray.put replaces.
	 */
	private fun parseFirmwareRequirements(json: JsonObject): SparseArray<String> {
		val result = SparseArray<String>()

		json.get("firmwareRequirement")?.asJsonArray?.forEach { el ->
			val reqJson = el.asJsonObject
			val type = reqJson.get("type")?.asInt ?: -1
			val ver = reqJson.get("version")?.asString ?: ""
			result.put(type, ver)
		}

		return result
	}

	/**
	 * keyboardMulti is read before the cells loop because the type 7 branch depends on it. When
	 * firmware is present, cells is required.
	 */
	private fun parseFirmware(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("firmware")?.asJsonObject?.let { firmwareConfig ->
			properties.firmwareProperty.isKeyboardMultiFirmware =
				firmwareConfig.get("keyboardMulti")?.asBoolean ?: false

			firmwareConfig.get("cells").asJsonArray.forEach { el ->
				val cell = FirmwareProperty.Cell()
				val elConfig = el.asJsonObject

				val type = elConfig.get("type").asInt
				// Type 7 is stored under the KEYBOARD slot rather than under 7. With
				// keyboardMulti, the same Cell object is also stored under SONY, PANASONIC and
				// CANON, so all four keys share one set of flags.
				if (type == 7) {
					properties.firmwareProperty.cells.put(
						com.telnevia.lib.gimbal.entity.Firmware.Type.KEYBOARD.value,
						cell
					)
					//如果支持多个键盘，那么默认索尼、松下和佳能的也是跟键盘使用同一个cell
					if (properties.firmwareProperty.isKeyboardMultiFirmware) {
						properties.firmwareProperty.cells.put(
							com.telnevia.lib.gimbal.entity.Firmware.Type.SONY.value,
							cell
						)
						properties.firmwareProperty.cells.put(
							com.telnevia.lib.gimbal.entity.Firmware.Type.PANASONIC.value,
							cell
						)
						properties.firmwareProperty.cells.put(
							com.telnevia.lib.gimbal.entity.Firmware.Type.CANON.value,
							cell
						)
					}
				} else {
					properties.firmwareProperty.cells.put(type, cell)
				}

				// The cell is already in the map; the fields set here reach it through the shared
				// reference. Omitted flags default to false, updateMode to -1, and the nullable
				// fields stay null.
				cell.isReadSupported = elConfig.get("readSupported")?.asBoolean ?: false
				cell.isUpdateSupported = elConfig.get("updateSupported")?.asBoolean ?: false
				cell.upgradeMode = elConfig.get("updateMode")?.asInt ?: -1
				cell.readCmdTargetAddress = elConfig.get("readCmdTargetAddress")?.asInt
				cell.updateCmdTargetAddress = elConfig.get("updateCmdTargetAddress")?.asInt
				cell.needWaitSuccessCmdPush =
					elConfig.get("needWaitSuccessCmdPush")?.asBoolean
				cell.isReadBy0x26Supported = elConfig.get("readBy0x26Supported")?.asBoolean ?: false
			}
		}
	}

	/**
	 * A present strength object marks motor strength supported even if it holds nothing but a
	 * range.
	 */
	private fun parseMotorStrength(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("strength")?.asJsonObject?.let { strengthConfig ->
			properties.motorStrengthProperty.isSupported = true

			//先解析关于range（范围）的部分
			val rangeStr = strengthConfig.get("range")?.asString
			// With no range, or an empty one, three -20000..20000 pairs are used.
			if (rangeStr.isNullOrEmpty()) {
				properties.motorStrengthProperty.strengthRange = intArrayOf(
					-20000, 20000,
					-20000, 20000,
					-20000, 20000
				)
			} else {
				// Spaces are stripped and each comma-separated number is written into the existing
				// array by index. For example, "-100, 100,-50,50,-30,30" gives
				// [-100,100,-50,50,-30,30]. A shorter list leaves the remaining slots as they
				// were.
				rangeStr.replace(" ", "").split(",").let {
					try {
						it.forEachIndexed { i, e ->
							properties.motorStrengthProperty.strengthRange[i] = e.toInt()
						}
					} catch (e: Exception) {
						// A non-numeric part or an index past the array's length lands here and
						// replaces the whole array, discarding values already written.
						properties.motorStrengthProperty.strengthRange = intArrayOf(
							-20000, 20000,
							-20000, 20000,
							-20000, 20000
						)
					}
				}
			}
			//再解析最低的固件版本要求
			parseMinVersions(properties.motorStrengthProperty, strengthConfig)
		}
	}

	private fun parseAutoStrength(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("autoStrength")?.asJsonObject?.let { autoStrengthConfig ->
			properties.autoMotorStrengthProperty.isSupported = true

			// value defaults to -1 and useCmd3E to false when absent.
			properties.autoMotorStrengthProperty.autoMotorValue =
				autoStrengthConfig.get("value")?.asInt ?: -1
			properties.autoMotorStrengthProperty.useCmd3E =
				autoStrengthConfig.get("useCmd3E")?.asBoolean ?: false

			parseMinVersions(properties.autoMotorStrengthProperty, autoStrengthConfig)
		}
	}

	private fun parseCustomStrength(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("customStrength")?.asJsonObject?.let { customStrengthConfig ->
			properties.customMotorStrengthProperty.isSupported = true

			// maxGear and customCount are overwritten only when present; otherwise the property's
			// own defaults stay.
			customStrengthConfig.get("maxGear")
				?.let { properties.customMotorStrengthProperty.maxGear = it.asInt }
			customStrengthConfig.get("customCount")
				?.let { properties.customMotorStrengthProperty.customCount = it.asInt }

			parseMinVersions(properties.customMotorStrengthProperty, customStrengthConfig)
		}
	}

	@Suppress("SameParameterValue")
	private fun parseProperty(
		deviceConfig: JsonObject,
		property: Property,
		propertyName: String
	) {
		// A key that is present but not an object makes asJsonObject throw IllegalStateException,
		// which aborts the whole load rather than just this property.
		deviceConfig.get(propertyName)?.asJsonObject?.let { propertyConfig ->
			property.isSupported = true
			propertyConfig.get("writeLimit")?.let { property.isWriteLimit = it.asBoolean }
			parseMinVersions(property, propertyConfig)
		}
	}

	@Suppress("SameParameterValue")
	private fun parsePropertyGroup(
		deviceConfig: JsonObject,
		propertyGroup: PropertyGroup,
		propertyName: String,
	) {
		// Only the items are marked supported; the group object itself gets no flag or versions
		// here.
		deviceConfig.get(propertyName)?.asJsonObject?.let { propertyConfig ->
			val groupVersionArray = parseFirmwareRequirements(propertyConfig)

			propertyConfig.get("items")?.asJsonArray?.forEach { item ->
				val itemJson = item.asJsonObject
				//在继承组的基础上 再合并item的配置
				val itemArray = parseFirmwareRequirements(itemJson)
				// Inheritance example: group {1:"1.0", 2:"2.0"} with item {2:"2.5"} gives the item
				// {1:"1.0", 2:"2.5"}. Any non-null item entry wins, including an empty version
				// string.
				repeat(groupVersionArray.size()) { i ->
					val t = groupVersionArray.keyAt(i)
					val v = groupVersionArray.valueAt(i)
					if (itemArray[t] == null) {
						itemArray.put(t, v)
					}
				}

				Property().apply {
					isSupported = true
					this.minVersions.putAll(itemArray)

					itemJson.get("writeLimit")?.let { isWriteLimit = it.asBoolean }
					// Every item must carry an integer value. Two items with the same value go to
					// the same key.
					propertyGroup.supportedValues.put(itemJson.get("value").asInt, this)
				}
			}
		}
	}

	private fun parseAutoRotation(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("autoRotation")?.asJsonObject?.let { autoRotationConfig ->
			properties.autoRotationProperty.isSupported = true
			parseMinVersions(properties.autoRotationProperty, autoRotationConfig)

			// Derived from protocolType, so it depends on parseBasicInfo having run for this
			// device; protocol types 0 and 1 count as legacy.
			properties.autoRotationProperty.isLegacy =
				properties.protocolType == 1 || properties.protocolType == 0

			// The two sub-features are flagged and versioned independently of each other and of
			// the parent. They are read only when autoRotation itself is present.
			autoRotationConfig.get("timingTakePhoto")?.asJsonObject?.let { timingTakePhotoConfig ->
				properties.autoRotationProperty.timingTakePhoto.isSupported = true
				parseMinVersions(
					properties.autoRotationProperty.timingTakePhoto,
					timingTakePhotoConfig
				)
			}

			autoRotationConfig.get("takePhotoWaitDuration")
				?.asJsonObject?.let { takePhotoWaitDurationConfig ->
					properties.autoRotationProperty.takePhotoWaitDuration.isSupported = true
					parseMinVersions(
						properties.autoRotationProperty.takePhotoWaitDuration,
						takePhotoWaitDurationConfig
					)
				}
		}
	}

	private fun parseElectricity(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("electricity")?.asJsonObject?.let { electricity ->
			properties.electricityProperty.isSupported = true
			parseMinVersions(properties.electricityProperty, electricity)

			// batNum, format and maxGrid each overwrite the property's defaults only when present.
			electricity.get("batNum")?.let { properties.electricityProperty.batteryNum = it.asInt }
			electricity.get("format")?.let { properties.electricityProperty.format = it.asInt }
			electricity.get("maxGrid")?.let { properties.electricityProperty.maxGrid = it.asInt }
		}
	}

	private fun parseAppStatus(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("appStatusPush")?.asJsonObject?.let { appStatusPushConfig ->
			properties.appStatusProperty.isSupported = true

			// All three fields are optional; presence of appStatusPush alone marks the property
			// supported.
			appStatusPushConfig.get("required")
				?.let { properties.appStatusProperty.required = it.asBoolean }
			appStatusPushConfig.get("supportParse")
				?.let { properties.appStatusProperty.supportParse = it.asBoolean }
			appStatusPushConfig.get("supportMaxBytes")
				?.let { properties.appStatusProperty.supportMaxBytes = it.asInt }
		}
	}

	private fun parseJoystickControl(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("joystickControl")?.asJsonObject?.let { joystickControlConfig ->
			properties.joystickControlProperty.isSupported = true

			// pitchSameAsVb2 defaults to false; the two durations are read as longs and
			// overwritten only when present.
			properties.joystickControlProperty.isPitchSameAsVb2 =
				joystickControlConfig.get("pitchSameAsVb2")?.asBoolean ?: false
			joystickControlConfig.get("keepZeroSendingDuration")
				?.let { properties.joystickControlProperty.keepZeroSendingDuration = it.asLong }
			joystickControlConfig.get("transmitFrequency")
				?.let { properties.joystickControlProperty.transmitFrequency = it.asLong }
		}
	}

	private fun parseCommTargetAddress(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("commTargetAddress")?.asJsonArray?.forEach { el ->
			val json = el.asJsonObject
			// id and address are read outside the try, so a missing key throws and ends the whole
			// load. Empty strings are skipped here.
			var idStr: String? = json.get("id").asString
			var addressStr: String? = json.get("address").asString
			if (!idStr.isNullOrEmpty() && !addressStr.isNullOrEmpty()) {
				try {
					//直接用Int.valueOf(hex, 16)的话 如果是0x自动加0x的情况下会报错
					if (idStr.startsWith("0x") || idStr.startsWith("0X")) {
						// Strips a 0x/0X prefix so toInt(16) sees bare hex digits. For example,
						// "0x1A" becomes "1A", which parses to 26.
						idStr = idStr.substring("0x".length)
					}
					if (addressStr.startsWith("0x") || addressStr.startsWith("0X")) {
						addressStr = addressStr.substring("0x".length)
					}
					// A bad hex string throws NumberFormatException, and only this entry is
					// skipped silently. A repeated id goes to the same key.
					properties.commTargetAddressArray.put(
						idStr.toInt(16),
						addressStr.toInt(16)
					)
				} catch (e: Exception) {
				}
			}
		}
	}

	/**
	 * keepSendingTimes is optional; minimum firmware versions come from this same object.
	 */
	private fun parseJoystickRollControl(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("joystickRollControl")?.asJsonObject?.let { joystickControlConfig ->
			properties.joystickRollControlProperty.isSupported = true

			joystickControlConfig.get("keepSendingTimes")
				?.let { properties.joystickRollControlProperty.keepSendingTimes = it.asInt }
			parseMinVersions(properties.joystickRollControlProperty, joystickControlConfig)
		}
	}

	private fun parseCameraConnection(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("cameraConnection")?.asJsonArray?.let { it ->
			properties.cameraConnectionProperty.let { cc ->
				it.forEach { e ->
					val eJsonObj = e.asJsonObject

					// Each brand needs an integer id, and each of its cameras needs an id and a
					// name; firmwareType and the three minimum versions are optional.
					val camera = CameraBrand(eJsonObj.get("id").asInt).apply {
						eJsonObj.get("firmwareType")?.let { this.firmwareType = it.asInt }

						eJsonObj.get("cameras")?.asJsonArray?.forEach { c ->
							c.asJsonObject.let { cJsonObject ->
								val subCamera = CameraInfo(
									cJsonObject.get("id").asInt,
									cJsonObject.get("name").asString
								).apply {
									cJsonObject.get("minGimbal")?.let {
										it.asString?.let { v ->
											this.minGimbalVersion = v
										}
									}
									cJsonObject.get("minBluetooth")?.let {
										it.asString?.let { v ->
											this.minBluetoothVersion = v
										}
									}
									cJsonObject.get("minKeyboard")?.let {
										it.asString?.let { v ->
											this.minKeyboardVersion = v
										}
									}
								}
								this.cameras.add(subCamera)
							}
						}
					}

					// Brands are appended in file order, one CameraBrand per array entry.
					cc.cameraInfos.add(camera)
				}
			}
		}
	}

	/**
	 * Works like parsePropertyGroup, but the items sit under func, and a combos string is read as
	 * well.
	 */
	private fun parseModeKey(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("modeKey")?.asJsonObject?.let { modeKeyConfig ->
			//所有配置项对固件版本的限制，如果子配置项没有设置，需要采用全局的设定值
			val allRequirementVersion = parseFirmwareRequirements(modeKeyConfig)

			modeKeyConfig.get("combos")?.asString?.let { combos ->
				combos.replace(" ", "").split(",").forEach {
					it.toIntOrNull()?.let { comb ->
						properties.modeKeyConfigProperty.supportedCombos.add(comb)
					}
				}
			}
			modeKeyConfig.get("func")?.asJsonArray?.forEach { el ->
				val modeKeyFunCfg = el.asJsonObject

				//在继承组的基础上 再合并item的配置
				val funcRequirementVersion = parseFirmwareRequirements(modeKeyFunCfg)
				// An item's own firmware requirement for a type wins over the modeKey-wide one;
				// types the item lacks are filled in from the modeKey level.
				repeat(allRequirementVersion.size()) { i ->
					val t = allRequirementVersion.keyAt(i)
					val v = allRequirementVersion.valueAt(i)
					if (funcRequirementVersion[t] == null) {
						funcRequirementVersion.put(t, v)
					}
				}

				Property().apply {
					isSupported = true
					this.minVersions.putAll(funcRequirementVersion)
					properties.modeKeyConfigProperty.supportedValues.put(
						modeKeyFunCfg.get("value").asInt, this
					)
				}
			}
		}
	}

	/**
	 * normal and custom scenes are independent: either can be present without the other, and each
	 * gets its own minimum versions.
	 */
	private fun parseShootingScene(properties: T, deviceConfig: JsonObject) {
		deviceConfig.get("shootingScene")?.asJsonObject?.let { shootingScene ->
			shootingScene.get("normal")?.asJsonObject?.let { normal ->
				properties.shootingSceneProperty.normal.isSupported = true
				parseMinVersions(properties.shootingSceneProperty.normal, normal)
			}

			shootingScene.get("custom")?.asJsonObject?.let { custom ->
				properties.shootingSceneProperty.custom.isSupported = true
				parseMinVersions(properties.shootingSceneProperty.custom, custom)
			}
		}
	}

	/**
	 * Merges into the property's existing minVersions rather than replacing them, so a type
	 * already present is overwritten, and other types stay.
	 */
	private fun parseMinVersions(property: Property, json: JsonObject) {
		val versions = parseFirmwareRequirements(json)

		property.minVersions.putAll(versions)
	}

	/**
	 * Runs on the worker thread after all device files are parsed, and may add further data to the
	 * same holder before the callback sees it.
	 */
	@Throws(IOException::class)
	abstract fun loadCommunicatorProperties(result: PropertiesHolder)

	/**
	 * Called once per device file. The returned object is stored in the result under its model, so
	 * each call needs to return a distinct instance.
	 */
	abstract fun newProperties(): T
}

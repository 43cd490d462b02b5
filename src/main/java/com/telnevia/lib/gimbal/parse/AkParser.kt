/*
 * Turns the raw bytes an AK device sends on each channel into parsed commands. onPayload feeds
 * each chunk to the CmdFrameSplitter for its channel. Every complete command the splitter yields
 * is posted to the executor and run through parseCmd. parseCmd first publishes the command, then
 * uses matchRequest to find the request it answers, and hands both to the parser chosen from
 * PARSERS. The splitter map is the only state kept between payloads. The parser attaches itself
 * while it is constructed; detach clears the splitters' pending data but leaves them in the map
 * for later payloads.
 */
package com.telnevia.lib.gimbal.parse

import android.util.Log
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.parse.response.BaseParser
import com.telnevia.lib.gimbal.parse.response.CameraModeParser
import com.telnevia.lib.gimbal.parse.response.CustomMotorStrengthParser
import com.telnevia.lib.gimbal.parse.response.DialWheelCtrlParser
import com.telnevia.lib.gimbal.parse.response.FirmwareUpdateInfoParser
import com.telnevia.lib.gimbal.parse.response.FirmwareUpdateStateParser
import com.telnevia.lib.gimbal.parse.response.FirmwareVersionListParser
import com.telnevia.lib.gimbal.parse.response.FirmwareVersionReplyParser
import com.telnevia.lib.gimbal.parse.response.GimbalStateParser
import com.telnevia.lib.gimbal.parse.response.ImageTransmissionStatusParser
import com.telnevia.lib.gimbal.parse.response.InceptionModeParser
import com.telnevia.lib.gimbal.parse.response.KeyboardWifiParser
import com.telnevia.lib.gimbal.parse.response.MarkAbcParser
import com.telnevia.lib.gimbal.parse.response.PanoramicShootingParser
import com.telnevia.lib.gimbal.parse.response.ParserFactory
import com.telnevia.lib.gimbal.parse.response.RollerSettingParser
import com.telnevia.lib.gimbal.parse.response.ShootingSceneParser
import com.telnevia.lib.gimbal.parse.response.StatusByteParser
import com.telnevia.lib.gimbal.parse.response.SupportedCameraIdsParser
import com.telnevia.lib.gimbal.parse.response.SysParamParser
import com.telnevia.lib.gimbal.parse.response.TimelapseParamParser
import com.telnevia.lib.gimbal.parse.response.TimelapsePath2Parser
import com.telnevia.lib.gimbal.parse.response.TimelapseVariableParser
import com.telnevia.lib.gimbal.parse.response.TrackingTargetParser
import com.telnevia.lib.gimbal.parse.response.UsbCtrlCameraParamsParser
import com.telnevia.lib.gimbal.parse.response.UserParamParser
import com.telnevia.lib.gimbal.parse.response.WifiBluetoothOnOffParser
import com.telnevia.lib.gimbal.parse.response.WifiInfoParser
import com.telnevia.lib.gimbal.protocol.AkProtocol
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

/**
 * Parser for AK protocol devices (protocolType 2). Incoming bytes are cut into commands by a
 * CmdFrameSplitter per channel; each command goes to the response parser for its command id, with
 * the current request when the command is that request's reply. A reply with no parser of its own
 * is read as a status byte.
 */
internal class AkParser(gimbal: Gimbal, device: GimbalDevice) : Parser(gimbal, device) {
    /**
     * Created lazily, one per channel name, so partial frames from two channels never share a
     * buffer; reads and inserts in onPayload happen under synchronized(this).
     */
    private val splitters = HashMap<String, CmdFrameSplitter>()
    /**
     * Supplies the parser instance for a parser class, given the gimbal, device and cache.
     */
    private val parserFactory = ParserFactory()

    init {
        // Runs during construction, so no separate call is needed before payloads arrive.
        attach()
    }

    override fun onPayload(channelName: String, data: ByteArray) {
        // The lock covers only finding or creating the splitter; the first payload on a new
        // channel name builds its splitter and wires its callback here.
        val splitter = synchronized(this) {
            splitters.getOrPut(channelName) {
                CmdFrameSplitter(gimbal, executor).also {
                    it.callback = object : Splitter.SplitterCallback<Cmd> {
                        override fun onSuccess(data: Cmd) {
                            // Complete commands are posted to the executor rather than parsed
                            // inside the splitter callback.
                            executor.execute { parseCmd(data) }
                        }

                        override fun onError(errorMsg: String) {
                            // A framing error is only logged; no command is produced for it.
                            gimbal.logger.log(Log.ERROR, errorMsg)
                        }
                    }
                }
            }
        }
        // Called outside the lock, so two channels can enqueue at the same time.
        splitter.enqueue(data)
    }

    override fun detach() {
        super.detach()
        // Pending bytes are dropped, but the splitters stay in the map and are reused if payloads
        // arrive again.
        splitters.values.forEach { it.clearQueue() }
    }

    private fun parseCmd(cmd: Cmd) {
        // Published before matching, so listeners see every command, including those that are
        // later dropped.
        gimbal.publisher.notifyDataParsed(cmd)
        val request = matchRequest(cmd)
        // A mapped id uses its parser. An unmapped id that answers the current request is read as
        // a status byte, for example a RESPONSE_SET reply whose key equals the task's reqTag. An
        // unmapped id with no matching request is dropped here.
        val parserClass = PARSERS[cmd.cmdId] ?: if (request != null) StatusByteParser::class.java else return
        try {
            // request is null for commands that answer no request, such as pushed state with a
            // mapped parser.
            parserFactory.getParser(parserClass, gimbal, device, cache).parseCmd(request, cmd)
        } catch (e: Exception) {
            // Parser failures are logged with the command id and stop here, so one bad command
            // does not reach the executor.
            gimbal.logger.log(Log.ERROR, "AK command ${cmd.cmdId} could not be parsed", e)
        }
    }

    /**
     * The current request when cmd is its reply: same device, and the request's key names this
     * command id and reply type, with or without the sub-command carried in the first data byte.
     */
    private fun matchRequest(cmd: Cmd): BaseRequest2? {
        // Only the two response types can be replies; every other command type gets null.
        if (cmd.cmdType != AkProtocol.CmdType.RESPONSE_SET && cmd.cmdType != AkProtocol.CmdType.RESPONSE_GET) {
            return null
        }
        val task = gimbal.requestProcessor.currentTask ?: return null
        // The request processor has a single current task, which may belong to another device;
        // that task is never matched.
        if (task.device != device) return null
        // -1 stands for "no sub-command" in the key.
        val plainKey = ProtocolUtils.buildCommandKey(cmd.cmdId, -1, cmd.cmdType)
        // The byte is masked to 0..255, so a first byte of 0xFF gives sub-command 255 and not -1,
        // which would equal the plain key. With empty data subKey is null and only the plain key
        // is compared.
        val subKey = cmd.data.firstOrNull()?.let {
            ProtocolUtils.buildCommandKey(cmd.cmdId, it.toInt() and 0xFF, cmd.cmdType)
        }
        // Returns the current task object itself when its reqTag equals either key.
        return task.takeIf { it.reqTag == plainKey || it.reqTag == subKey }
    }

    companion object {
        /**
         * Several ids share one class: both firmware version replies go to
         * FirmwareVersionReplyParser, and both timelapse parameter ids go to TimelapseParamParser.
         * SHOT_VERTICAL_HORIZONTAL is mapped to StatusByteParser explicitly, so it is parsed even
         * when it answers no request.
         */
        private val PARSERS: Map<Int, Class<out BaseParser>> = mapOf(
            AkProtocol.CmdId.GIMBAL_STATE to GimbalStateParser::class.java,
            AkProtocol.CmdId.WIFI_STATE to KeyboardWifiParser::class.java,
            AkProtocol.CmdId.WIFI_INFO to WifiInfoParser::class.java,
            AkProtocol.CmdId.IMAGE_TRANSMISSION_STATUS to ImageTransmissionStatusParser::class.java,
            AkProtocol.CmdId.FIRMWARE_UPDATE_STATE to FirmwareUpdateStateParser::class.java,
            AkProtocol.CmdId.FIRMWARE_VERSION to FirmwareVersionListParser::class.java,
            AkProtocol.CmdId.KEYBOARD_FIRMWARE_VERSION to FirmwareVersionReplyParser::class.java,
            AkProtocol.CmdId.BLUETOOTH_FIRMWARE_VERSION to FirmwareVersionReplyParser::class.java,
            AkProtocol.CmdId.IS_SUPPORT_WIFI_UPGRADE to FirmwareUpdateInfoParser::class.java,
            AkProtocol.CmdId.INCEPTION_MODE to InceptionModeParser::class.java,
            AkProtocol.CmdId.WIFI_BLUETOOTH_ON_OFF to WifiBluetoothOnOffParser::class.java,
            AkProtocol.CmdId.USB_CTRL_CAMERA to UsbCtrlCameraParamsParser::class.java,
            AkProtocol.CmdId.CAMERA_MODE to CameraModeParser::class.java,
            AkProtocol.CmdId.SHOOTING_SCENE to ShootingSceneParser::class.java,
            AkProtocol.CmdId.CUSTOM_MOTOR_STRENGTH to CustomMotorStrengthParser::class.java,
            AkProtocol.CmdId.KEYBOARD_SUPPORT_CAMERA_IDS to SupportedCameraIdsParser::class.java,
            AkProtocol.CmdId.DIAL_WHEEL_CTRL to DialWheelCtrlParser::class.java,
            AkProtocol.CmdId.MARK_ABC to MarkAbcParser::class.java,
            AkProtocol.CmdId.TIMELAPSE_PHOTOGRAPHY_TOTAL_POINTS to TimelapseParamParser::class.java,
            AkProtocol.CmdId.TIMELAPSE_PHOTOGRAPHY_ANGLE_RANGE to TimelapseParamParser::class.java,
            AkProtocol.CmdId.TIMELAPSE_PHOTOGRAPHY_VARIABLE_PARAMS to TimelapseVariableParser::class.java,
            AkProtocol.CmdId.TIMELAPSE_PHOTOGRAPHY_PATH2 to TimelapsePath2Parser::class.java,
            AkProtocol.CmdId.PANORAMIC_SHOOTING to PanoramicShootingParser::class.java,
            AkProtocol.CmdId.ROLLER_SETTING to RollerSettingParser::class.java,
            AkProtocol.CmdId.USER_PARAMS to UserParamParser::class.java,
            AkProtocol.CmdId.SYS_PARAMS to SysParamParser::class.java,
            AkProtocol.CmdId.SHOT_VERTICAL_HORIZONTAL to StatusByteParser::class.java,
            AkProtocol.CmdId.TRACKING_TARGET_POINTS to TrackingTargetParser::class.java,
        )
    }
}

/*
 * One object owns a single logger, a single record-state holder and a single event reporter, each
 * handed out by its accessor, so every caller shares the same instances. RecordControl only keeps
 * four flags, which its methods set or clear. Nothing here acts on those flags or checks that
 * calls come in any order. BizStateReporter turns each business change into one OmegaSDK tracking
 * event. Upload results carry the recording's order id, duration and file size.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.util.Log
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 录音模块入口：日志、录音控制和业务状态上报
 */
object AudioRecordManager {

    private val _logger = Logger()
    private val _recorder = RecordControl()
    private val _bizStateReporter = BizStateReporter()

    fun logger(): Logger = _logger

    fun recorder(): RecordControl = _recorder

    fun bizStateReporter(): BizStateReporter = _bizStateReporter

    class Logger {
        fun log(msg: String) {
            Log.i("AudioRecord", msg)
        }
    }

    /**
     * 录音控制的状态：是否在录、是否可录、是否登录、是否在行程中
     */
    class RecordControl {
        /**
         * Each flag starts false, and the private setters mean a flag changes only through the
         * methods below. Every method is idempotent; for example, calling start twice still leaves
         * isRecording true.
         */
        var isRecording = false
            private set
        var isEnabled = false
            private set
        var isLogin = false
            private set
        var isInTravel = false
            private set

        fun start() {
            isRecording = true
        }

        fun pause() {
            isRecording = false
        }

        fun enable() {
            isEnabled = true
        }

        fun disable() {
            isEnabled = false
        }

        fun onLogin() {
            isLogin = true
        }

        fun onLogout() {
            isLogin = false
        }

        fun travelBegin() {
            isInTravel = true
        }

        fun travelEnd() {
            isInTravel = false
        }
    }

    /**
     * 每次业务状态变化上报一个埋点事件
     */
    class BizStateReporter {
        fun onMicPermissionChanged(granted: Boolean) {
            // A new map is built for each event, so no attribute map is shared between events.
            OmegaSDK.trackEvent("tech_audio_record_mic_permission", mutableMapOf<String, Any>("granted" to granted))
        }

        fun onSuccess(result: RecordResult) {
            OmegaSDK.trackEvent("tech_audio_record_upload_success", recordAttrs(result))
        }

        /**
         * A failure reuses the upload attributes and adds the error number and the throwable's
         * text. A null throwable is recorded as the string "null".
         */
        fun onFail(result: RecordResult, errNo: Int, throwable: Throwable?) {
            val attrs = recordAttrs(result)
            attrs["err_no"] = errNo
            attrs["error"] = throwable.toString()
            OmegaSDK.trackEvent("tech_audio_record_upload_fail", attrs)
        }

        fun onLoginStateChanged(isLogin: Boolean) {
            OmegaSDK.trackEvent("tech_audio_record_login_state", mutableMapOf<String, Any>("is_login" to isLogin))
        }

        /**
         * Both flags go out together in one event.
         */
        fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
            OmegaSDK.trackEvent(
                "tech_audio_record_online_state",
                mutableMapOf<String, Any>("is_online" to isOnline, "by_set_online" to triggeredBySetOnline)
            )
        }

        /**
         * The map holds only non-null values, so a null order id is sent as an empty string. A
         * recording with no order still reports its duration and size.
         */
        private fun recordAttrs(result: RecordResult): MutableMap<String, Any> =
            mutableMapOf("order_id" to (result.orderId ?: ""), "duration" to result.duration, "file_size" to result.fileSize)
    }
}

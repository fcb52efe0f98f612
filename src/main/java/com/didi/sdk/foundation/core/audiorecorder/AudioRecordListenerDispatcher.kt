/*
 * Sits between the recorder, the uploader and the business managers on one side and feature code
 * on the other, implementing all of their callback interfaces. On most events it first calls into
 * AudioRecordManager.recorder() or bizStateReporter(), then fans the event out to its own listener
 * set for that event type. doInit hooks the dispatcher itself into the business managers and
 * deInit undoes that, while recorder and uploader callbacks arrive through the interfaces it
 * implements. Mic permission changes have no incoming interface; they are public notify methods
 * that other code calls. Every dispatch iterates over an ArrayList copy of its set, so a listener
 * may register or unregister during a callback without disturbing the loop, and the change takes
 * effect from the next event.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * 负责集中分发、管理各种监听
 */
class AudioRecordListenerDispatcher constructor(
    _acquirePassportManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager?,
    _acquireOnlineStateManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager?,
    _acquireOrderServingManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager?,
    _acquireTtsService: () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService?
) : AudioUploader.UploadListener,
    AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener,
    AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener,
    AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener,
    AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener,
    AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener {

    // 只保存获取manager的函数，每次使用时重新获取
    private val _acquirePassportManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? = _acquirePassportManager
    /**
     * Any supplier may return null; every use goes through ?. so a missing manager simply skips
     * that call.
     */
    private val _acquireOnlineStateManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? =
        _acquireOnlineStateManager
    private val _acquireOrderServingManager: () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? =
        _acquireOrderServingManager
    private val _acquireTtsService: () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? = _acquireTtsService

    // 各种监听
    private val _recordStateListeners: MutableSet<AudioRecordStateListener> by lazy {
        // Sets from mutableSetOf keep insertion order, so listeners are called in the order they
        // first registered. Adding an equal instance twice keeps one entry, and a single
        // unregister removes it. Each set is created on first access through lazy.
        mutableSetOf<AudioRecordStateListener>()
    }
    private val _recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy {
        mutableSetOf<AudioRecordErrorListener>()
    }
    private val _recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy {
        mutableSetOf<AudioRecordDurationListener>()
    }
    private val _micPermissionChangedListeners: MutableSet<MicPermissionCheckCallback> by lazy {
        mutableSetOf<MicPermissionCheckCallback>()
    }
    private val _audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy {
        mutableSetOf<AudioRecordUploadListener>()
    }
    private val _loginStateListeners: MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> by lazy {
        mutableSetOf<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>()
    }
    private val _onlineStateListeners: MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> by lazy {
        mutableSetOf<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>()
    }
    private val _servingStateListeners: MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> by lazy {
        mutableSetOf<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>()
    }
    private val _orderOrStateListeners: MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> by lazy {
        mutableSetOf<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>()
    }
    private val _ttsListeners: MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> by lazy {
        mutableSetOf<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener>()
    }

    /**
     * Registers this dispatcher, not the listeners held in the sets, with whatever managers the
     * suppliers return at this moment; until then the sets hear no business events. The
     * order-serving supplier is invoked twice, once for each listener interface.
     */
    fun doInit() {
        _acquirePassportManager()?.registerLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.registerOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.registerTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.registerOrderOrStateChangeListener(this)
        _acquireTtsService()?.registerTtsListener(this)
    }

    /**
     * The suppliers are called again here, so the unregister calls reach whichever managers they
     * return now. If a supplier returns null, no unregister call is made to that manager, even if
     * doInit registered with one.
     */
    fun deInit() {
        _acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        _acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        _acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        _acquireTtsService()?.unregisterTtsListener(this)
    }

    /**
     * Registration only logs and adds; a listener added after an event has fired is not replayed
     * that event.
     */
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        _recordStateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        _recordStateListeners.remove(listener)
    }

    /**
     * The recorder is started before any listener runs, so listeners are called after start() has
     * returned.
     */
    override fun onStart() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        AudioRecordManager.recorder().start()
        // Snapshot copy: a listener removed inside onAudioRecordStart still gets this call if it
        // was in the copy, and one added during the loop waits for the next event. Every other
        // dispatch method uses the same pattern.
        val listeners = ArrayList(_recordStateListeners)
        listeners.forEach { it.onAudioRecordStart() }
    }

    override fun onResume() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordManager.recorder().start()
        val listeners = ArrayList(_recordStateListeners)
        listeners.forEach { it.onAudioRecordResume() }
    }

    override fun onPause() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordManager.recorder().pause()
        val listeners = ArrayList(_recordStateListeners)
        listeners.forEach { it.onAudioRecordPause() }
    }

    override fun onStop() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordManager.recorder().pause()
        val listeners = ArrayList(_recordStateListeners)
        listeners.forEach { it.onAudioRecordStop() }
    }

    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        _recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        _recordErrorListeners.remove(listener)
    }

    /**
     * A start error pauses the recorder first, then passes errCode unchanged to the error
     * listeners; the state listeners are not notified.
     */
    override fun onError(errCode: Int) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        AudioRecordManager.recorder().pause()
        val listeners = ArrayList(_recordErrorListeners)
        listeners.forEach { it.onError(errCode) }
    }

    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        _recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        _recordDurationListeners.remove(listener)
    }

    /**
     * Relays each tick without logging or touching the recorder; duration is forwarded exactly as
     * received.
     */
    override fun onTimeTick(duration: Int) {
        val listeners = ArrayList(_recordDurationListeners)
        listeners.forEach { it.onTimeTick(duration) }
    }

    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.remove(listener)
    }

    /**
     * Grant calls enable() on the recorder, reports true, then notifies listeners.
     * onOnlineStateChanged also calls enable() and disable(), and neither path checks the other's
     * condition before calling.
     */
    fun notifyMicPermissionGranted() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        AudioRecordManager.recorder().enable()
        AudioRecordManager.bizStateReporter().onMicPermissionChanged(true)
        val listeners = ArrayList(_micPermissionChangedListeners)
        listeners.forEach { it.onMicPermissionGranted() }
    }

    /**
     * Mirror of the grant path: disable(), then report false, then onMicPermissionDenied on each
     * listener.
     */
    fun notifyMicPermissionDenied() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        AudioRecordManager.recorder().disable()
        AudioRecordManager.bizStateReporter().onMicPermissionChanged(false)
        val listeners = ArrayList(_micPermissionChangedListeners)
        listeners.forEach { it.onMicPermissionDenied() }
    }

    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        _audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        _audioUploadListeners.remove(listener)
    }

    /**
     * The reporter receives the full RecordResult, while listeners receive the reduced
     * SimpleRecord.
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        AudioRecordManager.bizStateReporter().onSuccess(recordResult)
        val listeners = ArrayList(_audioUploadListeners)
        // convert2Simple runs inside the loop, so each listener gets its own SimpleRecord; with
        // three listeners, three objects are built from the same result.
        listeners.forEach { it.onSuccess(convert2Simple(recordResult)) }
    }

    /**
     * errNo and throwable pass through unchanged; throwable may be null and is not checked here.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        AudioRecordManager.bizStateReporter().onFail(recordResult, errNo, throwable)
        val listeners = ArrayList(_audioUploadListeners)
        listeners.forEach { it.onFail(convert2Simple(recordResult), errNo, throwable) }
    }

    /**
     * Arguments are positional, so their order (orderId, filePath, duration, startTime, endTime,
     * fileSize, format) must match the SimpleRecord constructor.
     */
    private fun convert2Simple(result: RecordResult): AudioRecordUploadListener.SimpleRecord {
        return AudioRecordUploadListener.SimpleRecord(
            result.orderId,
            result.filePath,
            result.duration,
            result.startTime,
            result.endTime,
            result.fileSize,
            result.format
        )
    }

    /**
     * Outer listeners share the interface this class implements for the passport manager, so they
     * receive the same callback the manager sends, after the recorder and reporter have handled
     * it.
     */
    fun registerLoginStateChangedListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        _loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        _loginStateListeners.remove(listener)
    }

    /**
     * The recorder is told first: login calls onLogin() and logout calls onLogout(). The reporter
     * and then the listeners get the same flag.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        val recorder = AudioRecordManager.recorder()
        if (isLogin) {
            recorder.onLogin()
        } else {
            recorder.onLogout()
        }
        AudioRecordManager.bizStateReporter().onLoginStateChanged(isLogin)
        val listeners = ArrayList(_loginStateListeners)
        listeners.forEach { it.onLoginStateChanged(isLogin) }
    }

    fun registerOnlineStateChangedListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        _onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        _onlineStateListeners.remove(listener)
    }

    /**
     * triggeredBySetOnline only changes the log text (manual or passive) and is passed through to
     * the reporter and listeners; isOnline alone picks enable() or disable(). For example, (true,
     * false) logs a passive go-online and enables the recorder.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        val recorder = AudioRecordManager.recorder()
        if (isOnline) {
            recorder.enable()
        } else {
            recorder.disable()
        }
        AudioRecordManager.bizStateReporter().onOnlineStateChanged(isOnline, triggeredBySetOnline)
        val listeners = ArrayList(_onlineStateListeners)
        listeners.forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }
    }

    fun registerTravelServingStateChangedListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        _servingStateListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        _servingStateListeners.remove(listener)
    }

    /**
     * Travel begin and end go straight to travelBegin() and travelEnd() on the recorder before the
     * serving listeners run.
     */
    override fun onTravelBegin() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 行程开始服务")
        AudioRecordManager.recorder().travelBegin()
        val listeners = ArrayList(_servingStateListeners)
        listeners.forEach { it.onTravelBegin() }
    }

    override fun onTravelEnd() {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 行程停止服务")
        AudioRecordManager.recorder().travelEnd()
        val listeners = ArrayList(_servingStateListeners)
        listeners.forEach { it.onTravelEnd() }
    }

    fun registerOrderOrStateChangeListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.remove(listener)
    }

    /**
     * Unlike most events, an order change touches neither the recorder nor the reporter; only
     * order.status is logged, and the whole order object is forwarded.
     */
    override fun onOrderOrStateChanged(order: AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.status}")
        val listeners = ArrayList(_orderOrStateListeners)
        listeners.forEach { it.onOrderOrStateChanged(order) }
    }

    fun registerTtsListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        _ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener) {
        AudioRecordManager.logger().log("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        _ttsListeners.remove(listener)
    }

    /**
     * TTS callbacks are neither logged nor acted on here. Every listener receives the same ttsData
     * array reference, which may be null, with len unchanged, so a listener that writes into the
     * array changes what later listeners see.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        val listeners = ArrayList(_ttsListeners)
        listeners.forEach { it.onTtsStart(taskId, ttsData, len) }
    }

    /**
     * Only taskId is forwarded; nothing here ties it to a prior onTtsStart.
     */
    override fun onTtsStop(taskId: Int) {
        val listeners = ArrayList(_ttsListeners)
        listeners.forEach { it.onTtsStop(taskId) }
    }

}

/*
 * Contracts the host app implements to feed business state to the recorder: login, online status,
 * trip serving, order changes and text-to-speech playback. Each manager has register and
 * unregister calls for its listener type. The listeners carry the raw state: a login flag, an
 * online flag plus whether it was set explicitly, trip begin and end, an order's integer status,
 * and speech start and stop per task id. The login and online listener signatures match the
 * matching handlers in BizStateReporter.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音服务配置：业务方提供的各类管理器
 */
interface AudioRecordServiceConfig {

    interface AudioRecordBizManagers {

        interface BizPassportManager {
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)
            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)
            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)
            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            /**
             * An order is reduced here to its integer status alone.
             */
            class BizOrder(val status: Int)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()
                fun onTravelEnd()
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }
        }

        interface TtsService {
            fun registerTtsListener(listener: TtsListener)
            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                // ttsData may be null, and len is passed beside it as a separate count.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }
    }
}

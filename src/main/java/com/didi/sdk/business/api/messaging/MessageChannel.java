package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DpushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TpushListener;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * Message channel manager
 */
@ServiceInterface
public interface MessageChannel {

    /**
     * Register serving listener
     *
     * @param connection
     */
    void registerServing(ServingListener connection);

    /**
     * Register handler of push message
     *
     * @param handler
     */
    void registerHandler(MessageHandler<?> handler);

    /**
     * Register service config
     *
     * @param listener
     */
    void registerListener(ServiceConfig listener);

    /**
     * Register dpush listener
     *
     * @param listener
     */
    void registerDpush(DpushListener listener);

    /**
     * Register tpush listener
     *
     * @param listener
     */
    void registerTpush(TpushListener listener);

    /**
     * Set if reconnect automatically
     */
    void setAutoReconnect(boolean autoReconnect);

    void flush();

    /**
     * Connect push service
     */
    void connect();

    /**
     * Disconnect the connection
     */
    void disconnect();

    /**
     * Start heartbeat
     */
    void startHeartbeat();

    /**
     * Stop heartbeat
     */
    void stopHeartbeat();

    /**
     * Reconnect server
     */
    void reconnect();

    /**
     * Pause receive messages
     */
    void pause();

    /**
     * Resume receive messages
     */
    void resume();

    /**
     * Check connection is connected
     *
     * @return
     */
    boolean isConnected();

    /**
     * Clear callbacks
     */
    void clearCallbacks();

    /**
     * Get channel status
     *
     * @return
     */
    ChannelStatus getStatus();

    /**
     * Send message
     *
     * @param moType Mo type
     * @param mo     The messages content to be send
     * @return Deliever tracker
     */
    BigInteger send(int moType, BinaryMsg mo);

    /**
     * Send message
     *
     * @param moType
     * @param mo
     * @return
     */
    BigInteger sendMessage(int moType, Message mo);

    /**
     * Send message
     *
     * @param moType
     * @param mo
     * @return
     */
    BigInteger sendBytes(int moType, byte[] mo);

    /**
     * Send message
     *
     * @param moType
     * @param mo
     * @return
     */
    BigInteger sendTyped(MsgType moType, Message mo);

    /**
     * Broadcast local intent to all receivers which is matched by action
     *
     * @param intent
     */
    void sendBroadcast(Intent intent);

    /**
     * Register receiver to recv local intent broadcasted
     *
     * @param receiver
     */
    void registerReceiver(BroadcastReceiver receiver);

    /**
     * Unregister receiver to recv local intent broadcasted
     *
     * @param receiver
     */
    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * Notify callbacks after status changed
     *
     * @param status
     */
    void dispatch(ChannelStatus status);

    /**
     * Unregister ServingListener
     *
     * @param connection
     */
    void unregisterServing(ServingListener connection);

    /**
     * Unregister MessageHandler
     *
     * @param handler
     */
    void unregisterHandler(MessageHandler<?> handler);

    /**
     * Unregister ServiceConfig
     *
     * @param listener
     */
    void unregisterListener(ServiceConfig listener);

    /**
     * Unregister DpushListener
     *
     * @param listener
     */
    void unregisterDpush(DpushListener listener);

    /**
     * Unregister TpushListener
     *
     * @param listener
     */
    void unregisterTpush(TpushListener listener);

    /**
     * Get config value
     *
     * @param ctx
     * @param key
     * @return
     */

    String getConfigValue(Context ctx, String key);

    /**
     * Release resources
     */
    void release();

    /**
     * Output logs
     *
     * @param message
     */
    void logEvent(String message);

    /**
     * Set debugmode
     *
     * @param enable
     */
    void setDebug(boolean enable);


    boolean isActive();

    boolean isReady();

    /**
     * Codes are neither ordered nor contiguous (54 comes after 303, 35 after 111). Match them by
     * constant only, never by numeric range or comparison.
     */
    public interface ErrorCodes {
        /**
         * CODE_NONE is 0, the default value of an int field, so a code that was never set reads as
         * CODE_NONE.
         */
        int CODE_NONE = 0;
        /**
         * CODE_SUCCESS (1) and CODE_OK (2000) are distinct values, so a check against one does not
         * accept the other.
         */
        int CODE_SUCCESS = 1;
        int CODE_FAILED = 2;
        int CODE_PENDING = 3;
        int CODE_CANCELLED = 4;
        int CODE_VERSION_OLD = 22;
        /**
         * CODE_TIMEOUT is 202 here, while MessageEnvelope.ResultCode uses 15000 for a request
         * timeout. The two sets are separate number spaces, so a code from one must not be tested
         * against the other.
         */
        int CODE_TIMEOUT = 202;
        int CODE_ORDER_INVALID = 301;
        int CODE_ORDER_EXPIRED = 303;
        int CODE_NOT_FOUND = 54;
        int CODE_FORBIDDEN = 111;
        int CODE_BLOCKED = 35;
        int CODE_UNKNOWN = 13;
        /**
         * The 2050 to 2089 block and the 2000 to 2002 block share one int space with the small
         * codes above. A new constant must not reuse a value already taken, because a switch on
         * these values would no longer compile and an equality check could match the wrong name.
         */
        int CODE_PROCESSING = 2050;
        int CODE_QUEUED = 2051;
        int CODE_LOGIN_REQUIRED = 2060;
        int CODE_DRIVER_ARRIVED = 2070;
        int CODE_PAY_WAITING = 2071;
        int CODE_TRIP_STARTED = 2072;
        int CODE_ROUTE_CHANGED = 2073;
        int CODE_ARRIVING = 2074;
        int CODE_CAR_NEAR = 2075;
        int CODE_CAR_ASSIGNED = 2076;
        int CODE_CHARGE_FAILED = 2089;
        int CODE_OK = 2000;
        int CODE_RETRY = 2001;
        int CODE_NOT_READY = 2002;
    }

}

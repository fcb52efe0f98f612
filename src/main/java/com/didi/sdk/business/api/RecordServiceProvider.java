/*
 * Defines the contract for an audio recording service and the helper types it hands out.
 * Initialization reports back through SuccessCallback with the provider itself; the provider then
 * exposes a RecordController that takes state and result-code listeners, a RecordTask, an
 * ErrorReporter, a LocationOverlay and an AudioRecordConfig. AudioRecordConfig is either filled
 * from JSON by Gson off the main thread or built from fixed defaults, and its duration getters
 * turn stored seconds into milliseconds. Overlay positions travel as immutable LocationParams made
 * only through LocationParamsBuilder. RecordConstants collects shared integer and string
 * constants.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.ServingApi;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 录音服务接口
 */
@ServiceProvider
public interface RecordServiceProvider {

    /** 初始化 */
    void init(SuccessCallback callback);

    /**
     * Counterpart to init; what it tears down is left to the implementation.
     */
    void release();

    /** 获取错误报告器 */
    ErrorReporter getErrorReporter();

    /**
     * Gives access to pause, resume and stop, and to listener registration, for the current
     * recording.
     */
    RecordController getController();

    /** 获取服务相关处理器 */
    ServingApi.ServingHandler getServingHandler();

    /**
     * Returns the implementation's task object, whose listener and prepare, finish, reset and
     * cancel steps are defined by subclasses.
     */
    RecordTask getRecordTask();

    /** 录音配置 */
    AudioRecordConfig getConfig();

    /** 悬浮位置 */
    LocationOverlay getLocationOverlay();

    boolean isRecording();

    /**
     * The scene string is passed through unchanged to the implementation.
     */
    void open(Activity activity, String scene);

    /**
     * 录音任务
     */
    abstract class RecordTask {

        /**
         * Stays null when the no-argument constructor is used, so subclasses and callers of
         * getListener must allow for a null listener.
         */
        protected RecordTaskCenter.TaskListener listener;

        public RecordTask() {}
        /**
         * Stores the reference as given, with no null check.
         */
        public RecordTask(RecordTaskCenter.TaskListener listener) {
            this.listener = listener;
        }

        /**
         * Abstract lifecycle hooks; each subclass decides what prepare, finish, reset and cancel
         * do and how isCancelled and isPaused report the outcome.
         */
        public abstract void prepare();

        public abstract void finish();

        public abstract void reset();

        public abstract void cancel();

        public abstract boolean isCancelled();

        /**
         * Returns whatever was passed to the constructor, possibly null.
         */
        public RecordTaskCenter.TaskListener getListener() {
            return listener;
        }

        public abstract boolean isPaused();
    }

    /**
     * 录音控制
     */
    interface RecordController {
        /**
         * 正在录音？
         */
        boolean isActive();
        /**
         *  暂停
         */
        void pause();
        /**
         * 恢复
         */
        void resume();
        /**
         * 停止录音
         */
        void stop();
        /**
         * 添加监听
         */
        void addStateListener(RecordStateListener listener);
        /**
         * Result listeners are managed apart from state listeners and receive plain int codes
         * rather than lifecycle callbacks.
         */
        void addResultListener(ResultCodeCallback listener);
        /**
         * 移除监听
         */
        void removeStateListener(RecordStateListener listener);

        /**
         * Pairs with addResultListener; a listener added there has to be removed here, not through
         * removeStateListener.
         */
        void removeResultListener(ResultCodeCallback listener);
    }

    /**
     * 录音状态监听器
     */
    interface RecordStateListener {
        /**
         * 开始
         */
        void onStart();
        /**
         * 停止
         */
        void onStop();
        /**
         * 暂停
         */
        void onPause();
        /**
         * 恢复
         */
        void onResume();
    }

    /**
     * 扩展状态监听
     */
    interface ExtendedRecordStateListener extends RecordStateListener {

    }

    /**
     * 结果码回调
     */
    interface ResultCodeCallback {
        /**
         * Receives a bare int; RecordConstants declares RESULT_CODE values 1 through 20.
         */
        void onResultCode(int code);
    }

    /**
     * 初始化成功后回调
     */
    interface SuccessCallback {
        /**
         * Hands back the provider instance so the caller can reach the controller, config and
         * other services once init succeeds.
         */
        void onSuccess(RecordServiceProvider provider);
    }

    /** 音频录制配置 */
    class AudioRecordConfig {
        /**
         * Defaults used only by createDefault: a segment length of 5, an expiry of 2 * 7 = 14 days
         * and a guard split length of 30.
         */
        private static final int DEFAULT_SEGMENT_LENGTH = 5, DEFAULT_EXPIRED_DAY = 2 * 7, DEFAULT_GUARD_SPLIT_LENGTH = 30;

        public static final int DEFAULT_MAX_RETRY = 5;

        /**
         * The timeout is kept in seconds; MILLIS_PER_SECOND is the factor the duration getters
         * apply, so 180 becomes 180000.
         */
        public static final int DEFAULT_PERMISSION_TIMEOUT = 180, MILLIS_PER_SECOND = 1000; // 3 min

        /**
         * DEFAULT_PROLONGED_DURATION is in seconds like the other durations; MAX_RECORD_DURATION
         * works out to 30 * 60 = 1800 and is not read anywhere in this interface.
         */
        public static final int DEFAULT_PROLONGED_DURATION = 600, MAX_RECORD_DURATION = 30 * 60;

        @SerializedName("upload_url")
        private String mUploadUrl;
        @SerializedName("max_save_day")
        private int mAudioExpiredDay;
        @SerializedName("max_retry")
        private int mMaxUploadRetry;
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen; // 音频片段长度

        @SerializedName("guard_travel_split_length")
        private int mGuardTravelTimeSplit;
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;
        /**
         * Holds the raw seconds value from JSON or the setter; only the getter converts to
         * milliseconds.
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;
        /**
         * createDefault never sets this, so it stays 0 unless JSON or the setter supplies it.
         */
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * Null when the JSON has no microphone_block object and always null after createDefault.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * Builds a config without JSON; mProlongedRecordTime2 stays 0 and mMicrophoneBlock stays
         * null because no default is applied to them.
         */
        public static AudioRecordConfig createDefault() {
            AudioRecordConfig config = new AudioRecordConfig();
            config.setAudioSegmentLen(DEFAULT_SEGMENT_LENGTH);
            config.setAudioExpiredDay(DEFAULT_EXPIRED_DAY);
            config.setGuardTravelTimeSplit(DEFAULT_GUARD_SPLIT_LENGTH);
            config.setMaxUploadRetry(DEFAULT_MAX_RETRY);
            config.setGrantPermisTimeout(DEFAULT_PERMISSION_TIMEOUT);
            config.setProlongedRecordTime(DEFAULT_PROLONGED_DURATION);
            // null url
            config.setUploadUrl(null);
            // Both URLs come out null, so code that uploads must check for a null URL before using
            // either one.
            config.setSensitiveWordsUploadUrl(null);
            return config;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String mUploadUrl) {
            this.mUploadUrl = mUploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int mMaxUploadRetry) {
            this.mMaxUploadRetry = mMaxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int mAudioExpiredDay) {
            this.mAudioExpiredDay = mAudioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int mAudioSegmentLen) {
            this.mAudioSegmentLen = mAudioSegmentLen;
        }

        public void setGuardTravelTimeSplit(int mGuardTravelTimeSplit) {
            this.mGuardTravelTimeSplit = mGuardTravelTimeSplit;
        }

        public int getGuardTravelTimeSplit() {
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String mSensitiveWordsUploadUrl) {
            this.mSensitiveWordsUploadUrl = mSensitiveWordsUploadUrl;
        }

        /** 麦克风授权超时时长（毫秒） */
        public int getGrantPermisTimeout() {
            // Converts seconds to milliseconds, e.g. the default 180 gives 180 * 1000 = 180000;
            // int arithmetic overflows for stored values above 2147483.
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        public void setGrantPermisTimeout(int mGrantPermisTimeout) {
            this.mGrantPermisTimeout = mGrantPermisTimeout;
        }

        public int getProlongedRecordTime() {
            // Same conversion as the permission timeout: the default 600 seconds gives 600000 ms.
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(int mProlongedRecordTime) {
            this.mProlongedRecordTime = mProlongedRecordTime;
        }

        public int getProlongedRecordTime2() {
            // Returns 0 for a default config, since 0 * 1000 = 0.
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int mProlongedRecordTime2) {
            this.mProlongedRecordTime2 = mProlongedRecordTime2;
        }

        /** 麦克风拦截配置 */
        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock mMicrophoneBlock) {
            this.mMicrophoneBlock = mMicrophoneBlock;
        }

        @Override
        public String toString() {
            return "AudioRecordConfig{" + "mUploadUrl='" + mUploadUrl + '\'' + ", mMaxUploadRetry=" + mMaxUploadRetry
                    + ", mAudioExpiredDay=" + mAudioExpiredDay + ", mAudioSegmentLen=" + mAudioSegmentLen
                    + ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl + ", mGrantPermisTimeout="
                    + mGrantPermisTimeout + ", mProlongedRecordTime=" + mProlongedRecordTime + ", mMicrophoneBlock="
                    + mMicrophoneBlock + '}';
        }

        /**
         * Filled by Gson from the nested microphone_block object; any key missing from that object
         * leaves its field null or 0.
         */
        public static class MicrophoneBlock implements Serializable {
            @SerializedName("text")
            private String mText;
            @SerializedName("tts")
            private String mTts;
            @SerializedName("time_arr")
            private int[] mTimeArr;
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String mText) {
                this.mText = mText;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String mTts) {
                this.mTts = mTts;
            }

            /**
             * Returns the stored array itself, so changes a caller makes to it show up in this
             * object.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] mTimeArr) {
                this.mTimeArr = mTimeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int mFlag) {
                this.mFlag = mFlag;
            }

            @Override
            public String toString() {
                // Arrays.toString prints "null" when no time_arr was supplied, so toString works
                // on a partly filled block.
                return "MicrophoneBlock{" + "mText=" + mText + ", mTts=" + mTts + ", mTitmeArr="
                        + Arrays.toString(mTimeArr) + ", mFlag=" + mFlag + '}';
            }
        }

        /**
         * Parses server JSON into a config; callers must run it off the main thread and must
         * handle a null result.
         */
        public static AudioRecordConfig fromJson(String jsonStr) throws NullPointerException, JsonParseException {
            // Checked before anything else, so even an empty string passed on the main thread
            // raises IllegalStateException rather than NullPointerException.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException(
                        "Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }

            // TextUtils.isEmpty is true for both null and "", so either input throws here.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }

            AudioRecordConfig config = null;

            try {
                // Gson builds the object through the implicit no-argument constructor, so keys
                // missing from the JSON leave fields at 0 or null, not at the createDefault
                // values: a JSON without auto_split_length gives a segment length of 0, not 5.
                config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                // The parse error is only logged; config stays null and the method returns null
                // instead of throwing.
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }

            return config;
        }
    }

    /**
     * 悬浮位置提供器
     */
    interface LocationOverlay {
        /**
         * 显示悬浮位置
         *
         * @see #show(Activity, LocationParams)
         */
        void show(Activity activity);

        /**
         * 显示悬浮位置
         *
         * @param provider 自定义位置参数
         */
        void show(Activity activity, LocationParams provider);

        /**
         * 隐藏悬浮位置
         */
        void hide(Activity activity);

        /**
         * 悬浮位置参数
         */
        final class LocationParams {

            /**
             * Mode that setOffset passes to setPosition.
             */
            public static final int POSITION_DEFAULT = -1;

            /**
             * A second mode value, defined here but not used by the builder itself.
             */
            public static final int POSITION_FULL = -2;

            /**
             * Source-retained marker for mode values; it declares no allowed values, so it does
             * not restrict which int is passed.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface GravityFlag {}

            /**
             * 活动区域
             */
            private final Rect activeRegion;
            /**
             * Combined Gravity flags that select the screen corner the offsets are measured from.
             */
            private final int gravity;
            /**
             * 相对于gravity表示的屏幕角的x方向偏移量
             */
            private final int offsetX;
            /**
             * 相对于gravity表示的屏幕角y方向偏移量
             */
            private final int offsetY;

            /**
             * 可选择的传入位置模式
             *
             * @see GravityFlag
             */
            private int mode;

            public int getGravity() {
                return gravity;
            }

            public int getOffsetX() {
                return offsetX;
            }

            public int getOffsetY() {
                return offsetY;
            }

            public int getMode() {
                return mode;
            }

            public Rect getActiveRegion() {
                return activeRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + offsetX +
                        ", mY=" + offsetY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            /**
             * Private, so instances come only from LocationParamsBuilder.build.
             */
            private LocationParams(int gravity, int offsetX, int offsetY, @GravityFlag int mode, Rect region) {
                this.gravity = gravity;
                this.offsetX = offsetX;
                this.offsetY = offsetY;
                this.mode = mode;
                this.activeRegion = region;
            }

            public static class LocationParamsBuilder {

                /**
                 * Screen bounds captured once when the builder class is first loaded; later
                 * display size or orientation changes are not reflected.
                 */
                private final static Rect SCREEN_REGION;

                static {
                    // Resources.getSystem reports the system display metrics, not those of any one
                    // Activity.
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    SCREEN_REGION = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                }

                /**
                 * The offsets stay 0 and the region null until set; build needs a non-null region.
                 */
                private int offsetY;
                private int offsetX;
                private Rect activeRegion;
                /**
                 * 默认右下角
                 * @see Gravity#BOTTOM
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;

                /**
                 * Left at 0 when neither setOffset nor setPosition is called, which matches
                 * neither POSITION_DEFAULT (-1) nor POSITION_FULL (-2).
                 */
                private int mode;

                /**
                 * Deprecated, but its value is still passed to LocationParams by build.
                 */
                @Deprecated
                public LocationParamsBuilder setGravity(int gravity) {
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * @see LocationParamsBuilder#setPosition(int, int, int)
                 */
                public LocationParamsBuilder setOffset(int x, int y) {
                    // For example, setOffset(20, 40) stores x 20, y 40 and mode -1.
                    return setPosition(x, y, POSITION_DEFAULT);
                }

                /**
                 * Sets both offsets and the mode together, overwriting any earlier setOffset call.
                 */
                public LocationParamsBuilder setPosition(int x, int y, @GravityFlag int mode) {
                    this.offsetX = x;
                    this.offsetY = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * Keeps the caller's Rect reference as is, so later edits to that Rect change the
                 * built params.
                 */
                public LocationParamsBuilder setActiveRegion(Rect rect) {
                    this.activeRegion = rect;
                    return this;
                }

                /**
                 * 将活动区域设为整个屏幕
                 */
                public LocationParamsBuilder setScreenRegion() {
                    // Every builder that uses this shares the single SCREEN_REGION Rect, so
                    // modifying the region taken from such params affects all of them.
                    return setActiveRegion(SCREEN_REGION);
                }

                public LocationParams build() {
                    // Callers are expected to set a region first; the check only runs when Java
                    // assertions are enabled.
                    assert activeRegion != null;
                    return new LocationParams(gravity, offsetX, offsetY, mode, activeRegion);
                }
            }
        }
    }

    /**
     * 错误上报
     */
    interface ErrorReporter {
        /**
         * 简单记录错误码
         */
        void report(int errorCode);

        /**
         * 记录错误码和错误消息
         */
        void report(int errorCode, String msg);

        /**
         * 记录错误码、消息和附加信息
         */
        void report(int errorCode, String msg, String detail);

        /**
         * 记录错误码、消息和两项附加信息
         */
        void report(int errorCode, String msg, String detail, String extra);
    }

    /*
     * 录音常量
     */
    interface RecordConstants {

        /**
         * Each RESULT_CODE constant equals its numeric suffix, giving a contiguous range from 1 to
         * 20.
         */
        int RESULT_CODE_1 = 1;

        int RESULT_CODE_2 = 2;

        int RESULT_CODE_3 = 3;

        int RESULT_CODE_4 = 4;

        int RESULT_CODE_5 = 5;

        int RESULT_CODE_6 = 6;

        int RESULT_CODE_7 = 7;

        int RESULT_CODE_8 = 8;

        int RESULT_CODE_9 = 9;

        int RESULT_CODE_10 = 10;

        int RESULT_CODE_11 = 11;

        int RESULT_CODE_12 = 12;

        int RESULT_CODE_13 = 13;

        int RESULT_CODE_14 = 14;

        int RESULT_CODE_15 = 15;

        int RESULT_CODE_16 = 16;

        int RESULT_CODE_17 = 17;

        int RESULT_CODE_18 = 18;

        int RESULT_CODE_19 = 19;

        int RESULT_CODE_20 = 20;

        /**
         * 取值常量
         */
        interface RecordValues {

            /**
             * Several INT values repeat: INT_VALUE_1, INT_VALUE_4 and INT_VALUE_8 are all 1, so
             * such pairs cannot both appear as case labels in one switch.
             */
            int INT_VALUE_1 = 1;
            int INT_VALUE_2 = 2;
            /**
             * INT_VALUE_3 is the only negative value in this group.
             */
            int INT_VALUE_3 = -1;

            int INT_VALUE_4 = 1;
            int INT_VALUE_5 = 3;
            int INT_VALUE_6 = 4;
            int INT_VALUE_7 = 0;
            int INT_VALUE_8 = 1;
            int INT_VALUE_9 = 2;
            int INT_VALUE_10 = 3;
            int INT_VALUE_11 = 4;
            int INT_VALUE_12 = 5;
            int INT_VALUE_13 = 6;
            int INT_VALUE_14 = 7;

            /**
             * These strings are meant for equals comparison; many repeat the same text, e.g.
             * STRING_VALUE_3, STRING_VALUE_6 and STRING_VALUE_11 are all "1".
             */
            String STRING_VALUE_1 = "5";
            String STRING_VALUE_2 = "6";
            String STRING_VALUE_3 = "1";

            String STRING_VALUE_4 = "3";
            /**
             * An alias rather than its own literal, so it always has the same value as
             * STRING_VALUE_4, here "3".
             */
            String STRING_VALUE_5 = STRING_VALUE_4;

            String STRING_VALUE_6 = "1";
            String STRING_VALUE_7 = "2";
            String STRING_VALUE_8 = "7";

            String STRING_VALUE_9 = "0";

            /**
             * Alias of STRING_VALUE_6, so it is "1".
             */
            String STRING_VALUE_10 = STRING_VALUE_6;

            String STRING_VALUE_11 = "1";

            String STRING_VALUE_12 = "5";
            String STRING_VALUE_13 = "5";
            String STRING_VALUE_14 = "9";

            String STRING_VALUE_15 = "2";
            /**
             * Alias of STRING_VALUE_15, so it is "2" and follows any change to that constant.
             */
            String STRING_VALUE_16 = STRING_VALUE_15;
            String STRING_VALUE_17 = "1";

            String STRING_VALUE_18 = "3";
            String STRING_VALUE_30 = "4";

            String STRING_VALUE_19 = "2";

            String STRING_VALUE_20 = "1";

            String STRING_VALUE_21 = "4";

            String STRING_VALUE_22 = "2";

            String STRING_VALUE_23 = "8";

            String STRING_VALUE_24 = "2";

            String STRING_VALUE_25 = "10";

            String STRING_VALUE_26 = "1";

            String STRING_VALUE_27 = "4";
            String STRING_VALUE_28 = "3";

            String STRING_VALUE_29 = "6";

            String STRING_VALUE_31 = "11";

            String STRING_VALUE_32 = "4";

            String STRING_VALUE_33 = "0";

            String STRING_VALUE_34 = "2";
            String STRING_VALUE_35 = "1";
            String STRING_VALUE_36 = "3";
            String STRING_VALUE_37 = "4";
            String STRING_VALUE_38 = "7";

            String STRING_VALUE_39 = "1";

            String STRING_VALUE_40 = "0";
            String STRING_VALUE_41 = "1";
            String STRING_VALUE_42 = "1";
            String STRING_VALUE_43 = "2";
            String STRING_VALUE_44 = "0";
            /**
             * Alias of STRING_VALUE_11, so it is "1".
             */
            String STRING_VALUE_45 = STRING_VALUE_11;

            String STRING_VALUE_46 = "3";

            String STRING_VALUE_47 = "6";

            String STRING_VALUE_48 = "0";

            String STRING_VALUE_49 = "1";

            String STRING_VALUE_50 = "0";

            String STRING_VALUE_51 = "0";
        }
    }

}

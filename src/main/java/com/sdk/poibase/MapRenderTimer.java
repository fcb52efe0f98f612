/*
 * Times five map start-up milestones and hands each duration once to a registered TimingListener.
 * The caller stores the SDK init timestamp first. Reporting STEP_INIT is timed from that timestamp
 * and also stamps the base time that the four later steps are measured against. A bit set
 * remembers handled steps, so repeats are ignored until reset().
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

/**
 * 地图首次渲染的时间统计
 * 5个时间点统计：
 * 【第1票】地图SDK初始化
 * 【第2票】MapView第一个Tile渲染成功
 * 【第3票】我的位置Marker展示
 * 【第4票】地图图层开始填充
 * 【第5票】Pin图显示
 */
public class MapRenderTimer {
    private static MapRenderTimer instance;

    private long initTime = -1l;
    private long baseTime = -1l;
    /**
     * Bit n is set once step n has been handled; the step constants use bits 1 to 5.
     */
    private BitSet reportedSteps;
    private TimingListener listener;

    private MapRenderTimer() {
        reportedSteps = new BitSet(8);
    }

    public static MapRenderTimer getInstance() {
        if (instance == null) {
            instance = new MapRenderTimer();
        }
        return instance;
    }

    /**
     * 重置
     */
    public void reset() {
        // Only the handled bits are cleared; initTime and baseTime keep their values, so steps
        // after a reset are timed from the old base unless STEP_INIT is reported again.
        reportedSteps.clear();
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    /**
     * 上报步骤，每个步骤只上报一次
     */
    public void reportStep(int step) {
        // With no listener set nothing is marked, so a step reported before setListener can still
        // be reported later.
        if (reportedSteps.get(step) || listener == null) {
            return;
        }

        // The bit is set before the base-time checks below, so a later step reported before
        // STEP_INIT stays marked and is not timed until reset().
        reportedSteps.set(step);
        String key = "";
        long baseTime = 0;
        switch (step) {
            case STEP_INIT:
                // Example: with initTime 1000, STEP_INIT at 1300 reports 300 and sets the base to
                // 1300; STEP_FIRST_TILE at 1500 then reports 200.
                this.baseTime = System.currentTimeMillis();
                baseTime = this.initTime;
                key = keyMapInit;
                break;
            case STEP_FIRST_TILE:
                baseTime = this.baseTime;
                if (baseTime == -1l) {
                    return;
                }
                key = keyFirstTileRendering;
                break;
            case STEP_MYLOCATION:
                baseTime = this.baseTime;
                if (baseTime == -1l) {
                    return;
                }
                key = keyMylocationShow;
                break;
            case STEP_START_FILL:
                baseTime = this.baseTime;
                if (baseTime == -1l) {
                    return;
                }
                key = keyStartFill;
                break;
            case STEP_PIN_SHOW:
                baseTime = this.baseTime;
                if (baseTime == -1l) {
                    return;
                }
                key = keyPinShow;
                break;
        }

        // A step value outside the five cases leaves key unset, so its bit is marked but the
        // listener is not called.
        if (!TextUtils.isEmpty(key)) {
            listener.onStepTimed(step, key, System.currentTimeMillis() - baseTime);
        }
    }

    public static final int STEP_INIT = 0x01;
    public static final int STEP_FIRST_TILE = 0x02;
    public static final int STEP_MYLOCATION = 0x03;
    public static final int STEP_START_FILL = 0x04;
    public static final int STEP_PIN_SHOW = 0x05;

    public static final String keyMapInit = "key_map_init";
    public static final String keyFirstTileRendering = "key_map_first_tile_rending";
    public static final String keyMylocationShow = "key_map_mylocation_show";
    public static final String keyStartFill = "key_map_start_fill";
    public static final String keyPinShow = "key_map_pin_show";


    public static interface TimingListener {
        void onStepTimed(int step, String key, long duration);
    }

    public void setListener(TimingListener listener) {
        this.listener = listener;
    }

}

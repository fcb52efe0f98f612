/*
 * Collects map start-up timestamps, coordinates and result codes into one attribute map and sends
 * them as a single Omega event named map_element_show_time. Each record method writes only when
 * its guard key is absent, so the first value wins until reset(). reportEvent(), also run by
 * recordAnnotationUpdate, fills missing timing keys with -1 and sends the map at most once per
 * reset. Every method synchronizes on the shared instance, so records from different threads don't
 * interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingTracker {

    public final static String coldLaunchValue = "cold";
    public final static String hotLaunchValue = "hot";

    // app启动时间
    public final static String appLaunchTime = "app_launch_time";
    // 启动类型
    public final static String appLaunchType = "app_launch_type";

    public final static String productId = "productid";

    private static MapTimingTracker instance;

    /**
     * Set after the event goes out and cleared only by reset(), which keeps later reportEvent
     * calls from sending again.
     */
    private boolean eventSent = false;
    /**
     * Event body keyed by the constants below; values are Long timestamps, doubles for
     * coordinates, ints for codes, or the launch type String.
     */
    private Map<String, Object> attrs;

    private MapTimingTracker() {
        attrs = new HashMap<>();
    }

    /**
     * Lazily builds the one shared tracker; the lock stops two threads from each creating an
     * instance.
     */
    public static synchronized MapTimingTracker getInstance() {
        if (instance == null) {
            instance = new MapTimingTracker();
        }
        return instance;
    }

    public synchronized void recordTime(String key) {
        long now = System.currentTimeMillis();
        // The log line is written on every call, even when the stored value is kept.
        TrackLogger.log("Track", "%s=%s", key, now);
        // Only the first call per key counts; recordTime at 100 and again at 250 leaves 100
        // stored.
        if (!attrs.containsKey(key)) {
            attrs.put(key, now);
        }
    }

    public synchronized void checkState() {
        if (attrs == null) {
            return;
        }
    }

    public synchronized void recordAppLaunch(String key) {
        // Launch type and launch time are stored together, both guarded by the type key alone.
        if (attrs.get(appLaunchType) == null) {
            attrs.put(appLaunchType, key);
            attrs.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (attrs.get(mapVendor) == null) {
            attrs.put(mapVendor, vendor);
        }
    }

    public synchronized void recordFirstLocation(double lng, double lat) {
        // The longitude key guards all three values, so the first location wins even if a later
        // one differs.
        if (attrs.get(locFirstShowLng) == null) {
            attrs.put(locFirstShowLng, lng);
            attrs.put(locFirstShowLat, lat);
            attrs.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Unlike most record methods, the timestamp comes from the caller, not from
     * System.currentTimeMillis().
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (attrs.get(pinRequestLng) == null) {
            attrs.put(pinRequestLng, lng);
            attrs.put(pinRequestLat, lat);
            attrs.put(pinRequestTime, time);
        }
    }

    public synchronized void recordPinResponse(double lng, double lat, int code, long time) {
        // code is stored as pinResponseState; the longitude key guards all four values.
        if (attrs.get(pinResponseLng) == null) {
            attrs.put(pinResponseLng, lng);
            attrs.put(pinResponseLat, lat);
            attrs.put(pinResponseState, code);
            attrs.put(pinResponseTime, time);
        }
    }

    public synchronized void recordPinResult1(double lng, double lat) {
        // Guarded by the latitude key; the three pin results fill separate slots 1 to 3, each kept
        // once.
        if (attrs.get(pinResultLat1) == null) {
            attrs.put(pinResultLat1, lat);
            attrs.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attrs.get(pinResultLat2) == null) {
            attrs.put(pinResultLat2, lat);
            attrs.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attrs.get(pinResultLat3) == null) {
            attrs.put(pinResultLat3, lat);
            attrs.put(pinResultLng3, lng);
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (attrs.get(annotationUpdateLng) == null) {
            attrs.put(annotationUpdateLng, lng);
            attrs.put(annotationUpdateLat, lat);
            attrs.put(annotationUpdateTime, time);
        }
        // The event is sent even when an annotation update was already stored; eventSent alone
        // limits it to one send.
        reportEvent();
    }

    public synchronized void recordProductId(int product_id) {
        if (attrs.get(productId) == null) {
            // The product id and the moment it was recorded are stored together under the
            // productId guard.
            attrs.put(productId, product_id);
            attrs.put(addProductidTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordFirstLocationError(int error_code) {
        if (attrs.get(locFirstErrCode) == null) {
            attrs.put(locFirstErrCode, error_code);
            attrs.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int error_code) {
        if (attrs.get(locationpoiResponseCode) == null) {
            // Stores the first location-POI response code together with the time it arrived.
            attrs.put(locationpoiResponseCode, error_code);
            attrs.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    public synchronized void reset() {
        // Clearing attrs and eventSent together lets a new session record and send again.
        attrs.clear();
        eventSent = false;
    }

    public synchronized void reportEvent() {
        // Ten timing keys get -1 when missing so the event always carries them. Methods guarded by
        // the same key (recordMapCreate, recordMapInitialize, recordMapShow and recordTime) then
        // ignore new values until reset(), while methods guarded by a coordinate or code key can
        // still overwrite the -1.
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, -1);
        }
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, -1);
        }

        if (attrs.get(locFirstShowTime) == null) {
            attrs.put(locFirstShowTime, -1);
        }

        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, -1);
        }

        // 如果没有请求 也没有时间
        if (attrs.get(pinRequestTime) == null) {
            attrs.put(pinRequestTime, -1);
        }

        if (attrs.get(pinResponseTime) == null) {
            attrs.put(pinResponseTime, -1);
        }

        if (attrs.get(annotationUpdateTime) == null) {
            attrs.put(annotationUpdateTime, -1);
        }

        if (attrs.get(addProductidTime) == null) {
            attrs.put(addProductidTime, -1);
        }

        if (attrs.get(locFirstErrTime) == null) {
            attrs.put(locFirstErrTime, -1);
        }

        if (attrs.get(internalMapInitializedTime) == null) {
            attrs.put(internalMapInitializedTime, -1);
        }


        // Only the first call after reset sends; later calls still fill placeholders but send
        // nothing.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attrs);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }

    public static final String mainactivityCreateTime = "mainactivity_create_time";

    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";

    // 地图的创建
    public static final String mapCreateTime = "map_create_time";

    // 地图创建完毕
    public static final String mapInitializeTime = "map_initialize_time";

    // 首个定位，show出来的时间
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";

    // map show的时间
    public static final String mapShowTime = "map_show_time";

    // 地图类型
    public static final String mapVendor = "map_vendor";

    // pin的请求时间和结果时间
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";

    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";

    /**
     * Latitude and longitude keys for up to three pin results, written by recordPinResult1 to
     * recordPinResult3.
     */
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";

    // annotation更新
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";

    public static final String addProductidTime = "add_productid_time";

    // mapview调整
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";

    // 气泡展现
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String bubbleShowTime = "bubble_show_time";

    // 第一个定位 错误码
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";

    // 内置地图初始化完毕
    public static final String internalMapInitializedTime = "internal_map_initialized_time";

    public static final String locFirstCallbackTime = "loc_first_callback_time";

    // fragment create
    public static final String mapfragmentCreateTime = "mapfragment_create_time";


    // splash开始
    public static final String splashStartTime = "splash_start_time";

    // 定位开始
    public static final String locStartTime = "loc_start_time";

    public static final String locationpoiResponseCode = "locationpoi_response_code";
    public static final String locationpoiResponseTime = "locationpoi_response_time";

    public static final String locationpoiRequestTime = "locationpoi_request_time";
}

/*
 * Describes a serving order to listeners by adding order flags, timing, start and end points and
 * status getters to IMServiceProvider.ServiceInfo and ServiceStatus.Listener. Timing pairs an
 * expiry check with a timestamp.
 */
package com.didi.sdk.business.api.serving.types;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServiceStatus;

/**
 * Define listener to callback when serving state changed.
 */
public interface ServingConfig extends
        IMServiceProvider.ServiceInfo,
        ServiceStatus.Listener {

    int KIND_NONE = 0;

    /**
     * KIND_A and KIND_B use separate bits, so ORing them gives 0x03 without collision, while
     * KIND_NONE has no bit set.
     */
    int KIND_A = 0x01;

    int KIND_B = 0x02;

    interface Timing {

        boolean isExpired();

        long getTimestamp();

    }

    boolean isEnabled();

    boolean isChatEnabled();

    boolean isShareEnabled();

    boolean isInvoiceRequired();

    //是否是拼车
    boolean isCarpoolEnabled();

    //订单时间信息
    Timing getTimingInfo();

    boolean isMapLocked();

    boolean isRouteVisible();

    boolean isCancelAllowed();

    boolean isExpressMode();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    //是否是加价单
    boolean isSurgeActive();

    int getStatusCode();

    String getDriverPhone();

    boolean isReminderOn();

    boolean isRatingRequired();

    boolean isDispatching();

    //是否是顺风车
    boolean isSharedRide();

    boolean isNavigating();

    boolean isFeeWaived();

    boolean isAutoPay();

    String getOrderNote();

    int getRetryCount();

    @Override
    int getServiceType();

    @Override
    int getServiceKind();
}

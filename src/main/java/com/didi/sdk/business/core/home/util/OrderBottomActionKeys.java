/*
 * Three action strings: cancel by the driver, cancel by the passenger, and a bottom-area click.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderBottomActionKeys {

    static final String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

    static final String ACTION_ORDER_BOTTOM_CLICK = "action_order_bottom_click";

    static final String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

}

/*
 * Gathers every order-related key under one type: it adds intent and bundle keys of its own and
 * inherits all constants of OrderActionKeys, OrderBottomActionKeys and StatusFlags. Code that
 * implements or references DriverIntentKeys reaches them all. Fields declared without modifiers
 * are still implicitly public static final, exactly like the ones that spell the modifiers out.
 */
package com.didi.sdk.business.core.home.util;

/**
 * <p/>
 * 订单intent
 */
public interface DriverIntentKeys extends OrderActionKeys, OrderBottomActionKeys, StatusFlags {

    String PARAMETER_ORDER_CHANGE_OID = "parameter_order_change_oid";
    String PARAMETER_ORDER_CHANGE_STATUS = "parameter_order_change_status";
    String PARAMETER_STATUS_CHANGED_BUNDLE = "parameter_status_changed_bundle";
    public static final String PARAMETER_ORDER_STATE_LOADING_BUNDLE = "parameter_order_state_loading_bundle";

    //需要新的order的params
    public static final String NEW_ORDER_PARAMS_NEEDED = "new_order_params_needed";
    //进入详情
    public static final String DRIVER_GO_TO_DETAIL_ACTION = "driver.intent.action.go.to.detail";
    //返回服务
    public static final String DRIVER_GO_TO_SERVICE_ACTION = "driver.intent.action.go.to.service";

    public static final String PARAMETER_RECEIVE_MSG_DATA_BY_PUSH = "parameter_receive_msg_data_by_push";

    String ORDER_PASSENGER_ID = "order_passenger_id";

    String EXTRA_DATA_ORDER_BILL_KEY = "extra_data_order_bill_key";
}

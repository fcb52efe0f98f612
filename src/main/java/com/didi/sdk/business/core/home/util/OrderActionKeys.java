/*
 * Names the action strings for order events: grab success, state loading, status errors and
 * deletion, status about to change and changed, trip finish, end of charging, trip cancellation
 * and the safety tips and dialog. CURRENT_OID is the key that carries the order id alongside these
 * actions.
 */
package com.didi.sdk.business.core.home.util;

/**
 * <p/>
 * 订单操作---key
 */
public interface OrderActionKeys {
    //---<带上订单号>
    public static final String CURRENT_OID = "current_oid";

    public static final String ACTION_WALK_ORDER_MODIFY_BY_SERVICE = "action_walk_order_modify_by_service";
    // 抢单成功通知
    public static final String ACTION_ORDER_GRAB_SUCCESS = "action_order_grab_success";

    /**
     * All values except ACTION_GET_DAYINFO use underscores. ACTION_GET_DAYINFO uses dots, so copy
     * each text exactly when you match against it.
     */
    public static final String ACTION_ORDER_STATE_LOADING = "action_order_state_loading";
    // 订单状态错误通知
    public static final String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
    // 订单状态删除
    public static final String ACTION_ORDER_STATUS_DELETE = "action_order_status_delete";

    // 通知订单状态即将变化
    public static final String ACTION_ORDER_STATUS_PRE_CHANGED = "action_order_status_pre_changed";
    // 通知订单状态变化
    public static final String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

    //end trip action
    public static final String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

    //end charge action--结束计费
    public static final String ACTION_END_CHARGE_SUCCESS = "action_end_charge_success";
    // 获取当前时间数据
    public static final String ACTION_GET_DAYINFO = "action.get.dayinfo";

    // 行程中取消订单
    public static final String ACTION_CANCEL_TRIP = "action_cancel_trip";

    /**
     * These three pair up: one shows the safety tips, one shows the safety dialog and the last
     * hides it.
     */
    public static final String ACTION_SHOW_ORDER_SAFETY_TIPS = "action_show_order_safety_tips";

    public static final String ACTION_SHOW_ORDER_SAFETY_DIALOG = "action_show_order_safety_dialog";

    public static final String ACTION_HIDDEN_ORDER_SAFETY_DIALOG = "action_hidden_order_safety_dialog";
}

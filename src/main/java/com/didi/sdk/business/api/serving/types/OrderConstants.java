/*
 * String keys for order events are grouped in nested interfaces. Action names sit under
 * Names.ActionNames, and the keys for values carried alongside them sit under Names.ExtraKeys.
 */
package com.didi.sdk.business.api.serving.types;

/**
 * Order related constants shared among components.
 */
public interface OrderConstants {

    // 对象名称相关常量
    interface Names {

        interface ActionNames {

            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ACTION_STATUS_ERROR = "action_order_status_error";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_FINISH_SUCCESS="action_order_finish_success";

            /**
             * Unlike its siblings, this value is upper case and has no action_order_ prefix, so it
             * matches only when spelled exactly as written.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

        }

        interface ExtraKeys {
            String TRAVEL_ID = "params_travel_id";

            String ORDER_ID = "params_oid";

            String STATE = "o_state";

            String PAY_STATUS = "params_pay_status";

            String DATA = "params_data";

            /**
             * This is the one key here in camel case rather than snake case, so readers and
             * writers must use this exact spelling.
             */
            String IS_PRE_FINISHED = "isOrderPreFinished";

            String BUSINESS_ID = "order_business_id";

            String PRODUCT_ID = "im_product_id";

            String PASSENGER_ID = "order_passenger_id";
        }

    }
}

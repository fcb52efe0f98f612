/*
 * Collects the string event ids and parameter keys used when reporting analytics. The class has no
 * behaviour; it holds only constants grouped into EventKeys and ParamKeys.
 */
package com.didi.payment.sign.tracking;

/**
 * Nothing here is instantiated; callers read the nested constants directly, as SignTracker does
 * for the bind-error ids and the passenger and city parameter keys.
 */
public class TrackKeys {

    /**
     * 事件ID
     */
    public static class EventKeys {

        /**
         * 微信绑定错误提示
         */
        public static final String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        /**
         * QQ钱包绑定错误提示
         */
        public static final String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";
        /**
         * 网银绑定错误提示
         */
        public static final String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";
        /**
         * 支付宝绑定错误提示
         */
        public static final String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";

        /**
         * 19付绑定错误提示
         */
        public static final String BIND_ERROR_19PAY = "tong_p_x_19pay__bind_error";

        /**
         * 展示一次 免密签约 - 渠道popup
         */
        public static final String POPUP_SW="kf_autopay_popup_sw";
        /**
         * 点击 免密签约 - 渠道popup - 关闭
         */
        public static final String POPUP_CLOSE_CK="kf_autopay_popup_close_ck";


        /**
         * Event ids ending in _ck name a click and those ending in _sw name a showing, matching
         * the documented keys in this class; this one is the click on the payment guide.
         */
        public static final String PAYMENT_GUIDE_CK="tone_p_x_wallet_payment_payment_guide_ck";

        /**
         * Click event id named for payment insurance. Unlike the kf_ ids, it uses the
         * tone_p_x_wallet_payment_ prefix shared by the next keys.
         */
        public static final String PAYMENT_INSURED_CK="tone_p_x_wallet_payment_payment_insured_ck";

        /**
         * Click event id for the travel card, paired with TRAVELCARD_SW below as its show event.
         */
        public static final String TRAVELCARD_CK="tone_p_x_wallet_payment_travelcard_ck";

        /**
         * Show event id paired with TRAVELCARD_CK.
         */
        public static final String TRAVELCARD_SW="tone_p_x_wallet_payment_travelcard_sw";

        /**
         * 展示一次 特惠返利
         */
        public static final String TEHUIFANLI_SW="tone_p_x_wallet_payment_tehuifanli_sw";

        /**
         * 点击 特惠返利
         */
        public static final String TEHUIFANLI_CK="tone_p_x_wallet_payment_tehuifanli_ck";

        /**
         * 展示一次 签约渠道页
         */
        public static final String SIGN_CHANNEL_SW="kf_payset_sign_channel_sw";
        /**
         * 点击 签约渠道页-关闭
         */
        public static final String CLOSE_CHANNEL_CK="kf_payset_sign_channel_close_ck";
        /**
         * 点击 签约渠道页-关闭-确认
         */
        public static final String CLOSE_POPUP_CONFIRM_CK="kf_payset_sign_channel_close_popup_confirm_ck";


        /**
         * 点击 签约渠道popup-返回键(关闭)
         */
        public static final String  RETURN_BT_CK = "kf_autopay_return_bt_ck";

        /**
         * 点击 选择免密签约渠道
         */
        public static final String  PAYWAY_ITEM_CK="kf_autopay_payway_item_ck";

        /**
         * 点击 签约渠道页
         */
        public static final String  SIGN_CHANNEL_CK="kf_payset_sign_channel_ck";

        /**
         * 点击 签约渠道页-关闭-取消
         */
        public static final String  CLOSE_POPUP_CANCEL_CK="kf_payset_sign_channel_close_popup_cancel_ck";
    }

    /**
     * 事件参数
     */
    public static class ParamKeys {
        /**
         * 乘客ID
         */
        public static final String PASSENGER_ID = "passenger_id";

        /**
         * 免密支付状态
         */
        public static final String  AUTO_PAY_STATUS = "auto_pay_status";

        /**
         * 所属城市
         */
        public static final String CITY_ID = "city_id";
        /**
         * 签约渠道
         */
        public static final String CHANNEL_ID ="channel_id";

        /**
         * 渠道名称
         */
        public static final String PAY_CHANNEL = "pay_channel";
        /**
         * 按钮文案
         */
        public static final String BT_TXT="bt_txt";
    }
}

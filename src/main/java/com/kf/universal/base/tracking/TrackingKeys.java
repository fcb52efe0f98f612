/*
 * Holds the string constants used as analytics event names and event parameter keys, grouped into
 * two nested classes. EventTracker fills five of the ParamKeys entries itself (business, order id,
 * order status, car level and source), and the rest are left for callers to put into the map they
 * pass. Each value is the exact text sent, so changing one changes what is recorded.
 */
package com.kf.universal.base.tracking;

public class TrackingKeys {

    /**
     * Field names mirror their strings in camel case: a field ending in Sw holds a string ending
     * in _sw, and one ending in Ck holds a string ending in _ck.
     */
    public static class EventNames {
        public static final String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String payGoodsIconCk = "kf_pay_goods_icon_ck";
        public static final String payBillSw = "kf_pay_bill_sw";
        public static final String endPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String endPriceExplainCk = "kf_end_price_explain_ck";
        /**
         * The cashier events share the prefix fin_pay_xzyf_ rather than kf_, so the prefix cannot
         * be assumed from the field name.
         */
        public static final String cashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
        public static final String bubblePrePaySw = "kf_bubble_prePay_sw";
        public static final String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";
        public static final String cashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String payGoodsTagSw = "kf_pay_goods_tag_sw";
        public static final String endPriceQuestionsCk = "kf_end_price_questions_ck";
        public static final String payItSuccessSw = "kf_pay_payIt_success_sw";
        public static final String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";
        public static final String cashierSw = "fin_pay_xzyf_cashier_sw";
        public static final String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
        public static final String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        public static final String payEconomicCardButtonCk = "kf_pay_economic_card_button_ck";
        public static final String endPriceExplainSw = "kf_end_price_explain_sw";
        public static final String cashierContractCk = "fin_pay_xzyf_cashier_contract_ck";
        public static final String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        public static final String payPayWayCk = "kf_pay_payWay_ck";
        public static final String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";
        public static final String bubblePayWaySw = "kf_bubble_payWay_sw";
        public static final String payPageBillCk = "kf_pay_page_bill_ck";
        public static final String payFeewarningCk = "kf_pay_feewarning_ck";
        public static final String payFeewarningSw = "kf_pay_feewarning_sw";
        public static final String payPayItCk = "kf_pay_payIt_ck";
        /**
         * This name has neither the _sw nor the _ck ending that the other entries carry.
         */
        public static final String payDefaultChannel = "kf_pay_default_channel";
        public static final String payEconomicCardSw = "kf_pay_economic_card_sw";
    }

    /**
     * Keys for the parameter map passed to trackEvent; most values are the field name turned into
     * snake case, such as orderStatus to order_status.
     */
    public static class ParamKeys {
        public static final String orderStatus = "order_status";
        public static final String skuType = "sku_type";
        public static final String defaultCheckbox = "default_checkbox";
        public static final String realnameStatus = "realname_status";
        public static final String detailId = "detail_id";
        public static final String orderId = "order_id";
        public static final String feeTipType = "fee_tip_type";
        public static final String skuId = "sku_id";
        public static final String status = "status";
        public static final String businessId = "business_id";
        public static final String realnameName = "realname_name";
        /**
         * The value is carlevel with no underscore, so it does not follow the snake-case pattern
         * of the other keys.
         */
        public static final String carLevel = "carlevel";
        public static final String scene = "scene";
        public static final String title = "title";
        public static final String authorizationStatus = "authorization_status";
        public static final String payChannel = "pay_channel";
        public static final String contractName = "contract_name";
        public static final String payType = "pay_type";
        public static final String isFullScreen = "is_full_screen";
        public static final String source = "source";
        public static final String type = "type";
        public static final String cashShowStatus = "cash_show_status";
        public static final String payModel = "pay_model";
        public static final String billStatus = "bill_status";
    }
}

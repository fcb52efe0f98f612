/*
 * Adds log lines to the base view controller's lifecycle: create and destroy each log after the
 * base class runs, and new order info passes to the base class unchanged.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.api.BusinessLog;
import com.peltelin.driver.order_serving.serving.OrderServingView;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

public class NormalViewController extends BaseViewController {

    public NormalViewController(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public void onCreate(View layout, OrderServingView orderServingView) {
        super.onCreate(layout, orderServingView);
        BusinessLog.getInstance().log("NormalViewController onCreate");
    }

    @Override
    protected void onNewOrderInfo(NOrderInfo newOrderInfo, Bundle bundle) {
        // Only delegates, so any handling of the order info and bundle happens in the base class.
        super.onNewOrderInfo(newOrderInfo, bundle);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, so the log line marks its completion.
        super.onDestroy();
        BusinessLog.getInstance().log("NormalViewController onDestroy");
    }
}

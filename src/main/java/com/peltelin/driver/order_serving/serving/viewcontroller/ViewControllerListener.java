/*
 * Lifecycle calls for view controllers: created with a layout and serving view, given key presses,
 * then destroyed.
 */
package com.peltelin.driver.order_serving.serving.viewcontroller;

import android.view.KeyEvent;
import android.view.View;

import com.peltelin.driver.order_serving.serving.OrderServingView;

public interface ViewControllerListener {

    void onCreate(View layout, OrderServingView orderServingView);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onDestroy();
}

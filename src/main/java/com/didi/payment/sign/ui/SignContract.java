/*
 * Declares the two interfaces a sign screen is split into. SignView exposes context, loading,
 * toasts, navigation, page opening, status and errors. SignListener receives step start, done and
 * error events by step code, along with sign info, the sign outcome and auto-pay changes.
 */
package com.didi.payment.sign.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignOutcome;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {


    interface SignView {
        Context getContext();
        FragmentActivity getActivity();
        void showLoading(String loadingMsg);
        void hideLoading();
        void showToast(String message);
        void navigateTo(String intent);
        void openPage(String url, boolean needLogin);
        void showStatus(SignStatus signStatus);
        void showError(String errMsg);
    }

    interface SignListener {
        void onStepStart(int stepCode);
        void onSignInfo(SignInfo signInfo,int pageStyle);
        void onSignOutcome(SignOutcome signOutcome);
        void onAutoPayChanged(AutoPayInfo autoPayInfo, boolean needRefresh);
        void onStepDone(int stepCode);
        void onStepError(int stepCode);
    }
}

/*
 * Static helpers that forward driver-app login work to the unified login SDK. They start and close
 * login pages, read the login state, store the phone, token, country code, uid and login mode, and
 * run the change-phone and change-password flows, reporting success through SuccessCallback. Most
 * context-taking calls go through getRealContext, which swaps a null context for the app context.
 * startLoginWithMode passes its context unchanged. The class holds no state of its own.
 */
package com.didi.sdk.foundation.passport.sdk.driver;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginDataUtils;

public class DriverLoginHelper {

    /**
     * A SecurityException when opening the login page is only logged, so the caller gets no signal
     * that the page did not open.
     */
    public static void startLoginActivity(Context context) {
        try {
            LoginFacade.getActionApi().startLogin(getRealContext(context));
        } catch (SecurityException e) {
            PassportManager.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void closeLoginPages(Context context) {
        LoginFacade.getActionApi().closeLoginPages(getRealContext(context));
    }

    public static void logout() {
        LoginStore.getInstance().logout();
    }

    public static int getLoginState() {
        return LoginFacade.getStoreApi().getLoginState();
    }

    public static boolean isLoggedIn() {
        return LoginFacade.getStoreApi().isLoggedIn();
    }

    /**
     * Any exception from the SDK is caught and logged along with the phone value, and the method
     * returns normally.
     */
    public static void setPhoneNumber(String phone) {
        try {
            LoginFacade.getStoreApi().setPhone(phone);
        } catch (Exception e) {
            PassportManager.Companion.getLogger()
                    .info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setLoginMode(int mode) {
        LoginStore.getInstance().setLoginMode(mode);
    }

    public static void setAuthToken(String authToken) {
        LoginStore.getInstance().setToken(authToken);
    }

    public static void setCountryCode(String countryCode) {
        LoginStore.getInstance().setCountryCode(countryCode);
    }

    public static void setUid(long uid) {
        LoginStore.getInstance().setUid(uid);
    }

    public static void clearLoginData() {
        LoginDataUtils.clear();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    /**
     * Cancelling the flow does nothing, so the caller only hears back on success. A null callback
     * is allowed, and the success is then only logged.
     */
    public static void updatePhoneNumber(Context context, final SuccessCallback successCallback) {
        PassportManager.Companion.getLogger().info("start update phone number!");
        LoginFacade.getActionApi().updatePhone(getRealContext(context), new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Activity activity) {
                PassportManager.Companion.getLogger().info("driver login sdk update phone number success!");
                if (successCallback != null) successCallback.onSuccess(activity);
            }
        });
    }

    /**
     * Works like updatePhoneNumber: a cancel is silent and a null callback is skipped.
     */
    public static void updatePassword(Context context, final SuccessCallback successCallback) {
        PassportManager.Companion.getLogger().info("start update password!");
        LoginFacade.getActionApi().updatePassword(getRealContext(context), new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Activity activity) {
                PassportManager.Companion.getLogger().info("driver login sdk update password success!");
                if (successCallback != null) successCallback.onSuccess(activity);
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither value reaches the SDK.
     */
    public static void savePhoneNumber(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            LoginFacade.getFunctionApi().savePhone(phone);
        }
    }

    public static void initLogin(Context context) {
        LoginFacade.getConfigApi().init(context);
    }

    public static boolean isSupportedMode(int loginMode) {
        return LoginFacade.getStoreApi().isSupportedMode(loginMode);
    }

    public static void addLoginListener(LoginListeners.LoginListener loginListener) {
        LoginFacade.getConfigApi().addLoginListener(loginListener);
    }

    /**
     * Unlike the other context-taking methods, a null context is passed to the SDK as it is, with
     * no fallback.
     */
    public static void startLoginWithMode(Context context, int loginMode) {
        LoginFacade.getActionApi().startLoginWithMode(context, loginMode);
    }

    /**
     * Returns the caller's context when one is given. A null context is replaced with the
     * application context from PassportManager.
     */
    private static Context getRealContext(Context context) {
        if (context != null) return context;
        else return PassportManager.Companion.getAppEnvironment().getContext();
    }

    /**
     * Receives the activity the SDK passes to its onSuccess listener when a phone or password
     * update finishes.
     */
    public interface SuccessCallback {
        void onSuccess(Activity activity);
    }

}

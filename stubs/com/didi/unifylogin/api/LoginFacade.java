// Stand-in for the sign-in SDK, which is not rebuilt here: its store answers that nobody is signed
// in.
package com.didi.unifylogin.api;

import android.util.Log;

public class LoginFacade {
    private static final StoreApi storeApi = new StoreApi();

    public static StoreApi getStoreApi() {
        return storeApi;
    }

    public static class StoreApi {
        public String getUid() {
            Log.i("LoginFacade", "getUid");
            return "";
        }
    }
}

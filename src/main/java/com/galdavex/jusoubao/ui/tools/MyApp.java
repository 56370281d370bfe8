/*
 * Holds process-wide static state. onCreate stores the application itself in context, so ToastUtil
 * and EquipmentInfo need no activity. The other fields stay null or 0 until startup code sets
 * them.
 */
package com.galdavex.jusoubao.ui.tools;

import android.app.Application;
import android.content.Context;

import com.galdavex.jusoubao.bean.SystemInfoBean;
import com.galdavex.jusoubao.bean.UserInfoBean;

/** The application, holding what startup loads for every screen. */
public class MyApp extends Application {
    public static Context context;
    public static SystemInfoBean systemInfoBean;
    public static UserInfoBean userInfoBean;
    public static int motivateNum;
    public static int motivateSum;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

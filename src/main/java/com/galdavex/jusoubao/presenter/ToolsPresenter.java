/*
 * Lets a screen reload the startup system info on its own. The request goes to the same endpoint
 * as LoadingPresenter.loadingInitialSystemInfo, with an extra type field. The view hears of it
 * through DialogShow first, then through the bean or fail.
 */
package com.galdavex.jusoubao.presenter;

import android.content.Context;

import com.galdavex.jusoubao.bean.SystemInfoBean;
import com.galdavex.jusoubao.contants.Contast;
import com.galdavex.jusoubao.utils.HttpUtils;

/** The requests that any BaseActivity makes; each answers its view on OkHttp's thread. */
public class ToolsPresenter {

    public interface ToolsView extends HttpUtils.Fail {
        void DialogShow();

        void loadingInitialSystemInfo(SystemInfoBean systemInfoBean);
    }

    private final Context context;
    private final ToolsView view;

    public ToolsPresenter(Context context, ToolsView view) {
        this.context = context;
        this.view = view;
    }

    public void loadingInitialSystemInfo(String manufacturer, String model, String packageName, String channel,
                                         int type) {
        // Shown before posting, so that the answer's handler or fail in BaseActivity has a dialog
        // to close.
        view.DialogShow();
        HttpUtils.post(context, Contast.SYSTEM_LOADINGINITIALSYSTEMINFO, SystemInfoBean.class,
                view::loadingInitialSystemInfo, view, "manufacturer", manufacturer, "model", model,
                "packageName", packageName, "channel", channel, "type", String.valueOf(type));
    }
}

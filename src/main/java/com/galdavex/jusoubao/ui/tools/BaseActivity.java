/*
 * onCreate runs a fixed sequence. It sets the layout from setLayout first, so findViewById works
 * in every later step. It then creates toolsPresenter and runs initVar, initView, initAttr,
 * initAction and reloadData in that order.
 */
package com.galdavex.jusoubao.ui.tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.galdavex.jusoubao.R;
import com.galdavex.jusoubao.bean.SystemInfoBean;
import com.galdavex.jusoubao.presenter.ToolsPresenter;

/**
 * A screen made of its layout and the init steps, in order. A loading dialog shows while a
 * toolsPresenter request is under way.
 */
public abstract class BaseActivity extends Activity implements ToolsPresenter.ToolsView {

    protected ToolsPresenter toolsPresenter;
    /**
     * Holds the latest progress dialog only; if DialogShow runs twice before a dismiss,
     * DialogDismiss closes the second one.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        // Created before the init steps so that any of them, reloadData included, can send
        // requests.
        toolsPresenter = new ToolsPresenter(this, this);
        initVar();
        initView();
        initAttr();
        initAction();
        reloadData();
    }

    public abstract int setLayout();

    public abstract void initVar();

    public abstract void initView();

    public abstract void initAttr();

    public abstract void initAction();

    public abstract void reloadData();

    @Override
    public void DialogShow() {
        dialog = ProgressDialog.show(this, null, getString(R.string.loading));
    }

    public void DialogDismiss() {
        // Null until DialogShow first runs, so a dismiss before any show does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void loadingInitialSystemInfo(SystemInfoBean systemInfoBean) {
        // Stores the bean app-wide before closing the dialog, so other screens read it from MyApp.
        MyApp.systemInfoBean = systemInfoBean;
        DialogDismiss();
    }

    @Override
    public void fail(int code, String message) {
        // A failure only closes the dialog; the code and message are dropped.
        DialogDismiss();
    }
}

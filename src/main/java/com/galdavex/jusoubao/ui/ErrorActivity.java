/*
 * Opened by LoadingActivity when the server answers with code 5005. It shows activity_error and a
 * button that copies the QQ number from the shared MyApp.systemInfoBean to the clipboard. It also
 * sends a fresh system info request through the inherited toolsPresenter as soon as its actions
 * are wired.
 */
package com.galdavex.jusoubao.ui;

import android.os.Build;
import android.view.View;
import android.widget.Button;

import com.galdavex.jusoubao.R;
import com.galdavex.jusoubao.contants.Contast;
import com.galdavex.jusoubao.ui.tools.BaseActivity;
import com.galdavex.jusoubao.ui.tools.MyApp;
import com.galdavex.jusoubao.utils.ClipboardUtils;

public class ErrorActivity extends BaseActivity {

    private Button button;

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {
        // initAction sets a listener on this field, so initView has to run before initAction.
        button=findViewById(R.id.button);
    }

    @Override
    public void initAttr() {

    }

    @Override
    public void initAction() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the outer bean is checked. LoadingActivity stores it in MyApp once a system
                // info answer arrives, and until then a press does nothing.
                if(MyApp.systemInfoBean!=null){
                    ClipboardUtils.clip(ErrorActivity.this,MyApp.systemInfoBean.getData().getSystem()
                            .getQq(),"客服QQ");
                }
            }
        });
        // Requests system info again as soon as the screen is set up. ToolsPresenter's form takes
        // a fifth argument, the type; LoadingActivity's presenter takes four.
        toolsPresenter.loadingInitialSystemInfo(
                Build.MANUFACTURER,
                Build.MODEL,
                getPackageName(),
                Contast.CHANNEL,
                0);
    }

    @Override
    public void reloadData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_error;
    }

    @Override
    protected void onResume() {
        super.onResume();
        DialogDismiss();
    }
}

/*
 * Gives BaseActivity only activity_main as its layout; every init step is empty, so onCreate just
 * sets the layout and builds toolsPresenter.
 */
package com.galdavex.jusoubao.ui;

import com.galdavex.jusoubao.R;
import com.galdavex.jusoubao.ui.tools.BaseActivity;

/** The home screen that startup ends on. */
public class MainActivity extends BaseActivity {

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initAttr() {

    }

    @Override
    public void initAction() {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }
}

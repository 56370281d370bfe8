package com.galdavex.jusoubao.utils;

import com.galdavex.jusoubao.ui.tools.MyApp;

import java.util.UUID;

public class EquipmentInfo {
    /** This device's id: made once, then kept as "UUID" so that every call returns the same one. */
    public static String getUUID() {
        String uuid = SpUtils.getString(MyApp.context, "UUID");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            SpUtils.putString(MyApp.context, "UUID", uuid);
        }
        return uuid;
    }
}

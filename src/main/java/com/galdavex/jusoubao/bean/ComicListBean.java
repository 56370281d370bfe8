package com.galdavex.jusoubao.bean;

import java.util.List;
import java.util.Map;

/** The home page's selected comics. */
public class ComicListBean {
    private List<Map<String, Object>> data;
}

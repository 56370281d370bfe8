package com.galdavex.jusoubao.bean;

/** The ad grouping of one placement type; Gson reads the grouping as a map. */
public class ResultBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Object grouping;

        public Object getGrouping() {
            return grouping;
        }
    }
}

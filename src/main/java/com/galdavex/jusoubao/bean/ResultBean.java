package com.galdavex.jusoubao.bean;

/** An answer whose data is plain text, such as the token that login gives. */
public class ResultBean {
    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

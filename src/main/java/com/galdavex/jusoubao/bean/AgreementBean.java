/*
 * Gson fills data.privacyPolicy from the answer; AgreementDialog shows that text, and an absent
 * field stays null.
 */
package com.galdavex.jusoubao.bean;

public class AgreementBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String privacyPolicy;

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }
    }
}

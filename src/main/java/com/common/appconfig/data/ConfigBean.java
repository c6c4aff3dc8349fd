/*
 * The full upgrade strategy (Gson): whether an update applies (isUpdate; false in an empty bean)
 * and the info shown in the dialog: title, content (one line per row) and the version code.
 */
package com.common.appconfig.data;

public class ConfigBean extends ConfigBaseBean {
    private boolean isUpdate;
    private Info info;

    public boolean isUpdate() {
        return isUpdate;
    }

    public Info getInfo() {
        return info;
    }

    @Override
    public String getConfigCode() {
        return info == null ? null : info.configCode;
    }

    public static class Info {
        private String configTitle;
        private String configInfo;
        private String configCode;

        public String getConfigTitle() {
            return configTitle;
        }

        public String getConfigInfo() {
            return configInfo;
        }

        public String getConfigCode() {
            return configCode;
        }
    }
}

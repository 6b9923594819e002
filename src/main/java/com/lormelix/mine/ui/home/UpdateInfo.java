/*
 * Holds the version-check reply: a status code and message, and a DataBean with the newest version
 * name, the APK download address and the change log.
 */
package com.lormelix.mine.ui.home;

/**
 * The newest app version (version/queryVersion).
 */
public class UpdateInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Version, download address and change log.
     */
    public static class DataBean {
        /**
         * All three values are strings, so comparing newVersion with the installed version is left
         * to the caller.
         */
        private String newVersion;
        private String apkFileUrl;
        private String updateLog;

        public String getNewVersion() {
            return newVersion;
        }

        public String getApkFileUrl() {
            return apkFileUrl;
        }

        public String getUpdateLog() {
            return updateLog;
        }
    }
}

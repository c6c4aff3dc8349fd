/*
 * The upgrade strategy's common part, as the server sends it and DoConfigPrefs keeps it (Gson):
 * its ID, whether the entrance stays (isResident 1), whether limits apply (isConstraint not 0),
 * the daily show count limit and the minutes between shows. Subclasses give the version code.
 */
package com.common.appconfig.data;

public abstract class ConfigBaseBean {
    private String strategyID;
    private int isResident;
    private int isConstraint;
    private int showCountLimit;
    private int showFrequencyLimit;

    public abstract String getConfigCode();

    public String getStrategyID() {
        return strategyID;
    }

    public int isResident() {
        return isResident;
    }

    public int isConstraint() {
        return isConstraint;
    }

    public int getShowCountLimit() {
        return showCountLimit;
    }

    public int getShowFrequencyLimit() {
        return showFrequencyLimit;
    }
}

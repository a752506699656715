package com.sina.ggt.sensorsdata;

import java.util.List;

/** The app's values that SensorsDataHelper sets up the analytics SDK with. */
public interface SensorsDataInfoLister {
    List<Class<?>> getIgnoreClasses();

    String getUserId();

    String getUserType();

    String getUserYewu();

    String getFrontType();

    String getServerId();

    boolean useHawHawkEye();

    String getAppVersion();

    String getChannelId();

    String getPlatformId();

    String getProjectId();

    String getServerUrl();

    boolean isDebug();
}

package app.config2;

import android.app.Application;

import com.sina.ggt.httpprovider.data.User;

/** The application's values that AppInfo hands out: the application, the user and the app/device ids. */
public interface AppConfigProvider {
    User getUser();

    Application getApplication();

    String getDeviceToken();

    String getAppId();
}

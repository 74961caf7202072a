/*
 * Turns on Stetho's default debugging hooks once, when the application process starts.
 */
package app.ecad.com.ecad;

import android.app.Application;

import com.facebook.stetho.Stetho;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Stetho.initializeWithDefaults(this);
    }
}

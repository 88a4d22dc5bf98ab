/*
 * Starts the app's shared services when the process starts: networking first, then the LitePal
 * database, then the ad manager's application context.
 */
package storage.box.qeight;

import android.app.Application;

import org.litepal.LitePal;

import storage.box.qeight.ad.AdSdkManager;
import storage.box.qeight.d.NetworkInitializer;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NetworkInitializer.initNetwork(this);
        LitePal.initialize(this);
        AdSdkManager.setContext(this);
    }
}

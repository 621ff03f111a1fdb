/*
 * Keeps one shared instance, created lazily on first request, holding two observable string
 * values, a current ad type string and a shared type-name constant.
 */
package app.misc;

import androidx.lifecycle.MutableLiveData;

public class AppOpenManager {
    public static AppOpenManager instance = null;
    public MutableLiveData<String> primaryQueue = new MutableLiveData<>();
    public MutableLiveData<String> secondaryQueue = new MutableLiveData<>();
    public String currentAdType;
    public static String normalAppOpenType = "NormalAppOpen";

    public static AppOpenManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenManager.class) {
                // The second null check, inside the class lock, stops two threads that both passed
                // the first check from each creating an instance.
                if (instance == null) {
                    instance = new AppOpenManager();
                }
            }
        }
        return instance;
    }
}

package app.misc;

public class AppOpenManager {
    public static AppOpenManager instance = null;
    public n.i.a.b<String> primaryQueue = new n.i.a.b<>();
    public n.i.a.b<String> secondaryQueue = new n.i.a.b<>();
    public String currentAdType;
    public static String normalAppOpenType = "NormalAppOpen";

    public static AppOpenManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenManager.class) {
                if (instance == null) {
                    instance = new AppOpenManager();
                }
            }
        }
        return instance;
    }
}

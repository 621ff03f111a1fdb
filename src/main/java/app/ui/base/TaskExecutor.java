package app.ui.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The app's shared executors: one that posts to the main thread, one single thread for disk work and a pool for
// other background work. Callers reach them under several names.
public class TaskExecutor {
    private static volatile TaskExecutor instance;

    // main thread
    public final Executor mainThread;
    public final Executor mainThreadExecutor;
    public final Executor uiExecutor;
    public final Executor executor;

    // background
    public final ExecutorService diskIO;
    public final ExecutorService backgroundTaskPool;
    public final ExecutorService backgroundExecutor;

    public TaskExecutor() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainThread = mainHandler::post;
        mainThreadExecutor = mainThread;
        uiExecutor = mainThread;
        executor = mainThread;
        diskIO = Executors.newSingleThreadExecutor();
        backgroundTaskPool = Executors.newFixedThreadPool(3);
        // serial: the live screen queues the RTC/RTM set-up steps on it in order (engine, client, login, join)
        backgroundExecutor = diskIO;
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }
}

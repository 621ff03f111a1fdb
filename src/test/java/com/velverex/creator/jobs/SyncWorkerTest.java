package com.velverex.creator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velverex.creator.InlineWork;
import com.velverex.creator.JobTest;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.LooperMode;

// Job 20, background clean-up: boot schedules the periodic SyncWorker, whose run deletes old recordings
// no draft uses (older than four days) and old or unfinished background files (older than a week, or .tmp).
@LooperMode(LooperMode.Mode.PAUSED)
public class SyncWorkerTest extends JobTest {

    /**
     * Installed before every test and removed after it, so no test leaves it in place for the
     * next.
     */
    @Before
    public void inlineWork() {
        InlineWork.install();
    }

    @After
    public void appWork() {
        InlineWork.uninstall();
    }

    /**
     * Backdates a new file by ageDays through its modification time. For example, 5 puts a
     * recording past the four-day limit and 8 puts music past a week.
     */
    private static File file(File dir, String name, long ageDays) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // Asserted, so a leftover file with the same name fails the test instead of keeping its
        // old date.
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)));
        return file;
    }

    private static List<WorkInfo> syncWork() {
        try {
            return WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork("SyncWorker").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void bootSchedulesTheSyncWhichCleansOldFiles() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        File comments = new File(app.getFilesDir(), "comments");
        File oldRecording = file(comments, "old.m4a", 5);
        File newRecording = file(comments, "new.m4a", 1);
        File draftRecording = file(comments, "draft.m4a", 5);
        File background = new File(app.getExternalFilesDir(null), "background");
        File oldMusic = file(background, "old.mp3", 8);
        File newMusic = file(background, "new.mp3", 2);
        File unfinished = file(background, "part.tmp", 0);
        // a draft still uses one old recording
        ContentDetail content = new ContentDetail();
        content.setTitle("draft");
        content.setAudioUrl(draftRecording.getAbsolutePath());
        ContentDetailParent draft = new ContentDetailParent();
        draft.setId(1L);
        draft.setContent(content);
        VelverexDatabase.getInstance(app).getContentDao().insert(draft);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Waits both for the schedule and for the run itself, seen through a deletion.
        waitFor("the periodic sync is scheduled and has run", () -> !syncWork().isEmpty() && !oldRecording.exists());

        // Periodic work goes back to ENQUEUED after each run, never to SUCCEEDED.
        assertEquals(WorkInfo.State.ENQUEUED, syncWork().get(0).getState());
        assertTrue(newRecording.exists());
        assertTrue(draftRecording.exists());
        assertFalse(oldMusic.exists());
        // part.tmp is deleted although it is zero days old, because of its .tmp ending.
        assertFalse(unfinished.exists());
        assertTrue(newMusic.exists());
        // The run records when it last cleaned.
        assertTrue(preferences().getLong("recorded_files_clean_last_sync", 0L) > 0L);
    }
}

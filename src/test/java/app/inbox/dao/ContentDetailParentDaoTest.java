package app.inbox.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Drafts: the upload screens keep a post in the ContentDetailParent table until it is uploaded or deleted.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDetailParentDaoTest {

    @Test
    public void savesReplacesAndDeletesADraft() {
        ContentDetailParentDao dao = VelverexDatabase.getInstance(ApplicationProvider.getApplicationContext()).getContentDao();
        ContentDetail content = new ContentDetail();
        content.setTitle("first");
        content.setAudioUrl("/data/audio.m4a");
        ContentDetailParent draft = new ContentDetailParent();
        draft.setId(42L);
        draft.setChannelId(7L);
        draft.setContent(content);
        dao.insert(draft);
        assertEquals("first", dao.getById(42L).getContent().getTitle());

        content.setTitle("second");
        // Inserting again with the same id 42 replaces the stored row instead of adding a second
        // one or failing, so the count below stays 1.
        dao.insert(draft);
        assertEquals("second", dao.getById(42L).getContent().getTitle());
        assertEquals(1, dao.getAll().size());

        dao.deleteById(42L);
        // A missing id reads back as null rather than throwing.
        assertNull(dao.getById(42L));
    }
}

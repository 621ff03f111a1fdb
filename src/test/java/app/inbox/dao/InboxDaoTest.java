package app.inbox.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.InboxPojo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxDaoTest {

    private static InboxPojo card(String title, long added, Long expiry) {
        // The title also makes each URL distinct, and both time fields get the same added value.
        return new InboxPojo(title, "d", null, "https://velverex.app/" + title, "inbox", false, false, added, added, expiry);
    }

    @SuppressWarnings("unchecked")
    private static List<InboxPojo> list(InboxDao dao) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InboxPojo order by id desc", 0);
        // Runs the list query directly on the test thread.
        return (List<InboxPojo>) new InboxListCallable(dao, query).call();
    }

    @Test
    public void insertsListsAndClearsExpiredAndOldCards() {
        InboxDao dao = VelverexDatabase.getInstance(ApplicationProvider.getApplicationContext()).getInboxDao();
        long now = System.currentTimeMillis();
        // This card has the latest added time (now + 100) but an expiry already past, so only the
        // expiry rule can remove it.
        dao.insert(card("expired", now + 100, now - 1));
        // 51 fresh cards plus the expired one make 52, two more than the 50 kept.
        for (int i = 0; i < 51; i++) {
            dao.insert(card("card" + i, now + i, now + 86_400_000L));
        }
        List<InboxPojo> cards = list(dao);
        assertEquals(52, cards.size());
        // Listed by id descending, so the last inserted card comes first and the expired one,
        // inserted first, comes last.
        assertEquals("card50", cards.get(0).getTitle());
        assertEquals("expired", cards.get(51).getTitle());
        assertFalse(cards.get(0).getRead());

        InboxDao.clearInboxCache(dao);

        // the 50 newest stay, then whatever has expired goes
        cards = list(dao);
        // Newest by added time: expired (now + 100), then card50 down to card2 make 50, dropping
        // card1 and card0. The expired card then goes, leaving 49.
        assertEquals(49, cards.size());
        assertEquals("card2", cards.get(48).getTitle());
        for (InboxPojo pojo : cards) {
            assertTrue(pojo.getTitle().startsWith("card"));
        }
    }
}

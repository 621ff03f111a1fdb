/*
 * Opens the database through its getInstance accessor using the static application context, then
 * returns that database's inbox DAO. The static context must be set before the first call, and a
 * null DAO throws NullPointerException.
 */
package app.di.core;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;

import java.util.Objects;

import app.inbox.dao.InboxDao;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DatabaseDaoProvider implements Provider {
    public static final DatabaseDaoProvider INSTANCE = new DatabaseDaoProvider();

    @Override
    public Object get() {
        VelverexDatabase db = VelverexDatabase.getInstance(StarterApplication.appContext);
        InboxDao inboxDao = db.getInboxDao();
        return (Objects.requireNonNull(inboxDao, "Cannot return null from a non-@Nullable @Provides method"));
    }
}

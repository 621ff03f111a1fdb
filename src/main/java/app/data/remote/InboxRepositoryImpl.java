/*
 * Inbox repository that keeps an InboxDao and a CampaignApi2, and stores inbox messages by passing
 * them straight to the DAO.
 */
package app.data.remote;

import app.inbox.dao.InboxDao;
import app.network.api.CampaignApi2;
import app.network.api.InboxRepository;
import app.storage.PreferencesApi;
import com.velverex.data.model.InboxPojo;

public class InboxRepositoryImpl implements InboxRepository {

    public InboxDao inboxDao;

    public CampaignApi2 campaignApi;

    public InboxRepositoryImpl(final PreferencesApi appModule, final InboxDao inboxDao, final CampaignApi2 campaignApi) {
        this.inboxDao = inboxDao;
        this.campaignApi = campaignApi;
    }

    /**
     * Runs on the caller's thread with no extra handling, so whatever threading rules the DAO has
     * also apply to the caller.
     */
    public void insert(InboxPojo data) {
        inboxDao.insert(data);
    }
}

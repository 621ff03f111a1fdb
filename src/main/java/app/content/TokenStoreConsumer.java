package app.content;

import android.content.Context;

import app.inbox.dao.ContentDetailParentDao;
import io.reactivex.functions.Consumer;

// the upload went through: tells the screens and drops the draft
public final class TokenStoreConsumer implements Consumer {
    public final Context context;
    public final String id;
    public final ContentDetailParentDao contentDao;

    public TokenStoreConsumer(Context context, String id, ContentDetailParentDao contentDao) {
        this.context = context;
        this.id = id;
        this.contentDao = contentDao;
    }

    @Override
    public final void accept(Object obj) {
        ContentCreationViewModel.sendUploadDoneBroadcast(context, id, contentDao);
    }
}

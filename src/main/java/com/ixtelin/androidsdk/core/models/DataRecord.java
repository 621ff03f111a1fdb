package com.ixtelin.androidsdk.core.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chunk: the events of one session with index startIndex..endIndex, sent together. Its id is
 * "sessionId:chunkIndex"; it is kept until the server took it (synced).
 */
public class DataRecord implements IDataStorable {

    private final String sessionId;
    private final int chunkIndex;
    private final long startIndex;
    private final long endIndex;
    private final JSONArray events;
    private long createdAt;
    private boolean synced;

    public DataRecord(String sessionId, int chunkIndex, long startIndex, long endIndex, JSONArray events) {
        this.sessionId = sessionId;
        this.chunkIndex = chunkIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.events = events == null ? new JSONArray() : events;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getChunkId() {
        return sessionId + ":" + chunkIndex;
    }

    public int getChunkIndex() {
        return chunkIndex;
    }

    public long getStartIndex() {
        return startIndex;
    }

    public long getEndIndex() {
        return endIndex;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    /**
     * The chunk's "chunk_meta".
     */
    @Override
    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", getChunkId());
            json.put("session_id", sessionId);
            json.put("number", chunkIndex);
            json.put("start_index", startIndex);
            json.put("end_index", endIndex);
            json.put("count", Math.max(0, endIndex - startIndex + 1));
            json.put("created_at", createdAt);
            if (events.length() > 0) json.put("events", events);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

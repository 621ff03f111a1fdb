/*
 * Turns stored events into chunk records and posts them to the server, marking each record synced
 * once a post returns status 200. Each chunk record covers a range of event indexes in one session
 * and is built into JSON together with session, app, device and SDK info. initialize applies the
 * config and registers for system events, and startChunking then schedules the cleanup of earlier
 * sessions, sends a meta chunk and starts the background timer. FOREGROUND and BACKGROUND events
 * start and stop repeating timers that call createChunk, which shares nextEventIndex, chunkIndex
 * and eventCounter under a lock. In background-only mode, chunks of earlier sessions are grouped
 * by event count and posted in batches instead of one at a time.
 */
package com.ixtelin.androidsdk.core;

import android.util.Pair;
import android.util.SparseArray;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.DataRecord;
import com.ixtelin.androidsdk.core.models.SessionData;
import com.ixtelin.androidsdk.core.localstore.DataHandler;
import com.ixtelin.androidsdk.core.localstore.SharedPreferencesWrapper;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EventListener so that the registerToEvent call in initialize delivers system events
 * to onEvent.
 */
public class ChunkManager implements EventListener {

    private static final String TAG = "a";
    /**
     * Guards createChunk so that chunkIndex and nextEventIndex advance together when the timer
     * runnables and setIncludeCurrent both call it.
     */
    private final Object lock = new Object();
    /**
     * chunkIndex numbers the chunks of the current session from 1; createChunk increments it for
     * each chunk it creates, and resetSession sets it back to 1.
     */
    private int maxChunkEventCount, maxMetaEventCount, chunkIndex = 1;
    /**
     * First event index the next chunk of the current session starts at; createChunk moves it to
     * one past the end of the chunk it just created.
     */
    private long nextEventIndex = 1;
    private String chunksPath, multiChunksPath;
    /**
     * Starts true so the timer started by startChunking can be scheduled; the background runnable
     * reschedules itself only while this stays true, and startForegroundTimer sets it false.
     */
    private boolean inBackground = true;
    /**
     * Milliseconds after applyConfig multiplies the configured seconds by 1000; zero means the
     * matching timer is never scheduled.
     */
    private long bgChunkSendTime, fgChunkSendTime;
    /**
     * eventCounter counts events since the last chunk and metaCounter counts meta events since the
     * last meta chunk; initialize replaces both with fresh counters.
     */
    private AtomicInteger eventCounter = new AtomicInteger(0), metaCounter = new AtomicInteger(0);
    /**
     * True while the foreground loop should keep running; handleBackground clears it, which ends
     * the loop on its next run.
     */
    private boolean foregroundScheduled;
    private boolean includeCurrent, sendApp, sendClient, sendSystem;
    private boolean sendNavigation, sendObservations, sendAggregates;
    private boolean gzipChunks;
    /**
     * Delay in milliseconds before cleanupPreviousSessions runs, and the delay before each single
     * record send in scheduleRecordSend; both stay -1 until applyConfig sets them.
     */
    private long sendPrevSessionsAfter = -1;
    private long sendPrevSessionsInterval = -1;
    /**
     * Hash of the last aggregates array seen by buildChunkJson, used so that an unchanged array is
     * not attached again.
     */
    private String lastAggregateHash = "";
    private boolean bgChunksOnly = false;
    private boolean oneChunkPerSession = false;
    /**
     * Minimum time in milliseconds between background-only sends of earlier sessions, compared
     * against the stored "lsst" time.
     */
    private long stTime;
    private int maxSessions;
    private int maxD0Sessions;
    /**
     * Set by isFirstRunWithinDay and, together with withinMaxD0, decides whether
     * isBackgroundOnlyMode applies.
     */
    private boolean firstRunWithinDay = false;
    private boolean withinMaxD0 = true;

    public ChunkManager() {
    }

    /**
     * Only runs when neither bgChunksOnly nor oneChunkPerSession is set. It schedules a runnable
     * every fgChunkSendTime milliseconds that creates a chunk once eventCounter reaches
     * maxChunkEventCount and then reschedules itself for as long as foregroundScheduled stays
     * true.
     */
    private void startForegroundTimer() {
        if (!bgChunksOnly && !oneChunkPerSession) {
            final SDKController sdk = SDKController.getInstance();
            if (fgChunkSendTime > 0 && !foregroundScheduled) {
                sdk.dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (foregroundScheduled) {
                            if (eventCounter.get() >= maxChunkEventCount)
                                createChunk();
                            sdk.dispatchToBackgroundThread(this, fgChunkSendTime);
                        }
                    }
                }, fgChunkSendTime);
            }
            // The first run comes only after fgChunkSendTime, by which time this flag is set; it
            // also keeps a repeated FOREGROUND event from starting a second loop.
            foregroundScheduled = true;
            inBackground = false;
        }
    }

    /**
     * Finishes the sessions other than the current one. In background-only mode it first trims
     * them to maxSessions. It then scans the chunk records to find each session's last chunk and
     * queue its unsynced ones, builds new chunks for events that no chunk covers yet, sends them
     * when allowed, and deletes sessions whose stored chunks are all synced.
     */
    private void cleanupPreviousSessions() {
        SDKController sdk = SDKController.getInstance();
        String currentSessionId = sdk.getSessionId();
        TreeSet<String> sessionIds = sdk.getDataHandler().getSessionIds();
        sessionIds.remove(currentSessionId);
        // Removes sessions in TreeSet sort order; for example, with 7 earlier sessions and
        // maxSessions 5, the first 2 ids in sort order are deleted.
        if (isBackgroundOnlyMode() && maxSessions > 0 && sessionIds.size() > maxSessions) {
            int deleteCount = sessionIds.size() - maxSessions;
            Iterator<String> iterator = sessionIds.iterator();
            HashSet<String> deletedPrevSessionIds = new HashSet<>();
            while (deleteCount > 0 && iterator.hasNext()) {
                String session = iterator.next();
                deletedPrevSessionIds.add(session);
                sdk.getDataHandler().deleteSession(session);
                deleteCount = deleteCount - 1;
            }
            sessionIds.removeAll(deletedPrevSessionIds);
        }
        boolean canSendData = true;
        long lastSendTime;
        // Throttles background-only sends: with stTime 60000 and the last send 20 seconds ago,
        // canSendData becomes false, but chunks are still built and saved so that a later pass can
        // send them. Math.abs also covers a clock that was set back.
        if (stTime > 0 && isBackgroundOnlyMode() && (lastSendTime = sdk.getLong("lsst", -1)) > 0
                && Math.abs(System.currentTimeMillis() - lastSendTime) < stTime) {
            canSendData = false;
        }
        if (sessionIds.size() < 1)
            return;
        HashSet<String> allSessionIds = new HashSet<>();
        HashSet<String> toDeleteSessions = new HashSet<>();
        HashSet<String> prevSessionIds = new HashSet<>();
        Map<String, SparseArray<Object>> prevSessionData = new HashMap<>();
        ArrayList<DataRecord> dataRecordsForPrevSessions = new ArrayList<>();
        for (DataRecord record : sdk.getDataHandler().getChunkRecords()) {
            String sid = record.getSessionId();
            allSessionIds.add(sid);
            if (sessionIds.contains(sid) && !sid.equals(currentSessionId)) {
                String chunkId = record.getChunkId();
                long stEventIndex = record.getStartIndex();
                long endEventIndex = record.getEndIndex();
                // keeps the last chunk id and end index per session
                if (prevSessionData.containsKey(sid)) {
                    SparseArray<Object> value = prevSessionData.get(sid);
                    // Index 0 holds the chunk id and index 1 holds the highest end index; for
                    // example, records ending at 30 and 60 leave the id of the chunk ending at 60,
                    // and 60.
                    long prevMax = (long) value.get(1);
                    if (prevMax < endEventIndex) {
                        value.put(0, chunkId);
                        value.put(1, endEventIndex);
                        prevSessionData.put(sid, value);
                    }
                } else {
                    SparseArray<Object> value = new SparseArray<>();
                    value.put(0, chunkId);
                    value.put(1, endEventIndex);
                    prevSessionData.put(sid, value);
                }
                if (!record.isSynced()) {
                    // not synced chunk
                    prevSessionIds.add(sid);
                    // A corrupted chunk is marked synced so it is never posted, but its session
                    // stays in prevSessionIds and so is not deleted in this pass.
                    if (stEventIndex > endEventIndex) {
                        // chunk corrupted
                        record.setSynced(true);
                        sdk.saveRecord(record);
                    } else {
                        // In background-only mode records are collected for batching in
                        // sendChunks; otherwise each record is posted on its own after
                        // sendPrevSessionsInterval.
                        if (isBackgroundOnlyMode()) {
                            dataRecordsForPrevSessions.add(record);
                        } else {
                            scheduleRecordSend(record);
                        }
                    }
                } else {
                    toDeleteSessions.add(sid);
                }
            }
        }
        toDeleteSessions.removeAll(prevSessionIds);
        sessionIds.remove(currentSessionId);
        allSessionIds.remove(currentSessionId);
        if (prevSessionData.size() > 0) {
            // events stored after the last chunk of a session still need chunks
            for (Map.Entry<String, SparseArray<Object>> pair : prevSessionData.entrySet()) {
                String sid = pair.getKey();
                SparseArray<Object> value = pair.getValue();
                String chunkId = (String) value.get(0);
                // Takes the number after the first ":" in the chunk id; for an id ending in ":4",
                // chunkIdx is 4 and the new chunks start at index 5.
                int chunkIdx = Integer.parseInt(chunkId.substring(chunkId.indexOf(":") + 1));
                long maxIndex = sdk.getDataHandler().getMaxEventIndex(sid);
                long maxChunkIndex = (long) value.get(1);
                // For example, if the last chunk ended at 60 and the session stored events up to
                // 75, count is 15 and buildChunks covers events 61 to 75.
                if (maxIndex > maxChunkIndex) {
                    toDeleteSessions.remove(sid);
                    long count = maxIndex - maxChunkIndex;
                    ArrayList<DataRecord> chunks = buildChunks(sid, chunkIdx + 1, count, maxChunkIndex, maxIndex);
                    if (chunks.size() > 0)
                        dataRecordsForPrevSessions.addAll(chunks);
                }
            }
        }
        // Sessions that have stored data but no chunk record at all: a session with no events is
        // deleted, otherwise it is chunked from event 1.
        if (sessionIds.size() > allSessionIds.size()) {
            // sessions without any chunk record
            sessionIds.removeAll(allSessionIds);
            for (String s : sessionIds) {
                toDeleteSessions.remove(s);
                long maxIndex = sdk.getDataHandler().getMaxEventIndex(s);
                if (maxIndex <= 0) {
                    toDeleteSessions.add(s);
                } else {
                    ArrayList<DataRecord> chunks = buildChunks(s, 1, maxIndex, 0, maxIndex);
                    if (chunks.size() > 0)
                        dataRecordsForPrevSessions.addAll(chunks);
                }
            }
        }
        toDeleteSessions.remove(currentSessionId);
        // Outside background-only mode the records were already scheduled one at a time, so only
        // background-only mode sends the collected list here.
        if (canSendData && isBackgroundOnlyMode())
            sendChunks(dataRecordsForPrevSessions);
        if (toDeleteSessions.size() > 0) {
            sdk.getDataHandler().deleteStaleFiles();
            for (String sid : toDeleteSessions) {
                Logger.d(TAG, "Removing session: " + sid);
                sdk.getDataHandler().deleteSession(sid);
            }
        }
    }

    /**
     * Clears the per-session counters and recomputes the first-day flags in the same way
     * applyConfig does. For example, with maxD0Sessions 3, a stored "session_id" of 5 and a first
     * run within the day, withinMaxD0 is true. This can only turn oneChunkPerSession off; only
     * applyConfig sets it again from the config.
     */
    public void resetSession() {
        eventCounter.set(0);
        nextEventIndex = 1;
        chunkIndex = 1;
        includeCurrent = false;
        firstRunWithinDay = isFirstRunWithinDay();
        withinMaxD0 = maxD0Sessions > 0 && firstRunWithinDay && SDKController.getInstance().getLong("session_id", -1) > maxD0Sessions;
        if (firstRunWithinDay && !withinMaxD0) oneChunkPerSession = false;
    }

    /**
     * Runs the cleanup of earlier sessions on the background thread after sendPrevSessionsAfter
     * milliseconds and logs any exception there instead of throwing it. It also sends meta events
     * from index 1 and starts the background timer.
     */
    public void startChunking() {
        final SDKController sdk = SDKController.getInstance();
        sdk.dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    cleanupPreviousSessions();
                } catch (Exception e) {
                    sdk.logException("sPS", e);
                }
            }
        }, sendPrevSessionsAfter);
        sendMetaChunk(true);
        startBackgroundTimer();
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Only the FOREGROUND and BACKGROUND system events are handled; every other event is
        // ignored.
        if (event.getEventType().equals("system_events")) {
            switch (event.getEventName()) {
                case "FOREGROUND":
                    startForegroundTimer();
                    break;
                case "BACKGROUND":
                    handleBackground();
                    break;
            }
        }
    }

    /**
     * Posts the record alone after sendPrevSessionsInterval milliseconds; when the interval is
     * zero or less, nothing is sent and the record stays unsynced.
     */
    private void scheduleRecordSend(final DataRecord record) {
        if (sendPrevSessionsInterval > 0) {
            final SDKController sdk = SDKController.getInstance();
            sdk.dispatchToBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendRecord(record);
                    } catch (Exception e) {
                        sdk.logException("pC", e);
                    }
                }
            }, sendPrevSessionsInterval);
        }
    }

    /**
     * Counts whole days since the stored first-run time; 10 hours ago gives 0 days and true, 30
     * hours ago gives 1 day and false, and a missing value gives false.
     */
    private boolean isFirstRunWithinDay() {
        Date date = new Date();
        long now = date.getTime();
        long firstRun = SDKController.getInstance().getLong("sdk_first_run_time_web", -1);
        if (firstRun == -1) return false;
        int pastDays = (int) ((now - firstRun) / (24 * 60 * 60 * 1000L));
        return pastDays < 1;
    }

    /**
     * Creates a chunk right away on the background thread when events are pending, and clearing
     * foregroundScheduled stops the foreground loop at its next run.
     */
    private void handleBackground() {
        if (!isBackgroundOnlyMode() && !oneChunkPerSession) {
            SDKController sdk = SDKController.getInstance();
            sdk.dispatchToBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    if (eventCounter.get() > 0)
                        createChunk();
                }
            }, 0);
            foregroundScheduled = false;
        }
    }

    /**
     * Reads the chunking settings with their defaults; the send times are given in seconds, so
     * max_fg_chunk_send_time 10 becomes 10000 ms and a missing value becomes 0. When is_chunk_gzip
     * is set, both post paths are replaced with the gzip paths. The last three lines repeat the
     * first-day check from resetSession.
     */
    public void applyConfig(JSONObject config) {
        maxChunkEventCount = config.optInt("max_chunk_event_count", 30);
        maxMetaEventCount = config.optInt("max_meta_event_count", 30);
        bgChunkSendTime = config.optLong("max_bg_chunk_send_time", -1);
        bgChunkSendTime = bgChunkSendTime > 0 ? bgChunkSendTime * 1000 : 0;
        fgChunkSendTime = config.optLong("max_fg_chunk_send_time", -1);
        fgChunkSendTime = fgChunkSendTime > 0 ? fgChunkSendTime * 1000 : 0;
        SDKController sdk = SDKController.getInstance();
        chunksPath = sdk.getServicePathFor("chunks_path");
        multiChunksPath = sdk.getServicePathFor("mul_chunks");
        gzipChunks = config.optBoolean("is_chunk_gzip", false);
        sendPrevSessionsAfter = config.optLong("send_prev_sessions_after", 5000);
        sendPrevSessionsInterval = config.optLong("send_prev_sessions_interval", 5000);
        if (gzipChunks) {
            chunksPath = sdk.getServicePathFor("gzip_chunk_path");
            multiChunksPath = sdk.getServicePathFor("gzip_mul_chunks");
        }
        sendApp = config.optBoolean("snd_app", true);
        sendClient = config.optBoolean("snd_clt", false);
        sendNavigation = config.optBoolean("snd_nav", true);
        sendSystem = config.optBoolean("snd_sys", true);
        sendObservations = config.optBoolean("snd_obs", true);
        sendAggregates = config.optBoolean("snd_agg", true);
        bgChunksOnly = config.optBoolean("only_bc", false);
        oneChunkPerSession = config.optBoolean("one_ch_ps", false);
        stTime = config.optLong("st_time", -1);
        maxSessions = config.optInt("max_ses", -1);
        maxD0Sessions = config.optInt("max_d0_ses", -1);
        firstRunWithinDay = isFirstRunWithinDay();
        withinMaxD0 = maxD0Sessions > 0 && firstRunWithinDay && sdk.getLong("session_id", -1) > maxD0Sessions;
        if (firstRunWithinDay && !withinMaxD0) oneChunkPerSession = false;
    }

    /**
     * Marks earlier unsynced chunks of the session to be sent again, resets eventCounter, sends
     * pending meta events, and then creates one chunk starting at nextEventIndex that holds at
     * most 30 events. For example, with nextEventIndex 1 and a maximum stored index of 45, count
     * is 44, so the chunk covers 1 to 30 and the next one starts at 31; events 31 to 45 wait for a
     * later call.
     */
    public void createChunk() {
        synchronized (lock) {
            Logger.d(TAG, "createChunk");
            SDKController sdk = SDKController.getInstance();
            String sessionId = sdk.getSessionId();
            // Covers only chunks created before this one; for the first chunk of a session the
            // argument is 0 and nothing is resent.
            sendChunksUpTo(chunkIndex - 1);
            eventCounter.set(0);
            long endIndex = sdk.getDataHandler().getMaxEventIndex(sessionId);
            // When includeCurrent is set the range reaches one index past the highest stored
            // event.
            if (includeCurrent) endIndex++;
            sendMetaChunk(false);
            long startIndex = nextEventIndex;
            // eventCounter is already reset here, so an empty call still clears the pending count.
            if (startIndex > endIndex) return;
            long count = endIndex - startIndex;

            if (count > 30)
                endIndex = startIndex + 29;

            DataRecord record = new DataRecord(sessionId, chunkIndex++, startIndex, endIndex, new JSONArray());
            record.setCreatedAt(System.currentTimeMillis());
            sdk.saveRecord(record);
            sdk.getSession().onChunkCreated();
            // Posts immediately; the record stays unsynced until a 200 response, so a later
            // createChunk will resend it through sendChunksUpTo.
            sendRecord(record);
            // Saves the session attributes to the file that buildChunkObject reads once this
            // session has become an earlier session.
            Utilities.writeJsonToFile(sdk.getFilesDirPath() + sessionId + "_apx_sa", sdk.getSessionAttributes());
            nextEventIndex = endIndex + 1;
        }
    }

    public void incrementEventCount() {
        eventCounter.incrementAndGet();
    }

    /**
     * With the default of 30, every 30th meta event triggers a meta chunk.
     */
    public void onMetaEvent() {
        int count = metaCounter.incrementAndGet();
        if (count >= maxMetaEventCount) {
            sendMetaChunk(false);
            metaCounter.set(0);
        }
    }

    /**
     * Repeats every bgChunkSendTime milliseconds for as long as inBackground stays true, and
     * creates a chunk whenever app events or meta events are pending.
     */
    private void startBackgroundTimer() {
        if (!bgChunksOnly && !oneChunkPerSession) {
            final SDKController sdk = SDKController.getInstance();
            if (inBackground && bgChunkSendTime > 0) {
                sdk.dispatchToBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        if (inBackground) {
                            if (eventCounter.get() > 0 || metaCounter.get() > 0) {
                                createChunk();
                            }
                            sdk.dispatchToBackgroundThread(this, bgChunkSendTime);
                        }
                    }
                }, bgChunkSendTime);
            }
        }
    }

    /**
     * The config is applied before the listener is registered, so the timers started by system
     * events use the configured values.
     */
    public void initialize(JSONObject config) {
        eventCounter = new AtomicInteger(0);
        metaCounter = new AtomicInteger(0);
        applyConfig(config);
        SDKController.getInstance().registerToEvent("system_events", this);
    }

    /**
     * Removes duplicate chunk ids, builds each chunk's JSON and groups the chunks by app-event
     * count. A chunk with exactly maxChunkEventCount events goes alone, a chunk that still fits
     * joins the open batch, and otherwise the larger side keeps the slot. With a maximum of 30 and
     * chunks of 10, 15 and 12 events, [10,15] is closed and [12] opens a new batch. Single chunks
     * are posted at once to chunksPath, and batches are posted as a JSON array to multiChunksPath
     * after 1000 ms.
     */
    private void sendChunks(ArrayList<DataRecord> records) {
        if (records == null || records.size() < 1) return;
        final SDKController sdk = SDKController.getInstance();
        // The send time is stored before posting, so cleanupPreviousSessions applies the stTime
        // throttle from this point on.
        sdk.putLong("lsst", System.currentTimeMillis());
        int size = records.size();
        Map<String, Object> _map = new HashMap<>();
        ArrayList<Pair<DataRecord, JSONObject>> _dataList = new ArrayList<>();
        ArrayList<ArrayList<Pair<DataRecord, JSONObject>>> _masterList = new ArrayList<>();
        int eventCount = 0;
        // groups chunks into batches of at most maxChunkEventCount app events
        for (int i = 0; i < size; i++) {
            DataRecord record = records.get(i);
            String chunkId = record.getChunkId();
            if (_map.containsKey(chunkId)) continue;
            _map.put(chunkId, true);
            JSONObject chunk = buildChunkJson(record);
            // A null result means buildChunkJson already marked the record synced or could not
            // build it, so it is left out of every batch.
            if (chunk == null) {
                continue;
            }
            try {
                int events = chunk.getJSONObject("chunk_details").getJSONArray("app_events").length();
                if (events == maxChunkEventCount) {
                    ArrayList<Pair<DataRecord, JSONObject>> _list = new ArrayList<>();
                    _list.add(new Pair<>(record, chunk));
                    _masterList.add(_list);
                } else if (eventCount + events <= maxChunkEventCount) {
                    eventCount = eventCount + events;
                    _dataList.add(new Pair<>(record, chunk));
                } else {
                    // The chunk does not fit: if the open batch holds more events, the batch is
                    // closed and the chunk starts a new batch; otherwise the chunk is sent alone
                    // and the open batch stays open.
                    if (eventCount > events) {
                        _masterList.add(_dataList);
                        _dataList = new ArrayList<>();
                        _dataList.add(new Pair<>(record, chunk));
                        eventCount = events;
                    } else {
                        ArrayList<Pair<DataRecord, JSONObject>> _list = new ArrayList<>();
                        _list.add(new Pair<>(record, chunk));
                        _masterList.add(_list);
                    }
                }
            } catch (JSONException e) {
                // A chunk whose app events cannot be read is marked synced so it is not tried
                // again.
                record.setSynced(true);
                sdk.saveRecord(record);
            }
        }
        if (_dataList.size() > 0) {
            _masterList.add(_dataList);
        }

        for (int i = 0, count = _masterList.size(); i < count; i++) {
            ArrayList<Pair<DataRecord, JSONObject>> _list = _masterList.get(i);
            if (_list.size() >= 1) {
                if (_list.size() == 1) {
                    Pair<DataRecord, JSONObject> pair = _list.get(0);
                    final DataRecord record = pair.first;
                    postRecord(record, pair.second.toString());
                } else {
                    final ArrayList<DataRecord> batchRecords = new ArrayList<>();
                    final JSONArray jsonArray = new JSONArray();
                    for (Pair<DataRecord, JSONObject> pair : _list) {
                        batchRecords.add(pair.first);
                        jsonArray.put(pair.second);
                    }
                    SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            postChunkBatch(batchRecords, jsonArray.toString());
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * For example, with bgChunksOnly set, a first run within the day and maxD0Sessions -1,
     * withinMaxD0 is false, so normal mode applies.
     */
    private boolean isBackgroundOnlyMode() {
        return bgChunksOnly && (!firstRunWithinDay || withinMaxD0);
    }

    private void sendRecord(final DataRecord record) {
        JSONObject sessionObject = buildChunkJson(record);
        if (sessionObject != null)
            postRecord(record, sessionObject.toString());
    }

    /**
     * Creates a chunk right away with the new flag; resetSession sets it back to false.
     */
    public void setIncludeCurrent(boolean includeCurrent) {
        this.includeCurrent = includeCurrent;
        createChunk();
    }

    /**
     * Splits the events after minEventIndex up to maxEventIndex into chunks of maxChunkEventCount
     * events, numbered from chunkIdx. With 0 and 70 and a size of 30 this gives chunks 1 to 30, 31
     * to 60 and 61 to 70. Every chunk is saved; in background-only mode it is returned for
     * batching, otherwise it is scheduled for a single send.
     */
    private ArrayList<DataRecord> buildChunks(String sessionId, int chunkIdx, long count, long minEventIndex, long maxEventIndex) {
        SDKController sdk = SDKController.getInstance();
        ArrayList<DataRecord> records = new ArrayList<>();
        while (count > maxChunkEventCount && minEventIndex <= maxEventIndex) {
            DataRecord record = new DataRecord(sessionId, chunkIdx++, minEventIndex + 1, minEventIndex + maxChunkEventCount,
                    new JSONArray());
            record.setCreatedAt(System.currentTimeMillis());
            sdk.saveRecord(record);
            if (isBackgroundOnlyMode())
                records.add(record);
            else
                scheduleRecordSend(record);
            minEventIndex += maxChunkEventCount;
            count = maxEventIndex - minEventIndex;
        }

        if (minEventIndex > maxEventIndex) return records;

        // The last chunk takes the remainder; a count equal to maxChunkEventCount skips the loop
        // and becomes this single chunk.
        DataRecord chunk = new DataRecord(sessionId, chunkIdx, minEventIndex + 1, maxEventIndex, new JSONArray());
        chunk.setCreatedAt(System.currentTimeMillis());
        sdk.saveRecord(chunk);
        if (isBackgroundOnlyMode())
            records.add(chunk);
        else
            scheduleRecordSend(chunk);
        return records;
    }

    /**
     * Not used in background-only mode; otherwise it reschedules every unsynced chunk of the
     * current session whose index is at or below the given one, each after the scheduleRecordSend
     * delay.
     */
    private void sendChunksUpTo(int chunkIndex) {
        if (chunkIndex < 1) return;
        if (isBackgroundOnlyMode()) return;
        SDKController sdk = SDKController.getInstance();
        List<DataRecord> records = sdk.getDataHandler().getAllChunkRecords();
        String sessionId = sdk.getSessionId();
        for (DataRecord rec : records) {
            if (rec.getSessionId().equals(sessionId)) {
                if (!rec.isSynced() && rec.getChunkIndex() <= chunkIndex) {
                    scheduleRecordSend(rec);
                }
            }
        }
    }

    /**
     * For an earlier session the data is read from that session's saved files plus the shared
     * device file; otherwise it comes from live objects. If the session, app, SDK or device data
     * is missing the result is null, and an earlier session's stored data is deleted.
     * chunk_details always starts with exactly seven keys, which buildChunkJson relies on when it
     * checks for extra content.
     */
    private JSONObject buildChunkObject(DataRecord record, SessionData session, boolean fromFiles) throws JSONException {
        JSONObject sessionJson, appJson, sdkInfo, deviceJson, sessionAttributes;
        SDKController sdk = SDKController.getInstance();
        if (fromFiles) {
            // data of a previous session is read from its saved files
            String basePath = sdk.getFilesDirPath();
            String filePath = basePath + record.getSessionId() + "_";
            sessionJson = Utilities.getJsonDataFromFile(filePath + "session");
            appJson = Utilities.getJsonDataFromFile(filePath + "app");
            sdkInfo = Utilities.getJsonDataFromFile(filePath + "sdk");
            deviceJson = Utilities.getJsonDataFromFile(basePath + "apx_device");
            sessionAttributes = Utilities.getJsonDataFromFile(filePath + "apx_sa");
            // A missing attributes file is not a failure; the chunk is built with empty
            // attributes.
            if (sessionAttributes == null) sessionAttributes = new JSONObject();
        } else {
            sessionJson = session.toJson();
            appJson = sdk.getAppInfo().getJSONData();
            deviceJson = sdk.getDeviceInfo().toJson();
            sdkInfo = sdk.getSdkStats().toJson();
            sessionAttributes = sdk.getSessionAttributes();
        }

        if (sessionJson == null || appJson == null || sdkInfo == null || deviceJson == null) {
            if (fromFiles)
                sdk.getDataHandler().deleteSession(record.getSessionId());
            return null;
        }

        JSONObject json = new JSONObject();
        json.put("sdk_info", sdkInfo);
        json.put("session_info", sessionJson);
        json.put("app_info", appJson);
        json.put("device_info", deviceJson);
        json.put("chunk_meta", record.getJSONData());

        JSONObject chunkDetails = new JSONObject();
        chunkDetails.put("navigation_events", new JSONArray());
        chunkDetails.put("system_events", new JSONArray());
        chunkDetails.put("app_events", new JSONArray());
        chunkDetails.put("incidents", new JSONArray());
        chunkDetails.put("chunk_attributes", new JSONObject());
        chunkDetails.put("user_attributes", sdk.getUserAttributes());
        chunkDetails.put("session_attributes", sessionAttributes);
        json.put("chunk_details", chunkDetails);
        return json;
    }

    @Deprecated
    private void sendMetaChunk(boolean init) {
        try {
            SDKController sdk = SDKController.getInstance();
            SharedPreferencesWrapper spWrapper = sdk.getSharedPreferencesWrapper();
            long lastIndex = init ? 1L : (int) spWrapper.getLong("lastIndex", 1);
            DataHandler dataHandler = sdk.getDataHandler();
            long maxIndex = dataHandler.getMaxMetaEventIndex();
            if (lastIndex > maxIndex) {
                return;
            }
            long count = maxIndex - lastIndex;
            if (count > 30) {
                maxIndex = lastIndex + 29;
            }
            DataRecord record = new DataRecord("", 1, 0, 0, new JSONArray());
            SessionData data = new SessionData();
            data.initialize("", "", "", false);
            JSONObject sessionObject = buildChunkObject(record, data, false);
            if (sessionObject == null) {
                Logger.e(TAG, "Failed to prepare chunk");
                return;
            }
            JSONObject chunkDetails = sessionObject.getJSONObject("chunk_details");
            JSONArray data1 = dataHandler.getMetaEvents(lastIndex, maxIndex);
            if (data1.length() < 1) return;
            chunkDetails.put("app_events", data1);
            sessionObject.put("chunk_details", chunkDetails);
            spWrapper.putLong("lastIndex", maxIndex + 1);
            metaCounter.set(0);
            final long finalLastIndex = lastIndex;
            final long finalMaxIndex = maxIndex;

            postMetaChunk(sessionObject.toString(), finalLastIndex, finalMaxIndex);
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to send meta chunk");
        }
    }

    /**
     * Builds a chunk for the record's session and event range, reading from files when the record
     * belongs to an earlier session. It merges each stored event type except stp_events and
     * agg_events, maps client events into app_events, empties any category that is switched off
     * and attaches aggregates that have changed. An empty chunk, or in background-only mode one
     * with at most one app event, is marked synced and returns null.
     */
    private JSONObject buildChunkJson(DataRecord record) {
        try {
            SDKController sdk = SDKController.getInstance();
            String sessionId = record.getSessionId();
            long minIndex = record.getStartIndex(), maxIndex = record.getEndIndex();

            boolean fromFiles = !sessionId.equals(sdk.getSessionId());

            JSONObject sessionObject = buildChunkObject(record, sdk.getSession(), fromFiles);
            if (sessionObject == null) {
                Logger.e(TAG, "Failed to prepare chunk");
                record.setSynced(true);
                sdk.saveRecord(record);
                return null;
            }

            JSONObject chunkDetails = sessionObject.getJSONObject("chunk_details");
            final DataHandler dataHandler = sdk.getDataHandler();
            final String[] eventTypes = dataHandler.getEventTypes(sessionId, minIndex, maxIndex);
            if (eventTypes.length > 0) {
                for (String eventType : eventTypes) {
                    if (eventType.equals("stp_events")) continue;
                    if (eventType.equals("agg_events")) continue;
                    if (!sendClient && eventType.equals("clt_events")) continue;
                    JSONArray data1 = dataHandler.getEvents(sessionId, eventType, minIndex, maxIndex);
                    // client events are sent as app events
                    if (eventType.equals("clt_events"))
                        eventType = "app_events";
                    // Client events are appended when app_events already holds events; otherwise
                    // the array for this type replaces the empty one.
                    JSONArray existing = chunkDetails.optJSONArray(eventType);
                    if (existing != null && existing.length() > 0 && data1 != null) {
                        for (int i = 0; i < data1.length(); i++)
                            existing.put(data1.get(i));
                    } else {
                        chunkDetails.put(eventType, data1);
                    }
                }
            }

            if (!sendApp) {
                chunkDetails.put("app_events", new JSONArray());
            }

            if (!sendNavigation) {
                chunkDetails.put("navigation_events", new JSONArray());
            }

            if (!sendSystem) {
                chunkDetails.put("system_events", new JSONArray());
            }

            if (!sendObservations) {
                chunkDetails.put("incidents", new JSONArray());
            }

            JSONArray aggregates = null;
            if (sendAggregates) {
                // Aggregates come from the stored agg_events, or from the activity history when it
                // is not empty; they are attached only if their hash differs from the last one
                // seen.
                aggregates = dataHandler.getEventsJson("agg_events");
                JSONArray history = sdk.getActivityHistory();
                int length = history.length();
                if (length > 0) {
                    // a non-empty history takes the place of the stored aggregates
                    aggregates = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        aggregates.put(history.get(i));
                    }
                }
                if (aggregates != null) {
                    // unchanged aggregates are not sent again
                    String md5 = computeMd5(aggregates);
                    if (lastAggregateHash.equals(md5))
                        aggregates = null;
                    else if (aggregates.length() > 0)
                        chunkDetails.put("agg_events", aggregates);
                    lastAggregateHash = md5;
                }
            }

            // plainEvents is true when no aggregates are being sent; the names check confirms that
            // no event type beyond the seven starting keys was added.
            boolean plainEvents = !sendAggregates || (aggregates == null || aggregates.length() < 1);
            if (chunkDetails.getJSONArray("app_events").length() < 1 &&
                    chunkDetails.getJSONArray("navigation_events").length() < 1 &&
                    chunkDetails.getJSONArray("system_events").length() < 1 &&
                    chunkDetails.getJSONArray("incidents").length() < 1 && plainEvents && chunkDetails.names().length() <= 7) {
                record.setSynced(true);
                sdk.saveRecord(record);
                return null;
            }

            // Background-only mode sends a chunk only when it holds at least two app events.
            if (isBackgroundOnlyMode() && chunkDetails.getJSONArray("app_events").length() <= 1) {
                record.setSynced(true);
                sdk.saveRecord(record);
                return null;
            }

            sessionObject.put("chunk_details", chunkDetails);
            return sessionObject;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns the MD5 digest as lowercase hex, two digits per byte: byte 0x0a plus 0x100 is 0x10a,
     * written as "10a", and dropping the first digit gives "0a". Any exception returns null.
     */
    private String computeMd5(JSONArray json) {
        byte[] digestBytes = null;
        try {
            digestBytes = MessageDigest.getInstance("MD5").digest(json.toString().getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte d : digestBytes) {
                sb.append(Integer.toString((d & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Chooses the gzip or plain post from gzipChunks; any status other than 200 is only logged, so
     * the record stays unsynced and is picked up again by a later resend or cleanup pass.
     */
    private void postRecord(final DataRecord record, String chunk) {
        Logger.d(TAG, "Post: " + record.getChunkId());
        final SDKController sdk = SDKController.getInstance();
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                if (networkResponse.getCode() != 200) {
                    Logger.e(TAG, "Failed to send, status: " + networkResponse.getCode());
                    return;
                }
                record.setSynced(true);
                sdk.saveRecord(record);
            }
        };
        if (gzipChunks)
            sdk.gzipDataAndPostToServer(chunk, chunksPath, callback);
        else
            sdk.postDataToServer(chunk, chunksPath, callback);
    }

    /**
     * One response covers the whole batch, so either all of its records are marked synced or none
     * are.
     */
    private void postChunkBatch(final ArrayList<DataRecord> records, String data) {
        final SDKController sdk = SDKController.getInstance();
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                if (networkResponse.getCode() != 200) {
                    Logger.e(TAG, "Failed to send, status: " + networkResponse.getCode());
                    return;
                }
                for (DataRecord record : records) {
                    record.setSynced(true);
                    sdk.saveRecord(record);
                }
            }
        };
        if (gzipChunks)
            sdk.gzipDataAndPostToServer(data, multiChunksPath, callback);
        else
            sdk.postDataToServer(data, multiChunksPath, callback);
    }

    /**
     * Posts to the same path as single chunks; on a 200 response the meta events from lastIndex to
     * maxIndex are deleted from storage.
     */
    private void postMetaChunk(String data, final long lastIndex, final long maxIndex) {
        final SDKController sdk = SDKController.getInstance();
        IxtelinNetworkCallback callback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                if (networkResponse.getCode() != 200) {
                    Logger.e(TAG, "Failed to send, status: " + networkResponse.getCode());
                    return;
                }
                sdk.getDataHandler().deleteMetaEvents(lastIndex, maxIndex);
            }
        };
        if (gzipChunks)
            sdk.gzipDataAndPostToServer(data, chunksPath, callback);
        else
            sdk.postDataToServer(data, chunksPath, callback);
    }

}

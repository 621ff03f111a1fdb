package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the messages of the configurations with their limits, decides whether a message may show
 * and counts its showings.
 * <p>
 * A configuration: {"_id", "enabled", "type" (else meta.type), "meta": {"name", "type"}, "frequency": {"count", "ses_lmt",
 * "day_lmt"} (limits over all time, per session, per day; absent or negative: none), "validity":
 * {"start_time", "end_time"} (epoch milliseconds or "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")}.
 */
public class ShowCountManager {

    private static final String TAG = "A";

    private static class Entry {
        String uuid, type, name, at;
        boolean enabled;
        int count, sessionLimit, dayLimit;
        long startTime, endTime;
    }

    private static class Candidate {
        final Entry entry;
        final int priority;

        Candidate(Entry entry, int priority) {
            this.entry = entry;
            this.priority = priority;
        }
    }

    private final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();
    private final Map<String, Candidate> pending = new HashMap<>();

    /**
     * Reads the messages of a configuration ({"configs": [...], "at": action type}); those of an
     * action type are also stored for the next validation with the server.
     */
    public void parse(JSONObject config) {
        if (config == null) return;
        JSONArray configs = config.optJSONArray("configs");
        if (configs == null) return;
        String at = config.optString("at", config.optString("type", ""));
        for (int i = 0; i < configs.length(); i++) {
            JSONObject message = configs.optJSONObject(i);
            if (message == null || message.optString("_id", "").isEmpty()) continue;
            Entry entry = new Entry();
            entry.uuid = message.optString("_id");
            JSONObject meta = message.optJSONObject("meta");
            entry.type = message.optString("type", meta == null ? "" : meta.optString("type", ""));
            entry.name = meta == null ? "" : meta.optString("name", "");
            Entry previous = entries.get(entry.uuid);
            entry.at = at.isEmpty() && previous != null ? previous.at : at;
            entry.enabled = message.optBoolean("enabled", true);
            JSONObject frequency = message.optJSONObject("frequency");
            entry.count = frequency == null ? -1 : frequency.optInt("count", -1);
            entry.sessionLimit = frequency == null ? -1 : frequency.optInt("ses_lmt", -1);
            entry.dayLimit = frequency == null ? -1 : frequency.optInt("day_lmt", -1);
            JSONObject validity = message.optJSONObject("validity");
            entry.startTime = validity == null ? -1 : timeOf(validity.opt("start_time"));
            entry.endTime = validity == null ? -1 : timeOf(validity.opt("end_time"));
            entries.put(entry.uuid, entry);
        }
        ConfigStorage storage = ContextEvaluator.getConfigStorage(ContextEvaluator.getInstance());
        if (storage != null && !at.isEmpty()) {
            storage.saveConfigs(at, configs);
        }
    }

    /**
     * A new session: nothing is waiting to show.
     */
    public void reset() {
        synchronized (pending) {
            pending.clear();
        }
    }

    public void stop() {
        reset();
        entries.clear();
    }

    /**
     * The message was shown: counts it and keeps when, for its action type's spacing.
     */
    public void updateShowCount(String uuid) {
        if (uuid == null) return;
        Entry entry = entries.get(uuid);
        String at = entry == null ? "" : entry.at;
        SDKController sdk = SDKController.getInstance();
        ContextEvaluator evaluator = ContextEvaluator.getInstance();
        if (ContextEvaluator.getConfigStorage(evaluator) != null) {
            ContentValues impression = new ContentValues();
            impression.put("uuid", uuid);
            impression.put("at", at);
            impression.put("sid", sdk.getSessionId());
            impression.put("ts", System.currentTimeMillis());
            evaluator.saveImpression(impression);
            ContentValues count = new ContentValues();
            count.put("uuid", uuid);
            count.put("date", today());
            count.put("sid", sdk.getSessionId());
            evaluator.saveCount(count);
        }
        sdk.putLong(at + "_" + "last_ts", SystemClock.elapsedRealtime());
        sdk.putLong(at + "_" + "last_ses", sdk.getLong("session_id", -1));
    }

    /**
     * When the message may show, asks for it (a MessageEvent under its type). Of the messages of one
     * type validated together, the one with the highest priority shows.
     */
    public void validate(String uuid, int priority) {
        Entry entry = uuid == null ? null : entries.get(uuid);
        if (entry == null || !canShow(entry)) return;
        final String type = entry.type;
        synchronized (pending) {
            Candidate current = pending.get(type);
            if (current != null) {
                if (priority > current.priority) pending.put(type, new Candidate(entry, priority));
                return;
            }
            pending.put(type, new Candidate(entry, priority));
        }
        ContextEvaluator.getInstance().submitTask(new Runnable() {
            @Override
            public void run() {
                Candidate chosen;
                synchronized (pending) {
                    chosen = pending.remove(type);
                }
                if (chosen != null) {
                    SDKController.getInstance().dispatchEvent(new MessageEvent(type, chosen.entry.uuid, chosen.entry.name));
                }
            }
        }, 0);
    }

    private boolean canShow(Entry entry) {
        if (!entry.enabled) return false;
        long now = System.currentTimeMillis();
        if ((entry.startTime > 0 && now < entry.startTime) || (entry.endTime > 0 && now > entry.endTime)) return false;
        ContextEvaluator evaluator = ContextEvaluator.getInstance();
        if (!evaluator.isTime(entry.at)) return false;
        ConfigStorage storage = ContextEvaluator.getConfigStorage(evaluator);
        if (storage == null) return true;
        if (entry.count >= 0 && storage.getShownCount(entry.uuid, true) >= entry.count) return false;
        if (entry.sessionLimit >= 0 && storage.getShownCount(entry.uuid, false) >= entry.sessionLimit) return false;
        if (entry.dayLimit >= 0 && storage.getDayCount(entry.uuid, today()) >= entry.dayLimit) return false;
        return true;
    }

    private static long today() {
        DateTimeUtils utils = SDKController.getInstance().getDateTimeUtils();
        return utils.getTimeFromDate(utils.getDateString(new Date()));
    }

    private static long timeOf(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String && !((String) value).isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse((String) value).getTime();
            } catch (ParseException e) {
                Logger.e(TAG, "Invalid time " + value);
            }
        }
        return -1;
    }
}

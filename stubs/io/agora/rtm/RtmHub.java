// Part of the stand-in for Agora RTM (io.agora.rtm): the in-process hub that plays the messaging service.
// It keeps who is logged in, who joined which channel, the channel attributes and the messages kept for
// offline peers. Callbacks run on the calling thread, after the hub's lock is released: each call collects
// its callbacks and events under the lock and runs them afterwards.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RtmHub {
    static final Map<String, RtmClient> online = new HashMap<>();
    static final Map<String, List<RtmChannel>> members = new HashMap<>();
    static final Map<String, List<RtmChannelAttribute>> attributes = new HashMap<>();
    static final Map<String, List<Object[]>> offlineMessages = new HashMap<>();

    private RtmHub() {
    }

    static List<RtmChannel> membersOf(String channelId) {
        List<RtmChannel> list = members.get(channelId);
        if (list == null) {
            list = new ArrayList<>();
            members.put(channelId, list);
        }
        return list;
    }

    static RtmMessage copy(RtmMessage message) {
        RtmMessage copy = new RtmMessage();
        copy.setRawMessage(message.getRawMessage().clone());
        return copy;
    }

    static List<RtmChannelAttribute> copy(List<RtmChannelAttribute> attributes) {
        List<RtmChannelAttribute> copy = new ArrayList<>();
        if (attributes == null) return copy;
        for (RtmChannelAttribute attribute : attributes) {
            RtmChannelAttribute item = new RtmChannelAttribute();
            item.setKey(attribute.getKey());
            item.setValue(attribute.getValue());
            copy.add(item);
        }
        return copy;
    }

    /** Takes the channel out of the hub; returns the events for the members who stay (run them unlocked). */
    static List<Runnable> removeMember(RtmChannel channel) {
        List<Runnable> events = new ArrayList<>();
        List<RtmChannel> list = membersOf(channel.getId());
        if (!list.remove(channel)) return events;
        channel.joined = false;
        final RtmChannelMember left = new RtmChannelMember(channel.client.userId, channel.getId());
        final int count = list.size();
        for (final RtmChannel other : list) {
            events.add(() -> other.listener.onMemberLeft(left));
            events.add(() -> other.listener.onMemberCountUpdated(count));
        }
        return events;
    }

    static void run(List<Runnable> events) {
        for (Runnable event : events) event.run();
    }

    static Runnable success(final ResultCallback<Void> callback) {
        return () -> {
            if (callback != null) callback.onSuccess(null);
        };
    }

    static Runnable failure(final ResultCallback<?> callback, final int code, final String description) {
        return () -> {
            if (callback != null) callback.onFailure(new ErrorInfo(code, description));
        };
    }
}

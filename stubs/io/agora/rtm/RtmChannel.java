// Stand-in for Agora RTM (io.agora.rtm) RtmChannel: a channel of the in-process hub (RtmHub). A message sent
// on it reaches the other members' listeners; joins and leaves update the member counts of everyone in it.
// Error codes: 102 not logged in, 6 already joined, 3 not in channel (leave), 1 not in channel (send).
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
    final RtmClient client;
    final RtmChannelListener listener;
    private final String id;
    boolean joined;
    private boolean released;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (released || client.userId == null) {
                events.add(RtmHub.failure(callback, 102, "not logged in"));
            } else if (joined) {
                events.add(RtmHub.failure(callback, 6, "already joined"));
            } else {
                List<RtmChannel> list = RtmHub.membersOf(id);
                list.add(this);
                joined = true;
                events.add(RtmHub.success(callback));
                final RtmChannelMember member = new RtmChannelMember(client.userId, id);
                final int count = list.size();
                for (final RtmChannel other : list) {
                    if (other != this) events.add(() -> other.listener.onMemberJoined(member));
                    events.add(() -> other.listener.onMemberCountUpdated(count));
                }
            }
        }
        RtmHub.run(events);
    }

    public void leave(ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (!joined) {
                events.add(RtmHub.failure(callback, 3, "not in channel"));
            } else {
                List<Runnable> left = RtmHub.removeMember(this);
                events.add(RtmHub.success(callback));
                events.addAll(left);
            }
        }
        RtmHub.run(events);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (client.userId == null) {
                events.add(RtmHub.failure(callback, 102, "not logged in"));
            } else if (!joined) {
                events.add(RtmHub.failure(callback, 1, "not in channel"));
            } else {
                final RtmChannelMember sender = new RtmChannelMember(client.userId, id);
                for (final RtmChannel member : RtmHub.membersOf(id)) {
                    if (member == this) continue;
                    final RtmMessage copy = RtmHub.copy(message);
                    events.add(() -> member.listener.onMessageReceived(copy, sender));
                }
                events.add(RtmHub.success(callback));
            }
        }
        RtmHub.run(events);
    }

    /** Leaves the channel if joined, and frees this channel object. */
    public void release() {
        List<Runnable> events;
        synchronized (RtmHub.class) {
            events = RtmHub.removeMember(this);
            client.channels.remove(this);
            released = true;
        }
        RtmHub.run(events);
    }
}

// Stand-in for Agora RTM (io.agora.rtm) RtmClient: a client of the in-process messaging hub (RtmHub). login
// and logout, channels, peer messages and channel attributes behave as the service does for the app's calls,
// between all clients created in this process. Error codes follow the service's (3 invalid argument,
// 8 already logged in, 102 not logged in, 3 peer unreachable, 4 cached for an offline peer).
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class RtmClient {
    final RtmClientListener listener;
    volatile String userId;
    final List<RtmChannel> channels = new ArrayList<>();

    RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || listener == null) {
            throw new IllegalArgumentException("appId and listener are required");
        }
        return new RtmClient(listener);
    }

    public void login(String token, final String userId, ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (userId == null || userId.trim().isEmpty()) {
                events.add(RtmHub.failure(callback, 3, "invalid user id"));
            } else if (this.userId != null) {
                events.add(RtmHub.failure(callback, 8, "already logged in"));
            } else {
                final RtmClient kicked = RtmHub.online.get(userId);
                if (kicked != null) {
                    events.addAll(kicked.leaveAll());
                    events.add(() -> kicked.listener.onConnectionStateChanged(5, 8));
                }
                this.userId = userId;
                RtmHub.online.put(userId, this);
                events.add(() -> listener.onConnectionStateChanged(3, 2));
                events.add(RtmHub.success(callback));
                List<Object[]> pending = RtmHub.offlineMessages.remove(userId);
                if (pending != null) {
                    for (final Object[] message : pending) {
                        events.add(() -> listener.onMessageReceived((RtmMessage) message[1], (String) message[0]));
                    }
                }
            }
        }
        RtmHub.run(events);
    }

    public void logout(ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (userId == null) {
                events.add(RtmHub.failure(callback, 102, "not logged in"));
            } else {
                events.addAll(leaveAll());
                events.add(() -> listener.onConnectionStateChanged(1, 6));
                events.add(RtmHub.success(callback));
            }
        }
        RtmHub.run(events);
    }

    /** Under the hub's lock: leaves every joined channel and goes offline. */
    List<Runnable> leaveAll() {
        List<Runnable> events = new ArrayList<>();
        for (RtmChannel channel : new ArrayList<>(channels)) events.addAll(RtmHub.removeMember(channel));
        if (userId != null && RtmHub.online.get(userId) == this) RtmHub.online.remove(userId);
        userId = null;
        return events;
    }

    /** Returns null when the id is empty or this client already has a channel with that id. */
    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty() || channelListener == null) return null;
        synchronized (RtmHub.class) {
            for (RtmChannel channel : channels) {
                if (channel.getId().equals(channelId)) return null;
            }
            RtmChannel channel = new RtmChannel(this, channelId, channelListener);
            channels.add(channel);
            return channel;
        }
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options,
                                  ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            final String sender = userId;
            final RtmClient peer = RtmHub.online.get(peerId);
            if (sender == null) {
                events.add(RtmHub.failure(callback, 102, "not logged in"));
            } else if (peer != null) {
                final RtmMessage copy = RtmHub.copy(message);
                events.add(() -> peer.listener.onMessageReceived(copy, sender));
                events.add(RtmHub.success(callback));
            } else if (options != null && options.enableOfflineMessaging) {
                List<Object[]> queue = RtmHub.offlineMessages.get(peerId);
                if (queue == null) RtmHub.offlineMessages.put(peerId, queue = new ArrayList<>());
                queue.add(new Object[]{sender, RtmHub.copy(message)});
                events.add(RtmHub.failure(callback, 4, "peer offline: message cached by server"));
            } else {
                events.add(RtmHub.failure(callback, 3, "peer unreachable"));
            }
        }
        RtmHub.run(events);
    }

    public void getChannelAttributes(String channelId, final ResultCallback<List<RtmChannelAttribute>> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (userId == null) {
                events.add(RtmHub.failure(callback, 102, "not logged in"));
            } else {
                final List<RtmChannelAttribute> result = RtmHub.copy(RtmHub.attributes.get(channelId));
                events.add(() -> callback.onSuccess(result));
            }
        }
        RtmHub.run(events);
    }

    /** Replaces all the attributes of the channel; its members hear of it if the options say so. */
    public void setChannelAttributes(String channelId, List<RtmChannelAttribute> attributes,
                                     ChannelAttributeOptions options, ResultCallback<Void> callback) {
        List<Runnable> events = new ArrayList<>();
        synchronized (RtmHub.class) {
            if (userId == null) {
                events.add(RtmHub.failure(callback, 102, "not logged in"));
            } else {
                RtmHub.attributes.put(channelId, RtmHub.copy(attributes));
                events.add(RtmHub.success(callback));
                if (options != null && options.getEnableNotificationToChannelMembers()) {
                    for (final RtmChannel member : RtmHub.membersOf(channelId)) {
                        final List<RtmChannelAttribute> copy = RtmHub.copy(attributes);
                        events.add(() -> member.listener.onAttributesUpdated(copy));
                    }
                }
            }
        }
        RtmHub.run(events);
    }
}

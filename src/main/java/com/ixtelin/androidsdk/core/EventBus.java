/*
 * Routes events to listeners keyed by the string from getEventType, each type holding its own
 * queue of listeners that are notified in registration order.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class EventBus {

    private final ConcurrentHashMap<String, LinkedBlockingQueue<EventListener>> listenersByEvent = new ConcurrentHashMap<>();

    public EventBus() {
    }

    public void unregister(String type, EventListener listener) {
        if (listenersByEvent.containsKey(type)) {
            LinkedBlockingQueue<EventListener> listeners = listenersByEvent.get(type);
            // Removal leaves the queue mapped to its type, even when the queue is empty.
            listeners.remove(listener);
            listenersByEvent.put(type, listeners);
        }
    }
    public void register(String type, EventListener listener) {
        LinkedBlockingQueue<EventListener> listeners;
        if (listenersByEvent.containsKey(type)) {
            listeners = listenersByEvent.get(type);
        } else {
            listeners = new LinkedBlockingQueue<>();
        }

        // The contains check keeps a listener at most once per type, so registering it again does
        // nothing.
        if (!listeners.contains(listener)) {
          listeners.add(listener);
          listenersByEvent.put(type, listeners);
        }
    }

    public void dispatch(BaseIxtelinEvent baseIxtelinEvent) {
        final String eventType = baseIxtelinEvent.getEventType();

        if (listenersByEvent.containsKey(eventType)) {
            LinkedBlockingQueue<EventListener> listeners = listenersByEvent.get(eventType);
            if (listeners!= null) {
              // The queue's iterator is weakly consistent, so listeners added or removed during
              // dispatch cause no ConcurrentModificationException; an exception from one listener
              // is swallowed so the rest still run.
              for (EventListener listener : listeners) {
                try {listener.onEvent(baseIxtelinEvent);} catch (Exception e) {;}
              }
            }
        }
    }


}

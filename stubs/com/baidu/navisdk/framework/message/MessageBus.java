/*
 * Stand-in for the Baidu navigation module's message bus (base of MessageCenter): listeners are
 * registered per message class; MessageCenter.post hands a message to each listener of its class.
 */
package com.baidu.navisdk.framework.message;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class MessageBus {
    protected final HashMap<Class, CopyOnWriteArraySet<MessageCenter.MessageListener>> listenersMap = new HashMap<>();

    public void register(Object listener, Class type) {
        register((MessageCenter.MessageListener) listener, type, new Class[0]);
    }

    public synchronized void register(MessageCenter.MessageListener listener, Class type, Class[] moreTypes) {
        add(listener, type);
        for (Class more : moreTypes) {
            add(listener, more);
        }
    }

    private void add(MessageCenter.MessageListener listener, Class type) {
        CopyOnWriteArraySet<MessageCenter.MessageListener> set = listenersMap.get(type);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            listenersMap.put(type, set);
        }
        set.add(listener);
    }

    public void registerListener(MessageCenter.MessageListener listener, Class type) {
        register(listener, type, new Class[0]);
    }

    public synchronized void unregister(Object listener) {
        for (CopyOnWriteArraySet<MessageCenter.MessageListener> set : listenersMap.values()) {
            set.remove(listener);
        }
    }

    public void unregisterListener(MessageCenter.MessageListener listener) {
        unregister(listener);
    }

    protected void dispatch(MessageCenter.MessageListener listener, Object message) {
        listener.onMessage(message);
    }
}

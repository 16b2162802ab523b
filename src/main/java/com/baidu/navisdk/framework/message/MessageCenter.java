/*
 * Process-wide singleton built on MessageBus that delivers a posted object to the listeners
 * registered for that object's exact runtime class. Lookup uses getClass(), so a listener keyed by
 * a superclass or interface gets nothing from post for a subclass message.
 */
package com.baidu.navisdk.framework.message;

import java.util.concurrent.CopyOnWriteArraySet;

public class MessageCenter extends MessageBus {
  public interface MessageListener {
    void onMessage(Object message);
  }

  public interface MessageHandler extends MessageListener {
  }

  private static volatile MessageCenter instance;

  private MessageCenter() {
  }

  public static MessageCenter getInstance() {
    if (null == instance) {
      synchronized (MessageCenter.class) {
        if (null == instance) {
          instance = new MessageCenter();
        }
      }
    }
    return instance;
  }

  /**
   * The set is fetched under the instance lock but iterated outside it, and copy-on-write
   * iteration sees a snapshot while listeners change.
   */
  public void post(Object message) {
    if (listenersMap.containsKey(message.getClass())) {
      CopyOnWriteArraySet<MessageListener> copyMessageListeners;
      synchronized (this) {
        copyMessageListeners = listenersMap.get(message.getClass());
      }
      for (MessageListener ml : copyMessageListeners) {
        dispatch(ml, message);
      }
    }
  }
}

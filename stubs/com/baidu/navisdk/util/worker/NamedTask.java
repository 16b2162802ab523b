/*
 * Stand-in for the Baidu navigation module's worker task: a named task carrying its input data;
 * execute() is the work, run by TaskManager on the thread it is submitted to.
 */
package com.baidu.navisdk.util.worker;

public abstract class NamedTask<K, T> implements Runnable {
    protected final String name;
    protected final K inData;
    volatile boolean cancelled;

    public NamedTask(String name, K inData) {
        this.name = name;
        this.inData = inData;
    }

    protected abstract T execute();

    @Override
    public void run() {
        if (!cancelled) {
            execute();
        }
    }

    @Override
    public String toString() {
        return "NamedTask[" + name + "]";
    }
}

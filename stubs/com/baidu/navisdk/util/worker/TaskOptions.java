/*
 * Stand-in for the Baidu navigation module's task options: the submitting module's id and the
 * task's priority, kept with the task.
 */
package com.baidu.navisdk.util.worker;

public class TaskOptions {
    public final int moduleId;
    public final int priority;

    public TaskOptions(int moduleId, int priority) {
        this.moduleId = moduleId;
        this.priority = priority;
    }
}

/*
 * Writes a snapshot of every live thread's name, id, priority, group, state and stack trace to the
 * eyespy_thread_stack debug log. dumpAllThreads takes the stacks from Thread.getAllStackTraces and
 * formats each one with formatThread. It adds each text to a log obtained from SDKDebugFileUtil,
 * then finishes with end on the same directory and name.
 */
package com.baidu.navisdk.debug.eyespypaper;

import com.baidu.navisdk.debug.SDKDebugFileUtil;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.Map;

public class ThreadDumper {

    /**
     * Builds one text block per thread; a null thread group gives an empty groupName line, and a
     * null stack array leaves only the stacktrace header.
     */
    private static String formatThread(Thread thread, StackTraceElement[] stackTraceElements){

        StringBuilder ret = new StringBuilder();

        if (thread.getName() != null) {
            ret.append("name:").append(thread.getName());
        }

        ret.append("threadId:").append(thread.getId()).append("\n");
        ret.append("priority:").append(thread.getPriority()).append("\n");
        ThreadGroup group = thread.getThreadGroup();
        String groupName = group == null ? null : group.getName();
        ret.append("groupName:").append(groupName == null ? "":groupName).append("\n");
        ret.append("state:").append(thread.getState()).append("\n");

        ret.append("stacktrace:").append("\n");

        if (stackTraceElements != null) {
            // Each frame is written as Class.method(File:line), one per line.
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                ret.append(stackTraceElement.getClassName()).append(".").append(
                        stackTraceElement.getMethodName()).append("(").append(
                        stackTraceElement.getFileName()).append(":").append(
                        stackTraceElement.getLineNumber()).append(")\n");
            }
        }

        return ret.toString();
    }

    public static void dumpAllThreads() {

        LogUtil.e("BNEyeSpyPaperdumpThread", "dumpAllThread: --> start");

        String threadLogDir = SDKDebugFileUtil.getInstance().getCoreLogDir();
        SDKDebugFileUtil threadLog = SDKDebugFileUtil.get(threadLogDir, "eyespy_thread_stack", false);

        for (Map.Entry<Thread, StackTraceElement[]> thEntry : Thread.getAllStackTraces()
                .entrySet()) {

            Thread thread = thEntry.getKey();

            String threadInfo = formatThread(thread, thEntry.getValue());

            // A failed add is logged, and the loop goes on to the next thread.
            try {
                threadLog.add(threadInfo);
            } catch (Exception e) {
                LogUtil.e("BNEyeSpyPaperdumpThread", "dumpAllThread Exception:" + e.getMessage());
            }
        }

        // Called once after all threads, with the same directory and name that were given to get.
        SDKDebugFileUtil.end(threadLogDir, "eyespy_thread_stack");
    }

}

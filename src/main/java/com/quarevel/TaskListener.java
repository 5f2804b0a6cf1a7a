/*
 * Callback interface that reports a task by its TaskType and signals overall completion.
 */
package com.quarevel;

public interface TaskListener {

    void onTaskComplete();
    void onTask(TaskType taskType);

}

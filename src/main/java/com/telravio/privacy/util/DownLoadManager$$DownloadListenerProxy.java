/*
 * Forwards the download library's DownloadTask events to a DownloadCallback. setListener must run
 * before any event arrives, because each handler calls the stored callback directly.
 */
package com.telravio.privacy.util;

import com.quarevel.DownloadCallback;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownLoadManager$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
        private DownloadCallback obj;

        /**
         * The cast means any object that does not implement DownloadCallback fails here with a
         * ClassCastException.
         */
        public void setListener(Object o) {
            this.obj = (DownloadCallback)o;
        }

        public void onTaskCancel(DownloadTask task) {
            this.obj.taskCancel(task);
        }

        public void onTaskComplete(DownloadTask task) {
            this.obj.taskComplete(task);
        }

        /**
         * The exception is dropped, and only the task reaches taskFail.
         */
        public void onTaskFail(DownloadTask task, Exception e) {
            this.obj.taskFail(task);
        }

        public void onTaskRunning(DownloadTask task) {
            this.obj.taskRunning(task);
        }

        public void onTaskStop(DownloadTask task) {
            this.obj.taskStop(task);
        }
    }

package com.quarevel;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.dramero.base.util.ToastUtil;

/**
 * The app's download listener: init starts the downloader (Aria), whose generated proxy hands each
 * task's events here. The user hears of a finished or failed download.
 */
public class DownloadCallback {
    /**
     * One shared listener; init hands the downloader the application.
     */
    public static final DownloadCallback instance = new DownloadCallback();

    public void init(Application app) {
        Aria.init(app);
    }

    /**
     * The running, stop and cancel events reach this listener but change nothing. Only completion
     * and failure are shown to the user.
     */
    public void taskRunning(DownloadTask task) {
    }

    public void taskStop(DownloadTask task) {
    }

    public void taskCancel(DownloadTask task) {
    }

    public void taskComplete(DownloadTask task) {
        ToastUtil.INSTANCE.showShort("下载完成");
    }

    public void taskFail(DownloadTask task) {
        ToastUtil.INSTANCE.showShort("下载失败");
    }
}

/*
 * Writes log lines to Android logcat and, once initLogDir has opened the log file, also appends
 * each line to it with a timestamp, thread and caller location. The public d, i, w, e and v
 * methods check their arguments, then call one of the two log overloads; the one without a tag
 * builds a tag from the calling class and line through getTag. findCaller walks the current stack
 * to the first frame outside this logger, and both getTag and buildMsg use it. The file stream is
 * static and shared by every call.
 */
package com.dramero.base.util;

import com.quarevel.Logger;
import android.Manifest.permission;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.RequiresPermission;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.StandardCharsets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogUtil {
    public static final LogUtil INSTANCE = new LogUtil();
    /** The ad SDK's own logger, handed over through AdDialogManager.setLogger. */
    public static Logger logger;
    /**
     * Stays null until initLogDir opens the file; while it is null, lines go to logcat only.
     */
    private static FileOutputStream fos = null;
    private static final String EXTERNAL_STOREPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The path is read once at class init. The log file is "<external
     * storage>/dramero/log/app.log".
     */
    private static final String LOG_DIR = EXTERNAL_STOREPATH + File.separator + "dramero" + File.separator + "log";
    private static final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss ms");

    private LogUtil(){}
    /**
     * 构造带时间、线程和调用位置的日志内容
     */
    private String buildMsg(String msg) {
        Date datetime = new Date();
        String scur_time = sdf.format(datetime);
        String className = Thread.currentThread().getName();
        // The bracket holds the thread name, then the caller's file, line and method, e.g.
        // "[main:MainActivity.java:42:onCreate()]".
        StackTraceElement caller = findCaller();
        String filename = caller.getFileName();
        String methodName = caller.getMethodName();
        int linenumber = caller.getLineNumber();


        StringBuilder buffer = new StringBuilder();
        buffer.append(scur_time);     //时间
        buffer.append(" [");
        buffer.append(className);     //线程
        buffer.append(":");
        buffer.append(filename);
        buffer.append(":");
        buffer.append(linenumber);
        buffer.append(":");
        buffer.append(methodName);
        buffer.append("()] ");
        buffer.append(msg);
        buffer.append("\n");

        return buffer.toString();
    }

    private StackTraceElement findCaller() {
        // Calling class name may vary depending on whether a wrapper function is used.
        // This is a best-effort and may be incorrect in some corner cases.
        String THIS_CLASS_NAME = (LogUtil.class.getCanonicalName());
        String THREAD_CLASS_NAME = Thread.class.getCanonicalName();

        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Kept as the result if every frame matches a skipped prefix.
        StackTraceElement invokedClass = elements[0];
        for (StackTraceElement element : elements) {
            String stack_trace_class_name = element.getClassName();
            Intrinsics.checkNotNull(THIS_CLASS_NAME);
            Intrinsics.checkNotNull(THREAD_CLASS_NAME);
            // The prefix checks also skip nested classes of LogUtil, whose names start with its
            // name, and the VM frame that takes the stack snapshot.
            if (!stack_trace_class_name.startsWith(THIS_CLASS_NAME) &&
                    !stack_trace_class_name.startsWith(THREAD_CLASS_NAME) &&
                    !stack_trace_class_name.startsWith("dalvik.system.VMStack")) {
                invokedClass = element;
                break;
            }
        }
        return invokedClass;
    }

    private String getTag() {
        StackTraceElement invokedClass = findCaller();
        String invoked = invokedClass.getClassName();
        // Drops the text up to the first dot, so com.dramero.app.MainActivity at line 42 gives
        // "dramero.app.MainActivity-42".
        return invoked.substring(invoked.indexOf(".") + 1) +"-"
                + invokedClass.getLineNumber();
    }


    private void log(int priority, String tag, String msg){
        // Logcat gets the raw message; the file gets the longer line built by buildMsg.
        Log.println(priority, tag, msg);
        if (fos != null) {
            try {
                fos.write(buildMsg(msg).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // A failed file write escapes as the original IOException even though log declares
                // none.
                throw sneakyThrow(e);
            }
        }
    }

    private void log(int priority, String msg){
        // The tag is worked out from the stack on every call, before the message is written.
        Log.println(priority, getTag(), msg);
        if (fos != null) {
            try {
                fos.write(buildMsg(msg).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    // rethrows the write failure without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op at run time, so the checked exception is thrown as it is
        // and the method never returns.
        throw (T) thrown;
    }

    public  void d(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.DEBUG, content);
    }
    public  void d(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.DEBUG, tag, content);
    }


    public  void i(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.INFO, content);

    }
    public  void i(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.INFO, tag, content);
    }

    public  void e(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.ERROR, content);
    }
    public void e(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.ERROR, tag, content);
    }

    public void w(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.WARN, content);
    }
    public void w(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.WARN, tag, content);
    }

    public void v(String content) {
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.VERBOSE, content);

    }
    public void v(String tag, String content) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(content, "content");

        log(Log.VERBOSE, tag, content);

    }

    public void e(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");

        // Goes through e(String), so the tag names the code that called this method, not LogUtil.
        e(Log.getStackTraceString(e));
    }

    public void e(Throwable tr) {
        Intrinsics.checkNotNullParameter(tr, "tr");

        e(Log.getStackTraceString(tr));
    }

    @RequiresPermission(permission.WRITE_EXTERNAL_STORAGE)
    public void initLogDir() {
        String filepath = LOG_DIR + "/app.log";
        try {
            // createOrExistsFile also creates the missing dramero/log folders.
            if (FileUtil.INSTANCE.createOrExistsFile(filepath)) {
                // This constructor truncates an existing app.log, so each call starts the file
                // empty.
                fos = new FileOutputStream(filepath);
            } else {
                // Unless an earlier call opened the file, fos is still null here, so this error
                // reaches logcat only.
                e("create " + filepath + " failed!");
            }
        } catch (IOException e) {
            // Logged through e(Throwable) as a full stack trace.
            e(e);
        }
    }
}

/*
 * Writes tagged lines to one log file whose directory, name and tag are set through init. log and
 * logException wrap a single message or a stack trace in a list and pass it to writeLines, which
 * builds the line and writes it out. Every method that touches the settings or the file is
 * synchronized on the class, so writes made from this process do not interleave.
 */
package com.quarevel;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileLogger {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logTag = "";

    public synchronized static void init(String dir, String file, String tag) {
        logDir = dir;
        logFileName = file;
        logTag = tag;
    }

    /**
     * 向文件写一条日志。使用逗号分隔
     */
    public static synchronized void log(String msg) {
        List<String> msgs = new ArrayList<>();
        msgs.add(msg);
        writeLines(msgs);
    }

    /**
     * 记录异常堆栈
     */
    public synchronized static void logException(Throwable e) {
        List<String> msgs = new ArrayList<>();
        msgs.add(stackTraceToString(e));
        writeLines(msgs);
    }

    public static synchronized void writeLines(List<String> msgs) {
        // Logging stays off until init has supplied a non-empty file name and tag; every call made
        // before that returns without writing.
        if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(logTag)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(logTag);
        for (String msg : msgs) {
            sb.append(", " + msg);
        }
        sb.append("\n");
        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(logDir, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw;
            long fsize = file.length();
            //如果文件大于50K，先清空
            if (fsize + sb.length() > 50 * 1024) {
                fw = new FileWriter(file);
            } else {
                fw = new FileWriter(file, true);
            }

            fw.write(sb.toString());
            fw.flush();
            fw.close();
        } catch (Exception ex) {
            // do nothing;
        }
    }


    public static String stackTraceToString(Throwable throwable) {
        String ret = "";
        // A null throwable yields an empty string instead of an exception.
        if (throwable != null) {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            ret = writer.toString();
        }
        return ret;
    }
}

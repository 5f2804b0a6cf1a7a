/*
 * Caches map line points that arrive in numbered pages and forwards them, in page order, to an
 * Android Handler as Messages. putLine registers a LineBuffer under a string key with a line id,
 * the highest page index (maxPage) and a page size. putPage stores one page's LatLng list by
 * index, and LineBuffer.sendPages delivers every consecutive stored page from nextPage onward.
 * After page maxPage goes out, it sends one completion message. Pages are numbered 0 to maxPage,
 * and putLine must run before putPage for the same key, since putPage dereferences the buffer that
 * map.get returns.
 */
package com.quarevel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineCache {
    /**
     * Set lazily by getInstance; volatile lets other threads see a fully built instance under
     * double-checked locking.
     */
    private static volatile LineCache instance = null;

    /**
     * Returns null for an unknown key; lines is assigned in the constructor, so the null check
     * passes on any constructed cache.
     */
    public final synchronized LineBuffer getLine(String str) {
        Map<String, LineBuffer> map = this.lines;
        if (map != null) {
            return map.get(str);
        }
        return null;
    }

    /**
     * Arguments are lineId, maxPage and pageSize in that order; putting an existing key replaces
     * its buffer, dropping stored pages and delivery progress.
     */
    public final synchronized void putLine(String str, int i, int i2, int i3) {
        Map<String, LineBuffer> map = this.lines;
        if (map != null) {
            map.put(str, new LineBuffer(i, i2, i3, new HashMap<>(16)));
        }
    }

    /**
     * Storing only records the page; nothing is sent until sendPages is called, and storing the
     * same index again overwrites the earlier list.
     */
    public final synchronized void putPage(String str, int i, List<LatLng> list) {
        Map<String, LineBuffer> map = this.lines;
        if (map != null) {
            map.get(str).getPages().put(i, list);
        }
    }

    final class LineBuffer {
        private int maxPage = 0;
        private HashMap<Integer, List<LatLng>> pages;
        private int lineId = 0;
        private int nextPage = 0;
        /**
         * Accumulates every delivered page in delivery order; the completion message sends this
         * same list object.
         */
        private List<LatLng> points = new ArrayList<>();
        private int pageSize = 0;
        /**
         * Counts delivered pages; if it is zero at completion (for example maxPage -1, where
         * completion fires before any page), status 102 is sent instead of the points.
         */
        private int sentCount = 0;

        public LineBuffer(int i, int i2, int i3, HashMap<Integer, List<LatLng>> hashMap) {
            this.maxPage = i2;
            this.pages = hashMap;
            this.lineId = i;
            this.pageSize = i3;
        }

        // Message 101 carries all collected points; 102 is sent when no page was delivered.
        private void sendComplete(Handler handler) {
            if (this.sentCount > 0) {
                // arg1 carries whatever k returns for the accumulated points.
                int k = com.amap.api.col._3nsl.u6c6.k(this.points);
                Message obtainMessage = handler.obtainMessage();
                obtainMessage.obj = this.points;
                obtainMessage.what = 101;
                obtainMessage.arg1 = k;
                obtainMessage.arg2 = this.pageSize;
                Bundle bundle = new Bundle();
                bundle.putInt("lineID", this.lineId);
                obtainMessage.setData(bundle);
                handler.sendMessage(obtainMessage);
                return;
            }
            LineCache.sendLineStatus(handler, this.lineId, "");
        }

        // Message 100 carries a single page of points.
        private void sendPage(Handler handler, List<LatLng> list) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.obj = list;
            obtainMessage.what = 100;
            // Read before nextPage is incremented, so arg1 is the index of this page.
            obtainMessage.arg1 = this.nextPage;
            Bundle bundle = new Bundle();
            bundle.putInt("lineID", this.lineId);
            obtainMessage.setData(bundle);
            handler.sendMessage(obtainMessage);
            this.nextPage++;
            this.sentCount++;
        }

        public final HashMap<Integer, List<LatLng>> getPages() {
            return this.pages;
        }

        // Sends consecutive available pages; once the last page is out, sends the completion message.
        public final void sendPages(Handler handler) {
            // The local index keeps pace with nextPage because sendPage increments nextPage once
            // per page.
            int i2 = this.nextPage;
            while (i2 <= this.maxPage) {
                List<LatLng> list = this.pages.get(Integer.valueOf(i2));
                // A gap stops delivery; with maxPage 2 and pages 0 and 2 stored, only 0 is sent,
                // and once page 1 arrives the next call sends 1, 2, then completion.
                if (list == null) {
                    break;
                }
                this.points.addAll(list);
                sendPage(handler, list);
                i2++;
            }
            // Stays true after completion, so a later call sends the completion message again.
            if (this.nextPage == this.maxPage + 1) {
                sendComplete(handler);
            }
        }
    }

    public LineCache() {
        // The map is synchronized and the accessors are synchronized too, so each get or put is
        // atomic.
        this.lines = Collections.synchronizedMap(new HashMap<>());
    }

    public static LineCache getInstance() {
        if (instance == null) {
            synchronized (LineCache.class) {
                if (instance == null) {
                    instance = new LineCache();
                }
            }
        }
        return instance;
    }

    /**
     * Sends what 102 with the string as obj and the line id in the bundle; static so it works
     * without a buffer.
     */
    public static void sendLineStatus(Handler handler, int i, String str) {
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.obj = str;
        obtainMessage.what = 102;
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", i);
        obtainMessage.setData(bundle);
        handler.sendMessage(obtainMessage);
    }

    private Map<String, LineBuffer> lines = null;
}

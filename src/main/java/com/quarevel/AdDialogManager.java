/*
 * Static entry point that wires the host app into this module: it registers collaborators into
 * static holders, builds the Room database, queues background record work and starts screens.
 * setCallback, setHandler, setLogger and setTracker each store one object in a shared static
 * field, and later calls such as showScreen read from those fields. initDatabase must run before
 * code that needs PageStore.instance, since it is where the instance gets set. Database setup and
 * record saving run as coroutines on RecordManager.scope, so these methods return before that work
 * finishes.
 */
package com.quarevel;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.dramero.base.util.LogUtil;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.AppDatabase;

import velsarex.detail.ui.DetailActivity;

import adplayer.reward.video.RewardVideoActivity;

import lifecycle.callback.observer.LifecycleCallbackObserver;

import app.web.WebPageActivity;

public class AdDialogManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null owner, or an owner whose lifecycle is null, makes this a silent no-op, while a null
     * listener throws. The same listener is wrapped three times, once each for the start, stop and
     * destroy callbacks of a single observer.
     */
    public static void bindObserver(LifecycleOwner owner, final DestroyListener listener) {
        Lifecycle lifecycle;
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (owner == null || (lifecycle = owner.getLifecycle()) == null) {
            return;
        }
        lifecycle.addObserver(new LifecycleCallbackObserver(new LifecycleStartRelay(listener), new LifecycleStopRelay(listener), new LifecycleDestroyRelay(listener)));
    }

    public static String getDatabase() {
        return RecordManager.databaseName;
    }

    public static Class<?> getActivityClass() {
        return DetailActivity.class;
    }

    public static void initDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil logUtil = LogUtil.INSTANCE;
        String tag = RecordManager.TAG;
        logUtil.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The database is built only by the call that flips the flag from false to true while no
        // instance exists yet. Later calls skip the build but still launch InitDatabaseTask below,
        // once per call.
        if (PageStore.initialized.compareAndSet(false, true) && PageStore.instance == null) {
            byte[] bs = {};
            RoomDatabase database = Room.databaseBuilder(context, AppDatabase.class,
                    StringDecoder.decode(bs, new byte[]{})).build();
            Intrinsics.checkNotNullExpressionValue(database, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Room returns the generic RoomDatabase type here, so it is cast back to AppDatabase
            // before being stored in the shared PageStore.instance field.
            AppDatabase appDatabase = (AppDatabase) database;
            Intrinsics.checkNotNullParameter(appDatabase, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PageStore.instance = appDatabase;
        }
        // The task is launched and not awaited, so the log line below runs before the task has
        // necessarily finished.
        BuildersKt.launch(RecordManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitDatabaseTask(null));
        logUtil.i(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void notifyUser(Context context, String id) {
        WebPageActivity.Companion.start(context, id, true);
    }

    /**
     * Both arguments must be non-null. The write is queued as a coroutine, so the record may not
     * be stored yet when this method returns.
     */
    public static void saveRecord(String desc, String param) {
        Intrinsics.checkNotNullParameter(desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(param, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BuildersKt.launch(RecordManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRecordTask(desc, param, null));
    }

    /**
     * Unlike setHandler and setTracker, this setter has no null check, so passing null clears the
     * stored source.
     */
    public static void setCallback(AdVideoSource callback) {
        AdVideoSourceHolder.source = callback;
    }

    public static void setHandler(AdManagerApi handler) {
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManagerApiHolder.handler = handler;
    }

    public static void setLogger(Logger logger) {
        LogUtil.logger = logger;
    }

    public static void setTracker(Tracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TrackerHolder.tracker = tracker;
    }

    /**
     * With shouldShowAd true, RewardVideoActivity is started with three fixed extras (true, false
     * and 10). Otherwise the registered tracker is notified, and nothing happens if setTracker was
     * never called.
     */
    public static void showScreen(FragmentActivity activity, boolean shouldShowAd) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (shouldShowAd) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(activity, RewardVideoActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            activity.startActivity(intent);
        } else {
            Tracker tracker = TrackerHolder.tracker;
            if (tracker != null) {
                tracker.track();
            }
        }
    }
}

/*
 * Holds the per-instance state of a logging instance, together with static bookkeeping shared by
 * every instance. The constructor increments a process-wide counter, builds the logger, session
 * manager and event manager, and then adds the instance to the shared INSTANCES list. Some methods
 * guard on `handler` through checkInitialized, and others guard on `core` through checkInstance.
 * Work that needs `core` is posted to it as messages, while setDomains keeps domains in
 * `eventQueue` until `core` exists. getDataStore creates the store lazily, calling initStorage
 * before it takes the lock.
 */
package com.quarevel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class AppLogInstance implements InstanceApi
{
        @NonNull
    @Override
    public String getUserUniqueID()
    {
        if (!checkInitialized("getUserUniqueID")) {
            throw null;
        }
        return "";
    }
        @NonNull
    @Override
    public String getDid(){
        if (!checkInitialized("getDid")) {
            throw null;
        }
        return "";
    }

    /**
     * Every constructed instance is appended here, and the shown code never removes any. Because
     * the list is copy-on-write, iterating it while another thread constructs an instance does not
     * throw ConcurrentModificationException.
     */
    public static final List<AppLogInstance> INSTANCES = new CopyOnWriteArrayList<>();
    /**
     * Counts constructions across all instances. toString prints the current total, not the
     * instance's own ordinal.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);
    /**
     * Volatile so that checkInitialized, called from any thread, sees the latest assignment
     * without locking.
     */
    public volatile AppHandler handler;
    public final SessionManager sessionManager;
    public final EventManager eventManager;
    public final Logger logger;

    public final ConcurrentHashMap<String, JSONObject> jsonCache = new ConcurrentHashMap<>();

    public final HeaderStore headerStore = new HeaderStore();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final EventTracker eventTracker = new EventTracker();
    public final EventQueue eventQueue = new EventQueue();

    public final Set<Integer> headerKeys = new HashSet<>();
    public final Set<String> userKeys = new HashSet<>();
    public final Set<Class<?>> valueClasses = new HashSet<>();
    public final Map<String, Object> extraValues = new ConcurrentHashMap<>();

    public int sessionCount = 0;

    public String appId = "";

    /**
     * getContext returns this field directly, so callers get null until something assigns the
     * application.
     */
    public volatile Application application = null;

    @Override
    public Context getContext() {
        return application;
    }

    public volatile boolean started = false;
    public volatile boolean initDone = false;
    public volatile boolean enabled = true;

    public long startTime = 0L;

    /**
     * Field initializers and the instance initializer that sets `lock` run before this body. The
     * managers receive `this` before the constructor has finished. The instance joins INSTANCES
     * only as the last step, after every final field is assigned.
     */
    public AppLogInstance() {
        instanceCount.incrementAndGet();
        logger = new LoggerImpl();
        sessionManager = new SessionManager(this);
        eventManager = new EventManager(this);
        INSTANCES.add(this);
    }

    @Override
    @NonNull
    public String getAppId() {
        return appId;
    }

    /**
     * Read without locking by hasHeader, checkInstance, setDomains and the methods that post
     * messages. It stays null until assigned elsewhere.
     */
    public volatile com.bytedance.bdtracker.k core;
    public volatile DataStore dataStore;
    public volatile boolean headerReady = false;

    public final PendingQueue<String> pendingHeaders = new PendingQueue<>();
    public final PendingQueue<String> pendingEvents = new PendingQueue<>();

    @Override
    public String getSdkInfo() {
        if (core != null) {
            InstanceConfig config = core.ȡ;
            throw null;
        }
        return null;
    }

    @Override
    @NonNull
    public String getAbSdkVersion() {
        if (!checkInitialized("getAbSdkVersion")) {
            throw null;
        }
        return "";
    }
    public StorageInfo initStorage() {
        return null;
    }
    /**
     * Assigned in the instance initializer below. getDataStore synchronizes on `this`, not on this
     * object.
     */
    public final Object lock;
    {
        lock = new Object();
    }

    /**
     * Uses double-checked locking, which is valid because `dataStore` is volatile. Every call that
     * misses the fast path runs initStorage, even a thread that then loses the race, and its
     * return value is discarded.
     */
    @NonNull
    public DataStore getDataStore() {
        if (dataStore != null) return dataStore;

        initStorage();

        // The null check is repeated under the lock so that concurrent first callers create only
        // one DataStoreImpl.
        synchronized (this) {
            if (dataStore == null) {
                dataStore = new DataStoreImpl(eventManager);
            }
        }
        return dataStore;
    }

    @Override
    public String toString() {
        return "AppLogInstance{id:" + instanceCount.get() +
                ";appId:" + appId +
                "}@" + hashCode();
    }

    // Returns true while the handler has not been set up yet.
    public final boolean checkInitialized(String method) {
        return AppLogUtils.isNull(handler, "Call " + method + " before please initialize first");
    }

    @Override
    public boolean isStarted() {
        return this.started;
    }

    public boolean hasHeader() {
        // Returns false while `core` is null and otherwise takes the core's answer.
        return core != null && core.đ틐ꀙ홆師晗();
    }

    public boolean isHeaderReady() {
        return headerReady;
    }

    // Returns true while the tracker core has not been set up yet.
    public final boolean checkInstance(String method) {
        return AppLogUtils.isNull(core, "Call " + method + " before please initialize first");
    }

    @Nullable
    public JSONObject getHeader() {
        if (!checkInitialized("getHeader")) {
            throw null;
        }
        return null;
    }

    public <T> T getHeaderValue(String key, T defaultValue, Class<T> type) {
        if (!checkInitialized("getHeaderValue")) {
            throw null;
        }
        return null;
    }

    /**
     * Any still-queued message 15 is removed before the new one is posted, so only the latest
     * (isRestriction, sellerID) pair is delivered. The two arguments travel boxed in an Object[].
     */
    public void setRangersEventVerifyEnable(boolean isRestriction, String sellerID) {
        if (checkInstance("setRangersEventVerifyEnable")) return;
        // Copying the volatile field once ensures both calls act on the same object even if `core`
        // is reassigned concurrently.
        com.bytedance.bdtracker.k agent = core;
        agent.ģ.removeMessages(15);
        agent.ģ.obtainMessage(15, new Object[]{isRestriction, sellerID}).sendToTarget();
    }

    public void startSimulator(@NonNull String targetUrl) {
        if (checkInstance("startSimulator")) return;
        com.bytedance.bdtracker.k agent = core;
        // The previous simulator is flagged stopped before a replacement is attempted. If the
        // class lookup or the construction fails, it stays assigned but flagged.
        Simulator previous = agent.Ǚﮧ쟏;
        if (previous != null) {
            previous.stopped = true;
        }
        // DomSender is loaded by name. If the class is absent, nothing more happens.
        Class<?> domSenderClass = AppLogUtils.findClass("com.bytedance.applog.picker.DomSender");
        if (domSenderClass != null) {
            try {
                // The constructor is looked up by the exact (k, String) signature. A missing
                // constructor, a constructor exception or a failed cast is caught and logged, and
                // message 9 is posted only when construction succeeds.
                agent.Ǚﮧ쟏 = (Simulator) domSenderClass.getConstructor(com.bytedance.bdtracker.k.class, String.class)
                        .newInstance(agent, targetUrl);
                agent.ģ.sendMessage(agent.ģ.obtainMessage(9, agent.Ǚﮧ쟏));
            } catch (Throwable e) {
                agent.v.logger.error("Start simulator failed.", e);
            }
        }
    }

    public MonitorApi getMonitor() {
        // Returns null while `core` is not set.
        if (checkInstance("getMonitor")) return null;
        return core.ǁ鏾ᠻ궕;
    }

    public void setDomains(String[] domains){
        // A null or empty array is ignored.
        if (domains == null || domains.length == 0) return;
        for (String host : domains) {
        }
        // Before `core` exists, the domains are held in `eventQueue`. Afterwards, any pending
        // message 4 is replaced, so only the newest array is delivered.
        if (core == null) {
            eventQueue.saveDomains(domains);
        } else {
            com.bytedance.bdtracker.k agent = core;
            agent.Ɖ궏櫾긆덂篩仱䰰ﱊ.removeMessages(4);
            agent.Ɖ궏櫾긆덂篩仱䰰ﱊ.obtainMessage(4, domains).sendToTarget();
        }
    }

    public void setHeaderInfo(String key, Object value) {
        if (!checkInitialized("setHeaderInfo")) {
            throw null;
        }
    }

    public void removeHeaderInfo(String key) {
        if (!checkInitialized("removeHeaderInfo")) {
            throw null;
        }
    }
}

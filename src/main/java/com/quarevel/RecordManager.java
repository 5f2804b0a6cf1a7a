package com.quarevel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Where the ad-config database work of AdDialogManager runs: off the main thread, for the whole
 * process.
 */
public final class RecordManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** The database's file name, hidden in this build. */
    public static final String databaseName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The factory adds a plain Job: an uncaught failure in one launch cancels the scope, and later
     * launches on it do not run.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private RecordManager() {
    }
}

// Stand-in for the ByteDance AppLog SDK's tracker engine (its obfuscated class
// com.bytedance.bdtracker.k): plain, the fields AppLogInstance reads; nothing starts an engine here.
package com.bytedance.bdtracker;

import android.os.Handler;

import com.quarevel.AppLogInstance;
import com.quarevel.InstanceConfig;
import com.quarevel.MonitorApi;
import com.quarevel.Simulator;

public class k {
    // The instance that owns this engine
    public AppLogInstance v;
    // The instance's configuration
    public InstanceConfig ȡ;
    // The engine's work handler
    public Handler ģ;
    // The handler that takes the domain list
    public Handler Ɖ궏櫾긆덂篩仱䰰ﱊ;
    // The running event simulator, if any
    public Simulator Ǚﮧ쟏;
    // The monitor
    public MonitorApi ǁ鏾ᠻ궕;

    // Whether the device header has been built; never, since no engine runs
    public boolean đ틐ꀙ홆師晗() {
        return false;
    }
}

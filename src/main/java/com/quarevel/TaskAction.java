/*
 * A task built on TaskBase with code 0 and a location client. Each of the three handlers takes a
 * value from the client and passes it to onLeave and to the client's Ľĺ. It then calls enter on
 * the object returned by Ǚﮧ쟏.
 */
package com.quarevel;

import com.amap.api.col._3nsl.uc5uba0bucfbdud2ecua9e2;

public final class TaskAction extends TaskBase {

    public TaskAction(uc5uba0bucfbdud2ecua9e2 locationClientImpl) {
        super(0, locationClientImpl);
    }

    @Override
    public void handlePrimary() {
        // onLeave receives the value before the client is updated with it. In handleIndexed,
        // ǁ鏾ᠻ궕(mode) is evaluated once for each of the two calls.
        onLeave(locationClientImpl.đ틐ꀙ홆師晗);
        locationClientImpl.Ľĺ(locationClientImpl.đ틐ꀙ홆師晗);
        locationClientImpl.Ǚﮧ쟏().enter();
    }

    @Override
    public void handleSecondary() {
        onLeave(locationClientImpl.ē쐨豵);
        locationClientImpl.Ľĺ(locationClientImpl.ē쐨豵);
        locationClientImpl.Ǚﮧ쟏().enter();
    }

    @Override
    public void handleIndexed(int mode) {
        onLeave(locationClientImpl.ǁ鏾ᠻ궕(mode));
        locationClientImpl.Ľĺ(locationClientImpl.ǁ鏾ᠻ궕(mode));
        locationClientImpl.Ǚﮧ쟏().enter();
    }

    @Override
    public void enter() {
        // Entering this task only delegates to one client method.
        locationClientImpl.Ǜ蝯军㦕ѩ();
    }
}

/*
 * Routes the events of a BaseTask to the wrapped task object: completion sets its complete code to
 * 0 and calls Ǜ蝯军㦕ѩ, an error calls Ǜ蝯军㦕ѩ alone, and progress or stop pass a task field to
 * updateState and Ľĺ before calling h() on Ǚﮧ쟏().
 */
package com.quarevel;

import com.amap.api.col._3nsl.uc5uba0bucfbdud2ecua9e2;

public final class CompletionCallback extends BaseTask {
    public CompletionCallback(uc5uba0bucfbdud2ecua9e2 task) {
        super(1, task);
    }

    @Override
    public final void onCompleted() {
        this.task.setCompleteCode(0);
        this.task.Ǜ蝯军㦕ѩ();
    }

    @Override
    public final void onProgress(int progress) {
        updateState(this.task.ĥ);
        this.task.Ľĺ(this.task.ĥ);
        this.task.Ǚﮧ쟏().h();
    }

    @Override
    public final void onError() {
        this.task.Ǜ蝯军㦕ѩ();
    }

    @Override
    public final void onStop() {
        updateState(this.task.Ě䈍ꖜӌ턫왳);
        this.task.Ľĺ(this.task.Ě䈍ꖜӌ턫왳);
        this.task.Ǚﮧ쟏().h();
    }
}

/*
 * Plays a rewarded video and runs a countdown that gates the reward, reporting each stage to the
 * listener in AdVideoSourceHolder.source. onCreate reads the extras, hides the countdown bar and
 * close button, wires the listeners and launches a media-loading coroutine. When the player
 * reports state 3 with time left, the bar and close button appear and startCountdown begins. Each
 * tick writes remainingSeconds through CountdownUpdate, and the completion handler built with
 * OnFinished hides the bar and reports the reward. countdownRunning keeps to one countdown at a
 * time, and shown makes onShow fire once and lets onResume restart the countdown only after the
 * first display.
 */
package adplayer.reward.video;

import kotlinx.coroutines.CoroutineStart;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import com.quarevel.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.core.CountdownProducer;
import com.quarevel.core.ErrorHandler;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import com.quarevel.R;
import com.quarevel.AdVideoSourceHolder;
import com.quarevel.LoadMediaCoroutine;
import com.quarevel.core.OnEachAction;
import com.quarevel.AdVideoSource;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class RewardVideoActivity extends AppCompatActivity {

    /**
     * Intent extra keys read in onCreate: an enabled flag (default true), a mute flag (default
     * false) and the countdown length in seconds (default 10).
     */
    public static final String EXTRA_ENABLED;
    public static final String EXTRA_MUTE;
    public static final String EXTRA_DURATION;
    public static final Companion Companion;

    public VideoView videoView;
    public View ivClose;
    public View ll;
    public TextView tvCountdown;
    public ImageView ivCover;

    /**
     * Full countdown length. The exit dialog also shows this number, not the seconds still left.
     */
    public int countdownSeconds = 10;
    public boolean enabledFlag = true;
    public boolean mute;
    /**
     * Seconds still to count. Any value above zero means the reward is not yet earned, so a close
     * asks for confirmation. CountdownUpdate rewrites it on each tick, and startCountdown resumes
     * from it.
     */
    public int remainingSeconds;

    /**
     * Handle of the running countdown flow, kept so that pause, close and destroy can cancel it.
     */
    public Job countdownJob;
    /**
     * Set by startCountdown and cleared only by cancelCountdown, so a second start while one is
     * running does nothing.
     */
    public boolean countdownRunning;
    /**
     * Set at the first start, right after onShow is reported.
     */
    public boolean shown;

    static {
        ByteStrings.of(new byte[]{}, new byte[]{});
        EXTRA_ENABLED = ByteStrings.of(new byte[]{}, new byte[]{});
        EXTRA_MUTE = ByteStrings.of(new byte[]{}, new byte[]{});
        EXTRA_DURATION = ByteStrings.of(new byte[]{}, new byte[]{});
        Companion = new Companion();
    }

    /**
     * Passing zero for both animations after finish suppresses the exit transition, matching the
     * entry transition suppressed in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
            this.overridePendingTransition(0, 0);
    }


    /**
     * Left empty, so the back key neither closes the activity nor counts as a close. Only the
     * close button exits.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate so that the entry transition is suppressed.
        this.overridePendingTransition(0, 0);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_reward_video);
        Intent intent = this.getIntent();
        // Each extra falls back to its default when the activity has no intent.
        this.enabledFlag = intent != null ? intent.getBooleanExtra(EXTRA_ENABLED, true) : true;
        Intent intent2 = this.getIntent();
        this.mute = intent2 != null ? intent2.getBooleanExtra(EXTRA_MUTE, false) : false;
        Intent intent3 = this.getIntent();
        this.countdownSeconds = intent3 != null ? intent3.getIntExtra(EXTRA_DURATION, 10) : 10;
        // The countdown starts at full length. For example, a duration extra of 15 gives
        // remainingSeconds 15.
        this.remainingSeconds = this.countdownSeconds;
        this.videoView = (VideoView) this.findViewById(R.id.rewardVideoView);
        this.ll = this.findViewById(R.id.ll);
        this.ivClose = this.findViewById(R.id.ivClose);
        this.tvCountdown = (TextView) this.findViewById(R.id.rewardCountdownText);
        this.ivCover = (ImageView) this.findViewById(R.id.rewardCoverImage);
        // The bar and close button stay hidden until the player reports state 3 in
        // onPlayStateChanged.
        View view = this.ll;
        if (view != null) {
            view.setVisibility(8);
        }
        if ((view = this.ivClose) != null) {
            view.setVisibility(8);
        }
        this.setupListeners();
        // Media loading runs on the default dispatcher inside the lifecycle scope, so destroying
        // the activity cancels it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadMediaCoroutine(this, null));

    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView player = videoView;
        if (player != null) {
            player.resume();
        }
        // Restarts only after the first show, so resuming before playback reaches state 3 neither
        // starts the countdown nor reports onShow. A countdown paused at 4 seconds resumes from 4.
        if (this.remainingSeconds > 0 && this.shown) {
            this.startCountdown();
        }
    }

    public final void setupListeners() {
        View close = this.ivClose;
        if (close != null) {
            close.setOnClickListener(view -> onCloseClicked(this, view));
        }
        VideoView player = this.videoView;
        if (player != null) {
            player.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {

                @Override
                public void onPlayerStateChanged(int n) {
                }

                // State -1 cancels the countdown and reports inValid. State 0 only cancels. State
                // 3 shows the bar and close button and starts the countdown if time is left. Any
                // other state does nothing.
                @Override
                public void onPlayStateChanged(int n) {
                    ByteStrings.of(new byte[]{}, new byte[]{});
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(ByteStrings.of(new byte[]{}, new byte[]{})).append(n);
                    if (n != -1) {
                        if (n != 0) {
                            if (n == 3) {
                                RewardVideoActivity activity = RewardVideoActivity.this;
                                // Once remainingSeconds is zero, a later state 3 neither shows the
                                // bar again nor restarts the countdown.
                                if (activity.remainingSeconds > 0) {
                                    View view = activity.ll;
                                    if (view != null) {
                                        view.setVisibility(0);
                                    }
                                    if ((view = activity.ivClose) != null) {
                                        view.setVisibility(0);
                                    }
                                    activity.startCountdown();
                                }
                            }
                        } else {
                            RewardVideoActivity.this.cancelCountdown();
                        }
                    } else {
                        RewardVideoActivity.this.cancelCountdown();
                        AdVideoSource listener = AdVideoSourceHolder.source;
                        if (listener != null) {
                            listener.inValid();
                        }
                    }
                }
            });
        }
    }

    /**
     * Before the reward, this pauses playback, stops the countdown and offers a dialog: confirm
     * runs ConfirmExitAction and resume runs ResumeAction. After the reward, it reports onClose
     * and finishes.
     */
    public static final void onCloseClicked(RewardVideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.of(new byte[]{}, new byte[]{}));
        if (activity.remainingSeconds > 0) {
            VideoView player = activity.videoView;
            if (player != null) {
                player.pause();
            }
            activity.cancelCountdown();
            ConfirmExitAction confirmExitAction = new ConfirmExitAction(activity);
            ResumeAction resumeAction = new ResumeAction(activity);
            activity.showConfirmDialog(String.valueOf(activity.countdownSeconds), confirmExitAction, resumeAction);
        } else {
            AdVideoSource listener = AdVideoSourceHolder.source;
            if (listener != null) {
                listener.onClose();
            }
            activity.finish();
        }
    }

    /**
     * Returns at once if a countdown is running. The first call reports onShow, and any leftover
     * job is cancelled before the new one replaces it.
     */
    public final void startCountdown() {
        if (this.countdownRunning) {
            return;
        }
        this.countdownRunning = true;
        if (!this.shown) {
            AdVideoSource listener = AdVideoSourceHolder.source;
            if (listener != null) {
                listener.onShow();
            }
            this.shown = true;
        }
        Job job = this.countdownJob;
        if (job != null) {
            job.cancel(null);
        }

        // Snapshots the seconds left, so the new flow starts where the last one stopped rather
        // than at full length.
        int n = this.remainingSeconds;
        CountdownUpdate countdownUpdate = new CountdownUpdate(this);
        OnFinished finished = new OnFinished(this);
        // The flow built next produces values from CountdownProducer on the IO dispatcher and
        // attaches the completion handler built from the scope and OnFinished. It passes each
        // value to CountdownUpdate on the main dispatcher and is launched in the lifecycle scope.
        LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(this);

        Intrinsics.checkNotNullParameter(countdownUpdate, ByteStrings.of(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(finished, ByteStrings.of(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(lifecycleCoroutineScope, ByteStrings.of(new byte[]{}, new byte[]{}));

        // 启动倒计时协程，保存任务以便取消
        this.countdownJob = FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.flowOn(FlowKt.flow(new CountdownProducer(n)), Dispatchers.getIO()), new ErrorHandler(lifecycleCoroutineScope, finished)), new OnEachAction(countdownUpdate)), Dispatchers.getMain()), lifecycleCoroutineScope);
    }

    /**
     * Keeps remainingSeconds and clears countdownRunning, so the next startCountdown continues
     * from the same second. It does nothing harmful when no job exists.
     */
    public final void cancelCountdown() {
        Job job = countdownJob;
        if (job != null) {
            job.cancel(null);
        }
        countdownRunning = false;
    }



    /**
     * The message is a prefix, the given text and a suffix. Both buttons dismiss the dialog before
     * running their callback. Cancelling by back key or outside touch runs the resume callback
     * too, so the video never stays paused behind a closed dialog. The dialog is shown before it
     * is returned.
     */
    public final Dialog showConfirmDialog(String string, Function0<Unit> function0, Function0<Unit> function02) {
        Dialog dialog = new Dialog(this, R.style.RewardCloseDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_reward_close, null);
        TextView textView = (TextView) view.findViewById(R.id.dialogMessage);

        View view2 = view.findViewById(R.id.dialogConfirm);

        View view3 = view.findViewById(R.id.dialogCancel);
        textView.setText(ByteStrings.of(new byte[]{}, new byte[]{}) + string + ByteStrings.of(new byte[]{}, new byte[]{}));


        view2.setOnClickListener(view4 -> onConfirmClicked(dialog, function0, view4));


        view3.setOnClickListener(view5 -> onCancelClicked(dialog, function02, view5));
        dialog.setOnCancelListener(dialogInterface -> function02.invoke());


        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, which makes the dialog full width and as
            // tall as its content.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses first so that the dialog is gone before the callback finishes the activity.
     */
    public static final void onConfirmClicked(Dialog dialog, Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(dialog, ByteStrings.of(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, ByteStrings.of(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        function0.invoke();
    }

    /**
     * dismiss does not fire the cancel listener, so the resume callback runs once per tap.
     */
    public static final void onCancelClicked(Dialog dialog, Function0 function0, View view) {
        Intrinsics.checkNotNullParameter(dialog, ByteStrings.of(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function0, ByteStrings.of(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        function0.invoke();
    }

    /**
     * Releases the player and stops the countdown so that no tick touches the destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoView player = this.videoView;
        if (player != null) {
            player.release();
        }
        cancelCountdown();
    }

    /**
     * Pauses and cancels but keeps remainingSeconds, so onResume can continue the countdown once
     * shown is set.
     */
    @Override
    public void onPause() {
        super.onPause();
        VideoView player = videoView;
        if (player != null) {
            player.pause();
        }
        cancelCountdown();
    }


    public final void setIvClose(View ivClose) {
        this.ivClose = ivClose;
    }

    public final void setLl(View ll) {
        this.ll = ll;
    }


    public static final class Companion {
    }

    /**
     * Dialog resume path. onCloseClicked has already cleared countdownRunning, so startCountdown
     * restarts from the seconds left before playback resumes.
     */
    private static final class ResumeAction
            extends Lambda
            implements Function0 {
        final RewardVideoActivity activity;

        ResumeAction(RewardVideoActivity rewardVideoActivity) {
            super(0);
            this.activity = rewardVideoActivity;
        }

        @Override
        public Object invoke() {
            this.activity.startCountdown();
            VideoView player = this.activity.videoView;
            if (player != null) {
                player.resume();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives each emitted number, stores it as remainingSeconds and shows it between a prefix
     * and a suffix.
     */
    private static final class CountdownUpdate
            extends Lambda
            implements Function1 {
        final RewardVideoActivity activity;

        CountdownUpdate(RewardVideoActivity rewardVideoActivity) {
            super(1);
            this.activity = rewardVideoActivity;
        }

        @Override
        public Object invoke(Object object) {
            int seconds = ((Number) object).intValue();
            this.activity.remainingSeconds = seconds;
            TextView textView = this.activity.tvCountdown;
            if (textView != null) {
                textView.setText(ByteStrings.of(new byte[]{}, new byte[]{}) + seconds + ByteStrings.of(new byte[]{}, new byte[]{}));
            }
            return Unit.INSTANCE;
        }

    }

    /**
     * Clears the countdown text, hides the bar and reports onReward. The close button stays
     * visible.
     */
    private static final class OnFinished
            extends Lambda
            implements Function0 {
        final RewardVideoActivity activity;

        OnFinished(RewardVideoActivity rewardVideoActivity) {
            super(0);
            this.activity = rewardVideoActivity;
        }

        @Override
        public Object invoke() {
            TextView countdownText = this.activity.tvCountdown;
            if (countdownText != null) {
                countdownText.setText("");
            }
            View layout = this.activity.ll;
            if (layout != null) {
                layout.setVisibility(8);
            }
            AdVideoSource listener = AdVideoSourceHolder.source;
            if (listener != null) {
                listener.onReward();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirmed early exit: reports onDismiss, not onReward, and finishes the activity.
     */
    private static final class ConfirmExitAction
            extends Lambda
            implements Function0 {
        final RewardVideoActivity activity;

        ConfirmExitAction(RewardVideoActivity rewardVideoActivity) {
            super(0);
            this.activity = rewardVideoActivity;
        }

        @Override
        public Object invoke() {
            AdVideoSource listener = AdVideoSourceHolder.source;
            if (listener != null) {
                listener.onDismiss();
            }
            this.activity.finish();
            return Unit.INSTANCE;
        }
    }

}

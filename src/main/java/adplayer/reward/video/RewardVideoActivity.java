package adplayer.reward.video;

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

import com.quarevel.AdCoroutines;
import com.quarevel.AdDispatchers;
import com.quarevel.core.ByteStrings;
import com.quarevel.Checks;
import com.quarevel.core.CountdownProducer;
import com.quarevel.core.ErrorHandler;
import com.quarevel.core.FlowOps;
import com.quarevel.Job;
import com.quarevel.core.LambdaBase;
import com.quarevel.LayoutIds;
import com.quarevel.core.ListenerHolder;
import com.quarevel.LoadMediaCoroutine;
import com.quarevel.core.OnEachAction;
import com.quarevel.core.RewardListener;
import com.quarevel.core.StyleIds;
import com.quarevel.Unit;
import com.quarevel.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class RewardVideoActivity extends AppCompatActivity {

    public static final String EXTRA_ENABLED;
    public static final String EXTRA_MUTE;
    public static final String EXTRA_DURATION;
    public static final Companion Companion;

    public VideoView videoView;
    public View ivClose;
    public View ll;
    public TextView tvCountdown;
    public ImageView ivCover;

    public int countdownSeconds = 10;
    public boolean enabledFlag = true;
    public boolean mute;
    public int remainingSeconds;

    public Job countdownJob;
    public boolean countdownRunning;
    public boolean shown;

    static {
        ByteStrings.of(new byte[]{}, new byte[]{});
        EXTRA_ENABLED = ByteStrings.of(new byte[]{}, new byte[]{});
        EXTRA_MUTE = ByteStrings.of(new byte[]{}, new byte[]{});
        EXTRA_DURATION = ByteStrings.of(new byte[]{}, new byte[]{});
        Companion = new Companion();
    }

    @Override
    public void finish() {
        super.finish();
            this.overridePendingTransition(0, 0);
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.overridePendingTransition(0, 0);
        super.onCreate(bundle);
        this.setContentView(LayoutIds.rewardVideoLayout);
        Intent intent = this.getIntent();
        this.enabledFlag = intent != null ? intent.getBooleanExtra(EXTRA_ENABLED, true) : true;
        Intent intent2 = this.getIntent();
        this.mute = intent2 != null ? intent2.getBooleanExtra(EXTRA_MUTE, false) : false;
        Intent intent3 = this.getIntent();
        this.countdownSeconds = intent3 != null ? intent3.getIntExtra(EXTRA_DURATION, 10) : 10;
        this.remainingSeconds = this.countdownSeconds;
        this.videoView = (VideoView) this.findViewById(ViewIds.rewardVideoView);
        this.ll = this.findViewById(ViewIds.ll);
        this.ivClose = this.findViewById(ViewIds.ivClose);
        this.tvCountdown = (TextView) this.findViewById(ViewIds.rewardCountdownText);
        this.ivCover = (ImageView) this.findViewById(ViewIds.rewardCoverImage);
        View view = this.ll;
        if (view != null) {
            view.setVisibility(8);
        }
        if ((view = this.ivClose) != null) {
            view.setVisibility(8);
        }
        this.setupListeners();
        AdCoroutines.launch$default(LifecycleOwnerKt.getLifecycleScope(this), AdDispatchers.computation(), null, new LoadMediaCoroutine(this, null), 2, null);

    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView player = videoView;
        if (player != null) {
            player.resume();
        }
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

                @Override
                public void onPlayStateChanged(int n) {
                    ByteStrings.of(new byte[]{}, new byte[]{});
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(ByteStrings.of(new byte[]{}, new byte[]{})).append(n);
                    if (n != -1) {
                        if (n != 0) {
                            if (n == 3) {
                                RewardVideoActivity activity = RewardVideoActivity.this;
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
                        RewardListener listener = ListenerHolder.listener;
                        if (listener != null) {
                            listener.inValid();
                        }
                    }
                }
            });
        }
    }

    public static final void onCloseClicked(RewardVideoActivity activity, View view) {
        Checks.checkNotNullParameter(activity, ByteStrings.of(new byte[]{}, new byte[]{}));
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
            RewardListener listener = ListenerHolder.listener;
            if (listener != null) {
                listener.onClose();
            }
            activity.finish();
        }
    }

    public final void startCountdown() {
        if (this.countdownRunning) {
            return;
        }
        this.countdownRunning = true;
        if (!this.shown) {
            RewardListener listener = ListenerHolder.listener;
            if (listener != null) {
                listener.onShow();
            }
            this.shown = true;
        }
        Job job = this.countdownJob;
        if (job != null) {
            Job.DefaultImpls.cancel$default(job, null, 1, null);
        }

        int n = this.remainingSeconds;
        CountdownUpdate countdownUpdate = new CountdownUpdate(this);
        OnFinished finished = new OnFinished(this);
        LifecycleCoroutineScope lifecycleCoroutineScope = LifecycleOwnerKt.getLifecycleScope(this);

        Checks.checkNotNullParameter(countdownUpdate, ByteStrings.of(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(finished, ByteStrings.of(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(lifecycleCoroutineScope, ByteStrings.of(new byte[]{}, new byte[]{}));

        // 启动倒计时协程，保存任务以便取消
        this.countdownJob = FlowOps.launchIn(FlowOps.flowOn(FlowOps.onEach(FlowOps.catchError(FlowOps.flowOn(FlowOps.flow(new CountdownProducer(n, null)), AdDispatchers.io()), new ErrorHandler(lifecycleCoroutineScope, finished, null)), new OnEachAction(countdownUpdate, null)), AdDispatchers.main()), lifecycleCoroutineScope);
    }

    public final void cancelCountdown() {
        Job job = countdownJob;
        if (job != null) {
            Job.DefaultImpls.cancel$default(job, null, 1, null);
        }
        countdownRunning = false;
    }



    public final Dialog showConfirmDialog(String string, Function0<Unit> function0, Function0<Unit> function02) {
        Dialog dialog = new Dialog(this, StyleIds.closeDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(LayoutIds.closeDialogLayout, null);
        TextView textView = (TextView) view.findViewById(ViewIds.dialogMessage);

        View view2 = view.findViewById(ViewIds.dialogConfirm);

        View view3 = view.findViewById(ViewIds.dialogCancel);
        textView.setText(ByteStrings.of(new byte[]{}, new byte[]{}) + string + ByteStrings.of(new byte[]{}, new byte[]{}));


        view2.setOnClickListener(view4 -> onConfirmClicked(dialog, function0, view4));


        view3.setOnClickListener(view5 -> onCancelClicked(dialog, function02, view5));


        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static final void onConfirmClicked(Dialog dialog, Function0 function0, View view) {
        Checks.checkNotNullParameter(dialog, ByteStrings.of(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(function0, ByteStrings.of(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        function0.invoke();
    }

    public static final void onCancelClicked(Dialog dialog, Function0 function0, View view) {
        Checks.checkNotNullParameter(dialog, ByteStrings.of(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(function0, ByteStrings.of(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        function0.invoke();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoView player = this.videoView;
        if (player != null) {
            player.release();
        }
        cancelCountdown();
    }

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

    private static final class ResumeAction
            extends LambdaBase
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

    private static final class CountdownUpdate
            extends LambdaBase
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

    private static final class OnFinished
            extends LambdaBase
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
            RewardListener listener = ListenerHolder.listener;
            if (listener != null) {
                listener.onReward();
            }
            return Unit.INSTANCE;
        }
    }

    private static final class ConfirmExitAction
            extends LambdaBase
            implements Function0 {
        final RewardVideoActivity activity;

        ConfirmExitAction(RewardVideoActivity rewardVideoActivity) {
            super(0);
            this.activity = rewardVideoActivity;
        }

        @Override
        public Object invoke() {
            RewardListener listener = ListenerHolder.listener;
            if (listener != null) {
                listener.onDismiss();
            }
            this.activity.finish();
            return Unit.INSTANCE;
        }
    }

}

/*
 * Shows an ad detail page built from intent extras and records a click through
 * AdManagerApiHolder.handler. onCreate registers finishReceiver for one broadcast action, then
 * bindViews fills the title, subtitle, description and a rounded thumbnail and wires three click
 * listeners. onDestroy unregisters the receiver. A tap on the transparent button is forwarded to
 * the action view, so both taps go through the same tracking, and an action code of 1 closes the
 * page after tracking.
 */
package velsarex.detail.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quarevel.AdManagerApi;
import com.quarevel.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.quarevel.LogFacade;
import com.quarevel.RoundedCornersTransformation;
import com.quarevel.AdManagerApiHolder;

public final class DetailActivity extends AppCompatActivity {

    // 收到匹配的广播时关闭页面
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent != null ? intent.getAction() : null;
            String actionFinish = ByteStrings.of(new byte[]{}, new byte[]{});
            if (Intrinsics.areEqual(action, actionFinish)) {
                LogFacade.INSTANCE.d(ByteStrings.of(new byte[]{}, new byte[]{}), ByteStrings.of(new byte[]{}, new byte[]{}));
                DetailActivity.this.finish();
            }
        }
    };

    public final void bindViews() {
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);
        View forwardButn = findViewById(R.id.transparentBtn);
        View ivAction = findViewById(R.id.detailAction);
        ImageView ivImage = (ImageView) findViewById(R.id.detailImage);
        TextView tvTitle = (TextView) findViewById(R.id.detailTitle);
        TextView tvSubtitle = (TextView) findViewById(R.id.detailSubtitle);
        TextView tvDesc = (TextView) findViewById(R.id.detailDesc);

        // Missing extras become empty strings, so setText and Glide never receive null. The action
        // code defaults to 1.
        String title = getIntent().getStringExtra(ByteStrings.of(new byte[]{}, new byte[]{}));
        if (title == null) title = "";
        String subtitle = getIntent().getStringExtra(ByteStrings.of(new byte[]{}, new byte[]{}));
        if (subtitle == null) subtitle = "";
        String desc = getIntent().getStringExtra(ByteStrings.of(new byte[]{}, new byte[]{}));
        if (desc == null) desc = "";
        String thumbnailUrl = getIntent().getStringExtra(ByteStrings.of(new byte[]{}, new byte[]{}));
        if (thumbnailUrl == null) thumbnailUrl = "";
        int action = getIntent().getIntExtra(ByteStrings.of(new byte[]{}, new byte[]{}), 1);

        tvTitle.setText(title);
        tvSubtitle.setText(ByteStrings.of(new byte[]{}, new byte[]{}) + subtitle);
        tvDesc.setText(ByteStrings.of(new byte[]{}, new byte[]{}) + desc);

        // The corner radius is 16dp converted to pixels and rounded. For example, density 2.75
        // gives 44.5, which truncates to 44.
        Glide.with(ivImage)
            .load(thumbnailUrl)
            .transform(new CenterCrop(),
                new RoundedCornersTransformation((int) (16 * getResources().getDisplayMetrics().density + 0.5f)))
            .into(ivImage);

        ivClose.setOnClickListener(v -> onCloseClicked(this, v));
        // performClick runs the action view's listener, so this tap tracks a click exactly as a
        // direct tap does.
        forwardButn.setOnClickListener(v -> forwardClick(ivAction, v));
        ivAction.setOnClickListener(v -> onActionClicked(this, action, v));
    }

    public static final void forwardClick(View ivAction, View v) {
        ivAction.performClick();
    }

    public static final void onCloseClicked(DetailActivity activity, View v) {
        activity.finish();
    }

    /**
     * The placement id falls back to an empty string. The click is tracked only when a manager is
     * set. Action 1 closes the page, and any other code leaves it open.
     */
    public static final void onActionClicked(DetailActivity activity, int action, View v) {
        String placementId = activity.getIntent().getStringExtra(ByteStrings.of(new byte[]{}, new byte[]{}));
        if (placementId == null) placementId = "";
        AdManagerApi mgr = AdManagerApiHolder.handler;
        if (mgr != null) mgr.trackClick(activity, placementId, Boolean.FALSE);
        if (action == 1) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_detail);

        // Registered before bindViews and paired with the unregister in onDestroy.
        registerReceiver(finishReceiver, new IntentFilter(ByteStrings.of(new byte[]{}, new byte[]{})));

        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}

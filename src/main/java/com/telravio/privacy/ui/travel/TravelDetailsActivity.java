/*
 * Shows a three-step how-to guide for riding transit by scanning a ride code in a payment app,
 * choosing the title, step texts and step images from the integer "travelType" intent extra.
 * initView, getLayoutId and statusBarView override hooks of the base activity; initView reads the
 * extra once and fills the bound views, and the back arrow closes the screen.
 */
package com.telravio.privacy.ui.travel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.quarevel.ActivityTravelDetailsBinding;
import com.quarevel.R;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;

public final class TravelDetailsActivity extends AdBaseActivity<BaseViewModel<?>, ActivityTravelDetailsBinding> {

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra yields 0, so the screen falls back to the first guide.
        int travelType = getIntent().getIntExtra("travelType", 0);

        ActivityTravelDetailsBinding binding = getMDataBinding();

        // The back arrow lives in the included toolbar binding, not in the activity's own layout.
        binding.toolbar.ivBack.setOnClickListener(v -> onBackClick());

        // 根据类型设置标题、描述和图标
        switch (travelType) {
            // A value other than 0, 1 or 2 matches no case, so the views keep whatever text and
            // images the layout defines.
            case 0: // 支付宝如何扫码乘公交
                binding.toolbar.tvTitle.setText("支付宝如何扫码乘公交");
                binding.tvDescription.setText("在首页上，点击“出行”");
                binding.ivStep1.setImageResource(R.drawable.x5);
                binding.tvStep2Desc.setText("根据需要选择“公交”或是“地铁”选项");
                binding.ivStep2.setImageResource(R.drawable.x6);
                binding.tvStep3Desc.setText("在乘车的时使用乘车码进行扫码乘车即可");
                binding.ivStep3.setImageResource(R.drawable.x7);
                break;
            case 1: // 微信如何扫码乘公交
                binding.toolbar.tvTitle.setText("微信如何扫码乘公交");
                binding.tvDescription.setText("进入手机的微信，点击卡包");
                binding.ivStep1.setImageResource(R.drawable.x8);
                binding.tvStep2Desc.setText("点击上面的交通卡");
                binding.ivStep2.setImageResource(R.drawable.x9);
                binding.tvStep3Desc.setText("点击上面的刷码乘车");
                binding.ivStep3.setImageResource(R.drawable.x_);
                break;
            case 2: // 支付宝怎么乘地铁
                binding.toolbar.tvTitle.setText("支付宝怎么乘地铁");
                binding.tvDescription.setText("在首页上，点击“出行”");
                binding.ivStep1.setImageResource(R.drawable.xb);
                binding.tvStep2Desc.setText("根据需要选择“公交”或是“地铁”选项");
                binding.ivStep2.setImageResource(R.drawable.xc);
                // Guide 2 has only two steps, so both the step-3 text block and its image are
                // hidden; guides 0 and 1 leave their visibility as the layout sets it.
                binding.layoutStep3.setVisibility(View.GONE);
                binding.ivStep3.setVisibility(View.GONE);
                break;
        }

        lazyLoadData();
    }

    @Override
    protected void initDataObserver() {

    }

    public final void lazyLoadData() {

    }

    @Override
    public View statusBarView() {
        // The status bar spacer view sits inside the toolbar, so the base activity gets it from
        // there.
        return getMDataBinding().toolbar.vStatusBar;
    }

    private void onBackClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_details;
    }
}

/*
 * Cost entry screen with eight category tiles, each a FrameLayout paired by position with a
 * TextView label. initView fills both lists in matching order and wires every tile's click to
 * selectCategory. The click also records the tapped position and its icon resource. Finally it
 * selects position 0, which matches the field defaults. A watcher updates the tip-length counter
 * as the tip text changes.
 */
package com.telravio.privacy.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarevel.ActivityAddCostBinding;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.didichuxing.doraemonkit.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 添加花费
 */
public final class AddCostActivity extends AdBaseActivity<BaseViewModel<?>, ActivityAddCostBinding> {

    /**
     * Tiles in display order; a tile's index in this list is its category position.
     */
    private final List<View> categoryViews = new ArrayList();

    /**
     * Labels kept in the same order as categoryViews, so index i in both lists refers to the same
     * category.
     */
    private final List<View> labelViews = new ArrayList();

    /**
     * Starts at the first icon so it agrees with selectedIndex 0 and the initial
     * selectCategory(0).
     */
    private int selectedIconRes = R.drawable.ic_cost_category_1;
    private int selectedIndex;

    private void selectCategory(int index) {
        ActivityAddCostBinding binding = this.getMDataBinding();

        View view;
        // The update clause runs after next() has assigned view, so each tile is marked selected
        // only when its own index equals index. indexOf returns its position because each view
        // appears in the list once.
        for (Iterator categoryIterator = this.categoryViews.iterator(); categoryIterator.hasNext(); view.setSelected(this.categoryViews.indexOf(view) == index)) {
            view = (View) categoryIterator.next();
        }

        // Labels are toggled with the same index, so a tile and its caption change state together.
        for (Iterator labelIterator = this.labelViews.iterator(); labelIterator.hasNext(); view.setSelected(this.labelViews.indexOf(view) == index)) {
            view = (View) labelIterator.next();
        }

    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityAddCostBinding binding = this.getMDataBinding();
        this.categoryViews.addAll(ArraysKt.asList(new FrameLayout[]{binding.categoryFrame1, binding.categoryFrame2, binding.categoryFrame3, binding.categoryFrame4, binding.categoryFrame5, binding.categoryFrame6, binding.categoryFrame7, binding.categoryFrame8}));
        this.labelViews.addAll(ArraysKt.asList(new TextView[]{binding.categoryLabel1, binding.categoryLabel2, binding.categoryLabel3, binding.categoryLabel4, binding.categoryLabel5, binding.categoryLabel6, binding.categoryLabel7, binding.categoryLabel8}));
        binding.toolbar.titleView.setText("出行花费");
        binding.dateView.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        TextView etCostTips = binding.etCostTips;
        Intrinsics.checkNotNullExpressionValue(etCostTips, "etCostTips");
        etCostTips.addTextChangedListener(new CostTipsWatcher(binding));
        binding.toolbar.backButton.setOnClickListener(v -> this.finish());
        binding.submitButton.setOnClickListener(v -> {
        });
        Iterator iterator = this.categoryViews.iterator();

        while (iterator.hasNext()) {
            View categoryView = (View) iterator.next();
            categoryView.setOnClickListener(v -> {
                this.selectCategory(this.categoryViews.indexOf(v));
                this.selectedIndex = this.categoryViews.indexOf(v);

                int iconRes;
                // Positions 0 to 6 map to icons 1 to 7, and the default covers position 7; tapping
                // categoryFrame3 (position 2) stores ic_cost_category_3.
                switch (this.categoryViews.indexOf(v)) {
                    case 0:
                        iconRes = R.drawable.ic_cost_category_1;
                        break;
                    case 1:
                        iconRes = R.drawable.ic_cost_category_2;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_cost_category_3;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_cost_category_4;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_cost_category_5;
                        break;
                    case 5:
                        iconRes = R.drawable.ic_cost_category_6;
                        break;
                    case 6:
                        iconRes = R.drawable.ic_cost_category_7;
                        break;
                    default:
                        iconRes = R.drawable.ic_cost_category_8;
                }

                this.selectedIconRes = iconRes;
            });
        }

        // Selecting position 0 after the listeners are set gives the first tile and label the
        // selected state when the screen opens.
        this.selectCategory(0);
    }

    @Override
    public View statusBarView() {
        View statusBarView = this.getMDataBinding().toolbar.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBarView, "mDataBinding.toolbar.vStatusBar");
        return statusBarView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_cost;
    }
}

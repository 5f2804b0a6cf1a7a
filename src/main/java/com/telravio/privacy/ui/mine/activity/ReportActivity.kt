/*
 * Implements a complaint and report form. A row of ShapeTextView children acts as a single-choice
 * selector, and the chosen index is kept in the view model's reportTypeIndex, where -1 means
 * nothing is chosen. A four-column grid shows the view model's reportItems. Tapping an item of
 * type 1 opens the image picker, and the adapter's remove callback deletes an entry through the
 * view model. Submit passes the trimmed content and contact text to the view model.
 */
package com.telravio.privacy.ui.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.quarevel.DimenUtil
import com.quarevel.R
import com.quarevel.ActivityReportBinding
import com.quarevel.ReportMultiEntity
import com.quarevel.ReportTypeAdapter
import com.allen.library.shape.ShapeTextView
import com.dramero.base.base.BaseActivity
import com.telravio.privacy.ui.mine.viewmodel.ReportViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ReportActivity : BaseActivity<ReportViewModel, ActivityReportBinding>() {

    /**
     * Created in initView before initListeners runs, because initListeners registers a click
     * listener on it.
     */
    private lateinit var mAdapter: ReportTypeAdapter

    private fun initListeners() {
        mDataBinding.let { vb ->
            vb.toolbar.ivBack.setOnClickListener {
                onBack()
            }

            // Each child's position doubles as its report-type index, which is the value stored in
            // reportTypeIndex.
            vb.clReportType.children.forEachIndexed { index, view ->
                view.setOnClickListener { _ ->
                    onReportTypeClick(index, view, vb)
                }
            }

            mAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position]
                // Every item is cast to ReportMultiEntity. Only itemType 1 opens the picker, and
                // taps on other items do nothing.
                if ((data as ReportMultiEntity).itemType == 1) {
                    mViewModel.pickImages(this)
                }
            }


            vb.btnSubmit.setOnClickListener {

                // Both fields are trimmed but not checked here, so empty strings are passed on to
                // submit.
                val reportContent = vb.etReportContent.text.trim().toString()

                val concat = vb.etConcat.text.trim().toString()

                mViewModel.submit(this, reportContent, concat)
            }
        }

    }

    private fun onReportTypeClick(
        index: Int,
        view: View,
        vb: ActivityReportBinding
    ) {

        // Tapping the already selected type does nothing, so a choice cannot be cleared by tapping
        // it again.
        if (mViewModel.reportTypeIndex != index) {

            (view as ShapeTextView).let {
                it.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1881FF"))?.into(it)
                it.setTextColor(Color.WHITE)
            }

            // 恢复上一个点击项颜色
            if (mViewModel.reportTypeIndex != -1) {
                vb.clReportType.getChildAt(mViewModel.reportTypeIndex).let {
                    it as ShapeTextView
                    it.shapeBuilder?.setShapeSolidColor(Color.parseColor("#F2F2F2"))?.into(it)
                    it.setTextColor(Color.parseColor("#606060"))
                }
            }
            // The index is updated only after the old child has been restored, since that restore
            // needs the previous value.
            mViewModel.reportTypeIndex = index
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.let {

            it.toolbar.tvTitle.text = "投诉与举报"

            it.rvReportType.layoutManager =
                GridLayoutManager(this, 4)
            // The decoration's span count of 4 matches the GridLayoutManager, with 16dp spacing
            // between items.
            it.rvReportType.addItemDecoration(GridSpacingItemDecoration(4, DimenUtil.dpToPx(16), false))

            // The lambda forwards the removed entry to the view model, and the grid refreshes
            // through the reportItems observer.
            mAdapter = ReportTypeAdapter {
                mViewModel.removeEntry(it)
            }
            it.rvReportType.adapter = mAdapter


            initListeners()
        }
    }

    override fun initDataObserver() {

        mViewModel.reportItems.observe(this) {
            // Each emitted list replaces the adapter's data as a whole.
            mAdapter.setList(it)
        }
    }

    private fun onBack() {
        finish()
    }
}

/*
 * Provides a screen for adding a ride card or editing an existing one, with two text fields and
 * front and back images. initView wires the click handlers and then calls lazyLoadData, which
 * switches to edit mode and pre-fills the form when an "id" extra is present. Picking an image
 * loads it into its preview and records its path through setImagePath. Saving runs only after a
 * rewarded video grants its reward; saveCardInfo then stores the card through
 * BusCardInfoRepository, posts RefreshBusCardEvent and closes the screen.
 */
package com.telravio.privacy.ui.ridecard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quarevel.ActivityAddRideCardBinding
import com.quarevel.BusCardInfoRepository
import com.quarevel.PrivacyDialogs
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ToastUtil
import com.telravio.privacy.db.table.RideBusCardInfoBean
import com.telravio.privacy.event.RefreshBusCardEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddRideCardActivity :
        AdBaseActivity<BaseViewModel<*>, ActivityAddRideCardBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_add_ride_card

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initDataObserver() {}

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onFrontImageClick(binding: ActivityAddRideCardBinding, view: View) {
        pickImage(true, binding.ivCardFront)
    }

    private fun onBackImageClick(binding: ActivityAddRideCardBinding, view: View) {
        pickImage(false, binding.ivCardBack)
    }

    /**
     * saveCardInfo runs only from the onReward callback, so the card is not saved if no reward is
     * granted.
     */
    private fun onRewardSaveClick(view: View) {
        this.startRewardVideoAD(onReward = {
            saveCardInfo()
        })
    }



    /**
     * isEdit becomes true only when lazyLoadData finds an "id" extra other than -1; otherwise the
     * screen stays in create mode.
     */
    var isEdit = false
    var frontPath: String = ""
    var backPath: String = ""
    var cardContent: String = ""
    var cardId: String = ""
    var id = -1
    /**
     * A hint is hidden once its side has a non-empty path, and nothing here shows it again.
     */
    fun setImagePath(isFront: Boolean, path: String) {
        if (isFront) {
            frontPath = path
        } else {
            backPath = path
        }
        if (frontPath.isNotEmpty()) {
            mDataBinding.frontHint.visibility = View.GONE
        }
        if (backPath.isNotEmpty()) {
            mDataBinding.backHint.visibility = View.GONE
        }
    }

    fun saveCardInfo() {
        // The form is rejected only when all four inputs are empty. For example, typing just a
        // card ID passes this check and saves a card with no images.
        if(frontPath.isEmpty() && backPath.isEmpty() && mDataBinding.etCardContent.text.toString().isEmpty() && mDataBinding.etCardId.text.toString().isEmpty()){
            ToastUtil.showShort("请填写卡片信息")
            return
        }
        val cardBean = RideBusCardInfoBean(
            "",
            mDataBinding.etCardContent.text.toString(),
            mDataBinding.etCardId.text.toString(),
            frontPath,
            backPath
        )
        // The intent's id is copied onto the bean only in edit mode.
        if(isEdit){
            cardBean.id = id
        }
        // The coroutine is tied to the activity's lifecycle, so the toast, event and finish run
        // only after insert returns. If the activity is destroyed first, they are skipped.
        lifecycleScope.launch {
            BusCardInfoRepository.insert(cardBean)
            ToastUtil.showShort("保存成功")
            // The event lets other screens that listen for it reload their card lists.
            EventBus.getDefault().post(RefreshBusCardEvent())
            finish()
        }
    }

    private fun pickImage(isFront: Boolean, view: ImageFilterView) {
        // The camera and gallery callbacks behave the same way: each shows the chosen file
        // centre-cropped in the given view and records its path for the matching side.
        PrivacyDialogs.showPhotoPickDialog(
            requireActivity(), "选择图片",
            { cameraPath ->
                Glide.with(view)
                    .load(cameraPath)
                    .centerCrop()
                    .error(R.drawable.rn)        // 加载失败显示
                    .placeholder(R.drawable.rn)  // 加载中显示
                    .into(view)
                // The path is recorded as soon as the load is requested, so it is saved even if
                // Glide fails and shows the error drawable.
                setImagePath(isFront, cameraPath)
            },
            { photoPath ->
                Glide.with(view)
                    .load(photoPath)
                    .centerCrop()
                    .error(R.drawable.rn)        // 加载失败显示
                    .placeholder(R.drawable.rn)  // 加载中显示
                    .into(view)
                setImagePath(isFront, photoPath)
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        intent.getIntExtra("travelType", 0)
        mDataBinding.toolbar.ivBack.setOnClickListener { view ->
            this.onCloseClick(view)
        }
        mDataBinding.toolbar.tvTitle.text = "添加卡片"
        mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.us)
        // This config flag only changes the save button's background; the reward step runs either
        // way.
        if (ProjectConfig.INSTANCE.config.isShowAdIcon) {
            mDataBinding.spSave.setBackgroundResource(R.drawable.u2)
        }
        // 正面和反面图片点击
        mDataBinding.layoutFront.setOnClickListener {
            onFrontImageClick(this@AddRideCardActivity.mDataBinding, it)
        }

        mDataBinding.layoutBack.setOnClickListener { view ->
            this.onBackImageClick(this@AddRideCardActivity.mDataBinding, view)
        }


        // 保存按钮点击，看完激励视频广告后保存
        mDataBinding.spSave.setOnClickListener { view ->
            this.onRewardSaveClick(view)
        }
        // The form is filled after the listeners are attached.
        lazyLoadData()
    }

    fun lazyLoadData() {
        // 传入了 id 时为编辑模式，回填已有的卡片信息
        id = intent.getIntExtra("id", -1)
        // Any missing string extra becomes an empty string, and an empty path leaves its preview
        // and hint unchanged.
        if (id != -1) {
            isEdit = true
            frontPath = intent.getStringExtra("cardFront") ?: ""
            backPath = intent.getStringExtra("cardBack") ?: ""
            cardContent = intent.getStringExtra("cardContent") ?: ""
            cardId = intent.getStringExtra("cardId") ?: ""
            // saveCardInfo reads the text back from these fields, so edits made after pre-filling
            // are what get saved.
            mDataBinding.etCardContent.setText(cardContent)
            mDataBinding.etCardId.setText(cardId)

            // 用 Glide 加载已保存的图片
            if (frontPath.isNotEmpty()) {
                Glide.with(mDataBinding.ivCardFront)
                    .load(frontPath)
                    .centerCrop()
                    .error(R.drawable.rn)
                    .placeholder(R.drawable.rn)
                    .into(mDataBinding.ivCardFront)
            }

            if (backPath.isNotEmpty()) {
                Glide.with(mDataBinding.ivCardBack)
                    .load(backPath)
                    .centerCrop()
                    .error(R.drawable.rn)
                    .placeholder(R.drawable.rn)
                    .into(mDataBinding.ivCardBack)
            }
            if (frontPath.isNotEmpty()) {
                mDataBinding.frontHint.visibility = View.GONE
            }
            if (backPath.isNotEmpty()) {
                mDataBinding.backHint.visibility = View.GONE
            }
        }
    }
}

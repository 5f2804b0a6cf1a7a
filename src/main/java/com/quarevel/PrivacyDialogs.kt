/*
 * Builds and shows the app's dialogs: the privacy consent and welcome screens, a photo source
 * picker, delete and text confirmations, a card naming form, permission tips and denial prompts,
 * and a customer service contact card. Each function inflates a layout or view binding, sets
 * cancel behaviour and window size, shows the dialog and returns it so the caller can still
 * dismiss it. Most functions also wire button listeners that dismiss the dialog and then run, or
 * first run, a callback from the caller. No state is kept between calls; per-dialog state such as
 * the chosen card type lives in local variables that the listeners capture. Several full-screen
 * dialogs also load an ad feed into a container of their layout through the hosting activity.
 */
package com.quarevel

import kotlin.Unit
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeTextView
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.LogUtil
import com.dramero.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.telravio.privacy.ui.web.WebViewActivity
import com.telravio.privacy.util.CustomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.system.exitProcess

/**
 * Lint is silenced for the whole object because many texts are built by string templates rather
 * than from resources.
 */
@SuppressLint("SetTextI18n")
internal object PrivacyDialogs {

    /**
     * Shows the full-screen consent dialog. The title, the message and the two agreement links are
     * built in code. Tapping the agree button, or the checkbox that forwards to it, counts as
     * consent.
     */
    fun showPrivacyDialog(
        activity: AdBaseActivity<*, *>,
        isMandatory: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        // The dialog can only be closed through its buttons, because it is made non-cancelable
        // below.
        val dialog = Dialog(activity, R.style.hl)
        val binding = PrivacyDialogBinding.inflate(activity.layoutInflater)
        // The title is first set without the business id and is replaced below only when an id
        // exists. For example, with id "A1" the title gets " (A1)" appended.
        binding.titleText.text = "欢迎进入${activity.getString(R.string.app_name)}应用！"
        val businessId=AppConstants.getBusinessId()
        if(businessId.isNotEmpty()){
            binding.titleText.text = "欢迎进入${activity.getString(R.string.app_name)}应用！ ($businessId)"
        }

        binding.messageText.text="为了${activity.getString(R.string.app_name)}APP的正常运行，APP需要联网并产生数据流量，流量费用具体请资讯当地运营商\n在提供基本业务功能的基础上，为了给用户提供更好的用户体验${activity.getString(R.string.app_name)}APP需要申请获取各个扩展业务功能所必要的个人信息。关于使用个人信息规则，详细请查看隐私政策。\n${activity.getString(R.string.app_name)}APP在使用过程中主要业务场景及该场景下会弹出权限的设备信息，您选择可以点击拒绝，但是会影响该权限相关业务场景下功能的使用！"

        // Builds one spannable line where only the two bracketed titles are clickable and
        // coloured. Each title opens the web view activity with the matching URL in the "url"
        // extra.
        binding.linkText.text = SpanBuilder.build {
            SpanBuilder.appendText(this, "我已阅读并知晓")
            SpanBuilder.appendStyled(this, "《服务协议》") {
                setColor(activity.getColor(R.color.c8))
                setOnClick {
                    AppConstants.setLogLevel(2)
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", AppConfig2.serviceUrl)
                    activity.startActivity(intent)
                }
            }
            SpanBuilder.appendText(this, "和")
            SpanBuilder.appendStyled(this, "《隐私协议》") {
                setColor(activity.getColor(R.color.c8))
                setOnClick {
                    AppConstants.setLogLevel(1)
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", AppConfig2.privacyUrl)
                    activity.startActivity(intent)
                }
            }
        }
        // Without LinkMovementMethod the clickable spans would not receive taps. The transparent
        // highlight hides the press colour on the link text.
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        binding.linkText.highlightColor = Color.TRANSPARENT
        // Agreement does not depend on the checkbox being ticked first: the button ticks it
        // itself. The callback then waits 700 ms so the ticked box stays visible before the dialog
        // closes.
        binding.agreeButton.setOnClickListener {

            binding.checkBox.setChecked(true, true)
            binding.checkBox.postDelayed({
                onAllowClick()
                dialog.dismiss()
            }, 700)

        }

        // Tapping the checkbox runs the same path as the agree button, so checking the box also
        // gives consent and closes the dialog.
        binding.checkBox.setOnClickListener {
            binding.agreeButton.performClick()
        }

        // Finishes every activity in the shared list, then ends the process with exit code 0. Each
        // entry is cast to AdBaseActivity, so the list is expected to hold only that type.
        binding.exitButton.setOnClickListener {
            ProjectConfig.INSTANCE.activityList.forEach { activity ->
                (activity as AdBaseActivity<*, *>).finish()
            }
            dialog.dismiss()
            exitProcess(0)
        }
        // When the dialog is not mandatory, only the exit button's label changes; its click still
        // ends the app.
        if (!isMandatory) {
            binding.exitButton.text = "退出"
        }
        // The ad feed is loaded into the layout's container unless ads are switched off.
        if (!AppConstants.isAdDisabled()) {
            activity.adStartFeed(binding.adContainer)
        }

        dialog.setContentView(binding.root)
        // The full-screen size is applied once the dialog is shown, after its window exists, so it
        // takes effect over the theme's default size.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Offers camera or gallery as a bottom sheet. Each choice first asks for its permission. Only
     * when every requested permission is granted does the sheet close and the picker open. On
     * denial nothing happens and the sheet stays open.
     */
    fun showPhotoPickDialog(
        activity: FragmentActivity,
        title: String?,
        cameraBlock: (String) -> Unit,
        photoBlock: (String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.ft)
        val binding = TripleTextBinding.inflate(activity.layoutInflater)

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.cameraButton.setOnClickListener {
            // The granted and denied lists are not read; only the all-granted flag decides the
            // outcome.
            PermissionHelper.requestCameraPermission(activity) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    dialog.dismiss()
                    PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result is ignored, so the callback runs only
                                // with a real file path. Only the first item's path is used.
                                if (result.isNullOrEmpty()) return
                                val url = result.first().realPath
                                LogUtil.INSTANCE.d("相机地址", url)
                                cameraBlock(url)
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
        }

        binding.galleryButton.setOnClickListener {
            // The gallery picker allows one image, excludes GIFs and uses the app's image engine
            // for thumbnails.
            PermissionHelper.requestStoragePermission(activity) { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    dialog.dismiss()
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .isGif(false)
                        .setMaxSelectNum(1)
                        .setImageEngine(ImageEngineFactory.create())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result.isNullOrEmpty()) return
                                val url = result.first().realPath
                                LogUtil.INSTANCE.d("相册地址", url)
                                photoBlock(url)
                                // The dialog was already dismissed before the picker opened, so
                                // this call and the one in onCancel do not change what is on
                                // screen.
                                dialog.dismiss()
                            }

                            override fun onCancel() {
                                dialog.dismiss()
                            }
                        })
                    // Runs right after the picker is launched, so the fade animation applies to
                    // the switch into the picker screen.
                    activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }
        }

        dialog.setContentView(binding.root)
        // Full width, content height and bottom gravity make the window sit along the bottom edge
        // of the screen.
        dialog.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * A one-button notice. Back is disabled, so only the button with id asb closes it.
     */
    fun showNoticeDialog(activity: Activity): Dialog {
        val dialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.ch, null)
        dialogView.findViewById<View>(R.id.asb).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * The dialog is dismissed before onDelete runs, so the callback works with the dialog already
     * gone. Cancel only closes it.
     */
    fun showDeleteDialog(activity: Activity, onDelete: () -> Unit): Dialog {
        val dialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.cm, null)
        val confirm = dialogView.findViewById<TextView>(R.id.awp)
        val cancel = dialogView.findViewById<TextView>(R.id.asb)
        confirm.setOnClickListener {
            dialog.dismiss()
            onDelete()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /** Asks before a saved card (NFC or ride card) is deleted. */
    fun showNfcDeleteDialog(activity: Activity, onDelete: () -> Unit): Dialog {
        // No cancel flags are set here, so this dialog keeps the Dialog defaults for back and
        // outside taps.
        val dialog = Dialog(activity, R.style.hm)
        val binding = DialogNfcDeleteBinding.inflate(activity.layoutInflater)
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            onDelete()
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    /**
     * Shows the support QQ number. A tap anywhere on the root view or on the o7 view closes it,
     * even though back is disabled.
     */
    fun showCustomerServiceDialog(activity: Activity, qq: String): Dialog {
        val dialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.ck, null)
        val copyButton = dialogView.findViewById<View>(R.id.dt)
        val qqName = dialogView.findViewById<TextView>(R.id.avd)
        qqName.setText("官方客服QQ：$qq")

        dialogView.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.o7).setOnClickListener {
            dialog.dismiss()
        }
        // The dialog closes before the copy is tried. If copying throws, the stack trace is
        // printed and no success toast is shown.
        copyButton.setOnClickListener {
            dialog.dismiss()
            try {
                ClipboardUtils.copyText(qq)
                ToastUtil.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Lets the user pick one of two card types and enter a name. onSave receives the type that was
     * last chosen and the name exactly as typed.
     */
    fun showCardDialog(activity: Activity, onSave: (CardType, String) -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.hm)
        val binding = CardDialogBinding.inflate(activity.layoutInflater)
        // The selection starts as TRANSIT_CARD. Both type listeners capture this variable, so it
        // always holds the last type tapped.
        var cardType = CardType.TRANSIT_CARD
        // Restyles a type button as selected: transparent fill, light blue stroke and white text.
        // The two style lambdas are always applied as a pair so exactly one button looks selected.
        val onTypeSelected: (ShapeTextView) -> Unit = { textView ->
            textView.getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor("#00000000"))
                ?.setShapeStrokeColor(ShapeStyles.colorOf("#7AB3F4"))
                ?.setTextColorList(ShapeStyles.colorOf("#276CFC"))
                ?.into(textView)
            textView.setTextColor(Color.parseColor("#FFFFFF"))
            ViewUtils.setSelectedState(textView)
        }
        val onTypeUnSelected: (ShapeTextView) -> Unit = { textView ->
            textView.getShapeBuilder()
                ?.setShapeSolidColor(Color.parseColor("#99B9F1"))
                ?.setShapeStrokeColor(Color.parseColor("#00000000"))
                ?.setTextColorList(ShapeStyles.colorOf("#00000000"))
                ?.into(textView)
            textView.setTextColor(Color.parseColor("#9D9D9D"))
            ViewUtils.setUnselectedState(textView)
        }

        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvTransitCard.setOnClickListener {
            // Tapping the type that is already selected does nothing, so the styles are not
            // reapplied.
            if (cardType != CardType.TRANSIT_CARD) {
                cardType = CardType.TRANSIT_CARD
                onTypeSelected(binding.tvTransitCard)
                onTypeUnSelected(binding.tvAccessCard)
            }
        }
        // The view named for access cards maps to METRO_CARD.
        binding.tvAccessCard.setOnClickListener {
            if (cardType != CardType.METRO_CARD) {
                cardType = CardType.METRO_CARD
                onTypeSelected(binding.tvAccessCard)
                onTypeUnSelected(binding.tvTransitCard)
            }
        }
        binding.saveButton.setOnClickListener {
            val name = binding.nameInput.text.toString()
            // The name is trimmed only for this emptiness check. For example, "   " shows a toast
            // and keeps the dialog open, while " Bus " is passed on with its spaces.
            if (name.trim().isEmpty()) {
                ToastUtil.showShort("请输入卡片名称")
                return@setOnClickListener
            }
            dialog.dismiss()
            onSave(cardType, name)
        }
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Requires the activity to be an AdBaseActivity, since it is cast to start the ad feed. Unlike
     * the delete dialogs, onRequest runs before the dialog is dismissed.
     */
    fun showRequestDialog(activity: Activity, onRequest: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.hl)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.d5, null)
        val requestButton = dialogView.findViewById<TextView>(R.id.av0)
        val cancelButton = dialogView.findViewById<TextView>(R.id.arz)
        val adContainer = dialogView.findViewById<LinearLayout>(R.id.a_w)
        (activity as AdBaseActivity<*, *>).adStartFeed(adContainer)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        requestButton.setOnClickListener {
            onRequest()
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Same non-cancelable two-button layout pattern as the request dialog, but with no ad. The
     * allow button runs the callback and then closes the dialog.
     */
    fun showAllowDialog(activity: Activity, onAllowClick: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.hl)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.d6, null)
        val requestButton = dialogView.findViewById<TextView>(R.id.av0)
        val cancelButton = dialogView.findViewById<TextView>(R.id.arz)

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        requestButton.setOnClickListener {
            onAllowClick()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
    fun showPermissionTipDialog(
        context: Activity,
        permissTxt: String
    ): Dialog {
        // Built with no style argument. A solid colour background and zero dim leave the screen
        // behind it undarkened.
        val dialog = Dialog(context)
        val binding = PermissionTipDialogBinding.inflate(context.layoutInflater)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.n8)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // The text view is looked up after setContentView and show. An empty permissTxt keeps the
        // layout's own text.
        val textView = dialog.findViewById<AppCompatTextView>(R.id.av8)
        if (permissTxt.isNotEmpty()) textView.text = permissTxt
        // The attributes are changed after show and written back, so the window moves to the top.
        // Its width becomes the screen width minus 80 pixels, for example 1080 gives 1000.
        val window = dialog.window?.attributes
        window?.gravity = Gravity.TOP
        window?.width= ScreenUtils.getScreenWidth() - 80
        window?.windowAnimations = R.style.hi
        dialog.window?.attributes = window
        return dialog
    }

    fun showWelcomeDialog(
        activity: AdBaseActivity<*, *>,
        isMandatory: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.hl)
        val binding = BusinessDialogBinding.inflate(activity.layoutInflater)
        binding.titleText.text = "欢迎进入${activity.getString(R.string.app_name)}应用！"
        val businessId=AppConstants.getBusinessId()
        if(businessId.isNotEmpty()){
            binding.titleText.text = "欢迎进入${activity.getString(R.string.app_name)}应用！ ($businessId)"
        }
        binding.messageText.text="为了${activity.getString(R.string.app_name)}APP的正常运行，APP需要联网并产生数据流量，流量费用具体请资讯当地运营商\n在提供基本业务功能的基础上，为了给用户提供更好的用户体验${activity.getString(R.string.app_name)}APP需要申请获取各个扩展业务功能所必要的个人信息。关于使用个人信息规则，详细请查看隐私政策。\n${activity.getString(R.string.app_name)}APP在使用过程中主要业务场景及该场景下会弹出权限的设备信息，您选择可以点击拒绝，但是会影响该权限相关业务场景下功能的使用！"
        binding.linkText.text = SpanBuilder.build {
            SpanBuilder.appendText(this, "我已阅读并知晓")
            SpanBuilder.appendStyled(this, "《服务协议》") {
                setColor(activity.getColor(R.color.c8))
                setOnClick {
                    AppConstants.setLogLevel(2)
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", AppConfig2.serviceUrl)
                    activity.startActivity(intent)
                }
            }
            SpanBuilder.appendText(this, "和")
            SpanBuilder.appendStyled(this, "《隐私协议》") {
                setColor(activity.getColor(R.color.c8))
                setOnClick {
                    AppConstants.setLogLevel(1)
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", AppConfig2.privacyUrl)
                    activity.startActivity(intent)
                }
            }
        }
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        binding.linkText.highlightColor = Color.TRANSPARENT
        binding.agreeButton.setOnClickListener {
            if (binding.checkBox.isChecked) {
                onAllowClick()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }
        binding.exitButton.setOnClickListener {
            if (!AppConstants.isAgreed()) {
                ProjectConfig.INSTANCE.activityList.forEach { activity ->
                    (activity as AdBaseActivity<*, *>).finish()
                }
            }else{
                activity.finish()
            }
            dialog.dismiss()
            exitProcess(0)
        }
        if (!isMandatory) {
            binding.exitButton.text = "退出"
        }
        if (!AppConstants.isAdDisabled()) {
            activity.adStartFeed(binding.adContainer)
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showBindingDialog(
        context: Activity
    ): Dialog {
        // Uses the same top-anchored, undimmed window as the permission tip, but the layout text
        // is never changed.
        val dialog = Dialog(context)
        val binding = LinearTextBinding.inflate(context.layoutInflater)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.n8)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        val window = dialog.window?.attributes
        window?.gravity = Gravity.TOP
        window?.width= ScreenUtils.getScreenWidth() - 80
        window?.windowAnimations = R.style.hi
        dialog.window?.attributes = window
        return dialog
    }

    fun showPermissionDeniedDialog(
        context: Activity,
        permissionEnum: PermissionType,
        sure: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        val binding = PermissionDeniedBinding.inflate(context.layoutInflater)
        // Picks the message for the denied permission type. Any other type leaves the layout's
        // default text.
        when(permissionEnum){
            PermissionType.WRITE_EXTERNAL_STORAGE->{
                binding.messageText.text = "读写权限已关闭，是否前往设置中打开"
            }

            PermissionType.READ_EXTERNAL_STORAGE->{
                binding.messageText.text = "存储权限已关闭，是否前往设置中打开"
            }
            PermissionType.READ_PHONE_STATE->{
                binding.messageText.text = "读取手机状态权限已关闭，是否前往设置中打开"
            }
            PermissionType.CALL_PHONE->{
                binding.messageText.text = "拨打电话权限已关闭，是否前往设置中打开"
            }
            PermissionType.READ_CALL_LOG->{
                binding.messageText.text = "读取通讯录权限已关闭，是否前往设置中打开"
            }
            PermissionType.READ_CONTACTS->{
                binding.messageText.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            }
            PermissionType.ANSWER_PHONE_CALLS->{
                binding.messageText.text = "接听电话权限已关闭，是否前往设置中打开"
            }
            PermissionType.CAMERA->{
                binding.messageText.text = "相机权限已关闭，是否前往设置中打开"
            }
            else->{}
        }
        // sure runs before the dialog is dismissed. Cancel, back and outside taps only close the
        // dialog.
        binding.confirmButton.setOnClickListener {
            sure()
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.n8)))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }



    /**
     * Both callbacks default to no-ops, so callers can pass only the ones they need. The ad feed
     * starts here without checking whether ads are disabled.
     */
    fun showSureCancelDialog(
        activity: AdBaseActivity<*, *>,
        onSure:()->Unit={},
        onCancel:()->Unit={}
    ): Dialog {
        val dialog = Dialog(activity, R.style.hl)
        val binding = SureDialogBinding.inflate(activity.layoutInflater)
        activity.adStartFeed(binding.adContainer)
        // The dialog is dismissed before each callback runs, so a callback can open another dialog
        // without this one still showing.
        binding.sureButton.setOnClickListener {
            dialog.dismiss()
            onSure()
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Same flow as showSureCancelDialog, with its own layout and no ad. The caller must supply
     * both callbacks.
     */
    fun showRefuseConfirmDialog(
        activity: AdBaseActivity<*, *>,
        onSure:()->Unit,
        onCancel:()->Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.hl)
        val binding = RefuseDialogBinding.inflate(activity.layoutInflater)
        binding.sureButton.setOnClickListener {
            dialog.dismiss()
            onSure()
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showTextConfirmDialog(
        activity: Activity,
        title: String?,
        content: String? = null,
        onCompleted: () -> Unit
    ): Dialog {
        // Title and content are filled from the arguments. Only confirm runs onCompleted, and it
        // does so after the dialog is dismissed.
        val dialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.ci, null)
        // 标题
        val tvNewMessage = dialogView.findViewById<TextView>(R.id.aqt)
        // 内容
        val tvContent = dialogView.findViewById<TextView>(R.id.asi)
        val confirm = dialogView.findViewById<TextView>(R.id.awp)
        val cancel = dialogView.findViewById<TextView>(R.id.asb)

        // A null title keeps the layout's default title. Content is always set, so a null content
        // leaves that field empty.
        if (title != null) tvNewMessage.text = title
        tvContent.text = content

        confirm.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

}

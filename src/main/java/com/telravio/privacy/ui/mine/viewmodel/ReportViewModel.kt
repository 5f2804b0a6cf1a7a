/*
 * Drives a report form. It keeps a grid of picked images in LiveData with an add-slot entry at the
 * end, and opens the gallery to add pictures. On submit it checks the typed fields, uploads any
 * pictures to OSS with a temporary token, and then posts the report with the resulting URLs.
 * pickImages and PhotoResultListener grow the list, removeEntry shrinks it, and submit reads its
 * type-0 entries. The screen must set reportTypeIndex before submit passes its checks.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.NaviSettings
import com.quarevel.NetRepository
import com.dramero.base.util.NetworkUtil
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quarevel.PermissionHelper
import com.quarevel.ImageEngineFactory
import com.quarevel.ReportMultiEntity
import com.quarevel.handleErrors
import com.quarevel.onSuccess
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LoadingUtils
import com.dramero.base.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import java.util.Calendar

class ReportViewModel : BaseViewModel<NetRepository>() {

    /**
     * The position in this list is what reportTypeIndex selects, and the chosen string is sent as
     * the report type.
     */
    private val reportTypeList = arrayListOf("政治敏感", "内容低俗", "骚扰广告", "其他")

    /**
     * -1 means no type has been chosen, and submit rejects it. report indexes reportTypeList with
     * this value, so any other value must be 0 to 3.
     */
    var reportTypeIndex: Int = -1

    /**
     * Type 0 entries are picked images with a path. The type 1 entry with a null path is the add
     * slot, which stays last while fewer than four images are held.
     */
    val reportItems: MutableLiveData<List<ReportMultiEntity>> =
        MutableLiveData(arrayListOf(ReportMultiEntity(1, null)))

    /**
     * Sends one report through the repository. On success it shows a thank-you toast and finishes
     * the activity; otherwise the result goes to handleErrors.
     */
    private suspend fun report(
        activity: FragmentActivity,
        reportDesc: String,
        reportConcat: String,
        imgUrl: List<String>? = null
    ) {
        val params = HashMap<String, Any>().apply {
            put("contact", reportConcat)
            put("desc", reportDesc)
            if (!imgUrl.isNullOrEmpty()) {
                // Several URLs are joined into one string with the default comma-and-space
                // separator. With no images this key is left out.
                put("imgUrl", imgUrl.joinToString())
            }
            put("type", reportTypeList[reportTypeIndex])
        }
        val result = repository.doReport(params)
        result.onSuccess {
            ToastUtil.showShort("尊敬的用户，非常感谢您的反馈！我们的客服将在三天内，于工作日9:00-18:30的上班时间联系您，敬请留意。")
            activity.finish()
        }.handleErrors()
    }

    fun pickImages(activity: FragmentActivity) {
        // The gallery is opened from the permission callback, and its results arrive in
        // PhotoResultListener. The limit is four minus the images already held, so with one picked
        // the gallery allows three more.
        PermissionHelper.requestStoragePermission(activity) { granted, _, _ ->
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineFactory.create())
                .setMaxSelectNum(4 - (reportItems.value!!.count { it.itemType == 0 })).forResult(PhotoResultListener(this))
        }
    }

    fun removeEntry(entity: ReportMultiEntity) {
        // Every entry whose path equals the removed one is dropped, so repeated picks of the same
        // file all go at once.
        val newItems = reportItems.value!!.filterNot { it.realPath == entity.realPath }.toMutableList()
        // Restores the add slot once the grid holds fewer than four images. From four images and
        // no slot, removing one leaves three images plus a new slot.
        if (newItems.lastOrNull()?.itemType != 1) newItems.add(ReportMultiEntity(1, null))
        reportItems.value = newItems
    }

    fun submit(activity: FragmentActivity, reportDesc: String, reportConcat: String) {
        if (!NetworkUtil.isConnected()) {
            ToastUtil.showShort("请检查网络")
            return
        }
        if (reportTypeIndex == -1) {
            ToastUtil.showShort("请选择举报类型")
            return
        }
        if (reportDesc.isEmpty()) {
            ToastUtil.showShort("请填写详细描述举报理由")
            return
        }
        // matches() needs the whole string to fit, so this accepts exactly 11 digits: a 1, then 3
        // to 9, then nine more digits.
        val reg = "^1[3-9][0-9]{9}"
        if (!reportConcat.matches(reg.toRegex())) {
            ToastUtil.showShort("请填写正确联系方式")
            return
        }
        // Taken before launching, so later grid edits, which replace the list, don't change what
        // gets uploaded.
        val images = reportItems.value!!.filter { it.itemType == 0 }
        // Any exception in the coroutine shows a failure toast and closes the loading dialog.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            run {
                ToastUtil.showShort("提交失败")
                LoadingUtils.closeDialog()
            }


        }) {
            // With no images, no token or upload is needed and no loading dialog is shown.
            if (images.isEmpty()) {
                report(activity, reportDesc, reportConcat)
                return@launch
            }
            LoadingUtils.showLoadingDialog(activity, "提交中...")
            // The token is requested with empty parameters, and its fields feed each OSS client
            // built below.
            val result = repository.getOssToken(HashMap())
            result.onSuccess { tokenBean ->
                // Upload every picked image to OSS and collect the resulting URLs
                val url = images.asFlow().map {
                    // Missing token fields fall back to empty strings here instead of failing.
                    val endPoint = tokenBean.endpoint ?: ""
                    val accessKeyId = tokenBean.accessKeyId ?: ""
                    val accessKeySecret = tokenBean.accessKeySecret ?: ""
                    val securityToken = tokenBean.securityToken ?: ""
                    val ossCredentials = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                    val ossClient = OSSClient(activity, endPoint, ossCredentials)
                    val cityCode = NaviSettings.INSTANCE.gaodeCityCode
                    val currentTime = Calendar.getInstance().timeInMillis
                    // The key joins the city code and the current time in milliseconds, so city C
                    // at time T gives ddjz/C_report_T.jpg.
                    val keyTime = "ddjz/" + cityCode + "_report_" + currentTime + ".jpg"
                    ossClient.putObject(
                        PutObjectRequest(
                            tokenBean.bucketName,
                            keyTime,
                            it.realPath!!
                        )
                    )
                    (tokenBean.cname ?: "") + "/" + keyTime
                    // The uploads block, so they run on the IO threads; the dialog and the toasts
                    // stay on the main thread.
                }.flowOn(Dispatchers.IO).toList()
                // toList waits for every upload, so the report is sent only after all URLs (cname,
                // slash, key) are collected in the order of the picked images.
                report(activity, reportDesc, reportConcat, url)
            }.handleErrors()
        }.invokeOnCompletion { LoadingUtils.closeDialog() }
    }

    /**
     * Receives gallery picks and merges them into the view model's reportItems.
     */
    class PhotoResultListener(private val viewModel: ReportViewModel) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // New picks go in front of the existing entries, so the add slot stays last. A null or
            // empty result leaves the grid unchanged.
            result?.map { ReportMultiEntity(0, it.realPath) }?.toMutableList()?.let {
                if (it.isNotEmpty()) {
                    it.addAll(viewModel.reportItems.value!!)
                    // Five entries means four images plus the slot, so the slot is dropped. For
                    // example, three images and the slot plus one pick make five, leaving four
                    // images.
                    if (it.size >= 5) {
                        it.removeIf { it2 -> it2.itemType == 1 }
                    }
                    viewModel.reportItems.value = it
                }
            }
        }

        /**
         * Cancelling the gallery leaves the grid as it was.
         */
        override fun onCancel() {
        }

    }
}

package com.telravio.privacy.ui.uninstall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dramero.base.base.BaseViewModel
import com.quarevel.ActivityUninstallReasonBinding
import com.quarevel.R
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.ui.main.MainActivity

/**
 * Reached from the uninstall shortcut (through the splash): the user may keep the app, going on to
 * the main screen, or go on to the system's uninstall for this app.
 */
class UninstallReasonActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityUninstallReasonBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_uninstall_reason

    override fun initDataObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.keepButton.setOnClickListener {
            // Finishes, so back from the main screen does not return here.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        mDataBinding.uninstallButton.setOnClickListener {
            // ACTION_DELETE with a package: URI asks the system to uninstall this app. The screen
            // finishes whether or not the user confirms there.
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")))
            finish()
        }
    }
}

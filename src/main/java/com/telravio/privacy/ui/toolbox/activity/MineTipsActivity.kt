/*
 * Screen that shows one of four passenger-etiquette texts, chosen by the int "type" extra, with a
 * feed ad placed in the layout's ad container. The companion launcher writes "type", and initView
 * reads it back before selecting the text, so the extra must be set when the screen is created.
 */
package com.telravio.privacy.ui.toolbox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quarevel.ActivityMineTipsBinding
import com.quarevel.R
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel

class MineTipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityMineTipsBinding>() {
    var type = 0


    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A launch without "type" reads as 0 and shows the first text.
        type = intent.getIntExtra("type", 0)
        adStartFeed(mDataBinding.adContainer)
        // The launcher never puts "title", so the default applies unless a caller builds its own
        // Intent with that extra.
        mDataBinding.toolbar.title.text = intent.getStringExtra("title") ?: "文明礼仪类"

        mDataBinding.toolbar.back.setOnClickListener { onBackClicked(it) }

        // Only 0, 1 and 2 have their own text. Any other value, such as 3 or -1, falls through to
        // the else branch.
        mDataBinding.tipsText.text = when (type) {
            0 -> "遵守秩序 ：文明排队，有序等候，先下后上，杜绝拥挤抢上抢下，耐心等待上车或 下车，避免因争抢座位、挤撞他人等引发不愉快甚至危险的情况。\n\n主动让座 ：看到老弱病残孕及怀抱婴儿的乘客，应主动让出座位，弘扬尊老爱幼、关爱弱势群体的传统美德。\n\n保持安静 ：避免在车厢内大声喧哗、嬉戏、打闹，使用电子设备时，应佩戴耳机，将音量调至合适大小，以免干扰他人，同时将手机调至静音或震动模式，避免来电铃声影响周围乘客。"
            1 -> "注意车门安全 ：候车时站在黄线外，车到站黄灯闪烁时，不要强行冲门，等车门完全打开后再上车，避免被车门夹伤，车门关闭时，切勿用手、脚或物品阻挡车门关闭。\n\n不携带危险物品 ：禁止携带易燃、易爆、有毒、有腐蚀性、有放射性等危险物品及其他违禁品、管制物品上车，以免对自身和他人的生命安全造成威胁。\n\n不将身体伸出窗外 ：车辆行驶过程中，不要将头、手等身体任何部位伸出窗外，以免被对面来车、路边树木等刮伤。"
            2 -> "紧急情况处理 ：如遇突发事件，如有人在车上突发疾病、出现纠纷或发现可疑物品等，应保持冷静，及时按下紧急按钮或使用紧急通信设备通知司机或乘务人员，听从工作人员指挥，协助处理，非紧急情况下，不得擅自动用紧急或安全应急装置。\n\n特殊人群乘车 ：精神病患者、学龄前儿童、醉酒者应在其监护人或健康成年人陪同下乘车，防止因自身行为异常而引发意外。\n\n行李物品携带 ：乘客可免费携带总重量不超过一定限额的行李物品，如杭州规定总重量不超过 15 千克或体积不超过 0.064 立方米或占地面积不超过 0.25 平方米，超过限额的行李物品需按规定支付相应倍数的车费，重量超过 50 千克或体积超过 0.125 立方米或占地面积超过 1 平方米或长度超过 2 米的行李物品不得携带乘车，婴儿车、残疾人使用的轮椅、导盲杖等必要扶助工具不受该限制。"
            else -> "关注站点信息 ：在乘车过程中，应仔细留意车辆的站点信息和广播提示，提前做好下车准备，以免坐过站。\n\n爱护公共设施 ：车厢内的设施设备是公共资源，乘客应自觉爱护，如有损坏需照价赔偿。\n\n文明使用厕所 ：乘坐火车时，应文明使用厕所，保持厕所清洁卫生，不要在厕所内乱扔垃圾、乱涂乱画，使用后及时冲洗，节约用水。"
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.activity_mine_tips

    companion object {
        fun startActivity(type: Int, context: Context) {
            val intent = Intent(context, MineTipsActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}

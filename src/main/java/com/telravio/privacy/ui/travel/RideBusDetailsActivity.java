/*
 * Shows one of three fixed, hard-coded transit help articles, picked by the integer "travelType"
 * intent extra. initView reads that extra, wires the header's back button, writes the matching
 * title into the toolbar and the article into the body text, then calls lazyLoadData. The layout
 * comes from getLayoutId, and every view is reached through the binding returned by
 * getMDataBinding. statusBarView hands the header's status-bar view back to its caller.
 */
package com.telravio.privacy.ui.travel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.quarevel.ShapeLayoutBinding;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;

/**
 * No view model of its own is used, so the type argument is left as a wildcard.
 */
public final class RideBusDetailsActivity extends AdBaseActivity<BaseViewModel<?>, ShapeLayoutBinding> {
    @Override
    protected int getLayoutId() {
        // Returns the layout resource id rather than inflating it, so the inflating caller owns
        // the resulting views.
        return R.layout.activity_ridebus_details;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra falls back to 0, so an intent without "travelType" shows the first
        // article.
        int travelType = getIntent().getIntExtra("travelType", 0);
        ShapeLayoutBinding binding = getMDataBinding();
        // The lambda passes the activity explicitly, so the static onBackClick can finish it.
        binding.headerBinding.backView.setOnClickListener(v -> onBackClick(this, v));
        // Only 0, 1 and 2 have cases; any other value, such as 5, matches nothing and leaves the
        // title and body as the layout defines them.
        switch (travelType) {
            case 0:
                binding.headerBinding.toolbarTitle.setText("微信怎么乘地铁");
                // The article is one string literal with "\n" line breaks, so editing it means
                // editing this literal.
                binding.titleText.setText("在快节奏的现代生活中，利用手机应用简化日常出行已成为趋势。微信，这一集社交、支付等多功能于一体的超级APP，也悄然加入了地铁支付的行列，让乘客享受更加便捷的出行体验。那么，微信如何刷地铁呢？以下几点将为您详细解答。\n\n**一、绑定支付账户**\n\n首先，确保您的微信账户已绑定有效的支付方式，如银行卡、零钱或微信支付分等。这是使用微信刷地铁的前提，确保支付顺畅无阻。\n\n**二、开通乘车码服务**\n\n1. 打开微信，点击右下角的“我”，进入“服务”或“支付”页面。\n\n2. 在服务或支付页面中，寻找并点击“交通出行”或类似选项，部分城市可能直接在支付页面下方显示地铁乘车码入口。\n\n3. 进入交通出行页面后，选择所在城市的地铁乘车码服务进行开通。根据提示完成身份验证和支付设置。\n\n**三、使用乘车码进站**\n\n1. 开通成功后，在微信首页下拉，即可快速找到地铁乘车码小程序入口，或直接在服务/支付页面中找到乘车码。\n\n2. 靠近地铁站的闸机扫码区域，将手机屏幕上的乘车码对准扫描口，听到“滴”的一声后，闸机自动开启，即可进站乘车。\n\n3. 出站时同样操作，系统会自动根据行程计算费用并从绑定的支付账户中扣款。\n\n**四、注意事项**\n\n- 确保手机电量充足，避免因电量耗尽而无法使用乘车码。\n\n- 乘车码仅限本人使用，请勿转借他人，以免发生不必要的麻烦。\n\n- 如遇网络不畅或系统故障，可尝试重启手机或联系地铁工作人员寻求帮助。\n\n通过以上步骤，您就可以轻松使用微信刷地铁了。这一便捷功能不仅减少了携带现金或实体卡的麻烦，还大大提高了出行效率，是现代都市人不可或缺的出行助手。");
                break;
            case 1:
                binding.headerBinding.toolbarTitle.setText("NFC怎么刷公交地铁");
                // Built by joining literals with "+", each line ending in "\n", so every section
                // heading and paragraph starts on a new line.
                binding.titleText.setText("NFC公交卡是一种新型的公交支付方式，它利用近距离无线通信技术（Near Field Communication，NFC），让用户能够在手机等设备上实现公交卡的功能。以下是关于如何使用NFC公交卡的详细步骤和注意事项。\n" +
                        "### 一、检查手机支持NFC功能\n" +
                        "首先，请确保你的手机支持NFC功能。目前，苹果手机自iPhone6s以后的所有机型都支持，而安卓阵营中，一般来说，2000元以上的中高端机型会带这个功能。具体可以在手机的设置、通讯相关的菜单里查看是否有NFC选项。\n" +
                        "### 二、安装公交卡应用\n" +
                        "在很多城市，你需要下载并安装相关的公交卡应用程序，这个应用程序通常由公交系统提供。例如，在华为手机上，你可以打开自带的钱包APP，找到公交卡选项。\n" +
                        "### 三、注册或登录\n" +
                        "打开应用程序后，你可能需要创建账户或登录现有账户。这一步是为了确保你的支付信息和公交卡信息能够安全地保存在系统中。\n" +
                        "### 四、绑定支付方式\n" +
                        "有些公交卡应用程序允许你将支付方式与应用绑定，以便充值和支付公交票价。你可以选择银行卡、支付宝、微信支付等支付方式。\n" +
                        "### 五、充值公交卡\n" +
                        "使用应用程序的充值功能，将一定金额的钱存入公交卡账户中。这通常可以通过应用程序中的充值选项来完成，你可以选择不同的充值金额。\n" +
                        "### 六、启用NFC功能\n" +
                        "打开手机的NFC功能，并确保手机屏幕解锁以便进行交易。\n" +
                        "### 七、刷手机\n" +
                        "在乘坐公交车或地铁时，将启用了NFC的手机靠近刷卡设备。通常，这些设备会有NFC标志或图标。确保手机的NFC天线与设备的NFC读取器靠近，然后等待几秒钟。\n" +
                        "### 八、确认支付\n" +
                        "在刷卡成功后，公交卡应用程序通常会显示支付成功的信息。有些应用程序还会发送交易确认通知。\n" +
                        "### 九、注意事项\n" +
                        "- NFC公交卡已经在多个城市和国家得到广泛应用，但一些四五线小城市可能还不支持。\n" +
                        "- 刷卡时，由于各手机品牌不同，天线位置和天线的大小也不同，所以刷卡姿势略有不同。\n" +
                        "- 在大型拥挤的公共场所，例如公交车、地铁或火车站等地方，尽量避免使用NFC功能，以减少可能的数据窃取风险。\n" +
                        "通过以上步骤，你就可以轻松地使用NFC公交卡进行支付了。");
                break;
            case 2:
                binding.headerBinding.toolbarTitle.setText("文明乘车倡议书");
                // Same joined-literal form; the first line serves as the article's own heading
                // above the paragraphs.
                binding.titleText.setText("文明乘车行为规范倡议书\n" +
                        "公交车，这一我们日常出行的重要工具，不仅承载着便捷与高效，更是展现市民文明素养与城市文明风貌的重要载体。为了共同营造一个安全、有序且文明的乘车环境，我们特向全县的市民朋友们以及在校学生们发出如下倡议：\n" +
                        "请在公交车靠边停车后，于站台有序候车，避免进入马路，以确保通行安全。\n" +
                        "待公交车完全停稳，再依次从前门有序上车，切勿拥挤或加塞，保障乘车秩序。\n" +
                        "上车后，请及时投币或刷卡，并向后车厢移动。同时，主动为老、弱、病、残、孕、幼及抱小孩的乘客让座，共同营造宽容礼让的乘车氛围。\n" +
                        "尊重并听从司乘人员的安全提醒与管理，切勿在车厢内追逐打闹、攀爬或做出其他危险动作。同时，请保持车厢整洁，不得向窗外抛掷杂物。\n" +
                        "车辆到站时，请已下车的乘客及时让开通道，未下车的乘客请向后门疏导，待车辆停稳后，再有序从后门下车。同时，主动协助行动不便的乘客上下车。\n" +
                        "让我们携手文明出行，共同为建设文明桂阳贡献力量。");
                break;
        }
        // Runs after the text is set, whatever the case; the method body is currently empty.
        lazyLoadData();
    }

    /**
     * Throws NullPointerException if given a null activity; otherwise closing the activity ends
     * this screen.
     */
    private static final void onBackClick(RideBusDetailsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Left empty because the screen shows only fixed text and observes no data.
     */
    @Override
    protected void initDataObserver() {
    }

    public final void lazyLoadData() {
    }

    @Override
    public View statusBarView() {
        View toolbarView = getMDataBinding().headerBinding.vStatusBar;
        // Throws NullPointerException, carrying that message, if the binding holds no status-bar
        // view.
        Intrinsics.checkNotNullExpressionValue(toolbarView, "mDataBinding.toolbar.vStatusBar");
        return toolbarView;
    }
}

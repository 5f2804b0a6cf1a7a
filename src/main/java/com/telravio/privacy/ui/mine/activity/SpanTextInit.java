/*
 * Stateless Function1 that fills a SpannableStringBuilder with a fixed explanatory text about
 * satellite positioning methods and their error sources. NavigationTipsActivity passes INSTANCE to
 * SpanBuilder.build, which calls invoke with the builder; invoke casts the argument and delegates
 * to apply, which appends the text.
 */
package com.telravio.privacy.ui.mine.activity;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quarevel.SpanBuilder;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class SpanTextInit extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SpanTextInit INSTANCE = new SpanTextInit();

    SpanTextInit() {
        // Arity 1 matches Function1's single argument.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a SpannableStringBuilder; any other type throws ClassCastException.
        this.apply((SpannableStringBuilder) p1);
        return Unit.INSTANCE;
    }

    public final void apply(SpannableStringBuilder span) {
        // Throws at once if the builder is null; the parameter name matches the receiver of a
        // Kotlin extension lambda.
        Intrinsics.checkNotNullParameter(span, "$this$span");
        // The text is appended unstyled.
        SpanBuilder.appendText(span, "卫星导航按测量导航参数的几何定位原理分为测角、时间测距、多普勒测速和组合法等系统，其中测角法和组合法因精度较低等原因没有实际应用。①多普勒测速定位:“子午仪”卫星导航系统采取这种方法。用户定位设备根据从导航卫星上接收到的信号频率与卫星上发送的信号频率之间的多普勒频移测得多普勒频移曲线，根据这个曲线和卫星轨道参数即可算出用户的位置\n\n②时间测距导航定位：“导航星”全球定位系统采用这种体制。用户接收设备精确测量由系统中 不在同一平面的4颗卫星(为保证结果独一，4颗卫星不能在同一平面)发来信号的传播时间，然后完成一组包括 4个方程式的模型数学运算，就可算出用户位置的三维坐标以及用户钟与系统时间的误差。\n\n用户利用导航卫星所测得的自身地理位置坐标与其真实的地理位置坐标之差称定位误差，它是卫星导航系统最重要的性能指标。定位精度主要决定于轨道预报精度、导航参数测量精度及其几何放大系数和用户动态特性测量精度。轨道预报精度主要受地球引力场模型影响和其他轨道摄动力影响；导航参数测量精度主要受卫星和用户设备性能、信号在电离层、对流层折射和多路径等误差因素影响，它的几何放大系数由定位期间卫星与用户位置之间的几何关系图形决定；用户的动态特性测量精度是指用户在定位期间的航向、航速和天线高度测量精度。");
    }
}

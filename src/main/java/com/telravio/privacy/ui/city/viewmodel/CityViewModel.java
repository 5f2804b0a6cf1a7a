/*
 * Supplies a region picker with an in-memory, two-level list of region names that is complete once
 * the object exists, with no loading step or call order to follow. All of the data sits in one
 * field initializer. The only getter hands that same list to callers. The list has 31 top-level
 * entries. Of these, 27 carry a nested list of subordinate names and four carry none. The order of
 * entries in the source is the order callers see, so moving a line here changes the index at which
 * that name is found.
 */
package com.telravio.privacy.ui.city.viewmodel;

import com.dramero.base.base.BaseRepository;
import kotlin.collections.CollectionsKt;
import com.dramero.base.base.BaseViewModel;

import java.util.ArrayList;

/**
 * Holds a fixed two-level tree of region names for the city picker. It never loads or changes data
 * through the BaseRepository type parameter. Every instance builds its own tree when it is
 * constructed.
 */
public final class CityViewModel extends BaseViewModel<BaseRepository> {

    /**
     * Built from nested Kotlin arrayListOf calls. Each call returns a new mutable ArrayList that
     * holds its arguments in the order given, so the tree's order is exactly the order of this
     * literal. At the top level, index 0 is 北京市, index 2 is 河北省 and index 30 is 新疆维吾尔自治区. The
     * entries 北京市, 天津市, 上海市 and 重庆市 pass null rather than an empty list as their second argument.
     * Every nested entry also passes null, which keeps the tree at two levels. As a worked case,
     * 河北省 has 11 children, so 石家庄市 sits at child index 0 and 衡水市 at child index 10.
     */
    private final ArrayList<CityModel> cities = CollectionsKt.arrayListOf(
            new CityModel("北京市", null),
            new CityModel("天津市", null),
            new CityModel("河北省", CollectionsKt.arrayListOf(
                    new CityModel("石家庄市", null),
                    new CityModel("唐山市", null),
                    new CityModel("秦皇岛市", null),
                    new CityModel("邯郸市", null),
                    new CityModel("邢台市", null),
                    new CityModel("保定市", null),
                    new CityModel("张家口市", null),
                    new CityModel("承德市", null),
                    new CityModel("沧州市", null),
                    new CityModel("廊坊市", null),
                    new CityModel("衡水市", null)
            )),
            new CityModel("山西省", CollectionsKt.arrayListOf(
                    new CityModel("太原市", null),
                    new CityModel("大同市", null),
                    new CityModel("阳泉市", null),
                    new CityModel("长治市", null),
                    new CityModel("晋城市", null),
                    new CityModel("朔州市", null),
                    new CityModel("晋中市", null),
                    new CityModel("运城市", null),
                    new CityModel("忻州市", null),
                    new CityModel("临汾市", null),
                    new CityModel("吕梁市", null)
            )),
            new CityModel("内蒙古自治区", CollectionsKt.arrayListOf(
                    new CityModel("呼和浩特市", null),
                    new CityModel("包头市", null),
                    new CityModel("乌海市", null),
                    new CityModel("赤峰市", null),
                    new CityModel("通辽市", null),
                    new CityModel("鄂尔多斯市", null),
                    new CityModel("呼伦贝尔市", null),
                    new CityModel("巴彦淖尔市", null),
                    new CityModel("乌兰察布市", null),
                    new CityModel("兴安盟", null),
                    new CityModel("锡林郭勒盟", null),
                    new CityModel("阿拉善盟", null)
            )),
            new CityModel("辽宁省", CollectionsKt.arrayListOf(
                    new CityModel("沈阳市", null),
                    new CityModel("大连市", null),
                    new CityModel("鞍山市", null),
                    new CityModel("抚顺市", null),
                    new CityModel("本溪市", null),
                    new CityModel("丹东市", null),
                    new CityModel("锦州市", null),
                    new CityModel("营口市", null),
                    new CityModel("阜新市", null),
                    new CityModel("辽阳市", null),
                    new CityModel("盘锦市", null),
                    new CityModel("铁岭市", null),
                    new CityModel("朝阳市", null),
                    new CityModel("葫芦岛市", null)
            )),
            new CityModel("吉林省", CollectionsKt.arrayListOf(
                    new CityModel("长春市", null),
                    new CityModel("吉林市", null),
                    new CityModel("四平市", null),
                    new CityModel("辽源市", null),
                    new CityModel("通化市", null),
                    new CityModel("白山市", null),
                    new CityModel("松原市", null),
                    new CityModel("白城市", null),
                    new CityModel("延边朝鲜族自治州", null)
            )),
            new CityModel("黑龙江省", CollectionsKt.arrayListOf(
                    new CityModel("哈尔滨市", null),
                    new CityModel("齐齐哈尔市", null),
                    new CityModel("鸡西市", null),
                    new CityModel("鹤岗市", null),
                    new CityModel("双鸭山市", null),
                    new CityModel("大庆市", null),
                    new CityModel("伊春市", null),
                    new CityModel("佳木斯市", null),
                    new CityModel("七台河市", null),
                    new CityModel("牡丹江市", null),
                    new CityModel("黑河市", null),
                    new CityModel("绥化市", null),
                    new CityModel("大兴安岭地区", null)
            )),
            new CityModel("上海市", null),
            new CityModel("江苏省", CollectionsKt.arrayListOf(
                    new CityModel("南京市", null),
                    new CityModel("无锡市", null),
                    new CityModel("徐州市", null),
                    new CityModel("常州市", null),
                    new CityModel("苏州市", null),
                    new CityModel("南通市", null),
                    new CityModel("连云港市", null),
                    new CityModel("淮安市", null),
                    new CityModel("盐城市", null),
                    new CityModel("扬州市", null),
                    new CityModel("镇江市", null),
                    new CityModel("泰州市", null),
                    new CityModel("宿迁市", null)
            )),
            new CityModel("浙江省", CollectionsKt.arrayListOf(
                    new CityModel("杭州市", null),
                    new CityModel("宁波市", null),
                    new CityModel("温州市", null),
                    new CityModel("嘉兴市", null),
                    new CityModel("湖州市", null),
                    new CityModel("绍兴市", null),
                    new CityModel("金华市", null),
                    new CityModel("衢州市", null),
                    new CityModel("舟山市", null),
                    new CityModel("台州市", null),
                    new CityModel("丽水市", null)
            )),
            new CityModel("安徽省", CollectionsKt.arrayListOf(
                    new CityModel("合肥市", null),
                    new CityModel("蚌埠市", null),
                    new CityModel("淮南市", null),
                    new CityModel("马鞍山市", null),
                    new CityModel("淮北市", null),
                    new CityModel("铜陵市", null),
                    new CityModel("安庆市", null),
                    new CityModel("黄山市", null),
                    new CityModel("滁州市", null),
                    new CityModel("阜阳市", null),
                    new CityModel("宿州市", null),
                    new CityModel("六安市", null),
                    new CityModel("亳州市", null),
                    new CityModel("池州市", null),
                    new CityModel("宣城市", null)
            )),
            new CityModel("福建省", CollectionsKt.arrayListOf(
                    new CityModel("福州市", null),
                    new CityModel("厦门市", null),
                    new CityModel("莆田市", null),
                    new CityModel("三明市", null),
                    new CityModel("泉州市", null),
                    new CityModel("漳州市", null),
                    new CityModel("南平市", null),
                    new CityModel("龙岩市", null),
                    new CityModel("宁德市", null)
            )),
            new CityModel("江西省", CollectionsKt.arrayListOf(
                    new CityModel("南昌市", null),
                    new CityModel("景德镇市", null),
                    new CityModel("萍乡市", null),
                    new CityModel("九江市", null),
                    new CityModel("新余市", null),
                    new CityModel("鹰潭市", null),
                    new CityModel("赣州市", null),
                    new CityModel("吉安市", null),
                    new CityModel("宜春市", null),
                    new CityModel("抚州市", null),
                    new CityModel("上饶市", null)
            )),
            new CityModel("山东省", CollectionsKt.arrayListOf(
                    new CityModel("济南市", null),
                    new CityModel("青岛市", null),
                    new CityModel("淄博市", null),
                    new CityModel("枣庄市", null),
                    new CityModel("东营市", null),
                    new CityModel("烟台市", null),
                    new CityModel("潍坊市", null),
                    new CityModel("济宁市", null),
                    new CityModel("泰安市", null),
                    new CityModel("威海市", null),
                    new CityModel("日照市", null),
                    new CityModel("临沂市", null),
                    new CityModel("德州市", null),
                    new CityModel("聊城市", null),
                    new CityModel("滨州市", null),
                    new CityModel("菏泽市", null)
            )),
            new CityModel("河南省", CollectionsKt.arrayListOf(
                    new CityModel("郑州市", null),
                    new CityModel("开封市", null),
                    new CityModel("洛阳市", null),
                    new CityModel("平顶山市", null),
                    new CityModel("安阳市", null),
                    new CityModel("鹤壁市", null),
                    new CityModel("新乡市", null),
                    new CityModel("焦作市", null),
                    new CityModel("濮阳市", null),
                    new CityModel("许昌市", null),
                    new CityModel("漯河市", null),
                    new CityModel("三门峡市", null),
                    new CityModel("商丘市", null),
                    new CityModel("周口市", null),
                    new CityModel("驻马店市", null),
                    new CityModel("南阳市", null),
                    new CityModel("信阳市", null)
            )),
            new CityModel("湖北省", CollectionsKt.arrayListOf(
                    new CityModel("武汉市", null),
                    new CityModel("黄石市", null),
                    new CityModel("十堰市", null),
                    new CityModel("宜昌市", null),
                    new CityModel("襄阳市", null),
                    new CityModel("鄂州市", null),
                    new CityModel("荆门市", null),
                    new CityModel("孝感市", null),
                    new CityModel("荆州市", null),
                    new CityModel("黄冈市", null),
                    new CityModel("咸宁市", null),
                    new CityModel("随州市", null),
                    new CityModel("恩施土家族苗族自治州", null)
            )),
            new CityModel("湖南省", CollectionsKt.arrayListOf(
                    new CityModel("长沙市", null),
                    new CityModel("株洲市", null),
                    new CityModel("湘潭市", null),
                    new CityModel("衡阳市", null),
                    new CityModel("邵阳市", null),
                    new CityModel("岳阳市", null),
                    new CityModel("常德市", null),
                    new CityModel("张家界市", null),
                    new CityModel("益阳市", null),
                    new CityModel("郴州市", null),
                    new CityModel("永州市", null),
                    new CityModel("怀化市", null),
                    new CityModel("娄底市", null),
                    new CityModel("湘西土家族苗族自治州", null)
            )),
            new CityModel("广东省", CollectionsKt.arrayListOf(
                    new CityModel("广州市", null),
                    new CityModel("韶关市", null),
                    new CityModel("深圳市", null),
                    new CityModel("珠海市", null),
                    new CityModel("汕头市", null),
                    new CityModel("佛山市", null),
                    new CityModel("江门市", null),
                    new CityModel("湛江市", null),
                    new CityModel("茂名市", null),
                    new CityModel("肇庆市", null),
                    new CityModel("惠州市", null),
                    new CityModel("梅州市", null),
                    new CityModel("汕尾市", null),
                    new CityModel("河源市", null),
                    new CityModel("阳江市", null),
                    new CityModel("清远市", null),
                    new CityModel("东莞市", null),
                    new CityModel("中山市", null),
                    new CityModel("潮州市", null),
                    new CityModel("揭阳市", null),
                    new CityModel("云浮市", null)
            )),
            new CityModel("广西壮族自治区", CollectionsKt.arrayListOf(
                    new CityModel("南宁市", null),
                    new CityModel("柳州市", null),
                    new CityModel("桂林市", null),
                    new CityModel("梧州市", null),
                    new CityModel("北海市", null),
                    new CityModel("防城港市", null),
                    new CityModel("钦州市", null),
                    new CityModel("贵港市", null),
                    new CityModel("玉林市", null),
                    new CityModel("百色市", null),
                    new CityModel("贺州市", null),
                    new CityModel("河池市", null),
                    new CityModel("来宾市", null),
                    new CityModel("崇左市", null)
            )),
            new CityModel("海南省", CollectionsKt.arrayListOf(
                    new CityModel("海口市", null),
                    new CityModel("三亚市", null),
                    new CityModel("三沙市", null),
                    new CityModel("儋州市", null)
            )),
            new CityModel("重庆市", null),
            new CityModel("四川省", CollectionsKt.arrayListOf(
                    new CityModel("成都市", null),
                    new CityModel("自贡市", null),
                    new CityModel("攀枝花市", null),
                    new CityModel("泸州市", null),
                    new CityModel("德阳市", null),
                    new CityModel("绵阳市", null),
                    new CityModel("广元市", null),
                    new CityModel("遂宁市", null),
                    new CityModel("内江市", null),
                    new CityModel("乐山市", null),
                    new CityModel("南充市", null),
                    new CityModel("眉山市", null),
                    new CityModel("宜宾市", null),
                    new CityModel("广安市", null),
                    new CityModel("达州市", null),
                    new CityModel("雅安市", null),
                    new CityModel("巴中市", null),
                    new CityModel("资阳市", null),
                    new CityModel("阿坝藏族羌族自治州", null),
                    new CityModel("甘孜藏族自治州", null),
                    new CityModel("凉山彝族自治州", null)
            )),
            new CityModel("贵州省", CollectionsKt.arrayListOf(
                    new CityModel("贵阳市", null),
                    new CityModel("六盘水市", null),
                    new CityModel("遵义市", null),
                    new CityModel("安顺市", null),
                    new CityModel("毕节市", null),
                    new CityModel("铜仁市", null),
                    new CityModel("黔西南布依族苗族自治州", null),
                    new CityModel("黔东南苗族侗族自治州", null),
                    new CityModel("黔南布依族苗族自治州", null)
            )),
            new CityModel("云南省", CollectionsKt.arrayListOf(
                    new CityModel("昆明市", null),
                    new CityModel("曲靖市", null),
                    new CityModel("玉溪市", null),
                    new CityModel("保山市", null),
                    new CityModel("昭通市", null),
                    new CityModel("丽江市", null),
                    new CityModel("普洱市", null),
                    new CityModel("临沧市", null),
                    new CityModel("楚雄彝族自治州", null),
                    new CityModel("红河哈尼族彝族自治州", null),
                    new CityModel("文山壮族苗族自治州", null),
                    new CityModel("西双版纳傣族自治州", null),
                    new CityModel("大理白族自治州", null),
                    new CityModel("德宏傣族景颇族自治州", null),
                    new CityModel("怒江傈僳族自治州", null),
                    new CityModel("迪庆藏族自治州", null)
            )),
            new CityModel("西藏自治区", CollectionsKt.arrayListOf(
                    new CityModel("拉萨市", null),
                    new CityModel("日喀则市", null),
                    new CityModel("昌都市", null),
                    new CityModel("林芝市", null),
                    new CityModel("山南市", null),
                    new CityModel("那曲市", null),
                    new CityModel("阿里地区", null)
            )),
            new CityModel("陕西省", CollectionsKt.arrayListOf(
                    new CityModel("西安市", null),
                    new CityModel("铜川市", null),
                    new CityModel("宝鸡市", null),
                    new CityModel("咸阳市", null),
                    new CityModel("渭南市", null),
                    new CityModel("延安市", null),
                    new CityModel("汉中市", null),
                    new CityModel("榆林市", null),
                    new CityModel("安康市", null),
                    new CityModel("商洛市", null)
            )),
            new CityModel("甘肃省", CollectionsKt.arrayListOf(
                    new CityModel("兰州市", null),
                    new CityModel("嘉峪关市", null),
                    new CityModel("金昌市", null),
                    new CityModel("白银市", null),
                    new CityModel("天水市", null),
                    new CityModel("武威市", null),
                    new CityModel("张掖市", null),
                    new CityModel("平凉市", null),
                    new CityModel("酒泉市", null),
                    new CityModel("庆阳市", null),
                    new CityModel("定西市", null),
                    new CityModel("陇南市", null),
                    new CityModel("临夏回族自治州", null),
                    new CityModel("甘南藏族自治州", null)
            )),
            new CityModel("青海省", CollectionsKt.arrayListOf(
                    new CityModel("西宁市", null),
                    new CityModel("海东市", null),
                    new CityModel("海北藏族自治州", null),
                    new CityModel("黄南藏族自治州", null),
                    new CityModel("海南藏族自治州", null),
                    new CityModel("果洛藏族自治州", null),
                    new CityModel("玉树藏族自治州", null),
                    new CityModel("海西蒙古族藏族自治州", null)
            )),
            new CityModel("宁夏回族自治区", CollectionsKt.arrayListOf(
                    new CityModel("银川市", null),
                    new CityModel("石嘴山市", null),
                    new CityModel("吴忠市", null),
                    new CityModel("固原市", null),
                    new CityModel("中卫市", null)
            )),
            new CityModel("新疆维吾尔自治区", CollectionsKt.arrayListOf(
                    new CityModel("乌鲁木齐市", null),
                    new CityModel("克拉玛依市", null),
                    new CityModel("吐鲁番市", null),
                    new CityModel("哈密市", null),
                    new CityModel("昌吉回族自治州", null),
                    new CityModel("博尔塔拉蒙古自治州", null),
                    new CityModel("巴音郭楞蒙古自治州", null),
                    new CityModel("阿克苏地区", null),
                    new CityModel("克孜勒苏柯尔克孜自治州", null),
                    new CityModel("喀什地区", null),
                    new CityModel("和田地区", null),
                    new CityModel("伊犁哈萨克自治州", null),
                    new CityModel("塔城地区", null),
                    new CityModel("阿勒泰地区", null)
            ))
    );

    /**
     * Gives back the list stored in the field, so every call on one instance returns the same list
     * object. The field is final and is assigned during construction from arrayListOf, which does
     * not return null, so this method never returns null and never returns a list that is still
     * being built. Child list sizes vary by entry. They range from 4 under 海南省 up to 21 under both
     * 广东省 and 四川省, so a caller that indexes into a child list must check its size rather than
     * assume a fixed length.
     */
    public final ArrayList<CityModel> getCities() {
        // No copy is made. Adding, removing or reordering entries through the returned reference
        // changes what every later caller of this instance sees. This includes changes made inside
        // a nested child list, since those are mutable ArrayLists as well. Other instances are not
        // affected, because each one holds a tree built by its own field initializer.
        return cities;
    }
}

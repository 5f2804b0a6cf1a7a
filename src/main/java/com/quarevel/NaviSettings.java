/*
 * Persists user and navigation settings in MMKV through MMKVUtil. The login and member records are
 * stored as Gson JSON, and cities, saved places, search history, a device id and per-permission
 * flags are stored as plain strings or booleans. Login state is worked out on each call by
 * re-reading and parsing the stored LoginInfo JSON, so getToken, isLoggedIn and getDisplayName see
 * the latest saveLoginInfo or clearLoginInfo. Plain getters pass a fallback to MMKVUtil.get for
 * keys that were never written.
 */
package com.quarevel;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import com.dramero.base.util.LogUtil;
import com.dramero.base.util.MMKVUtil;
import com.didichuxing.doraemonkit.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telravio.privacy.event.LoginSuccessEvent;
import com.telravio.privacy.repository.bean.LoginInfoModel;
import com.telravio.privacy.repository.bean.MemberInfo;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

public final class NaviSettings {
   public static final NaviSettings INSTANCE = new NaviSettings();

   private NaviSettings() {
   }

   /**
    * With nothing saved, the "{}" default parses to a model whose token is null, so "" is
    * returned. A parse failure also gives "".
    */
   public final String getToken() {
      LoginInfoModel model = this.readLoginInfo();
      if (model != null) {
         String token = model.getToken();
         if (token != null) {
            return token;
         }
      }

      return "";
   }

   public final void saveLoginInfo(LoginInfoModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      MMKVUtil util = MMKVUtil.INSTANCE;
      String json = GsonUtils.getGson().toJson(model);
      Intrinsics.checkNotNullExpressionValue(json, "CommonManager.GSON.toJson(model)");
      // The event is posted after the write, so subscribers that call getToken or isLoggedIn read
      // the new record.
      util.save("LoginInfo", json);
      EventBus.getDefault().post(new LoginSuccessEvent(0));
   }

   /**
    * A malformed stored value is passed to LogUtil.d and becomes null. Callers then treat it as
    * logged out: getToken gives "" and isLoggedIn gives false.
    */
   private final LoginInfoModel readLoginInfo() {
      try {
         String json = MMKVUtil.INSTANCE.get("LoginInfo", "{}");
         return GsonUtils.getGson().fromJson(json, LoginInfoModel.class);
      } catch (Exception e) {
         LogUtil.INSTANCE.d("获取用户信息", String.valueOf(e.getMessage()));
         return null;
      }
   }

   /**
    * Logs out by blanking only the token and writing the rest of the record back, so the nickname
    * and other fields survive. isLoggedIn then reports false. No event is posted here.
    */
   public final void clearLoginInfo() {
      LoginInfoModel model = this.readLoginInfo();
      if (model != null) {
         model.setToken("");
      }

      MMKVUtil util = MMKVUtil.INSTANCE;
      String json = GsonUtils.getGson().toJson(model);
      Intrinsics.checkNotNullExpressionValue(json, "CommonManager.GSON.toJson(model)");
      util.save("LoginInfo", json);
   }

   public final boolean isLoggedIn() {
      LoginInfoModel model = this.readLoginInfo();
      boolean loggedIn = false;
      if (model != null) {
         CharSequence token = model.getToken();
         if (token != null && token.length() > 0) {
            loggedIn = true;
         }
      }

      return loggedIn;
   }

   public final String getSelectMetroCityName() {
      return MMKVUtil.INSTANCE.get("SELECT_METRO_CITY_NAME", "北京市");
   }

   public final void setSelectMetroCityName(String data) {
      Intrinsics.checkNotNullParameter(data, "data");
      MMKVUtil.INSTANCE.save("SELECT_METRO_CITY_NAME", data);
   }

   public final String getLocationHomeInfo() {
      return MMKVUtil.INSTANCE.get("LOCATION_HOME_INFO", "");
   }

   public final void setLocationHomeInfo(String homeInfo) {
      Intrinsics.checkNotNullParameter(homeInfo, "homeInfo");
      MMKVUtil.INSTANCE.save("LOCATION_HOME_INFO", homeInfo);
   }

   public final String getLocationCompanyInfo() {
      return MMKVUtil.INSTANCE.get("LOCATION_COMPANY_INFO", "");
   }

   public final void setLocationCompanyInfo(String companyInfo) {
      Intrinsics.checkNotNullParameter(companyInfo, "companyInfo");
      MMKVUtil.INSTANCE.save("LOCATION_COMPANY_INFO", companyInfo);
   }

   /**
    * Returns 0 until NAVI_WAY is written; the stored value is read as a Number and narrowed to
    * int.
    */
   public final int getNaviWay() {
      return ((Number)MMKVUtil.INSTANCE.get("NAVI_WAY", 0)).intValue();
   }

   public final String getSelectCityCode() {
      return MMKVUtil.INSTANCE.get("SELECT_CITY_CODE", "1100");
   }

   public final void setSelectCityCode(String data) {
      Intrinsics.checkNotNullParameter(data, "data");
      MMKVUtil.INSTANCE.save("SELECT_CITY_CODE", data);
   }

   /**
    * Flags are stored under the permission string itself as the key. A missing key yields the
    * FALSE default, and a stored value that is not a Boolean also yields false.
    * setPermissionGranted only ever writes TRUE.
    */
   public final boolean isPermissionGranted(String permission) {
      Intrinsics.checkNotNullParameter(permission, "permission");
      Object stored = MMKVUtil.INSTANCE.get(permission, Boolean.FALSE);
      Boolean granted;
      if (stored instanceof Boolean) {
         granted = (Boolean)stored;
      } else {
         granted = null;
      }

      return granted != null ? granted.booleanValue() : false;
   }

   public final void setPermissionGranted(String permission) {
      Intrinsics.checkNotNullParameter(permission, "permission");
      MMKVUtil.INSTANCE.save(permission, Boolean.TRUE);
   }

   public final String getGaodeCityCode() {
      return MMKVUtil.INSTANCE.get("GAODE_CITY_CODE", "");
   }

   public final void setGaodeCityCode(String cityCode) {
      Intrinsics.checkNotNullParameter(cityCode, "cityCode");
      MMKVUtil.INSTANCE.save("GAODE_CITY_CODE", cityCode);
   }

   /**
    * Follows the same rules as readLoginInfo: an unsaved record parses from "{}" into an empty
    * MemberInfo, and a parse failure is logged and gives null.
    */
   public final MemberInfo readMemberInfo() {
      try {
         String json = MMKVUtil.INSTANCE.get("MemberInfo", "{}");
         return GsonUtils.getGson().fromJson(json, MemberInfo.class);
      } catch (Exception e) {
         LogUtil.INSTANCE.d("获取会员信息", String.valueOf(e.getMessage()));
         return null;
      }
   }

   public final void saveMemberInfo(MemberInfo memberInfo) {
      Intrinsics.checkNotNullParameter(memberInfo, "memberInfo");
      MMKVUtil util = MMKVUtil.INSTANCE;
      String json = GsonUtils.getGson().toJson(memberInfo);
      Intrinsics.checkNotNullExpressionValue(json, "CommonManager.GSON.toJson(memberInfo)");
      util.save("MemberInfo", json);
   }

   /**
    * There are three outcomes. Logged out gives "登录/注册". Logged in with a non-empty nickname gives
    * that nickname. Logged in with a null or empty nickname gives "用户" plus
    * getDefaultNicknameSuffix, that is "用户0".
    */
   public final String getDisplayName() {
      if (this.isLoggedIn()) {
         LoginInfoModel loginInfo = this.readLoginInfo();
         String nickname;
         if (loginInfo == null || (nickname = loginInfo.getNickname()) == null) {
            nickname = "";
         }

         return nickname.length() == 0 ? "用户" + this.getDefaultNicknameSuffix() : nickname;
      }

      return "登录/注册";
   }

   public final String getDefaultNicknameSuffix() {
      return "0";
   }

   /**
    * Gives "" when the member record fails to parse or has a null headImgUrl.
    */
   public final String getAvatarUrl() {
      MemberInfo memberInfo = this.readMemberInfo();
      if (memberInfo != null) {
         String headImgUrl = memberInfo.getHeadImgUrl();
         if (headImgUrl != null) {
            return headImgUrl;
         }
      }

      return "";
   }

   public final String getThirdCityInfo() {
      return MMKVUtil.INSTANCE.get("THIRD_CITY_INFO", "");
   }

   /**
    * The name of the bus city the user chose (saved as a CityBean under THIRD_CITY_INFO), or ""
    * before any choice.
    */
   public final String currentCity() {
      // A null parse, a missing "city" field or a JSON null in that field all yield "".
      JsonObject city = GsonUtils.getGson().fromJson(getThirdCityInfo(), JsonObject.class);
      return city != null && city.has("city") && !city.get("city").isJsonNull() ? city.get("city").getAsString() : "";
   }

   public final void setThirdCityInfo(String cityInfo) {
      Intrinsics.checkNotNullParameter(cityInfo, "cityInfo");
      MMKVUtil.INSTANCE.save("THIRD_CITY_INFO", cityInfo);
   }

   public final String getLocationInfoAlways1() {
      return MMKVUtil.INSTANCE.get("LOCATION_INFO_ALWAYS1", "");
   }

   public final void setLocationInfoAlways1(String info) {
      Intrinsics.checkNotNullParameter(info, "info");
      MMKVUtil.INSTANCE.save("LOCATION_INFO_ALWAYS1", info);
   }

   public final String getLocationInfoAlways2() {
      return MMKVUtil.INSTANCE.get("LOCATION_INFO_ALWAYS2", "");
   }

   public final void setLocationInfoAlways2(String info) {
      Intrinsics.checkNotNullParameter(info, "info");
      MMKVUtil.INSTANCE.save("LOCATION_INFO_ALWAYS2", info);
   }

   /**
    * The first call with nothing stored generates a random UUID and saves it, and later calls
    * return that saved value. If the store is wiped, a new id is made.
    */
   public final String getDeviceId() {
      MMKVUtil util = MMKVUtil.INSTANCE;
      String id = ((String)util.get("DEVICES_ID_UUID", "")).toString();
      if (id.length() == 0) {
         id = UUID.randomUUID().toString();
         Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
         util.save("DEVICES_ID_UUID", id);
      }

      return id;
   }

   public final void setMapRecorder(String recorder) {
      Intrinsics.checkNotNullParameter(recorder, "recorder");
      MMKVUtil.INSTANCE.save("MAP_RECORDER", recorder);
   }

   public final String getSearchHistory() {
      return MMKVUtil.INSTANCE.get("SEARCH_HISTORY_RECORD", "");
   }

   public final void setSearchHistory(String searchHistory) {
      Intrinsics.checkNotNullParameter(searchHistory, "searchHistory");
      MMKVUtil.INSTANCE.save("SEARCH_HISTORY_RECORD", searchHistory);
   }

   /**
    * Returns null when CITY_CODE is unset or empty. Otherwise it parses a JSON object with a fresh
    * Gson and CityCodeType's captured type; for example, {"a":"1"} becomes a one-entry map from
    * "a" to "1".
    */
   public final Map<String, String> getCityCodeMap() {
      String cityCode = MMKVUtil.INSTANCE.get("CITY_CODE", "");
      if (cityCode.length() > 0) {
         Type type = (new CityCodeType()).getType();
         Object map = new Gson().fromJson(cityCode, type);
         Intrinsics.checkNotNullExpressionValue(map, "Gson().fromJson(cityCode, type)");
         return (Map)map;
      }

      return null;
   }

   /**
    * The string should be a JSON object of string values, because getCityCodeMap has no catch
    * around its parse.
    */
   public final void setCityCode(String data) {
      Intrinsics.checkNotNullParameter(data, "data");
      MMKVUtil.INSTANCE.save("CITY_CODE", data);
   }
}

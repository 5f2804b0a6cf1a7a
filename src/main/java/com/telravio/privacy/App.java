/*
 * Acts as the application object and as the Config that base code queries for request parameters,
 * response decoding, tokens and ad flags. The constructor installs the default pull-to-refresh
 * header and footer factories. attachBaseContext installs MultiDex. onCreate stores this instance
 * in the static holder, runs the initializers and registers AdFeedToggler last. The isInitialized
 * flag, set by setIsInitialized, gates isMeehBlack.
 */
package com.telravio.privacy;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.quarevel.AppConfig2;
import com.quarevel.AppConstants;
import com.quarevel.common.BaseInitializer;
import com.quarevel.common.CoreInitializer;
import com.quarevel.common.CryptoUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.Delegates;
import com.quarevel.DownloadCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.quarevel.NaviSettings;
import com.quarevel.NfcHelper;
import kotlin.jvm.internal.PropertyReference0Impl;
import com.quarevel.R;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.quarevel.common.ServiceInitializer;
import com.bumptech.glide.Glide;
import com.dramero.base.config.AppInfo;
import com.dramero.base.config.Config;
import com.dramero.base.config.ProjectConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class App extends Application implements Config {

	/**
	 * Starts false and only ever becomes true, through setIsInitialized.
	 */
	private boolean isInitialized;
	public static final AppInstanceHolder Companion = new AppInstanceHolder(null);
	/**
	 * Uses a not-null delegate, so reading the instance before onCreate stores it throws instead
	 * of returning null.
	 */
	private static final ReadWriteProperty<Object, App> appSingleton = Delegates.INSTANCE.notNull();

	public App() {
		// Registered in the constructor, before any activity exists, so every SmartRefreshLayout
		// in the process gets these static defaults.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> buildClassicsHeader(context, layout));
		SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> buildClassicsFooter(context, layout));
	}

	private static final RefreshHeader buildClassicsHeader(Context context, RefreshLayout refreshLayout) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(refreshLayout, "layout");
		// Colors the whole layout, not only the header: the app color first, then white.
		refreshLayout.setPrimaryColorsId(R.color.d_, android.R.color.white);
		return new ClassicsHeader(context);
	}

	public static final ReadWriteProperty getAppSingleton() {
		return appSingleton;
	}

	@Override
	public boolean adIsInitialized() {
		return this.isInitialized;
	}

	@Override
	protected void attachBaseContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "base");
		super.attachBaseContext(context);
		// Installed before onCreate so classes in secondary dex files can load during the
		// initializers that follow.
		MultiDex.install(this);
		BaseInitializer.instance.init(context);
	}

	/**
	 * Writes the device model into the caller's map, overwriting any existing model key, then
	 * returns a new map with the same entries. Example: {page=1} becomes {page=1,
	 * model=<Build.MODEL>}. A null key or value makes the Kotlin check throw.
	 */
	@Override
	public HashMap<String, Object> beforeRequest(HashMap<String, Object> params, String str) {
		Intrinsics.checkNotNullParameter(params, "params");
		Intrinsics.checkNotNullParameter(str, "url");
		String model = Build.MODEL;
		Intrinsics.checkNotNullExpressionValue(model, "MODEL");
		params.put("model", model);
		HashMap<String, Object> hashMap = new HashMap<>();
		Set<Map.Entry<String, Object>> entries = params.entrySet();
		Intrinsics.checkNotNullExpressionValue(entries, "params.entries");
		for (Map.Entry<String, Object> entry : entries) {
			String key = entry.getKey();
			Intrinsics.checkNotNullExpressionValue(key, "it.key");
			Object value = entry.getValue();
			Intrinsics.checkNotNullExpressionValue(value, "it.value");
			hashMap.put(key, value);
		}
		return hashMap;
	}

	/**
	 * Returns the decrypted form of the raw response string, using a key fixed in the code.
	 */
	@Override
	public String beforeResponse(String str) {
		Intrinsics.checkNotNullParameter(str, "result");
		String decrypt = CryptoUtil.decrypt(str, "YOUR_AES_KEY_16B");
		return decrypt;
	}

	@Override
	public Resources getResources() {
		Resources resources = super.getResources();
		Configuration config = resources.getConfiguration();
		Intrinsics.checkNotNullExpressionValue(config, "res.configuration");
		// Keep the font scale fixed regardless of the system setting
		if (config.fontScale != 1.0f) {
			config.fontScale = 1.0f;
			// updateConfiguration applies the change. The check above skips this once the scale is
			// already 1.
			resources.updateConfiguration(config, resources.getDisplayMetrics());
		}
		Intrinsics.checkNotNullExpressionValue(resources, "res");
		return resources;
	}

	@Override
	public String getToken() {
		return NaviSettings.INSTANCE.getToken();
	}

	@Override
	public String getVersion() {
		return AppInfo.INSTANCE.getVersionName();
	}

	@Override
	public boolean isAdFree() {
		return false;
	}

	@Override
	public boolean isMeehBlack() {
		// Until ad setup has been marked done, this answers false, whatever AppConstants holds.
		if (!ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
			return false;
		}
		return AppConstants.isBlackList();
	}

	@Override
	public boolean isShowAdIcon() {
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before the initializers run, so any of them that reads the instance through
		// Companion gets this object rather than an exception.
		Companion.setInstance(this);
		CoreInitializer.instance.init(this);
		ProjectConfig.INSTANCE.init(this);
		ServiceInitializer.instance.init(this);
		DownloadCallback.instance.init(this);
		AppConstants.initAnalytics(this, AppInfo.INSTANCE.getChannel());
		NfcHelper.Companion.getInstance().init(this);
		// Registered after ProjectConfig.init because AdFeedToggler reads ProjectConfig whenever a
		// refresh fires.
		AppConstants.setCallback(new AdFeedToggler());
	}

	private static final RefreshFooter buildClassicsFooter(Context context, RefreshLayout refreshLayout) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(refreshLayout, "layout");
		return new ClassicsFooter(context).setDrawableSize(20.0f);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Glide.get(this).clearMemory();
	}

	@Override
	public void onTrimMemory(int i) {
		super.onTrimMemory(i);
		// 20 is TRIM_MEMORY_UI_HIDDEN
		if (i == 20) {
			Glide.get(this).clearMemory();
		}
		// Runs for every level, including after the full clear at the UI-hidden level.
		Glide.get(this).trimMemory(i);
	}

	/**
	 * Mutates and returns the same map. Authorization and token both carry the saved token, beside
	 * the version, channel, client and project ids. Existing entries with these keys are
	 * overwritten.
	 */
	@Override
	public HashMap<String, Object> requestCommonParams(HashMap<String, Object> params) {
		Intrinsics.checkNotNullParameter(params, "params");
		NaviSettings settings = NaviSettings.INSTANCE;
		params.put("Authorization", settings.getToken());
		params.put("token", settings.getToken());
		AppInfo info = AppInfo.INSTANCE;
		params.put("version", info.getVersionName());
		params.put("channel", info.getChannel());
		String appClient = AppConfig2.getAppClient();
		Intrinsics.checkNotNullExpressionValue(appClient, "getAppClient()");
		params.put("AppClient", appClient);
		String projectId = AppConfig2.getProjectId();
		Intrinsics.checkNotNullExpressionValue(projectId, "getProjectId()");
		params.put("ProjectId", projectId);
		return params;
	}

	/**
	 * A one-way switch. Once it is set, isMeehBlack consults the blacklist for the rest of the
	 * process.
	 */
	@Override
	public void setIsInitialized() {
		this.isInitialized = true;
	}

	@Override
	public boolean showWechat() {
		return true;
	}

	/**
	 * Accessor over appSingleton. The KProperty array only supplies the property argument that the
	 * delegate's getValue and setValue require.
	 */
	public static final class AppInstanceHolder {
		static final KProperty<?>[] properties = {Reflection.property0(new PropertyReference0Impl(AppInstanceHolder.class, "instance",
				"getInstance()Lcom/telravio/privacy/App;", 0))};

		private AppInstanceHolder() {
		}

		public final App getInstance() {
			return (App) App.getAppSingleton().getValue(this, properties[0]);
		}

		public final void setInstance(App app) {
			Intrinsics.checkNotNullParameter(app, "<set-?>");
			App.getAppSingleton().setValue(this, properties[0], app);
		}

		public AppInstanceHolder(DefaultConstructorMarker marker) {
			this();
		}
	}

}

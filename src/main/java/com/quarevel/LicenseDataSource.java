/*
 * Singleton that reads the bundled license JSON asset and parses it with Gson into a list of
 * LicenseBean, using LicenseListType to supply the generic element type.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import com.dramero.base.util.FileUtil;
import com.google.gson.Gson;
import com.telravio.privacy.repository.bean.LicenseBean;

import java.util.List;

public final class LicenseDataSource {
    public static final LicenseDataSource INSTANCE = new LicenseDataSource();

    private LicenseDataSource() {
    }

    public final List<LicenseBean> loadLicenses() {
        String licenseArray = FileUtil.INSTANCE.ReadAsset("json/license.json");
        Gson gson = new Gson();
        // The TypeToken subclass keeps List<LicenseBean> at runtime. Without it, Gson would build
        // generic maps instead of LicenseBean objects.
        Object fromJson = gson.fromJson(licenseArray, new LicenseListType().getType());
        // Throws if Gson yields null, for example when the asset text is empty.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(licenseArr…<LicenseBean>>() {}.type)");
        return (List) fromJson;
    }
}

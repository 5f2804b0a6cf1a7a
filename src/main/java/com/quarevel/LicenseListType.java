/*
 * Captures List<LicenseBean> as a runtime Type that Gson can use. LicenseDataSource creates it.
 */
package com.quarevel;

import com.google.gson.reflect.TypeToken;
import com.telravio.privacy.repository.bean.LicenseBean;

import java.util.List;

public final class LicenseListType extends TypeToken<List<LicenseBean>> {
    LicenseListType() {
    }
}

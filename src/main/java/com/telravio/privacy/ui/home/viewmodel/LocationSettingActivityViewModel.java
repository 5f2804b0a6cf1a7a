/*
 * View model for the location setting screen holding observable address state: single-address
 * holders for home, company and the current location, and list holders for addresses and history,
 * all created empty at construction.
 */
package com.telravio.privacy.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.base.BaseViewModel;
import com.telravio.privacy.db.table.AlwaysAddressBean;

import java.util.ArrayList;

public final class LocationSettingActivityViewModel extends BaseViewModel<BaseRepository> {

    private MutableLiveData<AlwaysAddressBean> homeLiveData = new MutableLiveData<>();
    private MutableLiveData<AlwaysAddressBean> companyLiveData = new MutableLiveData<>();
    private MutableLiveData<AlwaysAddressBean> currentLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<AlwaysAddressBean>> addressListLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<AlwaysAddressBean>> historyListLiveData = new MutableLiveData<>();

}

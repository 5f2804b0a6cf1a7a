package com.telravio.privacy.ui.travel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramero.base.base.BaseRepository;
import com.quarevel.StationListItem;
import com.dramero.base.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeVpFragmentViewModel extends BaseViewModel<BaseRepository> {

    /**
     * Final and set at construction, so observers can attach once and never see the field swapped.
     */
    private final MutableLiveData<List<StationListItem>> recommendedCities = new MutableLiveData<>();
    private final MutableLiveData<List<StationListItem>> popularCities = new MutableLiveData<>();

    private int currentTabIndex = 1;
    private int spanCount = 2;
    private int displayMode = 1;

    /**
     * LinkedHashMap keeps tags in insertion order when iterated; putting an existing tag replaces
     * its view without moving it.
     */
    private final Map<String, View> viewsByTag = new LinkedHashMap<>();
}

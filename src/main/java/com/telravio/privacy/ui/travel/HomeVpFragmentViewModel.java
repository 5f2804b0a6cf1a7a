package com.telravio.privacy.ui.travel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramero.base.base.BaseRepository;
import com.dramero.base.config.ProjectConfig;
import com.quarevel.StationListItem;
import com.dramero.base.base.BaseViewModel;
import com.telravio.privacy.repository.bean.HomeStationBean;

import java.util.ArrayList;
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

    /** The home tab's station list, as FeedAdapter rows. */
    public final MutableLiveData<List<StationListItem>> getRecommendedCities() {
        return recommendedCities;
    }

    /**
     * One station row per station, nearest first, and a feed ad slot after the ninth (or after the
     * last, for fewer) unless the config hides ads, as the app's other lists place theirs.
     */
    public final void showStations(List<HomeStationBean> stations) {
        List<StationListItem> items = new ArrayList<>();
        for (HomeStationBean station : stations) {
            items.add(new StationListItem(1, station));
        }
        if (!stations.isEmpty() && !ProjectConfig.INSTANCE.getConfig().isMeehBlack()) {
            items.add(Math.min(9, items.size()), new StationListItem(2, null));
        }
        recommendedCities.setValue(items);
    }
}

/*
 * City picker showing a grouped full list, a three-column hot grid, search results and the
 * device's located city. initView creates the three adapters and calls setupListeners; the view
 * model's city LiveData feeds CityListObserver, which fills the full and hot adapters.
 * Non-location taps resolve the name through getGaoDeCityCode, whose success action saves the city
 * as JSON in NaviSettings' third-city info and whose failure action shows a toast, and both then
 * close the screen. Location entries first ask for permission; mLocationRequested links that grant
 * to onLocationSuccess, which saves the located city the same way.
 */
package com.telravio.privacy.ui.home.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.CityAdapter;
import com.quarevel.CityAdapter2;
import com.quarevel.NaviSettings;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Lambda;
import com.quarevel.AdManager;
import com.quarevel.PermissionHelper;
import com.quarevel.ActivitySelectCityBinding;
import kotlin.text.StringsKt;
import kotlin.Unit;
import com.quarevel.ViewVisibility;
import com.dramero.base.util.LoadingUtils;
import com.dramero.base.util.ToastUtil;
import com.google.gson.Gson;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.event.SwitchCityEvent;
import com.telravio.privacy.ui.home.bean.CityBean;
import com.telravio.privacy.ui.home.viewmodel.SelectCityActivityViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 选择城市
 */
public final class SelectCityActivity extends BusinessBaseActivity<SelectCityActivityViewModel, ActivitySelectCityBinding> implements AdManager.LocationListener {


    /**
     * Holds city groups, each a List<CityBean>, set unchanged by CityListObserver; filterCities
     * copies and flattens these groups.
     */
    private CityAdapter2 mListAdapter;
    /**
     * Holds the flat CityBean list built by filterCities; onSearchItemClick uses the click
     * position to index into this data.
     */
    private CityAdapter mSearchListAdapter;
    /**
     * Holds one-element groups, one per hot city, so the same CityAdapter2 type serves both the
     * grid and the full list.
     */
    private CityAdapter2 mHotListAdapter;
    /**
     * Set only after the user grants location from the location button or a location entry; gates
     * whether a located city is saved in onLocationSuccess.
     */
    private boolean mLocationRequested;

    /**
     * Static bridge that lets the SaveCityAction classes reach the view model's city list.
     */
    public static final SelectCityActivityViewModel access$getMViewModel(SelectCityActivity activity) {
        return activity.getMViewModel();
    }

    @Override
    protected void initDataObserver() {
        LiveData data = getMViewModel().getCityLiveData();
        Function1 function = new CityListObserver();
        // Observing with this activity as lifecycle owner means list updates reach
        // CityListObserver only while the activity is active.
        data.observe(this, o -> invokeObserver(function, o));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final ActivitySelectCityBinding binding = getMDataBinding();

        getMViewModel().loadCityData();
        binding.clear.setOnClickListener((l) -> {clearSearchText(binding, l);});
        binding.ivBack.setOnClickListener((l) -> {onBackClick(this, l);});
        // The toggle reads etSearch: with non-empty text it shows and filters the search results;
        // with empty text it restores the hot grid and the full list.
        binding.searchToggle.setOnClickListener((l) -> {onSearchToggleClick(binding, this, l);});
        binding.tvLocation.setOnClickListener((l) -> {onLocationClick(this, l);});
        RecyclerView view = binding.recyclerView;
        // The full list and the search results both use vertical linear layouts; only the hot list
        // uses a grid.
        view.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        CityAdapter2 listAdapter = new CityAdapter2(false);
        mListAdapter = listAdapter;
        view.setAdapter(listAdapter);
        RecyclerView recyclerViewSearch = binding.recyclerViewSearch;
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        CityAdapter searchAdapter = new CityAdapter();
        mSearchListAdapter = searchAdapter;
        recyclerViewSearch.setAdapter(searchAdapter);
        RecyclerView rcvHot = binding.rcvHot;
        rcvHot.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        CityAdapter2 hotAdapter = new CityAdapter2(true);
        mHotListAdapter = hotAdapter;
        rcvHot.setAdapter(hotAdapter);
        // Must run after all three adapter fields are set above, because setupListeners throws if
        // any of them is still null.
        setupListeners();
        // With permission already granted, the location prompt is hidden and a fix starts at once.
        // mLocationRequested stays false, so onLocationSuccess only shows the city name and saves
        // nothing.
        if (PermissionHelper.INSTANCE.hasLocationPermission()) {
            ShapeLinearLayout llLocation = getMDataBinding().llLocation;
            Intrinsics.checkNotNullExpressionValue(llLocation, "mDataBinding.llLocation");

            ViewVisibility.hide(llLocation);
            startLocation();
        }
    }

    /**
     * Wires the search results, the hot grid and the full list to their click handlers. The hot
     * and list handlers follow the same steps and differ only in which save and unsupported action
     * classes they create.
     */
    private final void setupListeners() {
        ActivitySelectCityBinding binding = getMDataBinding();
        CityAdapter searchAdapter = mSearchListAdapter;
        // Throws UninitializedPropertyAccessException when initView has not set the field yet; the
        // null assignment after it is never reached.
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchListAdapter");
            searchAdapter =  null;
        }

        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(this, adapter, view, position));
        CityAdapter2 hotAdapter = mHotListAdapter;
        if (hotAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHotListAdapter");
            hotAdapter =  null;
        }

        // Hot-grid taps use SaveCityAction4/UnsupportedCityAction4 directly, or
        // SaveCityAction7/UnsupportedCityAction7 after permission is granted.
        hotAdapter.setOnCityClickListener(new CityAdapter2.OnCityClickListener() {
            /**
             * 热门城市的定位权限回调处理
             */
            private void onHotCityPermissionResult(SelectCityActivity activity, CityBean item, boolean allGranted, List grantedList, List deniedList) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(grantedList, "grantedList");
                Intrinsics.checkNotNullParameter(deniedList, "deniedList");
                // Read before branching, but used only to choose the second branch.
                final CharSequence locatedCity = AdManager.Companion.getInstance().getCity();
                // A denied permission does nothing more, and the screen stays open.
                if (allGranted) {
                    // The branch order decides the outcome. A saved third city sends the tapped
                    // item through getGaoDeCityCode; otherwise an already located city triggers a
                    // direct list scan; otherwise a new fix is requested. For example, with no
                    // saved city and a non-empty located city, the scan branch runs.
                    if (NaviSettings.INSTANCE.getThirdCityInfo().length() > 0) {
                        SelectCityActivityViewModel model = activity.getMViewModel();
                        String city = item.getCity();
                        // "北京" is used as the lookup name when the item has no name.
                        if (city == null) city = "北京";
                        model.getGaoDeCityCode(city, new SaveCityAction7(activity, item), new UnsupportedCityAction7(activity));
                    } else if (locatedCity.length() > 0) {
                        for (CityBean bean : activity.getMViewModel().getCityList()) {
                            String city = bean.getCity();
                            if (city == null) city = "";
                            String selected = item.getCity();
                            if (selected == null) selected = "";
                            // Case-sensitive substring test: a list entry "Hangzhou City" matches
                            // a selected "Hangzhou". A null selected name becomes "", which every
                            // city contains, so the first entry in the list is saved.
                            if (StringsKt.contains(city, selected, false)) {
                                Gson gson = new Gson();
                                NaviSettings cache = NaviSettings.INSTANCE;
                                // Stores the list's own bean with its flags, unlike the
                                // SaveCityAction path, which builds a new bean.
                                String json = gson.toJson(bean);
                                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(city)");
                                cache.setThirdCityInfo(json);
                                // The first match wins, and later entries are not checked.
                                break;
                            }
                        }
                        // Closes even when nothing matched, which leaves the stored city
                        // unchanged.
                        activity.onBackPressed();
                    } else {
                        // The flag is set before startLocation so that onLocationSuccess saves the
                        // fix it receives.
                        activity.mLocationRequested = true;
                        activity.startLocation();
                    }
                }
            }

            // Location entries go through a permission request first; any other entry is resolved
            // by name right away.
            @Override
            public void onCityClick(CityBean item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Comparing with true makes a null isLocation count as false, so such items take
                // the direct lookup path.
                if (Intrinsics.areEqual(item.isLocation(), true)) {
                    PermissionHelper.INSTANCE.requestLocationPermission(requireActivity(), (allGranted, grantedList, deniedList) -> {onHotCityPermissionResult(SelectCityActivity.this, item, allGranted, grantedList, deniedList); return Unit.INSTANCE;});
                } else {
                    SelectCityActivityViewModel model = getMViewModel();
                    String city = item.getCity();
                    if (city ==  null) city = "北京";
                     // Success saves through SaveCityAction4; an unsupported city closes the
                     // screen through UnsupportedCityAction4 with a toast.
                     model.getGaoDeCityCode(city, new SaveCityAction4(SelectCityActivity.this, item), new UnsupportedCityAction4(SelectCityActivity.this));
                }
            }
        });
        CityAdapter2 listAdapter = mListAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            listAdapter = null;
        }

        // Full-list taps follow the hot-grid steps, using SaveCityAction6/UnsupportedCityAction6
        // directly and SaveCityAction8/UnsupportedCityAction5 after permission is granted.
        listAdapter.setOnCityClickListener(new CityAdapter2.OnCityClickListener() {
            /**
             * 城市列表的定位权限回调处理
             */
            private void onListCityPermissionResult(SelectCityActivity activity, CityBean item, boolean allGranted, List grantedList, List deniedList) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(grantedList, "grantedList");
                Intrinsics.checkNotNullParameter(deniedList, "deniedList");
                final CharSequence locatedCity = AdManager.Companion.getInstance().getCity();
                // Only a full grant continues; after a denial the screen stays open.
                if (allGranted) {
                    if (NaviSettings.INSTANCE.getThirdCityInfo().length() > 0) {
                        SelectCityActivityViewModel model = activity.getMViewModel();
                        String city = item.getCity();
                        if (city == null) city = "北京";
                        // A saved third city takes priority, so the tapped name is resolved
                        // instead of the located one.
                        model.getGaoDeCityCode(city, new SaveCityAction8(activity, item), new UnsupportedCityAction5(activity));
                    } else if (locatedCity.length() > 0) {
                        for (CityBean bean : activity.getMViewModel().getCityList()) {
                            String city = bean.getCity();
                            if (city == null) city = "";
                            String selected = item.getCity();
                            if (selected == null) selected = "";
                            // The same case-sensitive substring match as in the hot grid, so the
                            // first containing entry is stored.
                            if (StringsKt.contains(city, selected, false)) {
                                Gson gson = new Gson();
                                NaviSettings cache = NaviSettings.INSTANCE;
                                String json = gson.toJson(bean);
                                Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(city)");
                                cache.setThirdCityInfo(json);
                                break;
                            }
                        }
                        // Closes whether or not any entry matched.
                        activity.onBackPressed();
                    } else {
                        // Remembering the request lets onLocationSuccess save the coming fix.
                        activity.mLocationRequested = true;
                        activity.startLocation();
                    }
                }
            }

            @Override
            public void onCityClick(CityBean item) {
                Intrinsics.checkNotNullParameter(item, "item");
                if (Intrinsics.areEqual(item.isLocation(), true)) {
                    PermissionHelper.INSTANCE.requestLocationPermission(requireActivity(), (allGranted, grantedList, deniedList) -> {onListCityPermissionResult(SelectCityActivity.this, item, allGranted, grantedList, deniedList); return Unit.INSTANCE;});
                } else {
                    SelectCityActivityViewModel model = getMViewModel();
                    String city = item.getCity();
                    if (city == null) city =  "北京";
                     model.getGaoDeCityCode(city, new SaveCityAction6(SelectCityActivity.this, item), new UnsupportedCityAction6(SelectCityActivity.this));
                }
            }
        });
    }

    /**
     * Search-result clicks: index is the adapter position inside the flat list that filterCities
     * set.
     */
    private static final void onSearchItemClick(SelectCityActivity activity, BaseQuickAdapter adapter, View view, int index) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "a");
        Intrinsics.checkNotNullParameter(view, "v");
        BaseQuickAdapter searchAdapter = activity.mSearchListAdapter;
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchListAdapter");
            searchAdapter =  null;
        }

        CityBean item = (CityBean)searchAdapter.getData().get(index);
        // A location entry in the results is handled by onCityPermissionResult once permission is
        // answered.
        if (Intrinsics.areEqual(item.isLocation(), true)) {
            PermissionHelper.INSTANCE.requestLocationPermission(activity.requireActivity(), (allGranted, grantedList, deniedList) -> {onCityPermissionResult(activity, item, allGranted, grantedList, deniedList); return Unit.INSTANCE;});
        } else {
            SelectCityActivityViewModel mViewModel = activity.getMViewModel();
            String city = item.getCity();
            if (city ==  null) city =  "北京";
             // A normal result saves through SaveCityAction2, or closes with a toast through
             // UnsupportedCityAction3.
             mViewModel.getGaoDeCityCode(city, new SaveCityAction2(activity, item), new UnsupportedCityAction3(activity));
        }

    }

    private static final void clearSearchText(ActivitySelectCityBinding binding, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Only empties the search field here; which lists are visible changes in
        // onSearchToggleClick.
        binding.etSearch.setText("");
    }

    private static final void onBackClick(SelectCityActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private static final void onSearchToggleClick(ActivitySelectCityBinding binding, SelectCityActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text length alone picks the branch; any non-empty key, even one that matches
        // nothing, shows the search results.
        boolean hasText = String.valueOf(binding.etSearch.getText()).length() > 0;
        if (hasText) {
            ImageView clear = binding.clear;
            Intrinsics.checkNotNullExpressionValue(clear, "clear");

            ViewVisibility.show(clear);
            RecyclerView rcvHot = binding.rcvHot;
            Intrinsics.checkNotNullExpressionValue(rcvHot, "rcvHot");

            ViewVisibility.hide(rcvHot);
            RecyclerView recyclerViewSearch = binding.recyclerViewSearch;
            Intrinsics.checkNotNullExpressionValue(recyclerViewSearch, "recyclerViewSearch");

            ViewVisibility.show(recyclerViewSearch);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

            ViewVisibility.hide(recyclerView);
            TextView hot = binding.hot;
            Intrinsics.checkNotNullExpressionValue(hot, "hot");

            ViewVisibility.hide(hot);
            // Filtering runs after the visibility switch and hides the same views again, plus the
            // location row.
            activity.filterCities(String.valueOf(binding.etSearch.getText()));
        } else {
            ImageView clear = binding.clear;
            Intrinsics.checkNotNullExpressionValue(clear, "clear");

            ViewVisibility.hide(clear);
            RecyclerView rcvHot = binding.rcvHot;
            Intrinsics.checkNotNullExpressionValue(rcvHot, "rcvHot");

            ViewVisibility.show(rcvHot);
            RecyclerView recyclerViewSearch = binding.recyclerViewSearch;
            Intrinsics.checkNotNullExpressionValue(recyclerViewSearch, "recyclerViewSearch");

            ViewVisibility.hide(recyclerViewSearch);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

            ViewVisibility.show(recyclerView);
            TextView hot = binding.hot;
            Intrinsics.checkNotNullExpressionValue(hot, "hot");

            ViewVisibility.show(hot);
        }

    }

    private static final void onLocationClick(SelectCityActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The location button also goes through the permission request; a grant is handled in
        // onLocationPermissionResult.
        PermissionHelper.INSTANCE.requestLocationPermission(activity.requireActivity(), (allGranted, grantedList, deniedList) -> {onLocationPermissionResult(activity, allGranted, grantedList, deniedList); return Unit.INSTANCE;});
    }

    private static final void onLocationPermissionResult(SelectCityActivity activity, boolean allGranted, List grantedList, List deniedList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        // Only a full grant sets the flag and starts locating; a denial leaves everything
        // unchanged.
        if (allGranted) {
            activity.mLocationRequested = true;
            activity.startLocation();
        }

    }
    /**
     * 搜索城市
     */
    private void filterCities(String key) {
        // The key is also passed to the search adapter before its results are replaced below.
        CityAdapter searchAdapter = mSearchListAdapter;
        if (searchAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchListAdapter");
            searchAdapter =  null;
        }

        searchAdapter.setSearchKey(key);
        List nowData = new ArrayList();
        CityAdapter2 listAdapter = mListAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
            listAdapter =  null;
        }

        // Groups are copied into a new list, so filtering does not change the full list adapter's
        // data.
        nowData.addAll(listAdapter.getData());
        List list = new ArrayList();
        Iterator iterator = nowData.iterator();
        while(iterator.hasNext()) {
            Iterable group = (List)iterator.next();
            Collection matched = new ArrayList();
            for (Object element : group) {
                String city = ((CityBean)element).getCity();
                if (city == null) city =  "";
                // Case-sensitive substring match: key "zhou" matches "Hangzhou" and "Guangzhou",
                // but "Zhou" matches neither. An empty key matches every city, and a null name
                // counts as "".
                if (StringsKt.contains(city, key, false)) {
                    matched.add(element);
                }
            }

            // Matches from each group are appended in group order, so the groups are flattened
            // into the single list that CityAdapter expects.
            if (!matched.isEmpty()) {
                list.addAll(matched);
            }
        }

        BaseQuickAdapter searchAdapter2 = mSearchListAdapter;
        if (searchAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchListAdapter");
            searchAdapter2 =  null;
        }

        searchAdapter2.setList(list);
        ActivitySelectCityBinding binding = getMDataBinding();

        RecyclerView rcvHot = binding.rcvHot;
        Intrinsics.checkNotNullExpressionValue(rcvHot, "rcvHot");

        ViewVisibility.hide(rcvHot);
        RecyclerView recyclerViewSearch = binding.recyclerViewSearch;
        Intrinsics.checkNotNullExpressionValue(recyclerViewSearch, "recyclerViewSearch");

        ViewVisibility.show(recyclerViewSearch);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

        ViewVisibility.hide(recyclerView);
        // The location row is hidden as well, and neither branch of onSearchToggleClick shows it
        // again.
        ShapeLinearLayout llLocation = binding.llLocation;
        Intrinsics.checkNotNullExpressionValue(llLocation, "llLocation");

        ViewVisibility.hide(llLocation);
    }


    @Override
    protected void loadData() {
        // CityListObserver closes this dialog in both its branches, whether the list is empty or
        // not.
        LoadingUtils.INSTANCE.showLoadingDialog(requireContext(),"数据加载中...");
        getMViewModel().getCity();
    }


    /**
     * 权限回调处理
     */
    private static final void onCityPermissionResult(SelectCityActivity activity, CityBean item, boolean allGranted, List grantedList, List deniedList) {
        Intrinsics.checkNotNullParameter(activity,  "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(grantedList, "grantedList");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        // Read up front but used only to choose between the scan branch and the locate branch.
        final CharSequence locatedCity = AdManager.Companion.getInstance().getCity();
        if (allGranted) {
            // A saved third city sends the item through getGaoDeCityCode with SaveCityAction5 and
            // UnsupportedCityAction1.
            if (NaviSettings.INSTANCE.getThirdCityInfo().length() > 0) {
                SelectCityActivityViewModel mViewModel = activity.getMViewModel();
                String city = item.getCity();
                if (city == null) {
                    city = "北京";
                }

                mViewModel.getGaoDeCityCode(city, new SaveCityAction5(activity, item), new UnsupportedCityAction1(activity));
            } else if (locatedCity.length() > 0) {
                // With no saved city but a known located city, the first list entry whose name
                // contains the item's name is stored as-is.
                for (CityBean bean : activity.getMViewModel().getCityList()) {
                    String city = bean.getCity();
                    if (city == null) {
                        city = "";
                    }

                    String selected = item.getCity();
                    if (selected == null) {
                        selected = "";
                    }

                    if (StringsKt.contains(city, selected, false)) {
                        Gson gson = new Gson();
                        NaviSettings cache = NaviSettings.INSTANCE;
                        String json = gson.toJson(bean);
                        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(city)");
                        cache.setThirdCityInfo(json);
                        break;
                    }
                }

                // Closes even if the scan found no entry.
                activity.onBackPressed();
            } else {
                // When no city is saved or located yet, a fix is requested and the flag makes
                // onLocationSuccess save it.
                activity.mLocationRequested = true;
                activity.startLocation();
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Every exit, including the back arrow, an unsupported city and a successful save, returns
        // RESULT_OK with an empty intent.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationSuccess(double lat, double lng, String address, String poiName, String cityCode, String cityName, String adCode) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(poiName, "poiName");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        Intrinsics.checkNotNullParameter(adCode, "adCode");
        // On any fix, the prompt is hidden and the city name is shown in both text views, whether
        // or not mLocationRequested is set.
        ShapeLinearLayout llLocation = getMDataBinding().llLocation;
        Intrinsics.checkNotNullExpressionValue(llLocation, "mDataBinding.llLocation");
        ViewVisibility.hide(llLocation);
        getMDataBinding().tvCity.setText(cityName);
        getMDataBinding().tvLocation.setText(cityName);
        // Only a fix that follows a location request saves the city and posts SwitchCityEvent.
        if (this.mLocationRequested) {
            class UnsupportedCityAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.showUnsupported();
                    return Unit.INSTANCE;
                }

                /**
                 * Closes first and then shows the toast; nothing is saved.
                 */
                final public void showUnsupported() {
                    onBackPressed();
                    ToastUtil.INSTANCE.showShort("不支持该城市的公交查询");
                }

                UnsupportedCityAction() {
                    super(0);
                }
            }


            // Success action for the located city: exact-name lookup for the id, then save and
            // close.
            final class LocateCityAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.locateCity();
                    return Unit.INSTANCE;
                }

                final public void locateCity() {
                    Iterable<CityBean> cityList = SelectCityActivity.this.getMViewModel().getCityList();
                    // Matches on cityName as delivered by the location callback, not on a tapped
                    // item.
                    String name = cityName;
                    CityBean found = null;
                    for (CityBean bean : cityList) {
                        if (Intrinsics.areEqual(bean.getCity(), name)) {
                            found = bean;
                            break;
                        }
                    }

                    String cityid;
                    // A located name that is missing from the list still saves, with an empty id.
                    if (found == null || (cityid = found.getCityid()) == null) {
                        cityid = "";
                    }

                    final Gson gson = new Gson();
                    // The new bean stores the located name; the three boolean arguments are all
                    // false.
                    final CityBean item = new CityBean(cityid, cityName, false, false, false);
                    final NaviSettings cache = NaviSettings.INSTANCE;
                    String json = gson.toJson(item);
                    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(item)");
                    cache.setThirdCityInfo(json);
                    SelectCityActivity.this.onBackPressed();
                }

                LocateCityAction() {
                    super(0);
                }
            }

            SelectCityActivityViewModel model = this.getMViewModel();
            // The located name is resolved through the same view model lookup as manual picks.
            model.getGaoDeCityCode(cityName, new LocateCityAction(), new UnsupportedCityAction());
            // Posted on the default bus right after the lookup call, whatever the outcome for the
            // city turns out to be.
            EventBus.getDefault().post(new SwitchCityEvent());
        }

    }

    @Override
    public void onLocationFailure(int errCode, String errorInfo) {
        // Failures are ignored: the prompt and labels keep their current state.
        Intrinsics.checkNotNullParameter(errorInfo, "errorInfo");
    }

    public final void startLocation() {
        AdManager helper = AdManager.Companion.getInstance();
        // Passes this activity as listener, so fixes arrive in onLocationSuccess or
        // onLocationFailure.
        helper.startSingleLocation(this.requireContext(), this, Boolean.TRUE);
        helper.startLocation();
    }

    @Override
    protected int getLayoutId() {
        return com.quarevel.R.layout.activity_select_city;
    }

    @Override
    public View statusBarView() {
        View vStatusBar = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "mDataBinding.vStatusBar");
        return vStatusBar;
    }



    /**
     * Adapts the Kotlin Function1 to the observer lambda registered in initDataObserver.
     */
    private static final void invokeObserver(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }


    /**
     * Receives the grouped city list from the view model's LiveData and fills the hot and full
     * adapters.
     */
    final class CityListObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            this.onCityListChanged((List)value);
            return Unit.INSTANCE;
        }

        final public void onCityListChanged(List<? extends List<CityBean>> it) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // An empty list is treated as a network error: the dialog closes, a toast asks the
            // user to retry, and both adapters keep their old data.
            if (!it.isEmpty()) {
                List hot = new ArrayList();
                for (List<CityBean> cities : it) {
                    for (CityBean city : cities) {
                        if (Intrinsics.areEqual(city.isHot(), true)) {
                            // Each hot city is wrapped in a one-element group. For example, groups
                            // [[A,B],[C]] with B and C hot give [[B],[C]].
                            hot.add(ArraysKt.asList(new CityBean[]{city}));
                        }
                    }
                }

                BaseQuickAdapter hotAdapter = SelectCityActivity.this.mHotListAdapter;
                if (hotAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mHotListAdapter");
                    hotAdapter =  null;
                }

                hotAdapter.setList(hot);
                BaseQuickAdapter listAdapter = SelectCityActivity.this.mListAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                    listAdapter =  null;
                }

                // The full list receives the groups unchanged.
                listAdapter.setList(it);
                LoadingUtils.INSTANCE.closeDialog();
            } else {
                LoadingUtils.INSTANCE.closeDialog();
                SelectCityActivity.this.showToast("当前网络异常，请重试");
            }

        }

        CityListObserver() {
            super(1);
        }
    }
}

/*
 * Shows a paged list of points of interest matching a keyword from the launch intent, and lets the
 * user pick one as a route destination. initView reads the keyword, wires the toolbar and the
 * pull-to-refresh and load-more gestures, and creates the adapter. loadData then runs the first
 * search. Each search sends an asynchronous AMap POI query for the current pageIndex, and its
 * callback replaces or extends the shared destinations list. Tapping an item asks for permissions
 * and, once they are granted, opens the route screen with the chosen place.
 */
package com.telravio.privacy.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.quarevel.ActivitySearchDestinationMoreBinding;
import com.quarevel.NaviSettings;
import com.quarevel.PermissionHelper;
import com.quarevel.PoiAdapter;
import com.quarevel.R;
import com.dramero.base.base.BaseViewModel;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.repository.bean.SearchDestinationBean;
import com.telravio.privacy.ui.router.activity.RouterDestinationActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 更多搜索
 */
public final class SearchDestinationMoreActivity
        extends BusinessBaseActivity<BaseViewModel<?>, ActivitySearchDestinationMoreBinding> {
    public static final String ARGUMENT_KEYWORD = "ARGUMENT_KEYWORD";

    /**
     * Never null after initView, because a missing extra becomes an empty string, which is sent to
     * the search unchanged.
     */
    private String keyword = "";
    /**
     * Zero-based page number sent to the query. Refresh resets it to 0 and load-more increments it
     * before searching, and the callback reads it to choose between replacing and appending.
     */
    private int pageIndex;
    private int pageSize = 10;
    private PoiAdapter destinationAdapter;
    /**
     * Accumulates every page loaded since the last refresh, and the adapter is handed this same
     * list after each result.
     */
    private final ArrayList<PoiItemV2> destinations = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_destination_more;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String stringExtra = getIntent().getStringExtra(ARGUMENT_KEYWORD);
        keyword = stringExtra == null ? "" : stringExtra;

        ActivitySearchDestinationMoreBinding mDataBinding = getMDataBinding();
        mDataBinding.toolbar.tvTitle.setText("到这去");
        mDataBinding.toolbar.ivBack.setOnClickListener(view -> finish());

        // 上拉下拉
        mDataBinding.refreshLayout.setEnableRefresh(true);
        mDataBinding.refreshLayout.setEnableLoadMore(true);
        // Refresh restarts from page 0, so the callback clears old results before adding the new
        // ones.
        mDataBinding.refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 0;
            searchDestinations();
        });
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            searchDestinations();
        });

        // 目的地
        mDataBinding.rvDestination.setLayoutManager(
                new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        destinationAdapter = new PoiAdapter();
        mDataBinding.rvDestination.setAdapter(destinationAdapter);

        // Must run after the adapter is created above, because it registers the listener on that
        // adapter.
        setAdapterClickListener();
    }

    @Override
    protected void initDataObserver() {}

    @Override
    protected void loadData() {
        searchDestinations();
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }

    /**
     * 适配器点击监听
     */
    private void setAdapterClickListener() {
        destinationAdapter.setOnItemClickListener(new PoiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoiItemV2 item) {
                // The callback is a Kotlin function type, hence the Unit return. A denial does
                // nothing and leaves the user on this list.
                PermissionHelper.INSTANCE.requestPermissions(requireActivity(), (granted, grantedList, deniedList) -> {
                    if (granted) {
                        Intent intent = new Intent(SearchDestinationMoreActivity.this, RouterDestinationActivity.class);
                        PoiItemV2 poi = item;
                        // Packs the POI title and its coordinates into the bean that the route
                        // screen reads under this key.
                        intent.putExtra("ARGUMENT_DESTINATION",
                                new SearchDestinationBean(
                                        poi.getTitle(),
                                        new LatLng(
                                                poi.getLatLonPoint().getLatitude(),
                                                poi.getLatLonPoint().getLongitude()
                                        ),
                                        false, false, 3));
                        startActivity(intent);
                    }
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * 搜索目的地
     */
    private void searchDestinations() {
        try {
            String cityCode = NaviSettings.INSTANCE.getGaodeCityCode();
            // Falls back to a fixed city code when none is stored, so the query always carries a
            // city.
            cityCode = cityCode.isEmpty() ? "010" : cityCode;
            // Keyword, type code and city restrict the search, and the page size and number then
            // select which slice comes back.
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "150700", cityCode);
            query.setPageSize(pageSize);
            query.setPageNum(pageIndex);
            PoiSearchV2 search = new PoiSearchV2(requireContext(), query);
            search.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 result, int resultCode) {
                    // Both indicators are stopped before the result code is checked, so a failed
                    // search still ends the spinner. A non-success code leaves the list and the
                    // no-more-data flag untouched.
                    getMDataBinding().refreshLayout.finishRefresh();
                    getMDataBinding().refreshLayout.finishLoadMore();
                    if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.getQuery() != null) {  // 搜索poi的结果
                            List<PoiItemV2> list = result.getPois();
                            // Page 0 replaces the list and later pages append. With pageSize 10, a
                            // refresh returning 10 items shows 10. A load-more returning 4 then
                            // shows 14 and, being short of 10, turns off further loading.
                            if (pageIndex == 0) {
                                destinations.clear();
                            }
                            destinations.addAll(list);
                            destinationAdapter.setList(destinations);
                            getMDataBinding().refreshLayout.setNoMoreData(list.size() < pageSize);
                        } else {
                            // A missing result or query is treated as the end of the data.
                            getMDataBinding().refreshLayout.setNoMoreData(true);
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItem, int resultCode) {}
            });
            // Returns at once, and the listener above runs when the response arrives.
            search.searchPOIAsyn();
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave this method without being wrapped.
            throw rethrow(thrown);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original object is thrown. The declared return is
        // never reached and only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Lets the user pick a metro city from a three-column grid and saves the choice into NaviSettings.
 * Launcher.start opens the screen with an optional current city name. initView shows that name,
 * preselects it, asks the view model to refresh its name-to-code map, and builds the grid from
 * that map's keys. The item callback only changes the adapter's selection. The submit button looks
 * the selection up in the same map, stores the name and code, and closes.
 */
package com.telravio.privacy.ui.city;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.quarevel.ViewClickDelayKt;
import com.quarevel.ActivitySubwayCityListBinding;
import com.quarevel.CityAdapter3;
import com.quarevel.OtherCityItem;
import com.quarevel.GridAdapter;
import com.quarevel.AdapterItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import kotlin.Unit;
import com.quarevel.GridSpacingDecoration;
import com.quarevel.NaviSettings;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.config.ProjectConfig;
import com.telravio.privacy.ui.city.viewmodel.SubwayCityViewModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * 选择城市
 */
public final class SubwayCityListActivity extends AdBaseActivity<SubwayCityViewModel, ActivitySubwayCityListBinding> {

    public static final Launcher Companion = new Launcher(null);

    /**
     * Set once in initView; reading it earlier through getCityAdapter throws.
     */
    public CityAdapter3 cityAdapter;

    /**
     * City name from the "data" extra, or null when none was passed; used for the label and the
     * initial selection.
     */
    private String cityModel;


    /**
     * Turns each map key into a type 1 item in the map's own iteration order, may add one type 0
     * "other city" item, then replaces the adapter's whole list.
     */
    private final void populateCityList(Map<String, String> map) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new AdapterItem(1, entry.getKey()));
        }
        // The extra item is left out entirely when the config's isMeehBlack flag is set.
        if (!ProjectConfig.INSTANCE.getConfig().isMeehBlack()) {
            // With nine or more cities the item goes at index 9, becoming the tenth entry: for 12
            // cities it sits between the ninth and tenth names, and for exactly 9 it lands at the
            // end. With fewer, e.g. 5, it is appended at index 5.
            if (map.size() >= 9) {
                arrayList.add(9, new AdapterItem(0, new OtherCityItem()));
            } else {
                arrayList.add(new AdapterItem(0, new OtherCityItem()));
            }
        }
        getCityAdapter().setList(arrayList);
    }


    /**
     * Back arrow only finishes; nothing is written to NaviSettings.
     */
    private static final void onBackClick(SubwayCityListActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return is never
     * reached; callers must run after initView sets the adapter.
     */
    public final CityAdapter3 getCityAdapter() {
        CityAdapter3 cityAdapter = this.cityAdapter;
        if (cityAdapter != null) {
            return cityAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
        return null;
    }

    public final String getCityModel() {
        return this.cityModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subway_city_list;
    }

    @Override
    public View statusBarView() {
        // Hands the toolbar's status-bar view to the base activity; the check throws if the
        // binding holds null there.
        View view = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    protected void initView(Bundle bundle) {
        // Without the extra, cityModel stays null and the current-city label keeps its layout
        // text.
        if (getIntent().hasExtra("data")) {
            this.cityModel = getIntent().getStringExtra("data");
            getMDataBinding().tvCurrentCity.setText("当前城市：" + this.cityModel);
        }
        getMDataBinding().toolbar.ivBack.setOnClickListener(view -> onBackClick(this, view));
        // The grid is filled from getCityCodes only once, at the end of initView; initDataObserver
        // adds no observer to rebuild it.
        getMViewModel().refreshCityCodes();
        RecyclerView recyclerView = getMDataBinding().rvCity;
        // Marks the given city name as selected and redraws every item so they reflect the new
        // choice.
        setCityAdapter(new CityAdapter3(new GridAdapter.ItemBinder<String>() {
            @Override
            public void bind(View view, String data, int position, int type) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(data, "data");
                getCityAdapter().setSelectedCity(data);
                getCityAdapter().notifyDataSetChanged();
            }
        }));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // One span lookup feeds both the layout manager and the spacing decoration, so spacing
        // follows each item's span; both use 3 columns.
        GridLayoutManager.SpanSizeLookup createSpanSizeLookup = getCityAdapter().createSpanSizeLookup(3);
        gridLayoutManager.setSpanSizeLookup(createSpanSizeLookup);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(createSpanSizeLookup, 3, 15, false));
        recyclerView.setAdapter(getCityAdapter());
        if (this.cityModel != null) {
            CityAdapter3 cityAdapter = getCityAdapter();
            String selectedCity = this.cityModel;
            Intrinsics.checkNotNull(selectedCity);
            cityAdapter.setSelectedCity(selectedCity);
            getCityAdapter().notifyDataSetChanged();
        }
        ShapeTextView shapeTextView = getMDataBinding().stvSubmit;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "mDataBinding.stvSubmit");
        // Saves the selected city and its code, then closes the screen
        ViewClickDelayKt.setOnClickDelay$default(shapeTextView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onSubmit(view);
                return Unit.INSTANCE;
            }

            public final void onSubmit(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String selected = getCityAdapter().getSelectedCity();
                // Does nothing when the selected name has no code in the map, e.g. when nothing
                // was selected or the city came only from the intent.
                Object obj = selected == null ? null : getMViewModel().getCityCodes().get(selected);
                if (obj == null) {
                    return;
                }
                String cityCode = (String) obj;
                // Name and code are stored together in the NaviSettings singleton; no activity
                // result is set.
                NaviSettings naviSettings = NaviSettings.INSTANCE;
                naviSettings.setSelectMetroCityName(selected);
                naviSettings.setSelectCityCode(cityCode);
                finish();
            }
        }, 1, null);
        getMDataBinding().toolbar.tvTitle.setText("选择城市");
        // Must come after setCityAdapter, since populateCityList writes through getCityAdapter.
        populateCityList(getMViewModel().getCityCodes());
    }

    public final void setCityAdapter(CityAdapter3 cityAdapter) {
        Intrinsics.checkNotNullParameter(cityAdapter, "<set-?>");
        this.cityAdapter = cityAdapter;
    }

    public final void setCityModel(String cityModel) {
        this.cityModel = cityModel;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null cityName adds no "data" extra, so the screen opens with no preselected city.
         */
        public final void start(Context context, String cityName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SubwayCityListActivity.class);
            if (cityName != null) {
                intent.putExtra("data", cityName);
            }
            context.startActivity(intent);
        }
    }
}

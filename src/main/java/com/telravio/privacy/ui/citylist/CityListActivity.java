/*
 * Shows cities in a three-column grid: either the top-level list from the view model, or the
 * children of one city passed in as JSON. Launcher serialises a CityModel with Gson into the
 * "data" extra, and initView parses it back; without that extra the screen shows the top level.
 * Tapping a top-level city that has children opens a new instance of this screen for it, so
 * drill-down goes only one level deep. showCities wraps each city as a type-1 item and, unless the
 * project config flag is set, adds one type-0 item before passing the list to the adapter.
 */
package com.telravio.privacy.ui.citylist;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevel.ActivityCityListBinding;
import com.quarevel.CityModelAdapter;
import com.quarevel.AdapterItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.quarevel.GridAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.config.ProjectConfig;
import com.didichuxing.doraemonkit.util.GsonUtils;
import com.google.gson.Gson;
import com.telravio.privacy.db.table.FinancialCardInfoBean;
import com.telravio.privacy.ui.city.viewmodel.CityModel;
import com.telravio.privacy.ui.city.viewmodel.CityViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

public final class CityListActivity extends AdBaseActivity<CityViewModel, ActivityCityListBinding> {

    public static final Launcher Companion = new Launcher(null);

    /**
     * Null on the top-level screen. Whether it is null decides both the toolbar title and whether
     * taps open a child screen.
     */
    private CityModel cityModel;
    /**
     * Set late in initView. Reading it through getCityAdapter before that throws instead of
     * returning null.
     */
    public CityModelAdapter cityAdapter;

    private static final void onBackClick(CityListActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    protected void initView(Bundle savedInstanceState) {
        // The extra exists only when Launcher.start was given a non-null city.
        if (this.getIntent().hasExtra("data")) {
            this.cityModel = GsonUtils.fromJson(this.getIntent().getStringExtra("data"), CityModel.class);
        }

        CityListActivity activity = this;
        this.getMDataBinding().toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                CityListActivity.onBackClick(activity, it);
            }
        });
        RecyclerView recyclerView = this.getMDataBinding().recyclerView;
        this.setCityAdapter(new CityModelAdapter(new GridAdapter.ItemBinder<CityModel>() {
            @Override
            public void bind(View view, CityModel data, int position, int type) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(data, "data");
                // Only the top-level list drills down into a city's children
                if (CityListActivity.this.getCityModel() == null && data.getChild() != null) {
                    CityListActivity.Companion.start(CityListActivity.this.requireActivity(), data);
                }

            }
        }));
        // The span-size lookup and the spacing decoration are both built for 3 columns, so all
        // three counts must change together.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(this.getCityAdapter().createSpanSizeLookup(3));
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        recyclerView.setAdapter(this.getCityAdapter());
        if (this.cityModel == null) {
            this.getMDataBinding().toolbar.titleView.setText("城市列表查询");
            this.showCities(this.getMViewModel().getCities());
        } else {
            TextView titleView = this.getMDataBinding().toolbar.titleView;
            CityModel model = this.cityModel;
            // A passed city whose child list is null fails the checkNotNull below. The tap handler
            // only launches cities with non-null children, but a direct Launcher.start call could
            // pass one without.
            Intrinsics.checkNotNull(model);
            titleView.setText(model.getCityName());
            model = this.cityModel;
            Intrinsics.checkNotNull(model);
            ArrayList<CityModel> child = model.getChild();
            Intrinsics.checkNotNull(child);
            this.showCities(child);
        }

    }

    private final void showCities(ArrayList<CityModel> cities) {
        ArrayList<AdapterItem> items = new ArrayList<>();

        // An empty city list still produces one item when the config flag is off: the type-0 item
        // alone.
        for (CityModel city : cities) {
            items.add(new AdapterItem(1, city));
        }

        // Inserts a placeholder item of type 0 after the ninth city, or at the end of shorter lists
        if (!ProjectConfig.INSTANCE.getConfig().isMeehBlack()) {
            // With 12 cities, the insert at index 9 pushes the tenth to twelfth cities to indices
            // 10–12. With exactly 9, index 9 equals the list size, so the item lands at the end,
            // just as the append does for 5 cities.
            if (cities.size() >= 9) {
                items.add(9, new AdapterItem(0, new FinancialCardInfoBean("", "", 1)));
            } else {
                items.add(new AdapterItem(0, new FinancialCardInfoBean("", "", 1)));
            }
        }

        this.getCityAdapter().setList(items);

    }

    @Override
    protected void initDataObserver() {
    }

    /**
     * Throws an uninitialized-property exception when unset, so every use must come after initView
     * has called setCityAdapter.
     */
    public final CityModelAdapter getCityAdapter() {
        CityModelAdapter adapter = this.cityAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
        }
        return adapter;
    }

    public final void setCityAdapter(CityModelAdapter cityAdapter) {
        Intrinsics.checkNotNullParameter(cityAdapter, "<set-?>");
        this.cityAdapter = cityAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    public final CityModel getCityModel() {
        return cityModel;
    }

    public final void setCityModel(CityModel cityModel) {
        this.cityModel = cityModel;
    }

    @Override
    public View statusBarView() {
        View statusBar = this.getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "mDataBinding.toolbar.vStatusBar");
        return statusBar;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Works like a default-argument entry point. When the 2 bit of mask is set, the given data
         * is dropped and the screen opens as the top-level list; marker is never read.
         */
        public static void startDefault(Launcher launcher, Context context, CityModel data, int mask, Object marker) {
            if ((mask & 2) != 0) data = null;
            launcher.start(context, data);
        }

        public final void start(Context context, CityModel data) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CityListActivity.class);
            // Adding no extra here is what sends initView down the top-level branch.
            if (data != null) {
                intent.putExtra("data", (new Gson()).toJson(data));
            }
            context.startActivity(intent);
        }

        /**
         * Only delegates to the private constructor, so Companion can be built with a null marker.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}

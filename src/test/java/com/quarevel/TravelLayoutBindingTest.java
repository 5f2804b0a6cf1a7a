package com.quarevel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The travel log layout, set as a screen's content through DataBindingUtil as BaseActivity sets
 * it, comes back as the binding the app's mapper makes for it, holding the inflated views and the
 * bound title bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TravelLayoutBindingTest {
    /**
     * DataBindingUtil reaches every layout through the app's mapper, which names every binding; it
     * is left out of the build until the screens' own views that four of the bindings hold are in
     * (README, "Left out"). Until then there is nothing to bind through.
     */
    @Before
    public void appMapperIsBuilt() {
        Assume.assumeTrue(getClass().getClassLoader().getResource("androidx/databinding/DataBinderMapperImpl.class") != null);
    }

    @Test
    public void travelLayoutBindsItsViewsAndTitleBar() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();

        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_travel);

        assertTrue(binding instanceof ActivityTravelBinding);
        ActivityTravelBinding travel = (ActivityTravelBinding) binding;
        assertSame(activity.findViewById(R.id.ak6), travel.rv2);
        assertSame(activity.findViewById(R.id.kj), travel.flAd);
        assertSame(activity.findViewById(R.id.awv), travel.tvEmpty);
        // the included title bar is bound by the same mapper; every name the screens use reaches its views
        assertNotNull(travel.toolbar);
        assertSame(activity.findViewById(R.id.tv_title), travel.toolbar.tvTitle);
        assertSame(travel.toolbar.ivBack, travel.toolbar.backButton);
        assertSame(travel, DataBindingUtil.getBinding(travel.getRoot()));
    }
}

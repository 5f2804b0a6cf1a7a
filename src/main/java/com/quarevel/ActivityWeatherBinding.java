/*
 * Maps activity_weather to a title bar include, eleven text views for the city, date, temperatures
 * and other readings, and an ad container frame. The binding logic matches the other title-bar
 * screens. Slot 1 holds the included binding, which is registered as a contained binding. After
 * this binding handles its own flags, that binding also receives each invalidation, pending check,
 * lifecycle owner and rebind. The layout binds no variables, so the views are only looked up here,
 * and setVariable accepts any id without changing anything.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_weather, as the data binding compiler writes it.
 */
public class ActivityWeatherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen slots: 0 is the root, 1 the title bar, 2 to 12 the text views and 13
        // the ad container; mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_name, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.temperature, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.future_temperature, 6);
        sViewsWithIds.put(R.id.direct, 7);
        sViewsWithIds.put(R.id.power, 8);
        sViewsWithIds.put(R.id.humidity, 9);
        sViewsWithIds.put(R.id.aqi, 10);
        sViewsWithIds.put(R.id.sunrise, 11);
        sViewsWithIds.put(R.id.sunset, 12);
        // The ad container is the only slot that is not a TextView and is cast to FrameLayout in
        // the constructor, so changing its view type in the layout means changing that cast.
        sViewsWithIds.put(R.id.ad_container, 13);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView cityName;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView temperature;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView futureTemperature;
    @NonNull
    public final android.widget.TextView direct;
    @NonNull
    public final android.widget.TextView power;
    @NonNull
    public final android.widget.TextView humidity;
    @NonNull
    public final android.widget.TextView aqi;
    @NonNull
    public final android.widget.TextView sunrise;
    @NonNull
    public final android.widget.TextView sunset;
    @NonNull
    public final android.widget.FrameLayout adContainer;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2, and the first
     * executeBindings then clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.cityName = (android.widget.TextView) bindings[2];
        this.date = (android.widget.TextView) bindings[3];
        this.temperature = (android.widget.TextView) bindings[4];
        this.info = (android.widget.TextView) bindings[5];
        this.futureTemperature = (android.widget.TextView) bindings[6];
        this.direct = (android.widget.TextView) bindings[7];
        this.power = (android.widget.TextView) bindings[8];
        this.humidity = (android.widget.TextView) bindings[9];
        this.aqi = (android.widget.TextView) bindings[10];
        this.sunrise = (android.widget.TextView) bindings[11];
        this.sunset = (android.widget.TextView) bindings[12];
        this.adContainer = (android.widget.FrameLayout) bindings[13];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is ignored, and the method still returns true as if the
        // value were taken.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar, so both bindings share one lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}

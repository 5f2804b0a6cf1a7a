/*
 * A LinearLayout that inflates the home screen's bottom panel with a home row, a company row and
 * three toolbox shortcuts. The constructor wires the click handlers, installs a HomeAddressActions
 * listener and calls initAddress. initAddress reads the saved home and company JSON from
 * NaviSettings, parses it with Gson and renders both rows through updateAddressViews. On an
 * address button, a missing address asks the listener to set one and a present address asks it to
 * navigate. The setters replace an address in memory and re-render, while toolbox clicks start
 * screens by intent directly from the context.
 */
package com.telravio.privacy.ui.home.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.quarevel.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.quarevel.ShapeStyles;
import com.allen.library.helper.ShapeBuilder;
import com.quarevel.NaviSettings;
import com.google.gson.Gson;
import com.telravio.privacy.ui.home.bean.AddressBean;
import com.telravio.privacy.ui.mine.activity.LicensePlateActivity;
import com.telravio.privacy.ui.toolbox.CompassFragment;
import com.telravio.privacy.ui.toolbox.activity.CalculateDistanceActivity;

/**
 * 首页底部固定内容布局
 * 包含我的地址和工具箱
 */
public final class HomeContentLayout extends LinearLayout {

    /**
     * Looked up once in the constructor and null-checked everywhere, so a layout without these ids
     * just skips the text updates.
     */
    private TextView homeAddressText;
    private TextView companyAddressText;

    private ShapeTextView homeActionButton;
    private ShapeTextView companyActionButton;

    /**
     * Null means the address is not set; this decides both the button label and what a click on it
     * does.
     */
    private AddressBean homeAddress;
    private AddressBean companyAddress;
    /**
     * Read at click time rather than captured, so replacing it through setListener takes effect on
     * the next click.
     */
    private AddressActionListener listener;

    /**
     * onNavigateTo only ever receives a non-null bean, because the click handlers call onSetHome
     * or onSetCompany instead when the address is missing.
     */
    public interface AddressActionListener {
        void onNavigateTo(AddressBean bean);

        void onSetHome();

        void onSetCompany();

        void onManageAddresses();
    }

    /**
     * Bound to the aw2 view, whose click asks for address management, not for setting the home
     * address.
     */
    private static final void onHomeSetClick(HomeContentLayout owner, View view) {
        AddressActionListener listener = owner.listener;
        if (listener != null) {
            listener.onManageAddresses();
        }
    }

    /**
     * Toolbox handlers bypass the listener and start the target straight from the constructor's
     * context, which must be an Activity unless the intent carries FLAG_ACTIVITY_NEW_TASK.
     */
    private static final void onCompassClick(Context context, View view) {
        context.startActivity(new Intent(context, CompassFragment.class));
    }

    private static final void onLicensePlateClick(Context context, View view) {
        context.startActivity(new Intent(context, LicensePlateActivity.class));
    }

    private static final void onDistanceClick(Context context, View view) {
        context.startActivity(new Intent(context, CalculateDistanceActivity.class));
    }

    /**
     * Checks the address before the listener, so with no listener a click does nothing in either
     * case.
     */
    private static final void onHomeAddressClick(HomeContentLayout owner, View view) {
        AddressBean home = owner.homeAddress;
        if (home == null) {
            AddressActionListener listener = owner.listener;
            if (listener != null) {
                listener.onSetHome();
            }
        } else {
            AddressActionListener listener = owner.listener;
            if (listener != null) {
                listener.onNavigateTo(home);
            }
        }
    }

    private static final void onCompanyAddressClick(HomeContentLayout owner, View view) {
        AddressBean bean = owner.companyAddress;
        if (bean == null) {
            AddressActionListener listener = owner.listener;
            if (listener != null) {
                listener.onSetCompany();
            }
        } else {
            AddressActionListener listener = owner.listener;
            if (listener != null) {
                listener.onNavigateTo(bean);
            }
        }
    }

    /**
     * Renders each row by the same rule. With home set and company null, the home button reads 前往
     * with a #78F49C fill and no stroke and shows the home detail. The company button reads 设置
     * with a zero (transparent) fill and a #222222 stroke, and its text shows 暂无地址. The shape
     * builder chain sets the fill, then the stroke, and into() applies both to the button. Each
     * step is null-guarded, so missing views or builders are skipped silently.
     */
    private void updateAddressViews() {
        AddressBean home = this.homeAddress;
        String missingDetail = null;
        if (home == null) {
            TextView button = this.homeActionButton;
            if (button != null) {
                button.setText("设置");
            }

            TextView addressText = homeAddressText;
            if (addressText != null) {
                addressText.setText("暂无地址");
            }

            ShapeTextView shapeButton = this.homeActionButton;
            if (shapeButton != null) {
                ShapeBuilder builder = shapeButton.getShapeBuilder();
                if (builder != null) {
                    ShapeBuilder solidBuilder = builder.setShapeSolidColor(0);
                    if (solidBuilder != null) {
                        ShapeBuilder strokeBuilder = solidBuilder.setShapeStrokeColor(ShapeStyles.colorOf("#222222"));
                        if (strokeBuilder != null) {
                            strokeBuilder.into(this.homeActionButton);
                        }
                    }
                }
            }
        } else {
            TextView button = this.homeActionButton;
            if (button != null) {
                button.setText("前往");
            }

            ShapeTextView shapeButton = this.homeActionButton;
            if (shapeButton != null) {
                ShapeBuilder builder = shapeButton.getShapeBuilder();
                if (builder != null) {
                    ShapeBuilder solidBuilder = builder.setShapeSolidColor(ShapeStyles.colorOf("#78F49C"));
                    if (solidBuilder != null) {
                        ShapeBuilder strokeBuilder = solidBuilder.setShapeStrokeColor(0);
                        if (strokeBuilder != null) {
                            strokeBuilder.into(this.homeActionButton);
                        }
                    }
                }
            }

            TextView addressText = homeAddressText;
            if (addressText != null) {
                AddressBean currentHome = this.homeAddress;
                // The null branch cannot be taken after the check above. A null detail would show
                // as empty text, since TextView treats null as "".
                addressText.setText(currentHome != null ? currentHome.getAddressDetail() : null);
            }
        }

        if (companyAddress == null) {
            TextView button = this.companyActionButton;
            if (button != null) {
                button.setText("设置");
            }

            TextView addressText = this.companyAddressText;
            if (addressText != null) {
                addressText.setText("暂无地址");
            }

            ShapeTextView shapeButton = this.companyActionButton;
            if (shapeButton != null) {
                ShapeBuilder builder = shapeButton.getShapeBuilder();
                if (builder != null) {
                    ShapeBuilder solidBuilder = builder.setShapeSolidColor(0);
                    if (solidBuilder != null) {
                        ShapeBuilder strokeBuilder = solidBuilder.setShapeStrokeColor(ShapeStyles.colorOf("#222222"));
                        if (strokeBuilder != null) {
                            strokeBuilder.into(this.companyActionButton);
                        }
                    }
                }
            }
        } else {
            TextView button = this.companyActionButton;
            if (button != null) {
                button.setText("前往");
            }

            ShapeTextView shapeButton = this.companyActionButton;
            if (shapeButton != null) {
                ShapeBuilder builder = shapeButton.getShapeBuilder();
                if (builder != null) {
                    ShapeBuilder solidBuilder = builder.setShapeSolidColor(ShapeStyles.colorOf("#78F49C"));
                    if (solidBuilder != null) {
                        ShapeBuilder strokeBuilder = solidBuilder.setShapeStrokeColor(0);
                        if (strokeBuilder != null) {
                            strokeBuilder.into(this.companyActionButton);
                        }
                    }
                }
            }

            TextView addressText = this.companyAddressText;
            if (addressText != null) {
                AddressBean bean = companyAddress;
                // missingDetail stays null throughout, so this fallback behaves like the home
                // row's null.
                addressText.setText(bean != null ? bean.getAddressDetail() : missingDetail);
            }
        }
    }

    /**
     * Public so callers can reload both rows from the saved settings after they change. Malformed
     * JSON throws from Gson, and because the constructor calls this, that would also abort
     * construction.
     */
    public final void initAddress() {
        Gson gson = new Gson();
        NaviSettings cache = NaviSettings.INSTANCE;
        String homeJson = cache.getLocationHomeInfo();
        // An empty string means nothing is saved. For example, "" yields a null address, so the
        // row shows 设置 and a click asks the listener to set the home address.
        homeAddress = (homeJson.length() > 0 ? 1 : 0) != 0 ? gson.fromJson(homeJson, AddressBean.class) : null;
        String companyJson = cache.getLocationCompanyInfo();
        companyAddress = (companyJson.length() <= 0 ? 0 : 1) != 0 ? gson.fromJson(companyJson, AddressBean.class) : null;
        updateAddressViews();
    }

    /**
     * Passing null disables only the address callbacks, because the toolbox buttons never use the
     * listener.
     */
    public final void setListener(AddressActionListener callback) {
        listener = callback;
    }

    /**
     * Replaces the company address in memory only and refreshes the views. Nothing is written back
     * to the settings here.
     */
    public final void setLocationCompanyInfo(AddressBean bean) {
        companyAddress = bean;
        updateAddressViews();
    }

    /**
     * In memory only, like the company setter. A null argument reverts the home row to its unset
     * look until initAddress reloads the settings.
     */
    public final void setLocationHomeInfo(AddressBean home) {
        this.homeAddress = home;
        updateAddressViews();
    }

    // Bits of mask mark arguments left at their defaults: 2 for attrs, 4 for defStyleAttr
    public HomeContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HomeContentLayout(Context context) {
        // Mask 6 sets both bits 2 and 4, so this resolves to (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public HomeContentLayout(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public HomeContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because every findViewById below searches the views it adds.
        LinearLayout.inflate(context, R.layout.ob, this);
        HomeContentLayout layout = this;
        // The handler gets this layout rather than the current listener, so the listener installed
        // further down is the one it calls.
        findViewById(R.id.aw2).setOnClickListener(view -> onHomeSetClick(layout, view));

        this.homeAddressText = (TextView) findViewById(R.id.aud);
        if (this.homeAddressText != null) {
            // Selecting the text lets it scroll if the layout gives it marquee ellipsizing.
            this.homeAddressText.setSelected(true);
        }

        this.companyAddressText = (TextView) findViewById(R.id.auc);
        if (this.companyAddressText != null) {
            this.companyAddressText.setSelected(true);
        }

        // The buttons must be assigned before initAddress runs, otherwise updateAddressViews would
        // find them null and skip styling them.
        this.homeActionButton = (ShapeTextView) findViewById(R.id.e_);
        this.companyActionButton = (ShapeTextView) findViewById(R.id.e9);

        findViewById(R.id.ark).setOnClickListener(view -> onCompassClick(context, view));
        findViewById(R.id.arl).setOnClickListener(view -> onLicensePlateClick(context, view));
        findViewById(R.id.arm).setOnClickListener(view -> onDistanceClick(context, view));

        TextView homeButton = this.homeActionButton;
        if (homeButton != null) {
            homeButton.setOnClickListener(view -> onHomeAddressClick(layout, view));
        }

        TextView companyButton = this.companyActionButton;
        if (companyButton != null) {
            companyButton.setOnClickListener(view -> onCompanyAddressClick(layout, view));
        }

        // The home tab's address actions: pick, navigate, manage.
        setListener(new HomeAddressActions(this));
        // Runs last, once every view is bound, so the first render reaches all of them.
        initAddress();
    }
}

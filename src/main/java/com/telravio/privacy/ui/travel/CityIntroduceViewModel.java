package com.telravio.privacy.ui.travel;

import com.quarevel.model.AdsConfig;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to the base; AdsConfig is the type argument, so BaseViewModel's typed members here
 * use AdsConfig.
 */
public final class CityIntroduceViewModel extends BaseViewModel<AdsConfig> {
}

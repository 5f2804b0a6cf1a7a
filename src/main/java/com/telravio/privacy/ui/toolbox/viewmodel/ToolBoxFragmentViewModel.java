package com.telravio.privacy.ui.toolbox.viewmodel;

import com.quarevel.model.AdsConfig;
import com.dramero.base.base.BaseViewModel;

/**
 * Adds nothing to the base; AdsConfig is the type argument, so BaseViewModel's typed members here
 * use AdsConfig.
 */
public final class ToolBoxFragmentViewModel extends BaseViewModel<AdsConfig> {
}

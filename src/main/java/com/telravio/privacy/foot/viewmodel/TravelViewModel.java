/*
 * Declares no members; all behavior comes from BaseDatabaseViewModel.
 */
package com.telravio.privacy.foot.viewmodel;

import com.telravio.privacy.ui.base.BaseDatabaseViewModel;

public final class TravelViewModel extends BaseDatabaseViewModel {
}

/*
 * TextWatcher that writes the tip text's length over 15 into the binding's tipsCounter after each
 * edit.
 */
package com.telravio.privacy.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarevel.ActivityAddCostBinding;

public final class CostTipsWatcher implements TextWatcher {

    final ActivityAddCostBinding binding;

    public CostTipsWatcher(ActivityAddCostBinding with) {
        this.binding = with;
    }

    public void afterTextChanged(Editable s) {
        // Typing "abc" shows "3/15"; a null Editable would print "null" in place of the count.
        this.binding.tipsCounter.setText((s != null ? s.length() : null) + "/15");
    }

    public void beforeTextChanged(CharSequence charSequence, int length, int min, int after) {

    }

    public void onTextChanged(CharSequence charSequence, int length, int min, int count) {

    }
}

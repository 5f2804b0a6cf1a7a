package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Base binding for the city picker layout; every view field is set once in the constructor and is
 * never null.
 */
public abstract class CityLayoutBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatEditText etSearch;

	@NonNull
	public final AppCompatEditText etInput;

	@NonNull
	public final ImageView ivClear;

	/**
	 * Subclasses pass each view in the order the fields are assigned below; swapping two arguments
	 * of the same type still compiles but binds the wrong view.
	 */
	protected CityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                            ConstraintLayout container, AppCompatEditText etSearch,
	                            AppCompatEditText etInput, ImageView ivClear,
	                            View viewDivider, TextView tvTitle,
	                            TextView tvCancel, TextView tvConfirm, ShapeTextView tvCity,
	                            TextView tvTip, View viewBottom) {
		// The parent constructor must run first, before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.etSearch = etSearch;
		this.etInput = etInput;
		this.ivClear = ivClear;
		this.viewDivider = viewDivider;
		this.tvTitle = tvTitle;
		this.tvCancel = tvCancel;
		this.tvConfirm = tvConfirm;
		this.tvCity = tvCity;
		this.tvTip = tvTip;
		this.viewBottom = viewBottom;
	}

	@NonNull
	public final View viewDivider;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final ShapeTextView tvCity;

	@NonNull
	public final TextView tvTip;

	@NonNull
	public final View viewBottom;

}

/*
 * Abstract data-binding base holding final references to the eleven views that a concrete binding
 * finds in its layout: two editable text fields, a close image, a submit ShapeTextView, several
 * text labels and plain views. A subclass such as ActivityFeedbackBinding resolves the views and
 * passes them, together with its observed-field count, to the protected constructor. That
 * constructor assigns each field exactly once.
 */
package com.quarevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class CityLayoutBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatEditText etContact;

	@NonNull
	public final AppCompatEditText etContent;

	@NonNull
	public final ImageView btnClose;

	/**
	 * The order of the parameters must match the subclass call. Swapping two arguments of the same
	 * type, such as the two AppCompatEditText or any two TextViews, still compiles but wires the
	 * wrong view to the field.
	 */
	protected CityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                            ConstraintLayout container, AppCompatEditText etContact,
	                            AppCompatEditText etContent, ImageView btnClose,
	                            View viewDivider, TextView tvTip2,
	                            TextView tvTip1, TextView tvCount, ShapeTextView btnSubmit,
	                            TextView tvTitle, View vStatusBar) {
		// _localFieldCount is the number of observed fields the subclass tracks, and
		// ActivityFeedbackBinding passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.etContact = etContact;
		this.etContent = etContent;
		this.btnClose = btnClose;
		this.viewDivider = viewDivider;
		this.tvTip2 = tvTip2;
		this.tvTip1 = tvTip1;
		this.tvCount = tvCount;
		this.btnSubmit = btnSubmit;
		this.tvTitle = tvTitle;
		this.vStatusBar = vStatusBar;
	}

	/**
	 * Fields declared below the constructor are still assigned by it, because where a field sits
	 * in the file has no effect on when it is set.
	 */
	@NonNull
	public final View viewDivider;

	@NonNull
	public final TextView tvTip2;

	@NonNull
	public final TextView tvTip1;

	@NonNull
	public final TextView tvCount;

	@NonNull
	public final ShapeTextView btnSubmit;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final View vStatusBar;

}

/*
 * Provides a round check-box view: a LinearLayout that inflates a layout holding one ImageView and
 * swaps that image between two drawables taken from its XML attributes. setChecked and
 * setUnchecked show the matching drawable and record the state in checked, and the view starts
 * unchecked.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b6.r_2;

import binding.RoundCheckBoxBinding;

import commonresources.ResourceDrawables;

import kotlin.jvm.internal.Intrinsics;

import authres.ResourceIds;
import authres.ResourceLayouts;
import resources.ResourceStyleables;

public final class RoundCheckBox extends LinearLayout {
   public RoundCheckBoxBinding binding;
   public boolean checked;
   /**
    * Both drawables are read from the RoundCheckBox styleable attributes; either is null when its
    * attribute is absent.
    */
   public Drawable checkedDrawable;
   public Drawable uncheckedDrawable;

   /**
    * Uses fixed dark drawables and writes "checked" or "" to the image tag, leaving the checked
    * field and the attribute drawables untouched.
    */
   private final void setRadioButtonChecked(boolean isChecked) {
      ((ImageView) this.binding.image).setTag(isChecked ? "checked" : "");
      ((ImageView) this.binding.image).setImageResource(isChecked ? ResourceDrawables.ic_rb_checked_dark : ResourceDrawables.ic_rb_unchecked_dark);
   }

   public final void setChecked() {
      ((ImageView) this.binding.image).setImageDrawable(this.checkedDrawable);
      this.checked = true;
   }

   public final void setUnchecked() {
      ((ImageView) this.binding.image).setImageDrawable(this.uncheckedDrawable);
      this.checked = false;
   }

   /**
    * Both shorter constructors pass defStyleAttr 0 to the full one.
    */
   public RoundCheckBox(Context context) {
      this(context, null, 0);
   }

   public RoundCheckBox(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater.from(context).inflate(ResourceLayouts.view_round_check_box, this);
      int roundCheckBoxId = ResourceIds.round_check_box;
      ImageView imageView = (ImageView) r_2.A(this, roundCheckBoxId);
      // A layout missing the round_check_box view fails at once, with the resource name in the
      // message.
      if (imageView == null) {
         String resourceName = getResources().getResourceName(roundCheckBoxId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      this.binding = new RoundCheckBoxBinding(this, imageView, 14);
      // defStyleRes is 0, so values come only from attrs and defStyleAttr.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceStyleables.RoundCheckBox, defStyleAttr, 0);
      Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026heckBox, defStyleAttr, 0)");

      try {
         this.checkedDrawable = typedArray.getDrawable(ResourceStyleables.RoundCheckBox_checkedBackground);
         this.uncheckedDrawable = typedArray.getDrawable(ResourceStyleables.RoundCheckBox_uncheckedBackground);
         ((ImageView) this.binding.image).setImageDrawable(this.uncheckedDrawable);
      } finally {
         // recycle sits in finally so the TypedArray is released even if reading a drawable
         // throws.
         typedArray.recycle();
      }

   }
}

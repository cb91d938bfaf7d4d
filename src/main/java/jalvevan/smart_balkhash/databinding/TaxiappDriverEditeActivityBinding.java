/*
 * Binds the driver edit layout, which has the same widget set and lookup order as
 * TaxiAppDriverLoginActivityBinding but reads a different layout resource. inflate builds the tree
 * and passes its ScrollView root to bind. bind resolves a button, five EditTexts and a ProgressBar
 * by id and throws on the first one missing. Every public field then points into that one tree.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class TaxiappDriverEditeActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btn2;

  /**
   * Filled from the root, not from an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final EditText etCarColor;

  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ProgressBar loading;

  private TaxiappDriverEditeActivityBinding(@NonNull ScrollView rootView, @NonNull Button btn2,
      @NonNull ScrollView container, @NonNull EditText etCarColor, @NonNull EditText etCarModel,
      @NonNull EditText etCarNumber, @NonNull EditText etPhone, @NonNull EditText etPhone2,
      @NonNull EditText etUsername, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.container = container;
    this.etCarColor = etCarColor;
    this.etCarModel = etCarModel;
    this.etCarNumber = etCarNumber;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etUsername = etUsername;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiappDriverEditeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiappDriverEditeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.taxiapp_driver_edite_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiappDriverEditeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order with id reassigned each time, so the first missing view is
    // reported. For example, if et_car_model and et_username are both absent, the message names
    // et_car_model.
    missingId: {
      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ScrollView, after btn2 is
      // found but before any EditText lookup.
      ScrollView container = (ScrollView) rootView;

      id = R.id.et_car_color;
      EditText etCarColor = ViewBindings.findChildViewById(rootView, id);
      if (etCarColor == null) {
        break missingId;
      }

      id = R.id.et_car_model;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new TaxiappDriverEditeActivityBinding((ScrollView) rootView, btn2, container,
          etCarColor, etCarModel, etCarNumber, etPhone, etPhone2, etUsername, loading);
    }
    // Resolves the numeric id to its package:type/entry name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the widgets of the driver login layout. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and either
 * builds the binding or throws. The private constructor only stores references, so every field
 * points into one tree whose root is a ScrollView. Callers place that tree on screen through
 * getRoot and reach its widgets through the public fields.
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

public final class TaxiAppDriverLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btn2;

  /**
   * Not looked up by id: bind reuses the root itself, so container and getRoot() return the same
   * object.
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

  private TaxiAppDriverLoginActivityBinding(@NonNull ScrollView rootView, @NonNull Button btn2,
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
  public static TaxiAppDriverLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAppDriverLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and the call
    // returns the layout's own root rather than parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.taxi_app_driver_login_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAppDriverLoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so the first missing view
    // decides the message. For example, if both et_phone and loading are absent, the error names
    // et_phone.
    missingId: {
      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a ScrollView throws ClassCastException here,
      // after btn2 is found but before any EditText lookup.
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

      return new TaxiAppDriverLoginActivityBinding((ScrollView) rootView, btn2, container,
          etCarColor, etCarModel, etCarNumber, etPhone, etPhone2, etUsername, loading);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

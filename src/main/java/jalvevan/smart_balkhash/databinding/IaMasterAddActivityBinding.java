/*
 * Gives callers typed, non-null references to the views of the ia_master_add_activity_ layout. The
 * inflate overloads create the view tree and pass its root to bind. bind checks each required
 * child in a fixed order and then either builds the instance through the private constructor or
 * throws a NullPointerException naming the absent ID. Every field except the root is found by an
 * ID lookup under that root.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jalvevan.smart_balkhash.R;

public final class IaMasterAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar mstprogressbar;

  @NonNull
  public final TextView obAddTvError;

  @NonNull
  public final AppBarLayout taxiActionbar;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final TextView tvProfessions;

  /**
   * Private, so instances exist only after bind has found every view, which keeps each public
   * field non-null.
   */
  private IaMasterAddActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btn2,
      @NonNull EditText etPhone, @NonNull EditText etPhone2, @NonNull EditText etUsername,
      @NonNull ProgressBar loading, @NonNull ProgressBar mstprogressbar,
      @NonNull TextView obAddTvError, @NonNull AppBarLayout taxiActionbar,
      @NonNull Toolbar toolbarId, @NonNull TextView tvProfessions) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etUsername = etUsername;
    this.loading = loading;
    this.mstprogressbar = mstprogressbar;
    this.obAddTvError = obAddTvError;
    this.taxiActionbar = taxiActionbar;
    this.toolbarId = toolbarId;
    this.tvProfessions = tvProfessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaMasterAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a hierarchy, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaMasterAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.ia_master_add_activity_, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaMasterAddActivityBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when a break leaves the labelled block it still holds
    // the ID that failed.
    int id;
    // Breaking out of this label skips the return and falls through to the error path; reaching
    // the return means all ten lookups succeeded.
    missingId: {
      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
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

      id = R.id.mstprogressbar;
      ProgressBar mstprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (mstprogressbar == null) {
        break missingId;
      }

      id = R.id.ob_add_tv_error;
      TextView obAddTvError = ViewBindings.findChildViewById(rootView, id);
      if (obAddTvError == null) {
        break missingId;
      }

      id = R.id.taxi_actionbar;
      AppBarLayout taxiActionbar = ViewBindings.findChildViewById(rootView, id);
      if (taxiActionbar == null) {
        break missingId;
      }

      id = R.id.toolbarId;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      id = R.id.tvProfessions;
      TextView tvProfessions = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessions == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new IaMasterAddActivityBinding((LinearLayout) rootView, btn2, etPhone, etPhone2,
          etUsername, loading, mstprogressbar, obAddTvError, taxiActionbar, toolbarId,
          tvProfessions);
    }
    // If et_phone2 is absent, id still equals R.id.et_phone2, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five widgets of the user-edit layout: a button, three text inputs and a progress bar,
 * plus the scroll container. inflate creates the tree and passes it to bind. bind resolves the
 * children by id, in order, and throws on the first one that is absent. The container field is not
 * looked up, because it is the root view itself.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

/**
 * A view binding class for the layout resource {@code taxiapp_user_edite_activity.xml}.
 */
public final class TaxiappUserEditeActivityBinding implements ViewBinding {
  /**
   * Shares one object with container, because bind assigns the same cast root to both.
   */
  private final ScrollView rootView;

  public final Button btn2;

  public final ScrollView container;

  public final EditText etPhone;

  public final EditText etPhone2;

  public final EditText etUsername;

  public final ProgressBar loading;

  private TaxiappUserEditeActivityBinding(ScrollView rootView, Button btn2,
      ScrollView container, EditText etPhone, EditText etPhone2,
      EditText etUsername, ProgressBar loading) {
    this.rootView = rootView;
    this.btn2 = btn2;
    this.container = container;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etUsername = etUsername;
    this.loading = loading;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TaxiappUserEditeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaxiappUserEditeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the ScrollView itself. The optional manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.taxiapp_user_edite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaxiappUserEditeActivityBinding bind(View rootView) {
    int id;
    // A break leaves id on the lookup that returned null, and that id is turned into a resource
    // name for the exception. For example, if et_phone2 is missing, btn2 and et_phone have already
    // been found, and the message ends with the et_phone2 entry name.
    missingId: {
      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      // This is the root, not a child lookup, so no null check follows. The cast runs before the
      // remaining lookups, so a root that is not a ScrollView fails with a ClassCastException even
      // if a later view is also missing.
      ScrollView container = (ScrollView) rootView;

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

      return new TaxiappUserEditeActivityBinding((ScrollView) rootView, btn2, container, etPhone,
          etPhone2, etUsername, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the content_cart__buy layout: a RelativeLayout form with nine text fields, six declared as
 * EditText and three as AppCompatEditText. inflate builds the tree and passes the root to bind.
 * bind looks up all nine fields by id and constructs the binding only when each one is present;
 * otherwise it throws NullPointerException naming the first missing id. Callers read and write the
 * form through the public final fields, which keep referring to the views found when bind ran.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ContentCartBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etApartment;

  @NonNull
  public final EditText etChange;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etDomofon;

  @NonNull
  public final EditText etEntrance;

  @NonNull
  public final EditText etHouse;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etStreet;

  @NonNull
  public final AppCompatEditText etTel;

  private ContentCartBuyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etApartment,
      @NonNull EditText etChange, @NonNull EditText etComment, @NonNull EditText etDomofon,
      @NonNull EditText etEntrance, @NonNull EditText etHouse, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etStreet, @NonNull AppCompatEditText etTel) {
    this.rootView = rootView;
    this.etApartment = etApartment;
    this.etChange = etChange;
    this.etComment = etComment;
    this.etDomofon = etDomofon;
    this.etEntrance = etEntrance;
    this.etHouse = etHouse;
    this.etName = etName;
    this.etStreet = etStreet;
    this.etTel = etTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCartBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCartBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the RelativeLayout root; with attach true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.content_cart__buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCartBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: et_apartment, et_change, et_comment, et_domofon, et_entrance,
      // et_house, et_name, et_street, et_tel. They stop at the first null; for example, a layout
      // lacking both et_entrance and et_tel reports only et_entrance.
      id = R.id.et_apartment;
      EditText etApartment = ViewBindings.findChildViewById(rootView, id);
      if (etApartment == null) {
        break missingId;
      }

      id = R.id.et_change;
      EditText etChange = ViewBindings.findChildViewById(rootView, id);
      if (etChange == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_domofon;
      EditText etDomofon = ViewBindings.findChildViewById(rootView, id);
      if (etDomofon == null) {
        break missingId;
      }

      id = R.id.et_entrance;
      EditText etEntrance = ViewBindings.findChildViewById(rootView, id);
      if (etEntrance == null) {
        break missingId;
      }

      id = R.id.et_house;
      EditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The lookup's result is cast to AppCompatEditText at this assignment, so a view under
      // et_name that is not an AppCompatEditText fails here with ClassCastException; the same
      // holds for et_street and et_tel.
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_street;
      AppCompatEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ContentCartBuyBinding((RelativeLayout) rootView, etApartment, etChange, etComment,
          etDomofon, etEntrance, etHouse, etName, etStreet, etTel);
    }
    // id names the step whose lookup returned null, giving the first missing field of the form in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the add__firm_activity layout: a scrolling form of nine
 * EditText inputs, plus a TextView with id error_add_btn, a progress bar and an error text view.
 * Callers either use an inflate overload, which inflates the layout and hands the root to bind, or
 * call bind on a view tree that is already inflated. bind looks up every required child by id,
 * stops at the first one that is absent, and throws with that id's resource name, so a returned
 * instance never holds a null view. The fields are final and are set once in the private
 * constructor.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

/**
 * Instances exist only through bind, because the constructor is private; getRoot returns the
 * ScrollView that bind received.
 */
public final class AddFirmActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addfAdr;

  @NonNull
  public final EditText addfDescr;

  @NonNull
  public final EditText addfLink;

  @NonNull
  public final EditText addfName;

  @NonNull
  public final EditText addfPhone;

  @NonNull
  public final EditText addfRubric;

  @NonNull
  public final EditText addfShed;

  @NonNull
  public final EditText addfYourname;

  @NonNull
  public final EditText addfYourphone;

  @NonNull
  public final TextView errorAddBtn;

  @NonNull
  public final ProgressBar errorAddProgressbar;

  @NonNull
  public final TextView errorAddTvError;

  private AddFirmActivityBinding(@NonNull ScrollView rootView, @NonNull EditText addfAdr,
      @NonNull EditText addfDescr, @NonNull EditText addfLink, @NonNull EditText addfName,
      @NonNull EditText addfPhone, @NonNull EditText addfRubric, @NonNull EditText addfShed,
      @NonNull EditText addfYourname, @NonNull EditText addfYourphone,
      @NonNull TextView errorAddBtn, @NonNull ProgressBar errorAddProgressbar,
      @NonNull TextView errorAddTvError) {
    this.rootView = rootView;
    this.addfAdr = addfAdr;
    this.addfDescr = addfDescr;
    this.addfLink = addfLink;
    this.addfName = addfName;
    this.addfPhone = addfPhone;
    this.addfRubric = addfRubric;
    this.addfShed = addfShed;
    this.addfYourname = addfYourname;
    this.addfYourphone = addfYourphone;
    this.errorAddBtn = errorAddBtn;
    this.errorAddProgressbar = errorAddProgressbar;
    this.errorAddTvError = errorAddTvError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container and is not
   * attached to one.
   */
  @NonNull
  public static AddFirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for
    // that parent while leaving insertion to the step below; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.add__firm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFirmActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found; lookups run in the order listed, and
    // later ids are not checked once one fails.
    missingId: {
      id = R.id.addf_adr;
      EditText addfAdr = ViewBindings.findChildViewById(rootView, id);
      if (addfAdr == null) {
        break missingId;
      }

      id = R.id.addf_descr;
      EditText addfDescr = ViewBindings.findChildViewById(rootView, id);
      if (addfDescr == null) {
        break missingId;
      }

      id = R.id.addf_link;
      EditText addfLink = ViewBindings.findChildViewById(rootView, id);
      if (addfLink == null) {
        break missingId;
      }

      id = R.id.addf_name;
      EditText addfName = ViewBindings.findChildViewById(rootView, id);
      if (addfName == null) {
        break missingId;
      }

      id = R.id.addf_phone;
      EditText addfPhone = ViewBindings.findChildViewById(rootView, id);
      if (addfPhone == null) {
        break missingId;
      }

      id = R.id.addf_rubric;
      EditText addfRubric = ViewBindings.findChildViewById(rootView, id);
      if (addfRubric == null) {
        break missingId;
      }

      id = R.id.addf_shed;
      EditText addfShed = ViewBindings.findChildViewById(rootView, id);
      if (addfShed == null) {
        break missingId;
      }

      id = R.id.addf_yourname;
      EditText addfYourname = ViewBindings.findChildViewById(rootView, id);
      if (addfYourname == null) {
        break missingId;
      }

      id = R.id.addf_yourphone;
      EditText addfYourphone = ViewBindings.findChildViewById(rootView, id);
      if (addfYourphone == null) {
        break missingId;
      }

      id = R.id.error_add_btn;
      TextView errorAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorAddBtn == null) {
        break missingId;
      }

      id = R.id.error_add_progressbar;
      ProgressBar errorAddProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (errorAddProgressbar == null) {
        break missingId;
      }

      id = R.id.error_add_tv_error;
      TextView errorAddTvError = ViewBindings.findChildViewById(rootView, id);
      if (errorAddTvError == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new AddFirmActivityBinding((ScrollView) rootView, addfAdr, addfDescr, addfLink,
          addfName, addfPhone, addfRubric, addfShed, addfYourname, addfYourphone, errorAddBtn,
          errorAddProgressbar, errorAddTvError);
    }
    // getResourceName yields the full package:type/entry form, so a missing addf_link gives the
    // message Missing required view with ID: jalvevan.smart_balkhash:id/addf_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

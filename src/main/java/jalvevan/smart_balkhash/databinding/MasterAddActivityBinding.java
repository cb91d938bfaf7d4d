/*
 * Wraps the view tree of the master_add_activity layout, whose root must be a ScrollView, and
 * exposes nine of its descendant views as final fields. Both inflate overloads end in bind, which
 * looks up every required child by id. It either builds the binding or throws naming the first id
 * it could not find, so no binding exists with a missing view.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class MasterAddActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final EditText mstPh;

  @NonNull
  public final EditText mstPr;

  @NonNull
  public final TextView mstSucc;

  @NonNull
  public final EditText mstWt;

  @NonNull
  public final Button mstbtn;

  @NonNull
  public final ProgressBar mstprogressbar;

  @NonNull
  public final TextView obAddTvError;

  @NonNull
  public final EditText shto;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MasterAddActivityBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llmain,
      @NonNull EditText mstPh, @NonNull EditText mstPr, @NonNull TextView mstSucc,
      @NonNull EditText mstWt, @NonNull Button mstbtn, @NonNull ProgressBar mstprogressbar,
      @NonNull TextView obAddTvError, @NonNull EditText shto) {
    this.rootView = rootView;
    this.llmain = llmain;
    this.mstPh = mstPh;
    this.mstPr = mstPr;
    this.mstSucc = mstSucc;
    this.mstWt = mstWt;
    this.mstbtn = mstbtn;
    this.mstprogressbar = mstprogressbar;
    this.obAddTvError = obAddTvError;
    this.shto = shto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // instead of the inflated root and bind would search the wrong view; parent still supplies
    // layout params. Attaching is done below, so parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.master_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterAddActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding exactly the missing
    // view's id; views are checked in this order and only the first absent one is reported.
    missingId: {
      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.mst_ph;
      EditText mstPh = ViewBindings.findChildViewById(rootView, id);
      if (mstPh == null) {
        break missingId;
      }

      id = R.id.mst_pr;
      EditText mstPr = ViewBindings.findChildViewById(rootView, id);
      if (mstPr == null) {
        break missingId;
      }

      id = R.id.mstSucc;
      TextView mstSucc = ViewBindings.findChildViewById(rootView, id);
      if (mstSucc == null) {
        break missingId;
      }

      id = R.id.mst_wt;
      EditText mstWt = ViewBindings.findChildViewById(rootView, id);
      if (mstWt == null) {
        break missingId;
      }

      id = R.id.mstbtn;
      Button mstbtn = ViewBindings.findChildViewById(rootView, id);
      if (mstbtn == null) {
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

      id = R.id.shto;
      EditText shto = ViewBindings.findChildViewById(rootView, id);
      if (shto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView, even when
      // every child was found.
      return new MasterAddActivityBinding((ScrollView) rootView, llmain, mstPh, mstPr, mstSucc,
          mstWt, mstbtn, mstprogressbar, obAddTvError, shto);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main__error__post layout, whose LinearLayout root holds two text inputs, two text
 * views and a progress bar. inflate creates the tree and hands its root to bind. bind checks the
 * five IDs in a fixed order and either constructs the instance or throws NullPointerException
 * naming the first absent ID. Callers then use the public fields in place of repeated lookups.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class MainErrorPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView errorAddBtn;

  @NonNull
  public final ProgressBar errorAddProgressbar;

  @NonNull
  public final TextView errorAddTvError;

  @NonNull
  public final EditText etError;

  @NonNull
  public final EditText mainCont;

  /**
   * Private: bind is the only caller, and it passes each view only after confirming it is
   * non-null.
   */
  private MainErrorPostBinding(@NonNull LinearLayout rootView, @NonNull TextView errorAddBtn,
      @NonNull ProgressBar errorAddProgressbar, @NonNull TextView errorAddTvError,
      @NonNull EditText etError, @NonNull EditText mainCont) {
    this.rootView = rootView;
    this.errorAddBtn = errorAddBtn;
    this.errorAddProgressbar = errorAddProgressbar;
    this.errorAddTvError = errorAddTvError;
    this.etError = etError;
    this.mainCont = mainCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainErrorPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainErrorPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.main__error__post, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainErrorPostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.et_error;
      EditText etError = ViewBindings.findChildViewById(rootView, id);
      if (etError == null) {
        break missingId;
      }

      id = R.id.main_cont;
      EditText mainCont = ViewBindings.findChildViewById(rootView, id);
      if (mainCont == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new MainErrorPostBinding((LinearLayout) rootView, errorAddBtn, errorAddProgressbar,
          errorAddTvError, etError, mainCont);
    }
    // If et_error is missing, id was set to R.id.et_error just before the break, so that is the
    // name resolved and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

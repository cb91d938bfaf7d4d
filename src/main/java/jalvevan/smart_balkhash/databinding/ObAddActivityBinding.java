/*
 * Binds the ob_add_activity layout, whose root must be a RelativeLayout, and exposes its eleven
 * child views as final fields: two buttons, five text inputs, a progress bar, two text views and
 * an image. Creation runs inflate, then bind, then the private constructor. bind either finds
 * every view or throws before any binding exists, so a caller never holds a binding with a missing
 * view.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jalvevan.smart_balkhash.R;

public final class ObAddActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button obAddBtn;

  @NonNull
  public final EditText obAddDescription;

  @NonNull
  public final EditText obAddHedear;

  @NonNull
  public final EditText obAddMail;

  @NonNull
  public final EditText obAddPhone;

  @NonNull
  public final EditText obAddPrice;

  @NonNull
  public final ProgressBar obAddProgressbar;

  @NonNull
  public final TextView obAddTvError;

  @NonNull
  public final Button obBsTvDelete;

  @NonNull
  public final ImageView obImg;

  @NonNull
  public final TextView obViborRubrikiTvResult;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ObAddActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button obAddBtn,
      @NonNull EditText obAddDescription, @NonNull EditText obAddHedear,
      @NonNull EditText obAddMail, @NonNull EditText obAddPhone, @NonNull EditText obAddPrice,
      @NonNull ProgressBar obAddProgressbar, @NonNull TextView obAddTvError,
      @NonNull Button obBsTvDelete, @NonNull ImageView obImg,
      @NonNull TextView obViborRubrikiTvResult) {
    this.rootView = rootView;
    this.obAddBtn = obAddBtn;
    this.obAddDescription = obAddDescription;
    this.obAddHedear = obAddHedear;
    this.obAddMail = obAddMail;
    this.obAddPhone = obAddPhone;
    this.obAddPrice = obAddPrice;
    this.obAddProgressbar = obAddProgressbar;
    this.obAddTvError = obAddTvError;
    this.obBsTvDelete = obBsTvDelete;
    this.obImg = obImg;
    this.obViborRubrikiTvResult = obViborRubrikiTvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated RelativeLayout instead of the parent, which
    // bind must receive. When attachToParent is true the root is added explicitly, and a null
    // parent then throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.ob_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObAddActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup. Example: if ob_add_mail is absent, the first
    // three lookups pass, the fourth returns null, and the exception names ob_add_mail; later ids
    // are never checked.
    missingId: {
      id = R.id.ob_add_btn;
      // The lookup result is assigned to the declared type, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      Button obAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (obAddBtn == null) {
        break missingId;
      }

      id = R.id.ob_add_description;
      EditText obAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (obAddDescription == null) {
        break missingId;
      }

      id = R.id.ob_add_hedear;
      EditText obAddHedear = ViewBindings.findChildViewById(rootView, id);
      if (obAddHedear == null) {
        break missingId;
      }

      id = R.id.ob_add_mail;
      EditText obAddMail = ViewBindings.findChildViewById(rootView, id);
      if (obAddMail == null) {
        break missingId;
      }

      id = R.id.ob_add_phone;
      EditText obAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (obAddPhone == null) {
        break missingId;
      }

      id = R.id.ob_add_price;
      EditText obAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (obAddPrice == null) {
        break missingId;
      }

      id = R.id.ob_add_progressbar;
      ProgressBar obAddProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (obAddProgressbar == null) {
        break missingId;
      }

      id = R.id.ob_add_tv_error;
      TextView obAddTvError = ViewBindings.findChildViewById(rootView, id);
      if (obAddTvError == null) {
        break missingId;
      }

      id = R.id.ob_bs_tv_delete;
      Button obBsTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (obBsTvDelete == null) {
        break missingId;
      }

      id = R.id.ob_img;
      ImageView obImg = ViewBindings.findChildViewById(rootView, id);
      if (obImg == null) {
        break missingId;
      }

      id = R.id.ob_vibor_rubriki_tv_result;
      TextView obViborRubrikiTvResult = ViewBindings.findChildViewById(rootView, id);
      if (obViborRubrikiTvResult == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven children are found; a different root
      // type throws ClassCastException here.
      return new ObAddActivityBinding((RelativeLayout) rootView, obAddBtn, obAddDescription,
          obAddHedear, obAddMail, obAddPhone, obAddPrice, obAddProgressbar, obAddTvError,
          obBsTvDelete, obImg, obViborRubrikiTvResult);
    }
    // Resolves the numeric id to its resource name, such as package:id/ob_add_mail, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the menu_swich layout, whose root is itself a SwitchCompat, so no child lookup is needed
 * and the same view is exposed both through getRoot() and as the field sw.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class MenuSwichBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat sw;

  private MenuSwichBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat sw) {
    this.rootView = rootView;
    this.sw = sw;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSwichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSwichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_swich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSwichBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sw and the root are the same object; a root of any other type fails this cast with
    // ClassCastException.
    SwitchCompat sw = (SwitchCompat) rootView;

    return new MenuSwichBinding((SwitchCompat) rootView, sw);
  }
}

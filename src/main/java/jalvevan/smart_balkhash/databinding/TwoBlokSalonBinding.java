/*
 * Binds a layout whose root is a relative container and exposes that root both through getRoot and
 * as masterD. There are no child lookups: bind null-checks the view, casts it and wraps it.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class TwoBlokSalonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This holds the same object as rootView, because bind passes the one cast view for both.
     */
    @NonNull
    public final RelativeLayout masterD;

    private TwoBlokSalonBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout masterD) {
        this.rootView = rootView;
        this.masterD = masterD;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoBlokSalonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoBlokSalonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added manually only for a true flag, so a null
        // parent with a true flag throws at addView.
        View root = inflater.inflate(R.layout.two_blok_salon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoBlokSalonBinding bind(@NonNull View rootView) {
        // An explicit null guard, since a null root would pass the cast below and give a binding
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the root is not a RelativeLayout, this cast throws ClassCastException.
        RelativeLayout masterD = (RelativeLayout) rootView;

        return new TwoBlokSalonBinding((RelativeLayout) rootView, masterD);
    }
}

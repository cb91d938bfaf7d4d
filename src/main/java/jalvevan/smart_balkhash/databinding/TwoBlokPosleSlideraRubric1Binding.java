/*
 * Binds a layout whose root is a card with no children referenced by id, so the binding exposes
 * only that root. Each inflate path creates the view and passes it to bind, which null-checks it
 * and casts it to CardView.
 */
package jalvevan.smart_balkhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import jalvevan.smart_balkhash.R;

public final class TwoBlokPosleSlideraRubric1Binding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private TwoBlokPosleSlideraRubric1Binding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoBlokPosleSlideraRubric1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container until one
        // is assigned when it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoBlokPosleSlideraRubric1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only when asked, so a true flag with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.two_blok_posle_slidera_rubric1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoBlokPosleSlideraRubric1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView throws ClassCastException here instead of at first use.
        return new TwoBlokPosleSlideraRubric1Binding((CardView) rootView);
    }
}

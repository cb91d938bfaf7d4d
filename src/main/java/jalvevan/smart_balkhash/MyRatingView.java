/*
 * A rating bar widget that also implements the ads library's Rating interface, so a native ad's
 * rating can be set and read through the standard rating bar.
 */
package jalvevan.smart_balkhash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.yandex.mobile.ads.nativeads.Rating;

public class MyRatingView extends AppCompatRatingBar implements Rating {
    public MyRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatingView(Context context) {
        super(context);
    }

    @Override
    public void setRating(Float aFloat) {
        // The boxed value is unboxed for the framework setter, so a null value throws
        // NullPointerException.
        super.setRating(aFloat);
    }
    @Override
    public float getRating() {
        return super.getRating();
    }
}

// Stand-in for the Yandex Mobile Ads SDK (not served by a registry here): the Rating interface
// that MyRatingView implements.
package com.yandex.mobile.ads.nativeads;

public interface Rating {

    void setRating(Float rating);

    float getRating();
}

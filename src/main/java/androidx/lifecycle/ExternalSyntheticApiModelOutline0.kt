/*
 * Wraps single platform calls behind one stateless object: each method either creates a builder or
 * request for the Android ad-services APIs or an accessibility touch-delegate record, or writes
 * content MIME types onto editor input info. No member keeps state, so calls need no particular
 * order. The builders come back empty, and the caller fills them in.
 */
package androidx.lifecycle

import android.adservices.adselection.AdSelectionConfig
import android.adservices.adselection.ReportImpressionRequest
import android.adservices.common.AdData
import android.adservices.customaudience.CustomAudience
import android.adservices.customaudience.JoinCustomAudienceRequest
import android.adservices.customaudience.LeaveCustomAudienceRequest
import android.adservices.customaudience.TrustedBiddingData
import android.graphics.Region
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo

object ExternalSyntheticApiModelOutline0 {
    fun doNothing() {}

    fun newAdDataBuilder(): AdData.Builder {
        return AdData.Builder()
    }

    fun newAdSelectionConfigBuilder(): AdSelectionConfig.Builder {
        return AdSelectionConfig.Builder()
    }

    fun newCustomAudienceBuilder(): CustomAudience.Builder {
        return CustomAudience.Builder()
    }

    fun newJoinCustomAudienceRequestBuilder(): JoinCustomAudienceRequest.Builder {
        return JoinCustomAudienceRequest.Builder()
    }

    fun newLeaveCustomAudienceRequestBuilder(): LeaveCustomAudienceRequest.Builder {
        return LeaveCustomAudienceRequest.Builder()
    }

    /**
     * The ad selection id and its config go to the platform constructor as given, with no checks
     * here.
     */
    fun newReportImpressionRequest(adSelectionId: Long, adSelectionConfig: AdSelectionConfig): ReportImpressionRequest {
        return ReportImpressionRequest(adSelectionId, adSelectionConfig)
    }

    /**
     * Each map entry pairs a screen region with the view that should receive touches in it.
     */
    fun newTouchDelegateInfo(targetMap: Map<Region, View>): AccessibilityNodeInfo.TouchDelegateInfo {
        return AccessibilityNodeInfo.TouchDelegateInfo(targetMap)
    }

    fun newTrustedBiddingDataBuilder(): TrustedBiddingData.Builder {
        return TrustedBiddingData.Builder()
    }

    /**
     * The array is assigned directly to the public field, so passing null replaces any MIME types
     * set earlier with null.
     */
    fun setContentMimeTypes(editorInfo: EditorInfo, contentMimeTypes: Array<String>?) {
        editorInfo.contentMimeTypes = contentMimeTypes
    }
}

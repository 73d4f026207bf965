// Stand-in: Mobile Ads SDK, no ad loads.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

// Stand-in for the ads SDK's initialization status: what OnInitializationCompleteListener receives.
package com.google.android.gms.ads.initialization;

/**
 * Empty; the real status has getAdapterStatusMap.
 */
public class InitializationStatus {
}

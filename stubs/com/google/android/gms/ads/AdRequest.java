// Stand-in for the ads SDK's banner request and its builder (test device ids only). No ad is
// served here.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Set<String> testDevices;

    public AdRequest(Builder builder) {
        this.testDevices = new HashSet<>(builder.a.d);
    }

    public static class Builder {
        public final Params a = new Params();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }

    /**
     * What the builder collects; d holds the test device ids.
     */
    public static class Params {
        public final Set<String> d = new HashSet<>();
    }
}

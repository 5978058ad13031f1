// Stand-in for Facebook Audience Network, an ad service: a loaded or failed ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}

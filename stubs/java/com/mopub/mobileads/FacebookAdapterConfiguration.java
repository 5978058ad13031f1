// Stand-in for MoPub's Facebook Audience Network adapter, an ad service; its name is what is used.
package com.mopub.mobileads;

public class FacebookAdapterConfiguration {
}

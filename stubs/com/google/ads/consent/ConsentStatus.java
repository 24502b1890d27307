package com.google.ads.consent;

/** Plain stand-in for the ad consent SDK's status; values are kept by name. */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

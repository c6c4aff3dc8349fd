/*
 * Keeps partner configuration values in a map that starts empty and is wrapped with
 * Collections.synchronizedMap, so single get or put calls on it are serialized across threads.
 */
package com.pubmatic.sdk.openwrap.core;

import androidx.annotation.NonNull;

import com.pubmatic.sdk.common.base.POBPartnerConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link OpenWrapPartnerConfig} This class holds partner config.
 */

public class OpenWrapPartnerConfig implements POBPartnerConfig {

    // Stores configurations as key value pair.
    @NonNull
    private Map<String, Object> configValues;

    public OpenWrapPartnerConfig(@NonNull AdFormat adFormat) {
        configValues = Collections.synchronizedMap(new HashMap<>());
    }
}

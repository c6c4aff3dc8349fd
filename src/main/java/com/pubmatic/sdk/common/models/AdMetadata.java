/*
 * Holds optional descriptive data for an ad: a name, an enabled flag, a category, a description
 * and a URL, all nullable. Only the URL has a setter here. The enabled flag is a boxed Boolean, so
 * it can be null rather than false.
 */
package com.pubmatic.sdk.common.models;

import androidx.annotation.Nullable;

import java.net.URL;

public class AdMetadata {
    @Nullable
    private String name;
    @Nullable
    private Boolean enabled;
    @Nullable
    private String category;
    @Nullable
    private String description;
    @Nullable
    private URL url;

    @Nullable
    public String getName() {
        return name;
    }

    public void setUrl(@Nullable URL url) {
        this.url = url;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    @Nullable
    public URL getUrl() {
        return url;
    }
}

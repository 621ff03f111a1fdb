/*
 * Names one news source and its URL, both taken from the constructor arguments. setNewsSourceUrl
 * replaces both values in one call, while setSource and setSourceUrl each change only one.
 */
package com.velverex.data.model;

import java.io.Serializable;

public class NewsSources extends BaseModel implements Serializable {
    private String source;
    private String sourceUrl;

    public NewsSources(String source, String sourceUrl) {
        this.source = source;
        this.sourceUrl = sourceUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setNewsSourceUrl(String source, String sourceUrl) {
        this.source = source;
        this.sourceUrl = sourceUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}

// Stand-in for AMap's CustomMapStyleOptions (com.amap.api.maps.model): a styled-map choice. No map
// is drawn here, so the style is only kept.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private boolean enable;
    private String styleId;

    public CustomMapStyleOptions setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public CustomMapStyleOptions setStyleId(String styleId) {
        this.styleId = styleId;
        return this;
    }
}

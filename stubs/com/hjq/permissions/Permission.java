// Stand-in for XXPermissions' Permission (com.hjq.permissions): permission names.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private Permission() {
    }
}

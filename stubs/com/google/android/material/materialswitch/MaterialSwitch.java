// Stand-in for Material 1.7+ MaterialSwitch, newer than the Material version that links with Debian's framework
// resources: the MaterialSwitch the layouts name, on the served SwitchMaterial.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Stand-in for material 1.7's MaterialSwitch, which the API-29 dependency set (material 1.4.0)
 * lacks: the layouts only use it as a switch, which SwitchMaterial already is.
 */
public class MaterialSwitch extends SwitchMaterial {
    public MaterialSwitch(Context context) {
        super(context);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package androidx.core.view;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * An ActionProvider that keeps its item's submenu and the menu click listener, so a custom
 * action view can forward clicks to the same listener as plain menu items (see MenuUtils).
 */
public abstract class BaseActionProvider extends ActionProvider {
    protected SubMenu mSubMenu;
    protected MenuItem.OnMenuItemClickListener mOnMenuItemClickListener;

    public BaseActionProvider(Context context) {
        super(context);
    }

    public void setSubMenuItem(SubMenu subMenu) {
        mSubMenu = subMenu;
    }

    public void setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }
}

/*
 * Attaches one click listener to each top-level item of a menu. Items backed by a
 * BaseActionProvider get the listener and their submenu through that provider, while other items
 * get it directly unless customView is true.
 */
package android.slc.toolbar.utils;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;
import androidx.core.view.BaseActionProvider;
import androidx.core.view.MenuItemCompat;

public class MenuUtils {

    /**
     * Delegates with customView false, so items without a BaseActionProvider also receive the
     * listener.
     */
    public static void setOnMenuItemClickListener(Menu menu, MenuItem.OnMenuItemClickListener listener) {
        setOnMenuItemClickListener(menu, listener, false);
    }

    /**
     * 为菜单中的每一项设置点击监听
     *
     * @param menu       菜单
     * @param listener   点击监听
     * @param customView 为{@code true}时,只为使用{@link BaseActionProvider}的Item设置监听,其余Item跳过;默认为{@code false}
     */
    public static void setOnMenuItemClickListener(Menu menu, MenuItem.OnMenuItemClickListener listener, boolean customView) {
        if(menu.size() != 0) {
            for(int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                ActionProvider actionProvider = MenuItemCompat.getActionProvider(item);
                if(actionProvider instanceof BaseActionProvider) {
                    final BaseActionProvider baseActionProvider = (BaseActionProvider) actionProvider;
                    // Hands the item's submenu to the provider before the listener is set; this
                    // branch runs whatever customView is.
                    baseActionProvider.setSubMenuItem(item.getSubMenu());
                    baseActionProvider.setOnMenuItemClickListener(listener);
                } else {
                    if(!customView) {
                        item.setOnMenuItemClickListener(listener);
                    }
                }
            }
        }
    }
}

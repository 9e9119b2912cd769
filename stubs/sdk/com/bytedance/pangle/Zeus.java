// Stand-in for Pangle's plugin host Zeus (com.bytedance.pangle, not served): no ad plugin is
// installed here, so there is no plugin to report.
package com.bytedance.pangle;

import com.bytedance.pangle.plugin.Plugin;

public final class Zeus {
    private Zeus() {
    }

    public static Plugin getPlugin(String packageName) {
        return null;
    }

    public static boolean isPluginInstalled(String packageName) {
        return false;
    }
}

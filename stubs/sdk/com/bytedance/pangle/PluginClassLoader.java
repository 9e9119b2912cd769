// Stand-in for Pangle's PluginClassLoader (com.bytedance.pangle, not served): the class loader of
// the ad plugin, named in class-loader type checks.
package com.bytedance.pangle;

public class PluginClassLoader extends ClassLoader {
    public PluginClassLoader(ClassLoader parent) {
        super(parent);
    }
}

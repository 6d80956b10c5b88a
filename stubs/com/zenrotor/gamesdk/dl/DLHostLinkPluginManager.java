// Stand-in for the channel's game SDK (sign-in, billing, float window; no UI or server): the plug-in loader; its stand-in core shares this class loader.
package com.zenrotor.gamesdk.dl;

public class DLHostLinkPluginManager {
    private static final DLHostLinkPluginManager instance = new DLHostLinkPluginManager();

    public static DLHostLinkPluginManager getInstance() {
        return instance;
    }

    public ClassLoader getPluginClassLoader() {
        return getClass().getClassLoader();
    }
}

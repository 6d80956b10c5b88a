// Stand-in for the game SDK's plug-in loader.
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

// Stand-in for the game SDK's plug-in core, reached by reflection.
package com.zenrotor.sdkcore;

import android.os.Bundle;

public class ZenroTorManager {
    private static final ZenroTorManager instance = new ZenroTorManager();
    public Bundle openedPage;

    public static ZenroTorManager getInstance() {
        return instance;
    }

    public void startPluginActivity(Bundle bundle) {
        openedPage = bundle;
    }
}

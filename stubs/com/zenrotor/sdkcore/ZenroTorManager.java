// Stand-in for the channel's game SDK (sign-in, billing, float window; no UI or server): the plug-in core, reached by reflection; keeps the page it was asked to open.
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

// Stand-in for the union SDK: the game Activity's lifecycle handed to the plug-in.
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

public interface IActivityListener {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onBackPressed();

    void onDestroy();
}

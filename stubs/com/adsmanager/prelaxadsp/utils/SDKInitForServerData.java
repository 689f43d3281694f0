// Stand-in for the in-house cross-promotion library's start-up: it creates the table of promoted
// apps. The list would come from its maker's server, which can't be had here, so nothing is
// fetched and the table stays as it is.
package com.adsmanager.prelaxadsp.utils;

import android.content.Context;

import com.adsmanager.prelaxadsp.adapter.OurAppDatabaseAdapter;

public class SDKInitForServerData {

    public SDKInitForServerData(Context context, String packageName, String appId) {
        OurAppDatabaseAdapter databaseAdapter = new OurAppDatabaseAdapter(context);
        databaseAdapter.getWritableDatabase();
        databaseAdapter.close();
    }
}

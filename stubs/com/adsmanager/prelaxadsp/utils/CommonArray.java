// Stand-in for the in-house cross-promotion library: the design SelectDesignActivity shows.
package com.adsmanager.prelaxadsp.utils;

public class CommonArray {

    public static String DesignID = "";
    public static String DesignType = "";
}

// Stand-in for the StartApp SDK: an ad that its listeners report on.
package com.startapp.android.publish.adsCommon;

public interface Ad {
}

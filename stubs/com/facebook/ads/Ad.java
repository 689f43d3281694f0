// Stand-in for Facebook Audience Network: an ad that its listeners report on.
package com.facebook.ads;

public interface Ad {
}

// Stand-in for the Facebook ad SDK's Ad.
package com.facebook.ads;

public interface Ad {
}

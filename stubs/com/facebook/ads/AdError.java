// Stand-in for the Facebook ad SDK's AdError.
package com.facebook.ads;

public class AdError {
}

// Stand-in for the Audience Network ads: no ad ever loads and nothing is sent.
package com.facebook.ads;

public class AdError {
}

// Stand-in for the Audience Network ad type: there is no ad server here.
package com.facebook.ads;

public interface Ad {
}

// Stand-in for AMap's geocode result (forward geocoding is not used).
package com.amap.api.services.geocoder;

public final class GeocodeResult {
}

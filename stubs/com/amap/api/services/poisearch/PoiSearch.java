// Stand-in for AMap's POI search: AMap's servers cannot be reached here, so it searches the places given by setGivenPois (keyword in the city/district/name/address text, bound radius, distance order, paging).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20, pageNum;
        private String extensions = "base";

        public Query(String query, String category) {
            this(query, category, "");
        }

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private static volatile List<PoiItem> givenPois = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    // Stand-in setting: the places there are to find.
    public static void setGivenPois(List<PoiItem> pois) {
        givenPois = new ArrayList<>(pois);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread, and only the callback is posted to the
        // main looper, always with the success code; AMap's SDK searches its servers off the
        // calling thread and can report an error code.
        PoiResult result = new PoiResult(search());
        main.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query.query == null ? "" : query.query.trim();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem poi : givenPois) {
            String text = poi.getCityName() + poi.getAdName() + poi.getTitle() + poi.getSnippet();
            // The query's category and city, and its extensions setting, play no part in the match
            // here, whereas AMap's search uses the category to filter by POI type and the city to
            // place the search.
            if ((keyword.isEmpty() || text.contains(keyword)) && (bound == null || distance(bound.center, poi) <= bound.radius)) {
                found.add(poi);
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingDouble(poi -> distance(bound.center, poi)));
        }
        int from = Math.max(query.pageNum, 1) * query.pageSize - query.pageSize;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }

    private static float distance(LatLonPoint center, PoiItem poi) {
        float[] metres = new float[1];
        Location.distanceBetween(center.getLatitude(), center.getLongitude(),
                poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), metres);
        return metres[0];
    }
}

// Stand-in for Play services analytics-impl: HitBuilders (event and screen-view hits as parameter maps).
package com.google.android.gms.analytics;

import android.net.Uri;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    protected static class HitBuilder<T extends HitBuilder<T>> {
        final Map<String, String> params = new HashMap<>();
        private int products;

        @SuppressWarnings("unchecked")
        T put(String key, Object value) {
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return put("&cd" + index, dimension);
        }

        /**
         * Only the five utm_ source, medium, campaign, term and content values are copied; the
         * library's version also reads ids such as utm_id and gclid from the URL.
         */
        public T setCampaignParamsFromUrl(String url) {
            Uri uri = Uri.parse(url);
            put("&cs", uri.getQueryParameter("utm_source"));
            put("&cm", uri.getQueryParameter("utm_medium"));
            put("&cn", uri.getQueryParameter("utm_campaign"));
            put("&ck", uri.getQueryParameter("utm_term"));
            return put("&cc", uri.getQueryParameter("utm_content"));
        }

        public T addProduct(Product product) {
            products++;
            for (Map.Entry<String, String> field : product.fields.entrySet()) {
                put("&pr" + products + field.getKey(), field.getValue());
            }
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            for (Map.Entry<String, String> field : action.fields.entrySet()) {
                put(field.getKey(), field.getValue());
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return put("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return put("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return put("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            put("&t", "screenview");
        }
    }
}

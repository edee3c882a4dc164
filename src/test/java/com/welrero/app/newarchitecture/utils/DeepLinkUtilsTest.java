/*
 * Checks, under Robolectric with a plain Application, that the deep-link helpers return
 * percent-decoded query values, return path segments by zero-based index with null for absent
 * ones, and compare version strings number by number.
 */
package com.welrero.app.newarchitecture.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.welrero.app.newarchitecture.utils.extensions.VersionCompareExtensionKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkUtilsTest {

    @Test
    public void readsDecodedQueryParameterAndPathSegment() {
        Uri uri = Uri.parse("https://app.example/is-ilanlari/123?keyword=garson%20aranan&x=1");
        assertEquals("garson aranan", DeepLinkUtils.INSTANCE.getQueryParam(uri, "keyword"));
        assertNull(DeepLinkUtils.INSTANCE.getQueryParam(uri, "missing"));
        // An encoded ampersand has to come back inside the value rather than split the parameter
        // in two.
        assertEquals("kasa&reyon", DeepLinkUtils.INSTANCE.getQueryParam(Uri.parse("https://app.example/a?keyword=kasa%26reyon"), "keyword"));
        // The path has two segments, so index 1 gives the second one, "123", and index 5 lies past
        // the end and gives null.
        assertEquals("123", DeepLinkUtils.INSTANCE.getPathSegment(uri, 1));
        assertNull(DeepLinkUtils.INSTANCE.getPathSegment(uri, 5));
    }

    @Test
    public void versionsCompareNumerically() {
        // A numeric comparison ranks 10 above 9, where a plain string comparison would not; in the
        // second pair, the letters after the 5 must not stop 4 against 5 from deciding the order.
        assertTrue(VersionCompareExtensionKt.compareToVersion("1.10", "1.9") > 0);
        assertTrue(VersionCompareExtensionKt.compareToVersion("5.7.4", "5.7.5HMS") < 0);
    }
}

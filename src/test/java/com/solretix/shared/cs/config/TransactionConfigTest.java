/*
 * Checks that the SDK app ID stays the same across new TransactionConfig instances until the
 * package's last-update time changes. setLastUpdateTime edits Robolectric's package info directly.
 * sdkAppId builds a new config on every call, so a matching ID cannot come from one shared
 * instance.
 */
package com.solretix.shared.cs.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransactionConfigTest {

    private void setLastUpdateTime(Context context, long time) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).lastUpdateTime = time;
    }

    private String sdkAppId(Context context) {
        return new TransactionConfig(context, "key", null, new char[0], null).getSdkAppId();
    }

    @Test
    public void sdkAppIdIsKeptUntilTheAppIsUpdated() {
        Context context = RuntimeEnvironment.getApplication();
        setLastUpdateTime(context, 1000L);
        String first = sdkAppId(context);
        assertEquals(first, sdkAppId(context));

        // Moving the update time from 1000 to 2000 gives a new ID, and later instances then keep
        // that new ID.
        setLastUpdateTime(context, 2000L);
        String updated = sdkAppId(context);
        assertNotEquals(first, updated);
        assertEquals(updated, sdkAppId(context));
    }
}

/*
 * Checks the singleton lifecycle of LassoManager. Starting it sets its parameters and logs an
 * engine start under the LassoEngine tag. Shutting it down clears the session, and the next
 * getInstance returns a new manager with a new engine and no parameters.
 */
package com.solretix.shared.cs.lasso;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solretix.shared.cs.engine.LassoEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LassoManagerTest {

    @Test
    public void startsEngineWithParametersAndShutdownGivesFreshInstance() {
        LassoManager manager = LassoManager.getInstance();
        // The engine is captured before start so it can be compared with the one a fresh instance
        // holds.
        LassoEngine engine = manager.getLassoSession();
        manager.start(RuntimeEnvironment.getApplication());
        assertNotNull(manager.getParameters());
        assertTrue(ShadowLog.getLogsForTag("LassoEngine").stream().anyMatch(l -> l.msg.startsWith("Started for ")));

        manager.shutdown();
        assertNull(manager.getLassoSession());
        LassoManager fresh = LassoManager.getInstance();
        assertNotSame(manager, fresh);
        assertNotSame(engine, fresh.getLassoSession());
        assertNull(fresh.getParameters());
    }
}

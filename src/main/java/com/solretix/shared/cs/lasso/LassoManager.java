/*
 * Keeps one process-wide LASSO engine behind a lazily created singleton. Starting runs the engine,
 * then builds SdkParameters from the flag and attaches them to it. Shutdown stops the engine and
 * clears both statics, so the next getInstance creates a fresh pair.
 */
package com.solretix.shared.cs.lasso;

import android.content.Context;

import com.solretix.shared.cs.engine.LassoEngine;
import com.solretix.shared.cs.engine.SdkParameters;
import com.solretix.shared.cs.utils.SdkLogger;

import org.json.JSONObject;

public class LassoManager {
    private static final String TAG = "LassoManager";
    private final SdkLogger logger = SdkLogger.getInstance();
    private static LassoManager instance = null;
    private static LassoEngine lassoSession = null;
    private SdkParameters parameters = null;

    public static synchronized LassoManager getInstance() {
        if (instance == null) {
            instance = new LassoManager();
            // The engine is created only together with a new instance, so the two share one
            // lifetime.
            lassoSession = new LassoEngine();
        }
        return instance;
    }

    private void setupParameters(boolean intituteParams) {
        try {
            parameters = new SdkParameters(intituteParams);
            lassoSession.setParameters(parameters);
        } catch (Exception e) {
            logger.logException(TAG, "Verifying caller class name", e);
        }
    }

    public void start(Context context) {

        // Passing the application context keeps the engine from holding an Activity.
        startWithOptions(context.getApplicationContext(),null  , false);

    }

    public void startWithOptions(Context context, JSONObject options , boolean intituteParams) {
        logger.log("LASSOEvent","LASSO started");
        lassoSession.start(context,options);
        setupParameters(intituteParams);
    }

    /**
     * Shuts down the LASSO engine and clears the shared instance.
     */
    public void shutdown() {
        if(lassoSession!=null) lassoSession.shutdown();
        // After shutdown, callers must get a new instance through getInstance before starting
        // again, because the static engine reference is now null.
        lassoSession = null;

        instance = null;
    }

    public LassoEngine getLassoSession() {
        return lassoSession;
    }

    public SdkParameters getParameters() {
        return this.parameters;
    }

}

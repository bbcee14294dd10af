/*
 * Holds the context, options and parameters that an engine run uses. start and setParameters set
 * them in any order, and shutdown drops all three together. Each start and shutdown is logged
 * through the shared SdkLogger.
 */
package com.solretix.shared.cs.engine;

import android.content.Context;

import com.solretix.shared.cs.utils.SdkLogger;

import org.json.JSONObject;

//The LASSO engine: starts with a context and options, takes its parameters, shuts down
public class LassoEngine {
    private static final String TAG = "LassoEngine";
    private final SdkLogger logger = SdkLogger.getInstance();
    private Context context;
    private JSONObject options;
    private SdkParameters parameters;

    public void start(Context context, JSONObject options) {
        this.context = context;
        this.options = options;
        // context must be non-null here, since its package name is read for the log line.
        logger.log(TAG, "Started for " + context.getPackageName());
    }

    public void setParameters(SdkParameters parameters) {
        this.parameters = parameters;
    }

    public void shutdown() {
        context = null;
        options = null;
        parameters = null;
        logger.log(TAG, "Shut down");
    }
}

/*
 * Holds the settings for one 3DS transaction: API key, secret, UI customization and SDK
 * parameters, plus the key pair, requestor id and auth request parameters that are set later.
 * Building one first starts the shared LASSO engine through LassoManager, then stores the inputs
 * and derives an SDK app id. That id is kept in private shared preferences across runs and is
 * replaced when the app's install is updated. Getters return the stored references as they were
 * given.
 */
package com.solretix.shared.cs.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solretix.emvco.parameters.AuthenticationRequestParameters;
import com.solretix.emvco.utils.EMVCoError;
import com.solretix.shared.cs.engine.SdkParameters;
import com.solretix.shared.cs.lasso.LassoManager;
import com.solretix.shared.cs.utils.SdkLogger;
import com.solretix.shared.cs.utils.ThreeDSStrings;
import com.solretix.shared.userinterfaces.UiCustomization;

import java.security.KeyPair;
import java.util.UUID;

public class TransactionConfig {
    private static final String TAG = "TransactionConfig";
    private final SdkLogger logger = SdkLogger.getInstance();
    private final Context context;
    private final SdkParameters sdkParameters;
    private String sdkReferenceNumber;
    private KeyPair keyPair;
    private String sdkAppId;
    private String apiKey;
    private char[] secret;
    private UiCustomization uiCustomization;

    private AuthenticationRequestParameters authRequestParams;
    private String requestorId;

    public TransactionConfig(Context context, String apiKey, UiCustomization uiCustomization, char[] secret, SdkParameters sdkParameters) {
        // If LASSO fails to start, the error is logged with code 11314 and swallowed, so the
        // config is still built.
        LassoManager lassoManager =LassoManager.getInstance();
        try {
            lassoManager.start(context);

            logger.log("TransactionConfigurationParameters","LASSO Configured");

        }catch (Exception exp){
            logger.logError(TAG,new EMVCoError(11314,"LASSO CardinalError : \n" + exp.getLocalizedMessage()));
        }
        this.context = context;
        this.apiKey = apiKey;
        this.uiCustomization = uiCustomization;
        this.secret = secret;
        // This value comes from a static constant, not from the caller.
        this.sdkReferenceNumber = ThreeDSStrings.SDKReferenceNumber;
        this.sdkParameters = sdkParameters;
        // This must run after context is assigned, because the id lookup reads shared preferences
        // and package info through it.
        this.sdkAppId = generateSdkAppId();
    }

    private String getPackageName() {
        return this.context.getPackageName();
    }

    public SdkParameters getSdkParameters() {
        return this.sdkParameters;
    }

    public void setAuthRequestParams(AuthenticationRequestParameters param) {
        authRequestParams = param;
    }

    public void setRequestorId(String id) {
        requestorId = id;
    }

    public void setKeyPair(KeyPair kp) {
        keyPair = kp;
    }

    public String getSdkAppId() {
        return this.sdkAppId;
    }

    public Context getContext() {
        return context;
    }

    public String getApiKey() {
        return apiKey;
    }

    public char[] getSecret() {
        return secret;
    }

    public UiCustomization getUiCustomization() {
        return uiCustomization;
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }



    // Reuses the stored SDK app id unless none is stored or the app was updated since it was saved.
    String generateSdkAppId() {
        // The preference file and key names must stay unchanged, or every install gets a fresh id
        // on its next start.
        SharedPreferences prefs = context.getSharedPreferences("com.solretix.cardinalmobilesdk3dsSDK", Context.MODE_PRIVATE);
        sdkAppId = prefs.getString("SDKAppID", null);
        SharedPreferences.Editor editor = prefs.edit();
        long lastUpdatedTime = 0;
        long lastSavedTime = prefs.getLong("LastUpdatedTime", 0);

        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // lastUpdateTime is the package's last install or update time in milliseconds, and it
            // stays 0 if the lookup fails.
            lastUpdatedTime = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException exception) {
            logger.logError(TAG,new EMVCoError(11318,"Erro while creating SDKAppID \n" + exception.getLocalizedMessage()));
        }

        // Example: a stored time of 1000 and a current time of 2000 after an update give a new
        // UUID saved with 2000. If the package lookup failed, 0 is saved, so the next run sees
        // lastSavedTime 0 and makes a new id again.
        if(sdkAppId ==null  || lastSavedTime==0 || lastSavedTime!=lastUpdatedTime) {
            sdkAppId = UUID.randomUUID().toString();
            editor.putLong("LastUpdatedTime", lastUpdatedTime);
            editor.putString("SDKAppID", sdkAppId);
            // apply writes asynchronously, so the new id is returned at once without waiting for
            // the write.
            editor.apply();
        }

        return sdkAppId;
    }

    public String getRequestorId() {
        return requestorId;
    }
}

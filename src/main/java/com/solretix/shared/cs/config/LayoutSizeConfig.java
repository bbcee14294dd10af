/*
 * Parses a JSON object of three image-size strings and returns one of them to match the device's
 * screen-size class, with valid showing whether parsing succeeded.
 */
package com.solretix.shared.cs.config;

import android.content.Context;
import android.content.res.Configuration;

import java.io.Serializable;

import org.json.JSONObject;

public class LayoutSizeConfig implements Serializable {
    public boolean valid = true;
    private String medium;
    private String extraHigh;
    private String high;

    public LayoutSizeConfig(String config) {
        // An empty string skips parsing and leaves valid true, so all three sizes stay null and
        // getImageSize returns null.
        if (!config.equals("")) {
            try {
                JSONObject sizes = new JSONObject(config);

                medium = sizes.getString("medium");
                extraHigh = sizes.getString("extraHigh");
                high = sizes.getString("high");
            } catch (Exception e) {
                // Malformed JSON or a missing key ends up here, and any sizes read before the
                // failure stay set.
                valid = false;
            }
        } else {
            valid = true;
        }
    }

    public String getImageSize(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // The mask keeps only the size bits: small maps to medium, normal and undefined sizes map
        // to high, and large and xlarge map to extraHigh.
        switch (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return medium;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return high;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return extraHigh;
            default: return high;
        }
    }
}

/* Stand-in for the Zopim chat SDK (not served): the chat screen the app starts; it shows nothing. */
package com.zopim.android.sdk.prechat;

import android.app.Activity;

public class ZopimChatActivity extends Activity {
}

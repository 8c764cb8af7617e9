/*
 * Stand-in for the Tenjin SDK's AttributionInfoCallback (com.tenjin.android): the callback that receives the
 * attribution data of the install.
 */
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
